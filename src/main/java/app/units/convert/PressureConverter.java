/*
 * Converts pressure between seven units through parallel key and factor tables. The method joins
 * the two codes with "|" and finds the key's index in conversionKeys. It then multiplies by
 * factors at that index and keeps the product in the shared static result.
 */
package app.units.convert;

import app.text.UiHelpers;
import java.util.Arrays;
import java.util.List;

public class PressureConverter {

    public static final String[] units = new String[]{
            "Pascal (Pa)", "Bar (bar)", "Atomosphere (atm)", "Pounds per Inch² (Psi)",
            "Torr (torr)", "Centimeter of Mercury (centihg)", "Inch of Mercury (inhg)"};

    /**
     * There are six targets per source, in the order of units and excluding the source itself. A
     * key's position selects its factor.
     */
    public static final List<String> conversionKeys = Arrays.asList(
            "Pa|bar", "Pa|atm", "Pa|Psi", "Pa|torr", "Pa|centihg", "Pa|inhg",
            "bar|Pa", "bar|atm", "bar|Psi", "bar|torr", "bar|centihg", "bar|inhg",
            "atm|Pa", "atm|bar", "atm|Psi", "atm|torr", "atm|centihg", "atm|inhg",
            "Psi|Pa", "Psi|bar", "Psi|atm", "Psi|torr", "Psi|centihg", "Psi|inhg",
            "torr|Pa", "torr|bar", "torr|atm", "torr|Psi", "torr|centihg", "torr|inhg",
            "centihg|Pa", "centihg|bar", "centihg|atm", "centihg|Psi", "centihg|torr", "centihg|inhg",
            "inhg|Pa", "inhg|bar", "inhg|atm", "inhg|Psi", "inhg|torr", "inhg|centihg"
    );


    /**
     * For example, "atm|torr" is at index 15 with the factor 760.0, so 2 atm becomes 1520.0 torr.
     */
    public static final double[] factors = new double[]{
            1.0E-5, 9.8692326671600e-6, 1.45037891149100e-4, 7.50061682704200e-3, 7.50e-4, 2.950000000000e-4,
            1.0E5, 9.8692326671600e-1, 1.45037891149100e1, 7.50061682704200e2, 75.0060000000e0, 2.95000000000e1,
            1.013250e5, 1.013250e0, 1.46959643206800e1, 760.0, 76.0, 29.920,
            6.894750e3, 6.8947500000e-2, 6.80458919319000e-2, 5.17148778682500e1, 5.170000000e0, 2.036000000e0,
            1.33322368421100e2, 1.33322368421100e-3, 1.31578947368400e-3, 1.933679515879000e-2, 0.1000, 3.90000000e-2,
            1.3332e3, 1.33320000000000e-2, 1.30000000000000e-2, 1.93000000000000e-1, 10.0, 3.93700000e-1,
            3.38639000000000e3, 3.38639000000000e-2, 3.3000000000000e-2, 4.91000000000000e-1, 2.54000000000000e1,
            2.54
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
        // When no key matches, nothing is assigned and the prior value of result is returned.
        return result;
    }
}
