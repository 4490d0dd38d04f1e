/*
 * Handles the bottom navigation of ConversionActivity. It shows a category sheet, or reads the
 * activity's input, unit and output views to build the share text.
 */
package app.ui;

import android.content.Intent;
import android.view.MenuItem;

import com.calranex.android.unit2unitconverter.R;
import com.calranex.android.unit2unitconverter.ui.ConversionActivity;
import com.calranex.android.unit2unitconverter.ui.NavBottomFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Bottom navigation listener bound to a {@link ConversionActivity}.
 */
public final class NavigationItemListener implements BottomNavigationView.OnNavigationItemSelectedListener {

    public final ConversionActivity activity;

    public NavigationItemListener(ConversionActivity activity) {
        this.activity = activity;
    }

    /**
     * Opens the category sheet, or shares the conversion on screen as text.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Returning true marks the item as handled and selected; any other id returns false, so
        // the selection is not shown.
        switch (item.getItemId()) {
            case R.id.nav_categories:
                new NavBottomFragment().show(activity.getSupportFragmentManager(), "NavBottomFragment");
                return true;
            case R.id.nav_share:
                if (activity.isInputValid()) {
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    // The text reads input, from unit, "=", output, to unit, so input "5" from
                    // "km" with output "5000" to "m" gives "5 km = 5000 m".
                    intent.putExtra(Intent.EXTRA_TEXT, activity.inputText + " " + activity.mTextViewFromUnit.getText()
                            + " = " + activity.mTextViewOutput.getText() + " " + activity.mTextViewToUnit.getText());
                    // createChooser lets the user pick the receiving app, with mLabelShare as the
                    // title.
                    activity.startActivity(Intent.createChooser(intent, activity.mLabelShare));
                } else {
                    activity.showToast(Boolean.FALSE, activity.mInfoEmptyDataShare);
                }
                return true;
        }
        return false;
    }
}
