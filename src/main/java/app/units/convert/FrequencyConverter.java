/*
 * Converts a frequency or rotational-rate value from one unit to another by table lookup. The
 * caller passes a value and two unit abbreviations, and convert joins them into a "from|to" key.
 * It finds that key's position in pairKeys and multiplies the value by the number at the same
 * position in factors, while unitNames holds the longer display names. Every outcome is stored in
 * the static lastResult field, so a pair that is not found returns whatever an earlier call left
 * there.
 */
package app.units.convert;

import app.text.UiHelpers;

import java.util.Arrays;
import java.util.List;

/**
 * Holds only static tables and one static method, with no instance state, so every caller in the
 * program shares one lastResult.
 */
public class FrequencyConverter {
    // Frequency conversion utilities with unit names and factors.

    public static final String[] unitNames = {
            "Cycle Per Second (cycle/s)","Degree per Hour (deg/h)","Degree per Minute (deg/min)","Degree per Second (deg/s)",
            "Hertz (Hz)","Kilohertz (kHz)","Megahertz (MHz)","Gigahertz (GHz)",
            "Radian per Hour (rad/h)","Radian per Minute (rad/min)","Radian per Second (rad/s)","Revolution per Hour (RPH)",
            "Revolution per Minute (RPM)","Revolution per Second (RPS)"};

    /**
     * Each key is a source abbreviation, a bar, then a target abbreviation, for example
     * "cycle/s|Hz" at index 3. No key pairs a unit with itself, because convert handles equal
     * units before any lookup. A key at index i is paired with factors[i], so inserting or
     * removing a key needs the same edit at the same position in factors.
     */
    public static final List<String> pairKeys = Arrays.asList(
            "cycle/s|deg/h","cycle/s|deg/min","cycle/s|deg/s","cycle/s|Hz","cycle/s|kHz","cycle/s|MHz","cycle/s|GHz",
            "cycle/s|rad/h","cycle/s|rad/min","cycle/s|rad/s","cycle/s|RPH","cycle/s|RPM","cycle/s|RPS",
            "deg/h|cycle/s","deg/h|deg/min","deg/h|deg/s","deg/h|Hz","deg/h|kHz","deg/h|MHz","deg/h|GHz",
            "deg/h|rad/h","deg/h|rad/min","deg/h|rad/s","deg/h|RPH","deg/h|RPM","deg/h|RPS",
            "deg/min|cycle/s","deg/min|deg/h","deg/min|deg/s","deg/min|Hz","deg/min|kHz","deg/min|MHz","deg/min|GHz",
            "deg/min|rad/h","deg/min|rad/min","deg/min|rad/s","deg/min|RPH","deg/min|RPM","deg/min|RPS",
            "deg/s|cycle/s","deg/s|deg/h","deg/s|deg/min","deg/s|Hz","deg/s|kHz","deg/s|MHz","deg/s|GHz",
            "deg/s|rad/h","deg/s|rad/min","deg/s|rad/s","deg/s|RPH","deg/s|RPM","deg/s|RPS",
            "Hz|cycle/s","Hz|deg/h","Hz|deg/min","Hz|deg/s","Hz|kHz","Hz|MHz","Hz|GHz",
            "Hz|rad/h","Hz|rad/min","Hz|rad/s","Hz|RPH","Hz|RPM","Hz|RPS",
            "kHz|cycle/s","kHz|deg/h","kHz|deg/min","kHz|deg/s","kHz|Hz","kHz|MHz","kHz|GHz",
            "kHz|rad/h","kHz|rad/min","kHz|rad/s","kHz|RPH","kHz|RPM","kHz|RPS",
            "MHz|cycle/s","MHz|deg/h","MHz|deg/min","MHz|deg/s","MHz|Hz","MHz|kHz","MHz|GHz",
            "MHz|rad/h","MHz|rad/min","MHz|rad/s","MHz|RPH","MHz|RPM","MHz|RPS",
            "GHz|cycle/s","GHz|deg/h","GHz|deg/min","GHz|deg/s","GHz|Hz","GHz|kHz","GHz|MHz",
            "GHz|rad/h","GHz|rad/min","GHz|rad/s","GHz|RPH","GHz|RPM","GHz|RPS",
            "rad/h|cycle/s","rad/h|deg/h","rad/h|deg/min","rad/h|deg/s","rad/h|Hz","rad/h|kHz","rad/h|MHz","rad/h|GHz",
            "rad/h|rad/min","rad/h|rad/s","rad/h|RPH","rad/h|RPM","rad/h|RPS",
            "rad/min|cycle/s","rad/min|deg/h","rad/min|deg/min","rad/min|deg/s","rad/min|Hz","rad/min|kHz","rad/min|MHz","rad/min|GHz",
            "rad/min|rad/h","rad/min|rad/s","rad/min|RPH","rad/min|RPM","rad/min|RPS",
            "rad/s|cycle/s","rad/s|deg/h","rad/s|deg/min","rad/s|deg/s","rad/s|Hz","rad/s|kHz","rad/s|MHz","rad/s|GHz",
            "rad/s|rad/h","rad/s|rad/min","rad/s|RPH","rad/s|RPM","rad/s|RPS",
            "RPH|cycle/s","RPH|deg/h","RPH|deg/min","RPH|deg/s","RPH|Hz","RPH|kHz","RPH|MHz","RPH|GHz",
            "RPH|rad/h","RPH|rad/min","RPH|rad/s","RPH|RPM","RPH|RPS",
            "RPM|cycle/s","RPM|deg/h","RPM|deg/min","RPM|deg/s","RPM|Hz","RPM|kHz","RPM|MHz","RPM|GHz",
            "RPM|rad/h","RPM|rad/min","RPM|rad/s","RPM|RPH","RPM|RPS",
            "RPS|cycle/s","RPS|deg/h","RPS|deg/min","RPS|deg/s","RPS|Hz","RPS|kHz","RPS|MHz","RPS|GHz",
            "RPS|rad/h","RPS|rad/min","RPS|rad/s","RPS|RPH","RPS|RPM");

    // Conversion factor table aligned with pairKeys.
    public static final double[] factors = {
            1296000.00, 21600.00, 360.00, 1.00, 0.00100000, 0.00000100, 0.00000000100, 22619.46700000, 376.99112000,
            6.28318530010000, 3600.00, 60.00, 1.00, 0.00000077160, 0.01670000, 0.00028000, 0.00000077160, 0.00000000077160,
            0.00000000000077160, 0.00000000000000077160, 0.01700000, 0.00030000, 0.00000500, 0.00280000, 0.00004600,
            0.00000077160, 0.00004600, 60.00, 0.01670000, 0.00004630, 0.00000004630, 0.00000000004630, 0.00000000000004630,
            1.04720000, 0.01745000, 0.00029000, 0.16700000, 0.00280000, 0.00004600, 0.00278000, 3600.00, 60.00, 0.00278000,
            0.00000278000, 0.00000000278000, 0.00000000000278000, 62.83200000, 1.04720000, 0.01745000, 10.00, 0.16700000,
            0.00278000, 1.00, 1296000.00, 21600.00, 360.00, 0.00100000, 0.00000100, 0.00000000100, 22619.46700000,
            376.99112000, 6.28320000, 3600.00, 60.00, 1.00, 1000.00, 1296000000.00, 21600000.00, 360000.00, 1000.00,
            0.00100000, 0.00000100, 22619467.00000000, 376991.12000000, 6283.20000000, 3600000.00, 60000.00, 1000.00,
            1000000.00, 1296000000000.00, 21600000000.00, 360000000.00, 1000000.00, 1000.00, 0.00100000, 22619467000.00,
            376991120.00, 6283200.00, 3600000000.00, 60000000.00, 1000000.00, 1000000000.00, 1296000000000000.00,
            21600000000000.00, 360000000000.00, 1000000000.00, 1000000.00, 1000.00, 22619467000000.00, 376991120000.00,
            6283200000.00, 3600000000000.00, 60000000000.00, 1000000000.00, 0.00004421000, 57.29580000, 0.95500000,
            0.01592000, 0.00004421000, 0.00000004421, 0.00000000004421, 0.00000000000004421, 0.01670000, 0.00027800,
            0.15900000, 0.00265300, 0.00004421000, 0.00265300, 3437.74680000, 57.29578000, 0.95500000, 0.00265260,
            0.00000265260, 0.00000000265260, 0.00000000000265260, 60.00000000, 0.01670000, 9.55000000, 0.16000000,
            0.00270000, 0.16000000, 206264.80650000, 3437.74700000, 57.29600000, 0.16000000, 0.00016000, 0.00000016000,
            0.00000000016000, 3600.00, 60.00, 572.96000000, 9.55000000, 0.16000000, 0.00027800, 360.00, 6.00, 0.10000000,
            0.00027800, 0.00000027800, 0.00000000027800, 0.00000000000027800, 6.28320000, 0.10472000, 0.00174500,
            0.01670000, 0.00027800, 0.01670000, 21600.00, 360.00, 6.00, 0.01670000, 0.00001670, 0.00000001670,
            0.00000000001670, 376.99000000, 6.28300000, 0.10500000, 60.00, 0.01670000, 1.00, 1296000.00, 21600.00,
            360.00, 1.00, 0.00100000, 0.00000100, 0.00000000100, 22619.46700000, 376.99112000, 6.28318530010000,
            3600.00, 60.00,
    };

    // Result of the last successful conversion; returned again for unknown pairs.
    public static double lastResult = 0.0;

    /**
     * Convert a frequency value between supported units.
     * @param value Numeric value to convert.
     * @param from Source unit label.
     * @param to Target unit label.
     * @return Converted value or last successful result when pair is missing.
     */
    public static double convert(double value, String from, String to) {
        // Equal labels skip the lookup, so any string, even one that appears in no key, converts
        // to itself; a null from throws NullPointerException here.
        if (from.equals(to)) {
            // Multiplying by 1.0 returns the value as given, including NaN and infinities, and
            // still records it as the last result.
            lastResult = value * 1.0;
        } else {
            // The key is built from the short abbreviations, not the full unitNames entries, so
            // passing "Hertz (Hz)" as from matches nothing and falls through to the stale result.
            String key = UiHelpers.concatThree(from, "|", to);
            // indexOf scans the list from the start using exact, case-sensitive equals, so
            // "hz|kHz" gives -1; if a key appeared twice, the first position would be used.
            int idx = pairKeys.indexOf(key);
            // A negative index means the pair is unknown, so the branch is skipped and lastResult
            // keeps its earlier value, which is 0.0 before any successful call.
            if (idx >= 0) {
                // Worked example: convert(5, "cycle/s", "Hz") finds index 3, where factors[3] is
                // 1.00, so lastResult becomes 5.0.
                lastResult = value * factors[idx];
            }
        }
        // Both the found and not-found paths return the shared field, so the answer for an unknown
        // pair depends on which conversion in any part of the program ran last.
        return lastResult;
    }
}
