/*
 * Converts a mass-flow value between twelve metric and imperial units by table lookup. The two
 * short codes are joined into a "from|to" key, the key's position in conversionKeys is found, and
 * the input is multiplied by the factor at that same position in factors. Identical units skip the
 * lookup. Every outcome goes through the shared static result field.
 */
package app.units.convert;

import app.text.UiHelpers;
import java.util.Arrays;
import java.util.List;

public class MassFlowConverter {
    /**
     * Display labels. The abbreviation in parentheses is the code that conversionKeys uses, and
     * convert matches only those codes, not the full labels.
     */
    public static final String[] units = new String[]{
            "Kilogram per Second (kg/s)", "Kilogram per Minute (kg/min)", "Kilogram per Hour (kg/hr)",
            "Gram per Second (gm/s)", "Gram per Minute (gm/min)", "Gram per Hour (gm/hr)",
            "Slug per Second (slug/s)", "Slug per Minute (slug/min)", "Slug per Hour (slug/hr)",
            "Pound per Second (lb/s)", "Pound per Minute (lb/min)", "Pound per Hour (lb/hr)"
    };

    /**
     * Keys are grouped by source unit in the order of units. Each source is paired with every
     * other unit but never with itself. A key's index here is its index into factors.
     */
    public static final List<String> conversionKeys = Arrays.asList(
            "kg/s|kg/min", "kg/s|kg/hr", "kg/s|gm/s", "kg/s|gm/min", "kg/s|gm/hr", "kg/s|slug/s",
            "kg/s|slug/min", "kg/s|slug/hr", "kg/s|lb/s", "kg/s|lb/min", "kg/s|lb/hr",
            "kg/min|kg/s", "kg/min|kg/hr", "kg/min|gm/s", "kg/min|gm/min", "kg/min|gm/hr", "kg/min|slug/s",
            "kg/min|slug/min", "kg/min|slug/hr", "kg/min|lb/s", "kg/min|lb/min", "kg/min|lb/hr",
            "kg/hr|kg/s", "kg/hr|kg/min", "kg/hr|gm/s", "kg/hr|gm/min", "kg/hr|gm/hr", "kg/hr|slug/s", "kg/hr|slug/min",
            "kg/hr|slug/hr", "kg/hr|lb/s", "kg/hr|lb/min", "kg/hr|lb/hr",
            "gm/s|kg/s", "gm/s|kg/min", "gm/s|kg/hr", "gm/s|gm/min", "gm/s|gm/hr", "gm/s|slug/s",
            "gm/s|slug/min", "gm/s|slug/hr", "gm/s|lb/s", "gm/s|lb/min", "gm/s|lb/hr",
            "gm/min|kg/s", "gm/min|kg/min", "gm/min|kg/hr", "gm/min|gm/s", "gm/min|gm/hr", "gm/min|slug/s",
            "gm/min|slug/min", "gm/min|slug/hr", "gm/min|lb/s", "gm/min|lb/min", "gm/min|lb/hr",
            "gm/hr|kg/s", "gm/hr|kg/min", "gm/hr|kg/hr", "gm/hr|gm/s", "gm/hr|gm/min", "gm/hr|slug/s",
            "gm/hr|slug/min", "gm/hr|slug/hr", "gm/hr|lb/s", "gm/hr|lb/min", "gm/hr|lb/hr",
            "slug/s|kg/s", "slug/s|kg/min", "slug/s|kg/hr",
            "slug/s|gm/s", "slug/s|gm/min", "slug/s|gm/hr",
            "slug/s|slug/min", "slug/s|slug/hr", "slug/s|lb/s",
            "slug/s|lb/min", "slug/s|lb/hr",
            "slug/min|kg/s", "slug/min|kg/min", "slug/min|kg/hr",
            "slug/min|gm/s", "slug/min|gm/min", "slug/min|gm/hr",
            "slug/min|slug/s", "slug/min|slug/hr", "slug/min|lb/s",
            "slug/min|lb/min", "slug/min|lb/hr",
            "slug/hr|kg/s", "slug/hr|kg/min", "slug/hr|kg/hr", "slug/hr|gm/s", "slug/hr|gm/min", "slug/hr|gm/hr",
            "slug/hr|slug/s",
            "slug/hr|slug/min", "slug/hr|lb/s", "slug/hr|lb/min", "slug/hr|lb/hr",
            "lb/s|kg/s", "lb/s|kg/min", "lb/s|kg/hr", "lb/s|gm/s", "lb/s|gm/min", "lb/s|gm/hr",
            "lb/s|slug/s", "lb/s|slug/min", "lb/s|slug/hr",
            "lb/s|lb/min", "lb/s|lb/hr",
            "lb/min|kg/s", "lb/min|kg/min", "lb/min|kg/hr", "lb/min|gm/s", "lb/min|gm/min", "lb/min|gm/hr",
            "lb/min|slug/s", "lb/min|slug/min", "lb/min|slug/hr",
            "lb/min|lb/s", "lb/min|lb/hr",
            "lb/hr|kg/s", "lb/hr|kg/min", "lb/hr|kg/hr", "lb/hr|gm/s", "lb/hr|gm/min", "lb/hr|gm/hr",
            "lb/hr|slug/s", "lb/hr|slug/min", "lb/hr|slug/hr",
            "lb/hr|lb/s", "lb/hr|lb/min"
    );


    /**
     * factors[i] is the multiplier for conversionKeys.get(i), so adding or reordering a unit means
     * inserting its keys and factors at matching positions in both lists.
     */
    public static final double[] factors = new double[]{
            60.0, 3600.0, 1.0E3, 6.0E4, 3.6E6, 0.0685, 4.1113, 246.6784, 2.205, 132.277, 7936.64042,
            1.667E-2, 60.0, 16.67, 1.0E3, 6.0E4,
            1.1E-3, 0.0685, 4.1113, 3.674E-2, 2.20462, 132.277465,
            2.7778E-4, 1.667E-2, 2.7778E-1, 16.67, 1.0E3,
            1.9033824E-5, 1.1E-3, 6.85E-2, 6.124E-4, 3.6744E-2, 2.2046,
            1.0E-3, 6.0E-2, 3.6, 60.0, 3.6E3,
            6.852E-5, 4.1E-3, 2.467E-1, 2.20462E-3, 1.32277465E-1, 7.93665,
            1.667E-5, 1.0E-3, 6.0E-2, 1.667E-2, 60.0,
            1.14203E-6, 6.852E-5, 4.1E-3, 3.6744E-5, 2.205E-3, 1.32277465E-1,
            2.7778E-7, 1.667E-5, 1.0E-3, 2.778E-4, 1.667E-2,
            1.9033824E-8, 1.1420294E-6, 6.852E-5, 6.1234E-7, 3.6744E-5, 2.20462E-3,
            1.45939E1, 8.756342E2, 5.25380508E4, 1.4593903E4, 8.7563418E5, 5.25380508E7,
            6.0E1, 3.6E3, 3.2174E1, 1.9304429E3, 1.158265753E5,
            2.432E-1, 1.45939E1, 8.756342E2, 2.432317E2, 1.4593903E4, 8.7563418E5,
            1.667E-2, 6.0E1, 5.362E-1, 3.2174E1, 1.9304429E3,
            4.1E-3, 2.432E-1, 1.45939E1, 4.0539E0, 2.432317E2, 1.4593903E4,
            3.0E-4, 1.667E-2, 8.9E-3, 5.362E-1, 3.2174E1,
            4.53592E-1, 2.7215520E1, 1.632931200E3, 4.53592E2, 2.7215520E4, 1.632931200E6,
            3.11E-2, 1.8649E0, 1.118914E2, 6.0E1, 3.6E3,
            7.56E-3, 4.53592E-1, 2.7215520E1, 7.56E0, 4.53592E2, 2.7215520E4,
            5.0E-4, 3.11E-2, 1.8649E0, 1.667E-2, 6.0E1,
            1.26E-4, 7.56E-3, 4.53592E-1, 1.26E-1, 7.560000E0, 4.53592E2,
            8.6335972E-6, 5.0E-4, 3.11E-2, 2.7778E-4, 1.667E-2
    };


    /**
     * A single static value shared by all callers. Each matched conversion overwrites it, and it
     * starts at 0.0.
     */
    public static double result;

    /**
     * fromUnit and toUnit must be short codes such as "kg/s". A full label or a code in a
     * different case finds no key.
     */
    public static double convert(double inputNum, String fromUnit, String toUnit) {
        double multiple;
        // Needed because the key list has no self-pairs, so a key like "kg/s|kg/s" would never be
        // found.
        if (fromUnit.equals(toUnit)) {
            multiple = 1.0;
            result = inputNum * multiple;
            return result;
        } else {
            String key = UiHelpers.concatThree(fromUnit, "|", toUnit);
            int index = conversionKeys.indexOf(key);
            if (index >= 0) {
                multiple = factors[index];
                // For example, convert(3, "kg/min", "kg/s") finds index 11, where the factor is
                // 1.667E-2, and returns 0.05001.
                result = inputNum * multiple;
                return result;
            }
        }
        // Reached only when indexOf returned -1. It returns whatever the previous call left in
        // result, or 0.0 if no conversion has run yet.
        return result;
    }
}
