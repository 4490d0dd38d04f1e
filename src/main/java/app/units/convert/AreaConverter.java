package app.units.convert;

import java.util.Arrays;
import java.util.List;

import app.text.UiHelpers;

public class AreaConverter {

    /**
     * Shared across all calls. An unknown pair returns whatever the last conversion produced.
     */
    public static double lastResult;

    public static final String[] unitNames = new String[]{
            "Square Foot (ft²)", "Square Metre (m²)", "Square Kilometre (km²)",
            "Square Mile (mi²)", "Acre (acre)", "Hectare (ha)",};

    // Conversions
    public static final List<String> conversionKeys
            = Arrays.asList(
            "ft²|m²", "ft²|km²", "ft²|mi²", "ft²|acre", "ft²|ha",
            "m²|ft²", "m²|km²", "m²|mi²", "m²|acre", "m²|ha",
            "km²|ft²", "km²|m²", "km²|mi²", "km²|acre", "km²|ha",
            "mi²|ft²", "mi²|m²", "mi²|km²", "mi²|acre", "mi²|ha",
            "acre|ft²", "acre|m²", "acre|km²", "acre|mi²", "acre|ha",
            "ha|ft²", "ha|m²", "ha|km²", "ha|mi²", "ha|acre");

    /**
     * Rows follow conversionKeys: six source units × five targets = 30. For example, "acre|ft²" is
     * index 20 with factor 43560, so 2 acres gives 87120 ft².
     */
    public static final double[] factors = {
            0.092903, 9.290304e-08, 3.587006428e-08, 2.2957e-05, 9.29e-06, // ft² to m², km², mi², acre, ha
            10.7639104167, 1e-06, 3.861021585425e-07, 0.0002471053814672, 0.0001, // m² to ft², km², mi², acre, ha
            1.07639104167E07, 1E06, 0.3861021585425, 247.1053814672, 100.0, // km² to ft², m², mi², acre, ha
            2.78784E07, 2.589988110336E06, 2.589988110336, 640.0, 258.9988110336, // mi² to ft², m², km², acre, ha
            43560.0, 4046.8564224, 0.0040468564224, 0.0015625, 0.40468564224, // acre to ft², m², km², mi², ha
            107639.104167, 10000.0, 0.01, 0.003861021585424, 2.471053814672  // ha to ft²,  m², km², mi², acre
    };

    public static double convert(double value, String sMeasurementFrom, String sMeasurementTo) {
        // Identical units skip the lookup, since no "x|x" keys exist. sMeasurementFrom must be
        // non-null.
        if (sMeasurementFrom.equals(sMeasurementTo)) {
            double dIdentityFactor = 1;
            lastResult = value * dIdentityFactor;
        } else {
            // Keys use symbols such as "m²", and the lookup is exact and case-sensitive, so "m2"
            // finds nothing.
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
