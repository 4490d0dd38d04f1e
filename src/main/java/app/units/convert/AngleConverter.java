/*
 * Converts an angle between four units by multiplying by one fixed factor. The factor is picked
 * with a "from|to" key: conversionKeys and factors are parallel, so the key's index in the list is
 * the factor's index in the array. Each successful conversion is stored in the shared static
 * lastResult, which convert returns.
 */
package app.units.convert;

import java.util.Arrays;
import java.util.List;

import app.text.UiHelpers;

public class AngleConverter {

    public static double lastResult;

    public static final String[] unitNames = new String[]{
            "Degree (deg)", "Full Circle (fc)", "Grad (grad)", "Radian (rad)"};

    // Conversions
    public static final List<String> conversionKeys
            = Arrays.asList(
            "deg|fc", "deg|grad", "deg|rad",
            "fc|deg", "fc|grad", "fc|rad",
            "grad|deg", "grad|fc", "grad|rad",
            "rad|deg", "rad|fc", "rad|grad");

    /**
     * Must stay in the same order as conversionKeys: "deg|rad" is index 2, so 180 deg gives 180 ×
     * 0.01745329251994 ≈ 3.14159 rad.
     */
    public static final double[] factors = {
            0.002777777777778, 1.111111111111, 0.01745329251994, // deg to fc, grad, rad
            360.0, 400.0, 6.283185307179, // fc to deg, grad, rad
            0.9, 0.0025, 0.01570796326795, // grad to deg, fc, rad
            57.29577951308, 0.1591549430919, 63.66197723676, // rad to deg, fc, grad
    };

    public static double convert(double value, String sMeasurementFrom, String sMeasurementTo) {
        if (sMeasurementFrom.equals(sMeasurementTo)) {
            double dIdentityFactor = 1;
            lastResult = value * dIdentityFactor;
        } else {
            String key = UiHelpers.concatThree(sMeasurementFrom, "|", sMeasurementTo);
            int i = conversionKeys.indexOf(key);
            // indexOf returns -1 for a pair not in the list, and then lastResult is left
            // untouched. The caller gets the previous conversion back, or 0.0 if none has run yet.
            if (i >= 0) {
                double dFactor = factors[i];
                lastResult = value * dFactor;
            }
        }
        return lastResult;
    }
}
