/*
 * Converts a density value between twelve metric and imperial units by table lookup. The caller
 * passes a value and two short unit labels. convert joins the labels into a "from|to" key, finds
 * that key's position in conversionKeys, and multiplies by the factor at the same position in
 * conversionFactors. The product is also stored in the static lastResult, which every call shares.
 * The text in brackets in each unitNames entry matches the labels used in the keys.
 */
package app.units.convert;

import app.text.UiHelpers;
import java.util.Arrays;
import java.util.List;

/*
 * Density Converter
 * Units: gm/cm³, gm/m³, gm/L, kg/cm³, kg/m³, kg/L, lb/in³, lb/ft³, lb/yd³, oz/in³, oz/ft³, oz/yd³
 */

public class DensityConverter {

    /**
     * Holds the most recent product and is what convert returns. Because it is static, all callers
     * share one value, and a call whose key is not found leaves it as the earlier call set it.
     */
    public static double lastResult;

    /**
     * Display names in a fixed order. The bracketed text is the exact label convert expects and
     * uses the superscript-three character, so a label typed with a plain 3 matches no key.
     */
    public static final String[] unitNames = {
        "Gram per Centimetre\u00b3 (gm/cm\u00b3)",
        "Gram per Metre\u00b3 (gm/m\u00b3)",
        "Gram per Litre (gm/L)",
        "Kilogram per Centimetre\u00b3 (kg/cm\u00b3)",
        "Kilogram per Metre\u00b3 (kg/m\u00b3)",
        "Kilogram per Litre (kg/L)",
        "Pound per Inch\u00b3 (lb/in\u00b3)",
        "Pound per Foot\u00b3 (lb/ft\u00b3)",
        "Pound per Yard\u00b3 (lb/yd\u00b3)",
        "Ounce per Inch\u00b3 (oz/in\u00b3)",
        "Ounce per Foot\u00b3 (oz/ft\u00b3)",
        "Ounce per Yard\u00b3 (oz/yd\u00b3)"
    };
    /**
     * Holds every ordered pair of distinct units, grouped by source unit in unitNames order, then
     * by target unit in the same order with the source skipped. Position i pairs with
     * conversionFactors[i], so adding or removing a unit means inserting or deleting keys and
     * factors at matching positions; otherwise every later lookup picks the wrong factor. A unit
     * paired with itself is absent because convert handles that case first.
     */
    public static final List<String> conversionKeys = Arrays.asList(
        "gm/cm\u00b3|gm/m\u00b3",
        "gm/cm\u00b3|gm/L",
        "gm/cm\u00b3|kg/cm\u00b3",
        "gm/cm\u00b3|kg/m\u00b3",
        "gm/cm\u00b3|kg/L",
        "gm/cm\u00b3|lb/in\u00b3",
        "gm/cm\u00b3|lb/ft\u00b3",
        "gm/cm\u00b3|lb/yd\u00b3",
        "gm/cm\u00b3|oz/in\u00b3",
        "gm/cm\u00b3|oz/ft\u00b3",
        "gm/cm\u00b3|oz/yd\u00b3",
        "gm/m\u00b3|gm/cm\u00b3",
        "gm/m\u00b3|gm/L",
        "gm/m\u00b3|kg/cm\u00b3",
        "gm/m\u00b3|kg/m\u00b3",
        "gm/m\u00b3|kg/L",
        "gm/m\u00b3|lb/in\u00b3",
        "gm/m\u00b3|lb/ft\u00b3",
        "gm/m\u00b3|lb/yd\u00b3",
        "gm/m\u00b3|oz/in\u00b3",
        "gm/m\u00b3|oz/ft\u00b3",
        "gm/m\u00b3|oz/yd\u00b3",
        "gm/L|gm/cm\u00b3",
        "gm/L|gm/m\u00b3",
        "gm/L|kg/cm\u00b3",
        "gm/L|kg/m\u00b3",
        "gm/L|kg/L",
        "gm/L|lb/in\u00b3",
        "gm/L|lb/ft\u00b3",
        "gm/L|lb/yd\u00b3",
        "gm/L|oz/in\u00b3",
        "gm/L|oz/ft\u00b3",
        "gm/L|oz/yd\u00b3",
        "kg/cm\u00b3|gm/cm\u00b3",
        "kg/cm\u00b3|gm/m\u00b3",
        "kg/cm\u00b3|gm/L",
        "kg/cm\u00b3|kg/m\u00b3",
        "kg/cm\u00b3|kg/L",
        "kg/cm\u00b3|lb/in\u00b3",
        "kg/cm\u00b3|lb/ft\u00b3",
        "kg/cm\u00b3|lb/yd\u00b3",
        "kg/cm\u00b3|oz/in\u00b3",
        "kg/cm\u00b3|oz/ft\u00b3",
        "kg/cm\u00b3|oz/yd\u00b3",
        "kg/m\u00b3|gm/cm\u00b3",
        "kg/m\u00b3|gm/m\u00b3",
        "kg/m\u00b3|gm/L",
        "kg/m\u00b3|kg/cm\u00b3",
        "kg/m\u00b3|kg/L",
        "kg/m\u00b3|lb/in\u00b3",
        "kg/m\u00b3|lb/ft\u00b3",
        "kg/m\u00b3|lb/yd\u00b3",
        "kg/m\u00b3|oz/in\u00b3",
        "kg/m\u00b3|oz/ft\u00b3",
        "kg/m\u00b3|oz/yd\u00b3",
        "kg/L|gm/cm\u00b3",
        "kg/L|gm/m\u00b3",
        "kg/L|gm/L",
        "kg/L|kg/cm\u00b3",
        "kg/L|kg/m\u00b3",
        "kg/L|lb/in\u00b3",
        "kg/L|lb/ft\u00b3",
        "kg/L|lb/yd\u00b3",
        "kg/L|oz/in\u00b3",
        "kg/L|oz/ft\u00b3",
        "kg/L|oz/yd\u00b3",
        "lb/in\u00b3|gm/cm\u00b3",
        "lb/in\u00b3|gm/m\u00b3",
        "lb/in\u00b3|gm/L",
        "lb/in\u00b3|kg/cm\u00b3",
        "lb/in\u00b3|kg/m\u00b3",
        "lb/in\u00b3|kg/L",
        "lb/in\u00b3|lb/ft\u00b3",
        "lb/in\u00b3|lb/yd\u00b3",
        "lb/in\u00b3|oz/in\u00b3",
        "lb/in\u00b3|oz/ft\u00b3",
        "lb/in\u00b3|oz/yd\u00b3",
        "lb/ft\u00b3|gm/cm\u00b3",
        "lb/ft\u00b3|gm/m\u00b3",
        "lb/ft\u00b3|gm/L",
        "lb/ft\u00b3|kg/cm\u00b3",
        "lb/ft\u00b3|kg/m\u00b3",
        "lb/ft\u00b3|kg/L",
        "lb/ft\u00b3|lb/in\u00b3",
        "lb/ft\u00b3|lb/yd\u00b3",
        "lb/ft\u00b3|oz/in\u00b3",
        "lb/ft\u00b3|oz/ft\u00b3",
        "lb/ft\u00b3|oz/yd\u00b3",
        "lb/yd\u00b3|gm/cm\u00b3",
        "lb/yd\u00b3|gm/m\u00b3",
        "lb/yd\u00b3|gm/L",
        "lb/yd\u00b3|kg/cm\u00b3",
        "lb/yd\u00b3|kg/m\u00b3",
        "lb/yd\u00b3|kg/L",
        "lb/yd\u00b3|lb/in\u00b3",
        "lb/yd\u00b3|lb/ft\u00b3",
        "lb/yd\u00b3|oz/in\u00b3",
        "lb/yd\u00b3|oz/ft\u00b3",
        "lb/yd\u00b3|oz/yd\u00b3",
        "oz/in\u00b3|gm/cm\u00b3",
        "oz/in\u00b3|gm/m\u00b3",
        "oz/in\u00b3|gm/L",
        "oz/in\u00b3|kg/cm\u00b3",
        "oz/in\u00b3|kg/m\u00b3",
        "oz/in\u00b3|kg/L",
        "oz/in\u00b3|lb/in\u00b3",
        "oz/in\u00b3|lb/ft\u00b3",
        "oz/in\u00b3|lb/yd\u00b3",
        "oz/in\u00b3|oz/ft\u00b3",
        "oz/in\u00b3|oz/yd\u00b3",
        "oz/ft\u00b3|gm/cm\u00b3",
        "oz/ft\u00b3|gm/m\u00b3",
        "oz/ft\u00b3|gm/L",
        "oz/ft\u00b3|kg/cm\u00b3",
        "oz/ft\u00b3|kg/m\u00b3",
        "oz/ft\u00b3|kg/L",
        "oz/ft\u00b3|lb/in\u00b3",
        "oz/ft\u00b3|lb/ft\u00b3",
        "oz/ft\u00b3|lb/yd\u00b3",
        "oz/ft\u00b3|oz/in\u00b3",
        "oz/ft\u00b3|oz/yd\u00b3",
        "oz/yd\u00b3|gm/cm\u00b3",
        "oz/yd\u00b3|gm/m\u00b3",
        "oz/yd\u00b3|gm/L",
        "oz/yd\u00b3|kg/cm\u00b3",
        "oz/yd\u00b3|kg/m\u00b3",
        "oz/yd\u00b3|kg/L",
        "oz/yd\u00b3|lb/in\u00b3",
        "oz/yd\u00b3|lb/ft\u00b3",
        "oz/yd\u00b3|lb/yd\u00b3",
        "oz/yd\u00b3|oz/in\u00b3",
        "oz/yd\u00b3|oz/ft\u00b3"
    );

    // density factors, one per entry of conversionKeys
    public static final double[] conversionFactors = {
        1E06, 1000.0, 0.001, 1000.0, 1.0, 0.036127292153, 62.427960841, 1685.5549427,
        0.57803667444, 998.84737348, 26968.879083, 1e-06, 0.001, 1e-09, 0.001, 1e-06, 3.6127292153e-08,
        6.2427960841e-05, 0.0016855549427, 5.7803667444e-07, 0.00099884737348, 0.026968879083, 0.001, 1000.0, 1e-06,
        1.0, 0.001, 3.6127292153e-05, 0.062427960841, 1.6855549427, 0.00057803667444, 0.99884737348, 26.968879083,
        1000.0, 1E09, 1E06, 1E06, 1000.0, 36.127292153, 62427.960841, 1.6855549427E06, 578.03667444, 998847.37348,
        2.6968879083E07, 0.001, 1000.0, 1.0, 1e-06, 0.001, 3.6127292153e-05, 0.062427960841, 1.6855549427,
        0.00057803667444, 0.99884737348, 26.968879083, 1.0, 1E06, 1000.0, 0.001, 1000.0, 0.036127292153,
        62.427960841, 1685.5549427, 0.57803667444, 998.84737348, 26968.879083, 27.67990459304, 2.767990459304E07,
        27679.90459304, 0.02767990459304, 27679.90459304, 27.67990459304, 1728.000000017, 46656.00000027,
        15.99999999978, 27648.00000094, 746495.9999987, 0.016018463306, 16018.463306, 16.018463306,
        1.6018463306e-05, 16.018463306, 0.016018463306, 0.000578703703698, 26.99999999989, 0.00925925925904,
        16.00000000038, 431.999999995, 0.0005932764187432, 593.2764187432, 0.5932764187432, 5.932764187432e-07,
        0.5932764187432, 0.0005932764187432, 2.143347050742e-05, 0.03703703703719, 0.000342935528114,
        0.5925925926093, 15.99999999988, 1.729994037089, 1.729994037089E06, 1729.994037089, 0.001729994037089,
        1729.994037089, 1.729994037089, 0.06250000000087, 108.0000000026, 2916.000000057, 1728.000000082,
        46656.00000057, 0.001001153956601, 1001.153956601, 1.001153956601, 1.001153956601e-06, 1.001153956601,
        0.001001153956601, 3.616898148026e-05, 0.0624999999985, 1.687499999952, 0.0005787037036761, 26.99999999904,
        3.707977617173e-05, 37.07977617173, 0.03707977617173, 3.707977617173e-08, 0.03707977617173,
        3.707977617173e-05, 1.339591906724e-06, 0.002314814814842, 0.06250000000046, 2.143347050728e-05,
        0.03703703703836
    };

    /**
     * Returns val, given in fromUnitLabel, expressed in toUnitLabel. fromUnitLabel must not be
     * null, since equals is called on it. For example, convert(2, "gm/cm³", "kg/m³") builds
     * "gm/cm³|kg/m³", finds it at index 3, reads factor 1000.0 and returns 2000.0.
     */
    public static double convert(double val, String fromUnitLabel, String toUnitLabel) {
        String key;
        double factor;
        // Identical labels skip the table with a factor of 1.0, so val comes back unchanged, even
        // for a label that appears in no key.
        if (fromUnitLabel.equals(toUnitLabel)) {
            factor = 1.0;
            lastResult = val * factor;
        } else {
            // The key must match the conversionKeys format exactly: source label, a vertical bar,
            // then target label, with no spaces.
            key = UiHelpers.concatThree(fromUnitLabel, "|", toUnitLabel);
            // indexOf scans the list in order, comparing with String.equals, so matching is
            // case-sensitive, and it gives -1 when nothing matches.
            int index = conversionKeys.indexOf(key);
            // A negative index means the pair is unknown, so no factor is applied and lastResult
            // keeps the value from the previous call.
            if (index >= 0) {
                // This works only because conversionFactors is laid out parallel to
                // conversionKeys.
                factor = conversionFactors[index];
                lastResult = val * factor;
            }
        }
        // Returns whatever lastResult now holds: the fresh product after a match or identical
        // labels, otherwise the earlier value, or 0.0 before any successful call, the default for
        // a static double.
        return lastResult;
    }

}
