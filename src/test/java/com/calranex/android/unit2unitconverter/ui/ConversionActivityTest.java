/*
 * Tests the conversion screen as reached from a category card, each screen opened through
 * Screens.openCategory with the intent the start screen builds. The tests drive the unit lists and
 * the input field, then read back the unit text views, the output and the row highlights. They
 * cover conversion on every change to the input, error and empty input, a working converter behind
 * every card, swapping, refreshing, and keeping both selections through recreation.
 */
package com.calranex.android.unit2unitconverter.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.calranex.android.unit2unitconverter.R;
import com.calranex.android.unit2unitconverter.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ConversionActivityTest {

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /**
     * Reads the highlight from the row's unit label; the cast expects the adapter to set a plain
     * colour background, and the row must already be laid out.
     */
    private static int background(RecyclerView list, int position) {
        TextView row = list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.textview_unit);
        return ((ColorDrawable) row.getBackground()).getColor();
    }

    @Test
    public void cardOpensTheCategoryWithBothListsOnItsFirstUnit() {
        ConversionActivity activity = Screens.openCategory("Length").get();

        assertEquals("Length", activity.getSupportActionBar().getTitle());
        assertTrue((activity.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        for (RecyclerView list : new RecyclerView[]{activity.mRecyclerFromUnit, activity.mRecyclerToUnit}) {
            assertEquals(17, list.getAdapter().getItemCount());
            View first = list.findViewHolderForAdapterPosition(0).itemView;
            // The full name keeps the space before its bracketed code, as the label split leaves
            // it.
            assertEquals("Metre ", text(first.findViewById(R.id.textview_unit)));
            assertEquals("m", text(first.findViewById(R.id.textview_unit_short)));
            // Both lists start with position 0 selected, matching the codes shown in the unit text
            // views.
            assertTrue(first.isSelected());
        }
        assertEquals("m", text(activity.mTextViewFromUnit));
        assertEquals("m", text(activity.mTextViewToUnit));
    }

    @Test
    public void typingConvertsByCodeAndTemperatureByLabel() {
        ConversionActivity length = Screens.openCategory("Length").get();
        // Row 4 is km and the to side stays on m, so 1 gives 1,000.
        Screens.tapRow(length.mRecyclerFromUnit, 4);
        length.mEditTextInput.setText("1");
        assertEquals("1,000", text(length.mTextViewOutput));

        ConversionActivity temperature = Screens.openCategory("Temperature").get();
        // Row 1 here is Fahrenheit and the from side stays on Celsius, so 100 gives 212, which
        // only the offset path produces (a plain factor of 1.8 would give 180).
        Screens.tapRow(temperature.mRecyclerToUnit, 1);
        temperature.mEditTextInput.setText("100");
        assertEquals("212", text(temperature.mTextViewOutput));
    }

    @Test
    public void inputThatIsNoNumberShowsTheErrorToastAndEmptyInputShowsNothing() {
        ConversionActivity activity = Screens.openCategory("Weight").get();
        // "1-2" has digits but is no number, so it yields the error text and a toast, where input
        // without a digit yields nothing.
        activity.mEditTextInput.setText("1-2");
        assertEquals(activity.getString(R.string.error_conversion), text(activity.toastText));
        assertNotNull(ShadowToast.getLatestToast());

        activity.mEditTextInput.setText("");
        assertEquals("", text(activity.mTextViewOutput));
    }

    @Test
    public void everyCategoryOfTheGridOpensAndConverts() {
        // Opens every card the start screen lists, each in a new activity.
        for (String category : Screens.start().categories) {
            ConversionActivity activity = Screens.openCategory(category).get();
            // Moving the to side to row 1 makes from and to differ, so an input of 1 should not
            // come back as 1.
            Screens.tapRow(activity.mRecyclerToUnit, 1);
            // Resets the toast record so that only toasts from this category's input are counted.
            ShadowToast.reset();
            activity.mEditTextInput.setText("1");
            // A category the converter switch misses leaves the fresh view model's result at 0.
            String output = text(activity.mTextViewOutput);
            // Empty means no result, 0 means a category the converter switch misses, and 1 means
            // the to row had no effect.
            assertFalse(category + " gave " + output, output.isEmpty() || output.equals("0") || output.equals("1"));
            assertEquals(category, 0, ShadowToast.shownToastCount());
        }
    }

    @Test
    public void tappingARowSelectsHighlightsShowsItsCodeAndConvertsAgain() {
        ConversionActivity activity = Screens.openCategory("Weight").get();
        // Typing before the tap shows that picking a row converts again without new input.
        activity.mEditTextInput.setText("2");
        // Weight's row 1 is kg and the to side stays on gm: 2 kg is 2,000 gm.
        Screens.tapRow(activity.mRecyclerFromUnit, 1);

        assertEquals("kg", text(activity.mTextViewFromUnit));
        assertEquals("2,000", text(activity.mTextViewOutput));
        // Grey marks the selected row and light grey the others, separately in each list, so the
        // to list's row 0 stays grey.
        int grey = ContextCompat.getColor(activity, R.color.colorBackGrey);
        int light = ContextCompat.getColor(activity, R.color.colorBackGreyLight);
        assertEquals(grey, background(activity.mRecyclerFromUnit, 1));
        assertEquals(light, background(activity.mRecyclerFromUnit, 0));
        assertEquals(grey, background(activity.mRecyclerToUnit, 0));
    }

    @Test
    public void swapExchangesTheUnitsAndConvertsAgain() {
        ConversionActivity activity = Screens.openCategory("Length").get();
        Screens.tapRow(activity.mRecyclerFromUnit, 4);
        activity.mEditTextInput.setText("1");

        // Swap exchanges both the codes and the adapters' selected positions: km at 4 moves to the
        // to list and m at 0 to the from list, giving 1 m = 0.001 km.
        activity.mImageButtonSwap.performClick();

        assertEquals("m", text(activity.mTextViewFromUnit));
        assertEquals("km", text(activity.mTextViewToUnit));
        assertEquals(0, activity.fromUnitAdapter.selectedPosition);
        assertEquals(4, activity.toUnitAdapter.selectedPosition);
        assertEquals("0.001", text(activity.mTextViewOutput));
    }

    @Test
    public void refreshEmptiesInputAndOutput() {
        ConversionActivity activity = Screens.openCategory("Length").get();
        activity.mEditTextInput.setText("5");
        assertFalse(text(activity.mTextViewOutput).isEmpty());

        shadowOf(activity).clickMenuItem(R.id.action_refresh);

        assertEquals("", activity.mEditTextInput.getText().toString());
        assertEquals("", text(activity.mTextViewOutput));
    }

    @Test
    public void selectionSurvivesAConfigurationChange() {
        ActivityController<ConversionActivity> controller = Screens.openCategory("Length");
        // Rows 3 and 5 of Length are mm and µm.
        Screens.tapRow(controller.get().mRecyclerFromUnit, 3);
        Screens.tapRow(controller.get().mRecyclerToUnit, 5);

        ConversionActivity recreated = controller.recreate().get();

        assertEquals(3, recreated.fromUnitPos);
        // The last positions come back as 0, the rows that were selected before each tap.
        assertEquals(0, recreated.fromUnitLastPos);
        assertEquals(5, recreated.toUnitPos);
        assertEquals(0, recreated.toUnitLastPos);
        assertEquals("mm", text(recreated.mTextViewFromUnit));
        assertEquals("µm", text(recreated.mTextViewToUnit));
    }
}
