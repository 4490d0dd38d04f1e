package app.units.convert;

import java.util.Arrays;
import java.util.List;

import app.text.UiHelpers;

public class AstronomicalConverter {

    /**
     * Shared across all calls and every unit pair, so the last successful result outlives the call
     * that made it.
     */
    public static double lastResult;

    public static final String[] unitNames = new String[]{"Parsec (pc)", "Astronomical Unit (au)", "Light Year (ly)",
            "Light Week (lwk)", "Light Day (ld)", "Light Hour (lhr)", "Light Minute (lmin)", "Light Second (lsec)"};

    /**
     * 8 units × 7 targets = 56 keys, grouped by source unit. Self pairs are left out and handled
     * by the equality check in convert.
     */
    public static final List<String> conversionKeys = Arrays.asList(
            "pc|au", "pc|ly", "pc|lwk", "pc|ld", "pc|lhr", "pc|lmin", "pc|lsec", // parsecs to
            "au|pc", "au|ly", "au|lwk", "au|ld", "au|lhr", "au|lmin", "au|lsec", // astronomical unit to
            "ly|pc", "ly|au", "ly|lwk", "ly|ld", "ly|lhr", "ly|lmin", "ly|lsec", // light years to
            "lwk|pc", "lwk|au", "lwk|ly", "lwk|ld", "lwk|lhr", "lwk|lmin", "lwk|lsec", // light week to
            "ld|pc", "ld|au", "ld|ly", "ld|lwk", "ld|lhr", "ld|lmin", "ld|lsec", // light day to
            "lhr|pc", "lhr|au", "lhr|ly", "lhr|lwk", "lhr|ld", "lhr|lmin", "lhr|lsec", // light hour to
            "lmin|pc", "lmin|au", "lmin|ly", "lmin|lwk", "lmin|ld", "lmin|lhr", "lmin|lsec", // light minute to
            "lsec|pc", "lsec|au", "lsec|ly", "lsec|lwk", "lsec|ld", "lsec|lhr", "lsec|lmin");

    /**
     * Each row of seven factors matches the key row above it. For example, "ly|ld" is index 17
     * with factor 365.25, so 2 ly gives 730.5 ld.
     */
    public static final double[] factors = { // ordered by unit you're converting from
            206264.8077366, 3.2615638, 170.1837397071, 1191.28617795, 28590.8682708, 1.715452096248E06, 1.029271257749E08, // parsecs to au, ly, lwk, ld, lhr, lmin, lsec
            4.848136776084e-06, 1.581250740633e-05, 0.0008250740471658, 0.00577551833016, 0.1386124399239, 8.316746395431, 499.0047837259, // astronomical units to pc, ly, lwk, ld, lhr, lmin, lsec
            0.3066013916392, 63241.07709824, 52.17857142857, 365.25, 8766.0, 525960.0, 3.15576E07, // light years to pc, au, lwk, ld, lhr, lmin, lsec
            0.005876002030046, 1212.012428988, 0.01916495550993, 7.0, 168.0, 10080.0, 604800.0, // light week to pc, au, ly, ld, lhr, lmin, lsec
            0.0008394288614352, 173.1446327125, 0.002737850787132, 0.1428571428571, 24.0, 1440.0, 86400.0, // light day to pc, au, ly, lwk, lhr, lmin, lsec
            3.49762025598e-05, 7.214359696355, 0.0001140771161305, 0.005952380952381, 0.04166666666667, 60.0, 3600.0, // light hour to pc, au, ly, lwk, ld, lmin, lsec
            5.8293670933e-07, 0.1202393282726, 1.901285268842e-06, 9.920634920635e-05, 0.0006944444444444, 0.01666666666667, 60.0, // light minute to pc, au, ly, lwk, ld, lhr, lsec
            9.715611822166e-09, 0.002003988804543, 3.168808781403e-08, 1.653439153439e-06, 1.157407407407e-05, 0.0002777777777778, 0.01666666666667, // light second to pc, au, ly, lwk, ld, lhr, lmin
    };

    public static double convert(double value, String sMeasurementFrom, String sMeasurementTo) {
        // sMeasurementFrom must be non-null, since equals is called on it.
        if (sMeasurementFrom.equals(sMeasurementTo)) {
            double dIdentityFactor = 1;
            lastResult = value * dIdentityFactor;
        } else {
            String key = UiHelpers.concatThree(sMeasurementFrom, "|", sMeasurementTo);
            int i = conversionKeys.indexOf(key);
            // On a miss, value is ignored and the earlier lastResult is returned, or 0.0 if there
            // was no earlier result.
            if (i >= 0) {
                double dFactor = factors[i];
                lastResult = value * dFactor;
            }
        }
        return lastResult;
    }
}
