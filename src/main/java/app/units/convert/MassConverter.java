/*
 * Converts a mass between fifteen units, from micrograms and grains up to tonnes and atomic mass
 * units, using the same table lookup as the flow converter in this package. The two unit symbols
 * are joined into a "from|to" key, its position in massConversionKeys is found, and the value is
 * multiplied by massFactors at that position. The static lastResult stores each outcome and is
 * returned unchanged when no key matches.
 */
package app.units.convert;

import java.util.Arrays;
import java.util.List;

/**
 * Its lastResult is a separate field from FlowRateConverter's, so mass and flow conversions do not
 * overwrite each other's stored value.
 */
public class MassConverter {
    /**
     * The bracketed symbols are the unit codes used in the keys. The gram is "gm", not "g", and
     * the microgram uses U+00B5, the micro sign, so a Greek mu (U+03BC) will not match.
     */
    public static final String[] massUnitNames = {"Gram (gm)", "Kilogram (kg)", "Centigram (cg)", "Milligram (mg)", "Ounce (oz)", "Pound (lb)", "Stone (st)", "Tonne (t)", "Decagram (dag)", "Microgram (\u00B5g)", "Quarter (qtr)", "Dram (dr)", "Atomic Mass Unit (amu)", "Carat (ct)", "Grain (gr)"};
    // "from|to" unit pairs; each index matches the factor at the same index in massFactors
    public static final List<String> massConversionKeys = Arrays.asList("gm|kg", "gm|cg", "gm|mg", "gm|oz", "gm|lb", "gm|st", "gm|t", "gm|dag", "gm|\u00B5g", "gm|qtr", "gm|dr", "gm|amu", "gm|ct", "gm|gr", "kg|gm", "kg|cg", "kg|mg", "kg|oz", "kg|lb", "kg|st", "kg|t", "kg|dag", "kg|\u00B5g", "kg|qtr", "kg|dr", "kg|amu", "kg|ct", "kg|gr", "cg|gm", "cg|kg", "cg|mg", "cg|oz", "cg|lb", "cg|st", "cg|t", "cg|dag", "cg|\u00B5g", "cg|qtr", "cg|dr", "cg|amu", "cg|ct", "cg|gr", "mg|gm", "mg|kg", "mg|cg", "mg|oz", "mg|lb", "mg|st", "mg|t", "mg|dag", "mg|\u00B5g", "mg|qtr", "mg|dr", "mg|amu", "mg|ct", "mg|gr", "oz|gm", "oz|kg", "oz|cg", "oz|mg", "oz|lb", "oz|st", "oz|t", "oz|dag", "oz|\u00B5g", "oz|qtr", "oz|dr", "oz|amu", "oz|ct", "oz|gr", "lb|gm", "lb|kg", "lb|cg", "lb|mg", "lb|oz", "lb|st", "lb|t", "lb|dag", "lb|\u00B5g", "lb|qtr", "lb|dr", "lb|amu", "lb|ct", "lb|gr", "st|gm", "st|kg", "st|cg", "st|mg", "st|oz", "st|lb", "st|t", "st|dag", "st|\u00B5g", "st|qtr", "st|dr", "st|amu", "st|ct", "st|gr", "t|gm", "t|kg", "t|cg", "t|mg", "t|oz", "t|lb", "t|st", "t|dag", "t|\u00B5g", "t|qtr", "t|dr", "t|amu", "t|ct", "t|gr", "dag|gm", "dag|kg", "dag|cg", "dag|mg", "dag|oz", "dag|lb", "dag|st", "dag|t", "dag|\u00B5g", "dag|qtr", "dag|dr", "dag|amu", "dag|ct", "dag|gr", "\u00B5g|gm", "\u00B5g|kg", "\u00B5g|cg", "\u00B5g|mg", "\u00B5g|oz", "\u00B5g|lb", "\u00B5g|st", "\u00B5g|t", "\u00B5g|dag", "\u00B5g|qtr", "\u00B5g|dr", "\u00B5g|amu", "\u00B5g|ct", "\u00B5g|gr", "qtr|gm", "qtr|kg", "qtr|cg", "qtr|mg", "qtr|oz", "qtr|lb", "qtr|st", "qtr|t", "qtr|dag", "qtr|\u00B5g", "qtr|dr", "qtr|amu", "qtr|ct", "qtr|gr", "dr|gm", "dr|kg", "dr|cg", "dr|mg", "dr|oz", "dr|lb", "dr|st", "dr|t", "dr|dag", "dr|\u00B5g", "dr|qtr", "dr|amu", "dr|ct", "dr|gr", "amu|gm", "amu|kg", "amu|cg", "amu|mg", "amu|oz", "amu|lb", "amu|st", "amu|t", "amu|dag", "amu|\u00B5g", "amu|qtr", "amu|dr", "amu|ct", "amu|gr", "ct|gm", "ct|kg", "ct|cg", "ct|mg", "ct|oz", "ct|lb", "ct|st", "ct|t", "ct|dag", "ct|\u00B5g", "ct|qtr", "ct|dr", "ct|amu", "ct|gr", "gr|gm", "gr|kg", "gr|cg", "gr|mg", "gr|oz", "gr|lb", "gr|st", "gr|t", "gr|dag", "gr|\u00B5g", "gr|qtr", "gr|dr", "gr|amu", "gr|ct");
    /**
     * Read at the same index as massConversionKeys. Values range from 1.6605402E-30 (amu to t) to
     * 6.022136651675E+29 (t to amu), so very large inputs multiplied by the biggest factors can
     * reach Infinity. Example: index 14 is "kg|gm" with factor 1000.00, so 3 kg gives 3000 gm.
     */
    public static final double[] massFactors = {0.001d, 100.00d, 1000.00d, 0.03527396194958d, 0.002204622621849d, 0.0001574730444178d, 0.000001d, 0.1d, 1000000d, 0.00007873652220888d, 0.5643833911933d, 6.022136651675E+23d, 5.0d, 15.43235835294d, 1000.00d, 100000.00d, 1000000.00d, 35.27396194958d, 2.204622621849d, 0.1574730444178d, 0.001d, 100.00d, 1000000000d, 0.07873652220889d, 564.3833911933d, 6.022136651675E+26d, 5000.00d, 15432.35835294d, 0.01d, 0.00001d, 10.00d, 0.0003527396194958d, 0.00002204622621849d, 0.000001574730444178d, 0.00000001d, 0.001d, 10000.00d, 0.0000007873652220889d, 0.005643833911933d, 6.022136651675E+21d, 0.05d, 0.1543235835294d, 0.001d, 0.000001d, 0.1d, 0.00003527396194958d, 0.000002204622621849d, 0.0000001574730444178d, 0.000000001d, 0.0001d, 1000.00d, 0.00000007873652220888d, 0.0005643833911933d, 6.022136651675E+20d, 0.005d, 0.01543235835294d, 28.349523125d, 0.028349523125d, 2834.9523125d, 28349.523125d, 0.0625d, 0.004464285714286d, 0.000028349523125d, 2.8349523125d, 28349523.125d, 0.002232142857143d, 16.00d, 1.707247022686E+25d, 141.747615625d, 437.500d, 453.59237d, 0.45359237d, 45359.237d, 453592.37d, 16.00d, 0.07142857142857d, 0.00045359237d, 45.359237d, 453592370d, 0.03571428571429d, 256.00d, 2.731595236297E+26d, 2267.96185d, 7000.00d, 6350.29318d, 6.35029318d, 635029.318d, 6350293.18d, 224.00d, 14.00d, 0.00635029318d, 635.029318d, 6350293180d, 0.500d, 3584.00d, 3.824233330816E+27d, 31751.4659d, 98000.00d, 1000000.00d, 1000.00d, 100000000d, 1000000000d, 35273.96194958d, 2204.622621849d, 157.4730444178d, 100000.00d, 1000000000000d, 78.73652220889d, 564383.3911933d, 6.022136651675E+29d, 5000000.00d, 15432358.35294d, 10.00d, 0.01d, 1000.00d, 10000.00d, 0.3527396194958d, 0.02204622621849d, 0.001574730444178d, 0.00001d, 10000000.00d, 0.0007873652220889d, 5.643833911933d, 6.022136651675E+24d, 50.00d, 154.3235835294d, 0.000001d, 0.000000001d, 0.0001d, 0.001d, 3.527396194958E-8d, 0.000000002204622621849d, 0.0000000001574730444178d, 0.000000000001d, 0.0000001d, 7.873652220888E-11d, 5.643833911933E-7d, 6.022136651675E+17d, 0.000005d, 1.543235835294E-5d, 12700.58636d, 12.70058636d, 1270058.636d, 12700586.36d, 448.00d, 28.00d, 2.00d, 0.01270058636d, 1270.058636d, 12700586360d, 7168.00d, 7.648466661632E+27d, 63502.9318d, 196000.00d, 1.771845195312d, 1.771845195312E-3d, 177.1845195312d, 1771.845195312d, 0.0625d, 0.00390625d, 0.0002790178571429d, 0.000001771845195312d, 0.1771845195312d, 1771845.195312d, 0.0001395089285714d, 1.067029389179E+24d, 8.859225976562d, 27.34375d, 1.6605402E-24d, 1.6605402E-27d, 1.6605402E-22d, 1.6605402E-21d, 5.857383183055E-26d, 3.660864489409E-27d, 2.614903206721E-28d, 1.6605402E-30d, 1.6605402E-25d, 1.6605402E-18d, 1.30745160336E-28d, 9.371813092888E-25d, 8.302701E-24d, 2.562605142586E-23d, 0.2d, 0.0002d, 20.00d, 200.00d, 0.007054792389916d, 0.0004409245243698d, 0.00003149460888355d, 0.0000002d, 0.02d, 200000.00d, 0.00001574730444178d, 0.1128766782387d, 1.204427330335E+23d, 3.086471670588d, 0.06479891d, 0.00006479891d, 6.479891d, 64.79891d, 0.002285714285714d, 0.0001428571428571d, 0.00001020408163265d, 6.479891E-8d, 0.006479891d, 64798.91d, 0.000005102040816327d, 0.03657142857143d, 3.902278908996E+22d, 0.3239945500d};

    /**
     * Shared by every caller and starts at 0.0. convertMass writes it on every matched or
     * same-unit call and otherwise returns it as it stands.
     */
    public static double lastResult = 0.0;
    // An unknown unit pair leaves the previous result unchanged
    public static double convertMass(double enteredDouble, String conversionUnit1, String conversionUnit2)
    {
        // Handles same-unit requests, which have no entry in the key list; for example, "kg" to
        // "kg" returns the input. The first unit must not be null, since equals is called on it.
        if (conversionUnit1.equals(conversionUnit2)) {
            // Keeps the entered value exactly, NaN included.
            lastResult = (enteredDouble * 1.0);
        } else {
            // Example: "lb" and "oz" form "lb|oz", matching the key layout.
            String conversionKey = String.join( "|", conversionUnit1, conversionUnit2);
            // Exact, case-sensitive linear search: "KG|gm" or "kg | gm" gives -1.
            int index = massConversionKeys.indexOf(conversionKey);
            // Guards the array access, so an unknown pair never reads massFactors at -1.
            if (index >= 0) {
                // Trace: "lb|oz" is index 74, whose factor is 16.00, so 2.5 lb becomes 40.0 oz.
                lastResult = (enteredDouble * massFactors[index]);
            }
        }
        // Returns the stored field, so the result reflects the last write by any caller of this
        // class.
        return lastResult;
    }
}
