/*
 * Converts an energy value among nine units with the same parallel-table lookup as the density and
 * force converters. convert joins the two short labels into a "from|to" key, locates it in
 * conversionKeys, and multiplies by the factor at the same index of conversionFactors. The product
 * is stored in the shared static lastResult.
 */
package app.units.convert;

import app.text.UiHelpers;
import java.util.Arrays;
import java.util.List;

/*
 * Energy Converter
 * Units: J, Wh, kWh, erg, ft·lb, Cal, BTU, eV, hp·h
 */

public class EnergyConverter {

    /**
     * Shared by every caller and returned by convert. It is left untouched when a label pair has
     * no key.
     */
    public static double lastResult;

    /**
     * The bracketed labels, including the middle-dot character in ft·lb and hp·h, are the exact
     * strings the keys use.
     */
    public static final String[] unitNames = {
        "Joule (J)",
        "Watt Hour (Wh)",
        "Kilowatt Hour (kWh)",
        "Erg (erg)",
        "Foot Pound (ft\u00b7lb)",
        "Kilo Calorie (Cal)",
        "BTU (BTU)",
        "ElectronVolt (eV)",
        "Horsepower Hour (hp\u00b7h)"
    };
    /**
     * Ordered by source unit, then by target unit, both in unitNames order with the source
     * skipped. Index i pairs with conversionFactors[i].
     */
    public static final List<String> conversionKeys = Arrays.asList(
        "J|Wh",
        "J|kWh",
        "J|erg",
        "J|ft\u00b7lb",
        "J|Cal",
        "J|BTU",
        "J|eV",
        "J|hp\u00b7h",
        "Wh|J",
        "Wh|kWh",
        "Wh|erg",
        "Wh|ft\u00b7lb",
        "Wh|Cal",
        "Wh|BTU",
        "Wh|eV",
        "Wh|hp\u00b7h",
        "kWh|J",
        "kWh|Wh",
        "kWh|erg",
        "kWh|ft\u00b7lb",
        "kWh|Cal",
        "kWh|BTU",
        "kWh|eV",
        "kWh|hp\u00b7h",
        "erg|J",
        "erg|Wh",
        "erg|kWh",
        "erg|ft\u00b7lb",
        "erg|Cal",
        "erg|BTU",
        "erg|eV",
        "erg|hp\u00b7h",
        "ft\u00b7lb|J",
        "ft\u00b7lb|Wh",
        "ft\u00b7lb|kWh",
        "ft\u00b7lb|erg",
        "ft\u00b7lb|Cal",
        "ft\u00b7lb|BTU",
        "ft\u00b7lb|eV",
        "ft\u00b7lb|hp\u00b7h",
        "Cal|J",
        "Cal|Wh",
        "Cal|kWh",
        "Cal|erg",
        "Cal|ft\u00b7lb",
        "Cal|BTU",
        "Cal|eV",
        "Cal|hp\u00b7h",
        "BTU|J",
        "BTU|Wh",
        "BTU|kWh",
        "BTU|erg",
        "BTU|ft\u00b7lb",
        "BTU|Cal",
        "BTU|eV",
        "BTU|hp\u00b7h",
        "eV|J",
        "eV|Wh",
        "eV|kWh",
        "eV|erg",
        "eV|ft\u00b7lb",
        "eV|Cal",
        "eV|BTU",
        "eV|hp\u00b7h",
        "hp\u00b7h|J",
        "hp\u00b7h|Wh",
        "hp\u00b7h|kWh",
        "hp\u00b7h|erg",
        "hp\u00b7h|ft\u00b7lb",
        "hp\u00b7h|Cal",
        "hp\u00b7h|BTU",
        "hp\u00b7h|eV"
    );

    // energy factors, one per entry of conversionKeys
    public static final double[] conversionFactors = {
        0.0002777777777778, 2.777777777778e-07, 1E07, 0.7375621492773,
        0.0002388458966275, 0.0009478169879134, 6.241509744512E18, 3.725061361e-07, 3600.0, 0.001, 3.6E10,
        2655.223737398, 0.859845227859, 3.412141156488, 2.246943508024E22, 0.0013410221, 3.6E06, 1000.0, 3.6E13,
        2.655223737398E06, 859.845227859, 3412.141156488, 2.246943508024E25, 1.34102209, 1e-07, 2.777777777778e-11,
        2.777777777778e-14, 7.375621492773e-08, 2.388458966275e-11, 9.478169879134e-11, 6.241509744512E11,
        3.725061361e-14, 1.355817948331, 0.0003766160967587, 3.766160967587e-07, 1.355817948331E07,
        0.0003238315535329, 0.001285067283946, 8.462350936294E18, 5.050505051e-07, 4186.8, 1.163, 0.001163,
        4.1868E10, 3088.025206594, 3.968320164996, 2.613195299832E22, 0.0015596087, 1055.056, 0.2930711111111,
        0.0002930711111111, 1.055056E10, 778.1693709679, 0.2519957963122, 6.585142305005E21, 0.0003930148,
        1.602176462e-19, 4.450490172222e-23, 4.450490172222e-26, 1.602176462e-12, 1.181704714834e-19,
        3.826732736219e-23, 1.518570068319e-22, 5.968208865e-26, 2.6845195369E06, 745.69987136, 0.7456998714,
        2.6845195368856E13, 1.9799999995E06, 641.1864758, 2544.4335769, 1.675544577E25
    };

    /**
     * For example, convert(2, "kWh", "J") builds "kWh|J" and finds it at index 16, after the eight
     * J keys and eight Wh keys. Its factor 3.6E06 gives 7.2E06. fromUnitLabel must not be null.
     */
    public static double convert(double val, String fromUnitLabel, String toUnitLabel) {
        String key;
        double factor;
        // Identical labels return val unchanged without a lookup.
        if (fromUnitLabel.equals(toUnitLabel)) {
            factor = 1.0;
            lastResult = val * factor;
        } else {
            key = UiHelpers.concatThree(fromUnitLabel, "|", toUnitLabel);
            int index = conversionKeys.indexOf(key);
            // An unknown pair skips the assignment, so the result of the previous call is
            // returned.
            if (index >= 0) {
                factor = conversionFactors[index];
                lastResult = val * factor;
            }
        }
        return lastResult;
    }

}
