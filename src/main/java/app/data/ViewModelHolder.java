package app.data;

/**
 * Holds the {@link ConverterViewModel} for the unit name transformation set up in its constructor.
 */
public final class ViewModelHolder {

    public final ConverterViewModel viewModel;

    /**
     * Holds only the reference; ConverterViewModel creates one in each constructor call.
     */
    public ViewModelHolder(ConverterViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
