/*
 * Converts blood sugar readings between mmol/L and mg/dL. It uses the same parallel key/factor
 * lookup as the other converters and keeps the result in the static lastResult.
 */
package app.units.convert;

import java.util.Arrays;
import java.util.List;

import app.text.UiHelpers;

public class BloodSugarConverter {

    public static double lastResult;

    public static final String[] unitNames = new String[]{
            "Millimoles per Litre (mmol/L)", "Milligrams per Decilitre (mg/dL)"};

    // Conversions
    public static final List<String> conversionKeys = Arrays.asList("mmol/L|mg/dL", "mg/dL|mmol/L");
    /**
     * Index 0 pairs with "mmol/L|mg/dL", so 5.5 mmol/L × 18.0 = 99.0 mg/dL. Index 1 is the
     * reciprocal, 1/18.
     */
    public static final double[] factors = {
            18.0, 0.05555555555556
    };

    public static double convert(double value, String sMeasurementFrom, String sMeasurementTo) {
        if (sMeasurementFrom.equals(sMeasurementTo)) {
            double dIdentityFactor = 1;
            lastResult = value * dIdentityFactor;
        } else {
            String key = UiHelpers.concatThree(sMeasurementFrom, "|", sMeasurementTo);
            int i = conversionKeys.indexOf(key);
            if (i >= 0) {
                double dFactor = factors[i];
                lastResult = value * dFactor;
            }
        }
        return lastResult;
    }
}
