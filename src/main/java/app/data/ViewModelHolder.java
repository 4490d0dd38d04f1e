package app.data;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;

import app.model.Bookmark;

import java.util.List;

/**
 * Holds the {@link ConverterViewModel} for the unit name transformation set up in its constructor.
 */
public final class ViewModelHolder implements Function<String, LiveData<List<Bookmark>>> {

    public final ConverterViewModel viewModel;

    /**
     * Holds only the reference; ConverterViewModel creates one in each constructor call.
     */
    public ViewModelHolder(ConverterViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /** The bookmarks in the given sort order, "1" to "4". */
    @Override
    public LiveData<List<Bookmark>> apply(String sortOrder) {
        return viewModel.repository.dao.getBookmarks(sortOrder);
    }
}
