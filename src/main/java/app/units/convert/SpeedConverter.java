/*
 * Converts speeds among five units. The method joins the two unit codes with "|" and finds the
 * key's index in conversionKeys. It then multiplies by the factor at that index in factors,
 * storing the product in the static result.
 */
package app.units.convert;

import app.text.UiHelpers;
import java.util.Arrays;
import java.util.List;

public class SpeedConverter {
    public static final String[] units = new String[]{
            "Metre per second (m/s)", "Foot per second (ft/s)", "Kilometre per hour (km/h)",
            "Mile per hour (mph)", "Knot (kn)"
    };

    public static final List<String> conversionKeys = Arrays.asList(
            "m/s|ft/s", "m/s|km/h", "m/s|mph", "m/s|kn",
            "ft/s|m/s", "ft/s|km/h", "ft/s|mph", "ft/s|kn",
            "km/h|m/s", "km/h|ft/s", "km/h|mph", "km/h|kn",
            "mph|m/s", "mph|ft/s", "mph|km/h", "mph|kn",
            "kn|m/s", "kn|ft/s", "kn|km/h", "kn|mph"
    );


    /**
     * Four factors per source, aligned with the key rows. For example, "m/s|km/h" at index 1 is
     * 3.6, so 10 m/s gives 36.0 km/h.
     */
    public static final double[] factors = new double[]{
            3.280839895013, 3.6, 2.236936292054, 1.943844492441,
            3.048000000000e-1, 1.097280000000e0, 6.818181818182e-1, 5.924838012959e-1,
            2.777777777778e-1, 9.113444152814e-1, 6.213711922373e-1, 5.399568034557e-1,
            4.470400000000e-1, 1.466666666667e0, 1.609344, 8.689762419006e-1,
            5.144444444444e-1, 1.687809857101e0, 1.852, 1.150779448024e0
    };

    public static double result;

    public static double convert(double inputNum, String fromUnit, String toUnit) {
        double multiple;
        if (fromUnit.equals(toUnit)) {
            multiple = 1.0;
            result = inputNum * multiple;
            return result;
        } else {
            String key = UiHelpers.concatThree(fromUnit, "|", toUnit);
            int index = conversionKeys.indexOf(key);

            if (index >= 0) {
                multiple = factors[index];
                result = inputNum * multiple;
                return result;
            }
        }
        // For an unmatched pair, this returns the value of result from an earlier call.
        return result;
    }
}
