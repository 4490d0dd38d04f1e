package app.ui;

import com.calranex.android.unit2unitconverter.ui.ConversionActivity;
import com.calranex.android.unit2unitconverter.ui.NavBottomFragment;

/**
 * Helper class for listening to the category selection of the bottom
 * navigation in {@link ConversionActivity}
 */
public final class UnitSelectionListener implements NavBottomFragment.CategoryListener {

    public final ConversionActivity activity;

    public UnitSelectionListener(ConversionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCategorySelected(String category) {
        // Stored first because the next line reads it back from the activity.
        activity.category = category;
        activity.getSupportActionBar().setTitle(activity.category);

        activity.setupUnits();
        activity.setupAdapters();
    }
}
