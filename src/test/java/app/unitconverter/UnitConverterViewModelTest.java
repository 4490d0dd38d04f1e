/*
 * Tests the view model's convert-and-format path on the length table, with Robolectric supplying
 * the Application it is built from. Cases cover input with no digit or a broken number, digit
 * grouping and decimal limits, and the switch to scientific form once the plain result has more
 * digits than the screen width allows.
 */
package app.unitconverter;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UnitConverterViewModelTest {

    private final UnitConverterViewModel viewModel = new UnitConverterViewModel(RuntimeEnvironment.getApplication());

    /**
     * Fixes the category to Length; width is the screen width in pixels, separator a preference
     * value naming the grouping style, and min and max bound the decimal digits.
     */
    private String length(String input, String from, String to, int width, String separator, int min, int max) {
        return viewModel.convertAndFormat(input, "Length", from, to, width, separator, min, max);
    }

    @Test
    public void inputWithoutADigitGivesNothingAndABrokenNumberGivesError() {
        assertEquals("", length(null, "m", "km", 1080, "separator_eng", 0, 7));
        assertEquals("", length("", "m", "km", 1080, "separator_eng", 0, 7));
        // "-." holds no digit, so it counts as empty input and gives "", while "1-2" has digits
        // but is no number and gives "Error".
        assertEquals("", length("-.", "m", "km", 1080, "separator_eng", 0, 7));
        assertEquals("Error", length("1-2", "m", "km", 1080, "separator_eng", 0, 7));
    }

    @Test
    public void separatorAndPrecisionShapeTheResult() {
        assertEquals("1,234.568", length("1234.5678", "m", "m", 1080, "separator_eng", 0, 3));
        // The French style groups with a narrow no-break space and uses a comma as the decimal
        // mark; 1234.5678 rounded to 2 decimals is 1234.57.
        assertEquals("1\u202f234,57", length("1234.5678", "m", "m", 1080, "separator_fr", 0, 2));
        // The minimum of 2 pads 2.5 with a trailing zero.
        assertEquals("2.50", length("2.5", "m", "m", 1080, "separator_eng", 2, 7));
        // a minimum above the maximum gives way to the maximum
        assertEquals("2.5", length("2.5", "m", "m", 1080, "separator_eng", 4, 1));
    }

    @Test
    public void longResultsSwitchToScientificFormByScreenWidth() {
        // 1e19 m has 20 plain digits: over 18 on a 1080 screen, within 21 on a 1920 one
        assertEquals("10e18", length("1e7", "km", "nm", 1080, "separator_eng", 0, 7));
        // 1e7 km is 1e19 nm; on the wider screen all 20 digits show, grouped in threes.
        assertEquals("10,000,000,000,000,000,000", length("1e7", "km", "nm", 1920, "separator_eng", 0, 7));
        // 16 digits are over 15 on a narrow screen only
        assertEquals("1000e12", length("1e3", "km", "nm", 720, "separator_eng", 0, 7));
        assertEquals("1,000,000,000,000,000", length("1e3", "km", "nm", 1080, "separator_eng", 0, 7));
    }
}
