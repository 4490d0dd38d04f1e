package app.units.convert;

import java.util.Arrays;
import java.util.List;

import app.text.UiHelpers;

public class DataConverter {

    /**
     * Shared across all calls. An unknown pair returns the previous result, or 0.0 before any.
     */
    public static double lastResult;

    public static final String[] unitNames = new String[]{"Bit (bit)", "Byte (B)", "Kilobyte (KB)",
            "Megabyte (MB)", "Gigabyte (GB)", "Terabyte (TB)"};

    // Conversions
    public static final List<String> conversionKeys
            = Arrays.asList(
            "bit|B", "bit|KB", "bit|MB", "bit|GB", "bit|TB", // bit to
            "B|bit", "B|KB", "B|MB", "B|GB", "B|TB", // byte to
            "KB|bit", "KB|B", "KB|MB", "KB|GB", "KB|TB", // kilobyte to
            "MB|bit", "MB|B", "MB|KB", "MB|GB", "MB|TB", // megabyte to
            "GB|bit", "GB|B", "GB|KB", "GB|MB", "GB|TB", // gigabyte to
            "TB|bit", "TB|B", "TB|KB", "TB|MB", "TB|GB"); // terabyte to

    /**
     * Rows follow conversionKeys, with steps of 1024 between byte units. For example, "KB|bit" is
     * index 10 with factor 8192, so 2 KB gives 16384 bits.
     */
    public static final double[] factors = {
            0.125, 0.0001220703125, 1.192092895508e-07, 1.164153218269e-10, 1.136912032962e-13, // bit to B, KB, MB, GB, TB
            8.0, 0.0009765625, 9.536743164063e-07, 9.313225746155e-10, 9.095296263695e-13, // Byte (B) to bit, KB, MB, GB, TB
            8192.0, 1024.0, 0.0009765625, 9.536743164063e-07, 9.313225746155e-10, // KB to bit, B, MB, GB, TB
            8.388608E06, 1.048576E06, 1024.0, 0.0009765625, 9.536743164063e-07, // MB to bit, B, KB, GB, TB
            8.589934592E09, 1.073741824E09, 1.048576E06, 1024.0, 0.0009766, // GB to bit, B, KB, MB, TB
            8.796093022208E12, 1.099511627776E12, 1.073741824E09, 1.048576E06, 1024.0 // TB to bit, B, KB, MB, GB
    };

    public static double convert(double value, String sMeasurementFrom, String sMeasurementTo) {
        // sMeasurementFrom must be non-null, since equals is called on it.
        if (sMeasurementFrom.equals(sMeasurementTo)) {
            double dIdentityFactor = 1;
            lastResult = value * dIdentityFactor;
        } else {
            // Keys are case-sensitive, so "kb|B" finds nothing.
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
