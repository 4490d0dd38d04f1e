/*
 * Tests the conversion screen's bottom bar. Its categories item opens a bottom sheet whose labels
 * switch the screen in place: units reset to the new category's first, input and output are
 * emptied, and the sheet is dismissed. The picked category must survive recreation, and a click on
 * an id the sheet has no case for falls back to its previous category. Share sends "input from =
 * output to" through a chooser, or shows a red toast when there is no valid input.
 */
package com.calranex.android.unit2unitconverter.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.calranex.android.unit2unitconverter.R;
import com.calranex.android.unit2unitconverter.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class BottomNavigationTest {

    /**
     * Clicks the bar's categories item and idles so the fragment transaction commits; the sheet is
     * then found by its tag, or null if it was never shown.
     */
    private static NavBottomFragment openSheet(ConversionActivity activity) {
        activity.mBottomNav.findViewById(R.id.nav_categories).performClick();
        Screens.idle();
        return (NavBottomFragment) activity.getSupportFragmentManager().findFragmentByTag("NavBottomFragment");
    }

    /**
     * Checking the title, both unit text views and the list's first row catches a switch that
     * updates one part of the screen but not the others.
     */
    private static void assertShows(ConversionActivity activity, String category, String firstCode) {
        assertEquals(category, activity.getSupportActionBar().getTitle());
        assertEquals(firstCode, activity.mTextViewFromUnit.getText().toString());
        assertEquals(firstCode, activity.mTextViewToUnit.getText().toString());
        assertEquals(firstCode, ((TextView) activity.mRecyclerFromUnit
                .findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.textview_unit_short)).getText().toString());
        assertEquals("", activity.mEditTextInput.getText().toString());
        assertEquals("", activity.mTextViewOutput.getText().toString());
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("NavBottomFragment"));
    }

    @Test
    public void pickingACategoryInTheSheetSwitchesTheScreenAndDismissesTheSheet() {
        ConversionActivity activity = Screens.openCategory("Length").get();
        // Typing first gives the later emptiness checks meaning: the switch has to clear the 3.
        activity.mEditTextInput.setText("3");

        // A fresh sheet is opened for each pick, because a pick dismisses the sheet.
        openSheet(activity).mTextViewWeight.performClick();
        Screens.idle();
        assertShows(activity, "Weight", "gm");

        openSheet(activity).mTextViewTemperature.performClick();
        Screens.idle();
        assertShows(activity, "Temperature", "°C");
    }

    @Test
    public void aCategoryPickedInTheSheetSurvivesAConfigurationChange() {
        // Starting in Blood Sugar and moving to Length shows that recreation keeps the sheet's
        // choice, not the category the starting intent named.
        ActivityController<ConversionActivity> controller = Screens.openCategory("Blood Sugar");
        openSheet(controller.get()).mTextViewLength.performClick();
        Screens.idle();
        // Row 10 lies within Length's 17 units.
        Screens.tapRow(controller.get().mRecyclerFromUnit, 10);

        // recreate destroys and rebuilds the activity through saved state, as a rotation does.
        ConversionActivity recreated = controller.recreate().get();

        assertEquals("Length", recreated.getSupportActionBar().getTitle());
        assertEquals(10, recreated.fromUnitPos);
        // The unit text view shows the restored row's code, not the first unit's.
        assertEquals(recreated.units.get(10).argument, recreated.mTextViewFromUnit.getText().toString());
    }

    @Test
    public void aTapOnAnIdWithNoCaseHandsOnTheSheetsPreviousCategory() {
        ConversionActivity activity = Screens.openCategory("Length").get();
        NavBottomFragment sheet = openSheet(activity);
        // Switching to Time first makes Time the sheet's previous category.
        sheet.mTextViewTime.performClick();
        Screens.idle();
        activity.mEditTextInput.setText("3");

        // A plain view given the bar's id stands in for a click that the sheet's switch has no
        // case for.
        View other = new View(activity);
        other.setId(R.id.bottom_nav);
        // Calling onClick directly reaches that fallback without needing a label on screen.
        sheet.onClick(other);
        Screens.idle();

        // The fallback reloads Time, so the 3 typed after the first switch is cleared and Time's
        // first unit shows again.
        assertShows(activity, "Time", activity.units.get(0).argument);
    }

    @Test
    public void shareSendsTheConversionThroughAChooser() {
        ConversionActivity activity = Screens.openCategory("Length").get();
        // Row 4 is km, and the to side stays on m.
        Screens.tapRow(activity.mRecyclerFromUnit, 4);
        activity.mEditTextInput.setText("1");

        activity.mBottomNav.findViewById(R.id.nav_share).performClick();

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(activity.getString(R.string.label_share), chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The shared text is the input, the from code, "=", the output, then the to code.
        assertEquals("1 km = 1,000 m", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void shareWithoutValidInputShowsTheErrorToastAndSendsNothing() {
        ConversionActivity activity = Screens.openCategory("Length").get();
        // "-" has no digit, so there is no conversion to share.
        activity.mEditTextInput.setText("-");

        activity.mBottomNav.findViewById(R.id.nav_share).performClick();

        // Nothing is started at all, not even the chooser.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(activity.getString(R.string.info_empty_data_share), activity.toastText.getText().toString());
        assertEquals(ContextCompat.getColor(activity, R.color.colorRed),
                ((ColorDrawable) activity.toastLayout.getBackground()).getColor());
    }
}
