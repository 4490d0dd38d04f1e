package app.units.convert;

import app.text.UiHelpers;

import java.util.Arrays;
import java.util.List;

/**
 * Converts by one multiplication per ordered pair, using parallel tables of 8 × 7 = 56 entries.
 * The position of a key in pairKeys is the index into factors.
 */
public class LuminanceConverter {

    // Supported luminance units in display order.
    public static final String[] unitNames = {
            "Candela per Centimeter² (cd/cm²)","Candela per Foot² (cd/ft²)","Candela per Meter² (cd/m²)","Foot-lambert (fL)",
            "Kilocandela per Meter² (kcd/m²)","Lambert (L)","Nit (nt)","Stilb (sb)"
    };

    // Pair keys in factor table order.
    public static final List<String> pairKeys = Arrays.asList(
            "cd/cm²|cd/ft²","cd/cm²|cd/m²","cd/cm²|fL","cd/cm²|kcd/m²","cd/cm²|L","cd/cm²|nt","cd/cm²|sb",
            "cd/ft²|cd/cm²","cd/ft²|cd/m²","cd/ft²|fL","cd/ft²|kcd/m²","cd/ft²|L","cd/ft²|nt","cd/ft²|sb",
            "cd/m²|cd/cm²","cd/m²|cd/ft²","cd/m²|fL","cd/m²|kcd/m²","cd/m²|L","cd/m²|nt","cd/m²|sb",
            "fL|cd/cm²","fL|cd/ft²","fL|cd/m²","fL|kcd/m²","fL|L","fL|nt","fL|sb",
            "kcd/m²|cd/cm²","kcd/m²|cd/ft²","kcd/m²|cd/m²","kcd/m²|fL","kcd/m²|L","kcd/m²|nt","kcd/m²|sb",
            "L|cd/cm²","L|cd/ft²","L|cd/m²","L|fL","L|kcd/m²","L|nt","L|sb",
            "nt|cd/cm²","nt|cd/ft²","nt|cd/m²","nt|fL","nt|kcd/m²","nt|L","nt|sb",
            "sb|cd/cm²","sb|cd/ft²","sb|cd/m²","sb|fL","sb|kcd/m²","sb|L","sb|nt"
    );

    // Conversion factor table aligned with pairKeys.
    public static final double[] factors = {
            929.0304, 10000.00, 2918.63508, 10.00, 3.1416, 10000.00, 1.00,
            0.00107640, 10.76400000, 3.14160000, 0.01076400, 0.00338200, 10.76400000, 0.00107640,
            0.00010000, 0.09290000, 0.291863508, 0.00100000, 0.00031416, 1.00000000, 0.00010000,
            0.000342626, 0.31831000, 3.42626000, 0.00342626, 0.00107640, 3.42626000, 0.000342626,
            0.10000000, 92.90304000, 1000.00000000, 291.86350800, 0.31416000, 1000.00000000, 0.10000000,
            0.31831000, 295.71956000, 3183.10000000, 929.03040000, 3.18310000, 3183.10000000, 0.31831000,
            0.00010000, 0.09290304, 1.00000000, 0.291863508, 0.00100000, 0.00031416, 0.00010000,
            1.00000000, 929.03040000, 10000.00000000, 2918.63508000, 10.00000000, 3.14160000, 10000.00000000
    };

    // Result of the last successful conversion; returned again for unknown pairs.
    public static double lastResult = 0.0;

    /**
     * Convert a luminance value between supported units.
     *
     * @param value Value to convert.
     * @param from Source unit label.
     * @param to Target unit label.
     * @return Converted value or previous result if the pair is unknown.
     */
    public static double convert(double value, String from, String to) {
        // from must be non-null, or equals throws NullPointerException. Same-unit pairs have no
        // table entry and are handled here.
        if (from.equals(to)) {
            lastResult = value * 1.0;
        } else {
            String key = UiHelpers.concatThree(from, "|", to);
            // The match must be exact, including the superscript ² character in labels such as
            // "cd/m²".
            int idx = pairKeys.indexOf(key);
            // On a miss, the previous lastResult, from any earlier call, or 0.0, is returned
            // unchanged.
            if (idx >= 0) {
                // Example: "cd/cm²|cd/m²" is index 1 with factor 10000, so 0.5 gives 5000.
                lastResult = value * factors[idx];
            }
        }
        return lastResult;
    }
}
