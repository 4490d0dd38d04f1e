/*
 * Converts power values among nine units, from watts and horsepower to BTU per hour. The method
 * joins the source and target codes with "|" and finds that key's index in conversionKeys. It then
 * multiplies by the factor at the same index in factors, and stores and returns the product in the
 * static result.
 */
package app.units.convert;

import app.text.UiHelpers;
import java.util.Arrays;
import java.util.List;

public class PowerConverter {
    public static final String[] units = new String[]{
            "Watt (W)", "Kilowatt (kW)", "Megawatt (MW)",
            "Erg per second (erg/s)", "Horsepower (hp)",
            "Foot Pound per second (ft·lb/s)", "Calorie per second (Cal/s)",
            "BTU per second (BTU/s)", "BTU per hour (BTU/hr)"};

    /**
     * Each source code is paired with the eight other codes, in the order of units. The codes must
     * match exactly, including the "·" character in "ft·lb/s".
     */
    public static final List<String> conversionKeys = Arrays.asList(
            "W|kW", "W|MW", "W|erg/s", "W|hp", "W|ft·lb/s", "W|Cal/s", "W|BTU/s", "W|BTU/hr",
            "kW|W", "kW|MW", "kW|erg/s", "kW|hp", "kW|ft·lb/s", "kW|Cal/s", "kW|BTU/s", "kW|BTU/hr",
            "MW|W", "MW|kW", "MW|erg/s", "MW|hp", "MW|ft·lb/s", "MW|Cal/s", "MW|BTU/s", "MW|BTU/hr",
            "erg/s|W", "erg/s|kW", "erg/s|MW", "erg/s|hp", "erg/s|ft·lb/s", "erg/s|Cal/s", "erg/s|BTU/s", "erg/s|BTU/hr",
            "hp|W", "hp|kW", "hp|MW", "hp|erg/s", "hp|ft·lb/s", "hp|Cal/s", "hp|BTU/s", "hp|BTU/hr",
            "ft·lb/s|W", "ft·lb/s|kW", "ft·lb/s|MW", "ft·lb/s|erg/s", "ft·lb/s|hp", "ft·lb/s|Cal/s", "ft·lb/s|BTU/s",
            "ft·lb/s|BTU/hr",
            "Cal/s|W", "Cal/s|kW", "Cal/s|MW", "Cal/s|erg/s", "Cal/s|hp", "Cal/s|ft·lb/s", "Cal/s|BTU/s", "Cal/s|BTU/hr",
            "BTU/s|W", "BTU/s|kW", "BTU/s|MW", "BTU/s|erg/s", "BTU/s|hp", "BTU/s|ft·lb/s", "BTU/s|Cal/s", "BTU/s|BTU/hr",
            "BTU/hr|W", "BTU/hr|kW", "BTU/hr|MW", "BTU/hr|erg/s", "BTU/hr|hp", "BTU/hr|ft·lb/s", "BTU/hr|Cal/s",
            "BTU/hr|BTU/s"
    );


    /**
     * Each block of eight values corresponds to one source row of conversionKeys. For example,
     * "hp|W" sits at index 32 with the factor 745.6998715823, so 2 hp gives 1491.3997431646 W.
     */
    public static final double[] factors = new double[]{
            1.0E-3, 1.0E-6, 1.0E7, 1.34102208959500e-3, 0.737562149277300, 2.38845896627500e-4, 9.478169879134e-4,
            3.41214115648800,
            1.0E3, 1.0E-3, 1.0E10, 1.34102208959500, 737.562149277300, 2.388458966275000e-1, 0.9478169879134,
            3412.14115648800,
            1.0E6, 1.0E3, 1.0E13, 1.34102208959500e3, 7.37562149277300e5, 2.388458966275e2, 9.478169879134e2,
            3.41214115648800e6,
            1.0E-7, 1.0E-10, 1.0E-13, 1.34102208959500000e-10, 7.37562149277300e-8, 2.38845896627500e-11,
            9.478169879134e-11,
            3.41214115648800e-7,
            745.6998715823, 0.7456998715823, 7.456998715823e-4, 7.456998715823e9, 550.000000000000, 0.178107354443100,
            0.706787006170600,
            2.54443322221400e3,
            1.355817948331, 1.35581794833100e-3, 1.355817948331e-6, 1.355817948331e7, 1.818181818182e-3,
            3.238315535329e-4,
            1.285067283946e-3, 4.626242222207,
            4186.8000000000, 4.1868000000000, 4.1868000000000e-3, 4.1868e10, 5.61459128471600,
            3.08802520659400e3,
            3.9683201649960, 1.4285952593990e4,
            1055.05600000000, 1.05505600000000, 1.05505600000000e-3, 1.05505600000000e10, 1.41485340176000, 778.169370967900,
            0.251995796312200, 3600,
            2.930711111111e-1, 2.93071111111100e-4, 2.93071111111100e-7, 2.93071111111100e6, 3.930148338221e-4,
            2.16158158602200e-1,
            6.999883230895e-5, 2.77777777777800e-4
    };


    public static double result;

    /**
     * Identical codes return the input unchanged. Otherwise the key lookup is a linear equals scan
     * over the list.
     */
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
        // This line runs only for an unknown pair. It returns the result left by the last
        // successful call on this class.
        return result;
    }

}
