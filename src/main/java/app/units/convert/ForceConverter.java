/*
 * Converts a force value among five units. convert looks up the "from|to" key in conversionKeys
 * and scales by the factor at the same index in conversionFactors, keeping the product in the
 * static lastResult shared by all callers.
 */
package app.units.convert;

import app.text.UiHelpers;
import java.util.Arrays;
import java.util.List;

/*
 * Force Converter
 * Units: N, dyn, kgf, lbf, pdl
 */

public class ForceConverter {

    public static double lastResult;

    public static final String[] unitNames = {"Newton (N)", "Dyne (dyn)", "Kilogram Force (kgf)", "Pound Force (lbf)", "Poundal (pdl)"};
    /**
     * Four keys per source unit, in unitNames order. Positions must stay aligned with
     * conversionFactors.
     */
    public static final List<String> conversionKeys = Arrays.asList(
        "N|dyn",
        "N|kgf",
        "N|lbf",
        "N|pdl",
        "dyn|N",
        "dyn|kgf",
        "dyn|lbf",
        "dyn|pdl",
        "kgf|N",
        "kgf|dyn",
        "kgf|lbf",
        "kgf|pdl",
        "lbf|N",
        "lbf|dyn",
        "lbf|kgf",
        "lbf|pdl",
        "pdl|N",
        "pdl|dyn",
        "pdl|kgf",
        "pdl|lbf"
    );

    // force factors, one per entry of conversionKeys
    public static final double[] conversionFactors = {
        100000.0, 0.1019716, 0.22480894387, 7.2330140801, 1e-05, 1.019716e-06,
        2.2480894387e-06, 7.2330140801e-05, 9.806652048217, 980665.2048217,
        2.20462308986, 70.9316523434, 4.448221600019, 444822.1600019, 0.4535922737085,
        32.17404946434, 0.1382549500009, 13825.49500009, 0.01409807845951, 0.0310809492945
    };

    /**
     * For example, convert(3, "kgf", "N") finds "kgf|N" at index 8 and multiplies by
     * 9.806652048217, giving about 29.42. An unknown pair returns the previous lastResult.
     */
    public static double convert(double val, String fromUnitLabel, String toUnitLabel) {
        String key;
        double factor;
        if (fromUnitLabel.equals(toUnitLabel)) {
            factor = 1.0;
            lastResult = val * factor;
        } else {
            key = UiHelpers.concatThree(fromUnitLabel, "|", toUnitLabel);
            int index = conversionKeys.indexOf(key);
            if (index >= 0) {
                factor = conversionFactors[index];
                lastResult = val * factor;
            }
        }
        return lastResult;
    }

}
