/*
 * Converts durations among eleven units, from seconds to millennia, by looking up a multiplier.
 * The method builds a "from|to" key from the unit codes and finds its index in conversionKeys. It
 * multiplies the input by factors at that index and records the product in the static result,
 * which is also returned when no key matches.
 */
package app.units.convert;

import app.text.UiHelpers;
import java.util.Arrays;
import java.util.List;

public class TimeConverter {
    public static final String[] units = new String[]{
            "Day (d)", "Hour (hr)", "Minute (min)",
            "Second (s)", "Week (wk)", "Fortnight (4tnite)",
            "Month (mon)", "Year (yr)", "Decade (dek)", "Century (c)",
            "Millennium (ML)"
    };

    /**
     * Ten keys per source in the order of units, each source paired with every other unit. A key's
     * index is where its factor sits in factors.
     */
    public static final List<String> conversionKeys = Arrays.asList(
            "d|hr", "d|min", "d|s", "d|wk", "d|4tnite", "d|mon", "d|yr", "d|dek", "d|c", "d|ML",
            "hr|d", "hr|min", "hr|s", "hr|wk", "hr|4tnite", "hr|mon", "hr|yr", "hr|dek", "hr|c", "hr|ML",
            "min|d", "min|hr", "min|s", "min|wk", "min|4tnite", "min|mon", "min|yr", "min|dek", "min|c", "min|ML",
            "s|d", "s|hr", "s|min", "s|wk", "s|4tnite", "s|mon", "s|yr", "s|dek", "s|c", "s|ML",
            "wk|d", "wk|hr", "wk|min", "wk|s", "wk|4tnite", "wk|mon", "wk|yr", "wk|dek", "wk|c", "wk|ML",
            "4tnite|d", "4tnite|hr", "4tnite|min", "4tnite|s", "4tnite|wk", "4tnite|mon", "4tnite|yr", "4tnite|dek",
            "4tnite|c", "4tnite|ML",
            "mon|d", "mon|hr", "mon|min", "mon|s", "mon|wk", "mon|4tnite", "mon|yr", "mon|dek", "mon|c", "mon|ML",
            "yr|d", "yr|hr", "yr|min", "yr|s", "yr|wk", "yr|4tnite", "yr|mon", "yr|dek", "yr|c", "yr|ML",
            "dek|d", "dek|hr", "dek|min", "dek|s", "dek|wk", "dek|4tnite", "dek|mon", "dek|yr", "dek|c", "dek|ML",
            "c|d", "c|hr", "c|min", "c|s", "c|wk", "c|4tnite", "c|mon", "c|yr", "c|dek", "c|ML",
            "ML|d", "ML|hr", "ML|min", "ML|s", "ML|wk", "ML|4tnite", "ML|mon", "ML|yr", "ML|dek", "ML|c"
    );


    /**
     * Rows follow the key rows, as the trailing comments mark. In this table a year is 365 days
     * and a month is 30.437765808330 days. For example, "wk|d" at index 40 is 7.0, so 2 weeks
     * gives 14.0 days.
     */
    public static final double[] factors = new double[]{
            24.0, 1440.0, 86400.0, 0.142857142857100, 0.071428571428570, 0.032853922534820, 0.002739726027397,
            0.0002739726027397,
            2.739726027397e-05, 2.739726027397e-06, // day
            0.041666666666670, 60.0, 3600.00, 0.005952380952381, 0.002976190476190, 0.001368913438951,
            0.0001141552511416, 1.141552511416e-05, 1.141552511416e-06, 1.141552511416e-07, // hour
            0.0006944444444444, 0.016666666666670, 60.0, 9.920634920635e-05, 4.960317460317e-05, 2.281522398251e-05,
            1.902587519026e-06, 1.902587519026e-07, 1.902587519026e-08, 1.902587519026e-09, // min
            1.157407407407e-05, 0.0002777777777778, 0.016666666666670, 1.653439153439e-06, 8.267195767196e-07,
            3.802537330419e-07, 3.170979198377e-08, 3.170979198377e-09, 3.170979198377e-10, 3.170979198377e-11, // sec
            7.0, 168.0, 10080.0, 604800.0, 0.5, 0.2299774577438, 0.019178082191780, 0.001917808219178, 0.0001917808219178,
            1.917808219178e-05, // week
            14.0, 336.0, 20160.0, 1209600.0, 2.0, 0.4599549154876, 0.038356164383560, 0.003835616438356, 0.0003835616438356,
            3.835616438356e-05, // fortnite
            30.437765808330, 730.506379400000, 43830.382764000000, 2629822.965840000000, 4.348252258333,
            2.174126129167,
            0.083391139200910, 0.008339113920091, 0.0008339113920091, 8.339113920091e-05, // month
            365.0, 8760.0, 525600.0, 31536000.0, 52.142857142860, 26.071428571430, 12.000000000000, 0.100000000000,
            0.010000000000, 0.001000000000, // year
            3650.0, 87600.0, 5256000.0, 315360000.0, 521.428571428600, 260.714285714300, 120.000000000000, 10.000000000000,
            0.100000000000, 0.010000000000, // decade
            36500.0, 876000.0, 52560000.0, 3153600000.0, 5214.285714286000, 2607.142857143000, 1200.000000000000,
            100.000000000000,
            10.000000000000, 0.100000000000, // century
            365000.0, 8760000.0, 525600000.0, 31536000000.0, 52142.857142860000, 26071.428571430000, 12000.000000000000,
            1000.000000000000, 100.00000000000, 10.000000000000 // millennium
    };

    public static double result;

    /**
     * Unit arguments must be short codes such as "4tnite" or "ML". Equal codes bypass the lookup,
     * since no self-pair key exists.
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
        // Reached only when indexOf returns -1. The value returned is whatever result held before
        // this call.
        return result;

    }
}
