/*
 * Converts a flow rate between fifteen volume-per-time units by multiplying the entered value by
 * one fixed factor. Three parallel tables drive it: display labels, a list of "from|to" keys built
 * from the short symbols inside each label's brackets, and a factor array read at the same index
 * as the matching key. convertFlow joins the two unit symbols into a key, finds the key's position
 * with a linear search, and scales the value by the factor at that position. Each outcome is
 * stored in the static lastResult, which is also what a call returns when no key matches.
 */
package app.units.convert;

import java.util.Arrays;
import java.util.List;

/**
 * Every member is static, so the class is used without an instance, and all callers share one
 * lastResult.
 */
public class FlowRateConverter {
    /**
     * The text inside the brackets is the symbol convertFlow expects, so a caller has to pass the
     * bracketed part, such as "L/s". A whole label like "Litre per Second (L/s)" matches no key.
     * The superscript three is U+00B3, the same character the keys use.
     */
    public static final String[] flowUnitNames = {"Cubic Metre per Second (m\u00B3/s)", "Cubic Metre per Minute (m\u00B3/min)", "Cubic Metre per Hour (m\u00B3/hr)", "Litre per Second (L/s)", "Litre per Minute (L/min)", "Litre per Hour (L/hr)", "Cubic Foot per Second (ft\u00B3/s)", "Cubic Foot per Minute (ft\u00B3/min)", "Cubic Foot per Hour (ft\u00B3/hr)", "UK Gallons per Second (gal-UK/s)", "UK Gallons per Minute (gal-UK/min)", "UK Gallons per Hour (gal-UK/hr)", "US Gallons per Second (gal-US/s)", "US Gallons per Minute (gal-US/min)", "US Gallons per Hour (gal-US/hr)"};
    // "from|to" unit pairs; each index matches the factor at the same index in flowFactors
    public static final List<String> flowConversionKeys = Arrays.asList("m\u00B3/s|m\u00B3/min", "m\u00B3/s|m\u00B3/hr", "m\u00B3/s|L/s", "m\u00B3/s|L/min", "m\u00B3/s|L/hr", "m\u00B3/s|ft\u00B3/s", "m\u00B3/s|ft\u00B3/min", "m\u00B3/s|ft\u00B3/hr", "m\u00B3/s|gal-UK/s", "m\u00B3/s|gal-UK/min", "m\u00B3/s|gal-UK/hr", "m\u00B3/s|gal-US/s", "m\u00B3/s|gal-US/min", "m\u00B3/s|gal-US/hr", "m\u00B3/min|m\u00B3/s", "m\u00B3/min|m\u00B3/hr", "m\u00B3/min|L/s", "m\u00B3/min|L/min", "m\u00B3/min|L/hr", "m\u00B3/min|ft\u00B3/s", "m\u00B3/min|ft\u00B3/min", "m\u00B3/min|ft\u00B3/hr", "m\u00B3/min|gal-UK/s", "m\u00B3/min|gal-UK/min", "m\u00B3/min|gal-UK/hr", "m\u00B3/min|gal-US/s", "m\u00B3/min|gal-US/min", "m\u00B3/min|gal-US/hr", "m\u00B3/hr|m\u00B3/s", "m\u00B3/hr|m\u00B3/min", "m\u00B3/hr|L/s", "m\u00B3/hr|L/min", "m\u00B3/hr|L/hr", "m\u00B3/hr|ft\u00B3/s", "m\u00B3/hr|ft\u00B3/min", "m\u00B3/hr|ft\u00B3/hr", "m\u00B3/hr|gal-UK/s", "m\u00B3/hr|gal-UK/min", "m\u00B3/hr|gal-UK/hr", "m\u00B3/hr|gal-US/s", "m\u00B3/hr|gal-US/min", "m\u00B3/hr|gal-US/hr", "L/s|m\u00B3/s", "L/s|m\u00B3/min", "L/s|m\u00B3/hr", "L/s|L/min", "L/s|L/hr", "L/s|ft\u00B3/s", "L/s|ft\u00B3/min", "L/s|ft\u00B3/hr", "L/s|gal-UK/s", "L/s|gal-UK/min", "L/s|gal-UK/hr", "L/s|gal-US/s", "L/s|gal-US/min", "L/s|gal-US/hr", "L/min|m\u00B3/s", "L/min|m\u00B3/min", "L/min|m\u00B3/hr", "L/min|L/s", "L/min|L/hr", "L/min|ft\u00B3/s", "L/min|ft\u00B3/min", "L/min|ft\u00B3/hr", "L/min|gal-UK/s", "L/min|gal-UK/min", "L/min|gal-UK/hr", "L/min|gal-US/s", "L/min|gal-US/min", "L/min|gal-US/hr", "L/hr|m\u00B3/s", "L/hr|m\u00B3/min", "L/hr|m\u00B3/hr", "L/hr|L/s", "L/hr|L/min", "L/hr|ft\u00B3/s", "L/hr|ft\u00B3/min", "L/hr|ft\u00B3/hr", "L/hr|gal-UK/s", "L/hr|gal-UK/min", "L/hr|gal-UK/hr", "L/hr|gal-US/s", "L/hr|gal-US/min", "L/hr|gal-US/hr", "ft\u00B3/s|m\u00B3/s", "ft\u00B3/s|m\u00B3/min", "ft\u00B3/s|m\u00B3/hr", "ft\u00B3/s|L/s", "ft\u00B3/s|L/min", "ft\u00B3/s|L/hr", "ft\u00B3/s|ft\u00B3/min", "ft\u00B3/s|ft\u00B3/hr", "ft\u00B3/s|gal-UK/s", "ft\u00B3/s|gal-UK/min", "ft\u00B3/s|gal-UK/hr", "ft\u00B3/s|gal-US/s", "ft\u00B3/s|gal-US/min", "ft\u00B3/s|gal-US/hr", "ft\u00B3/min|m\u00B3/s", "ft\u00B3/min|m\u00B3/min", "ft\u00B3/min|m\u00B3/hr", "ft\u00B3/min|L/s", "ft\u00B3/min|L/min", "ft\u00B3/min|L/hr", "ft\u00B3/min|ft\u00B3/s", "ft\u00B3/min|ft\u00B3/hr", "ft\u00B3/min|gal-UK/s", "ft\u00B3/min|gal-UK/min", "ft\u00B3/min|gal-UK/hr", "ft\u00B3/min|gal-US/s", "ft\u00B3/min|gal-US/min", "ft\u00B3/min|gal-US/hr", "ft\u00B3/hr|m\u00B3/s", "ft\u00B3/hr|m\u00B3/min", "ft\u00B3/hr|m\u00B3/hr", "ft\u00B3/hr|L/s", "ft\u00B3/hr|L/min", "ft\u00B3/hr|L/hr", "ft\u00B3/hr|ft\u00B3/s", "ft\u00B3/hr|ft\u00B3/min", "ft\u00B3/hr|gal-UK/s", "ft\u00B3/hr|gal-UK/min", "ft\u00B3/hr|gal-UK/hr", "ft\u00B3/hr|gal-US/s", "ft\u00B3/hr|gal-US/min", "ft\u00B3/hr|gal-US/hr", "gal-UK/s|m\u00B3/s", "gal-UK/s|m\u00B3/min", "gal-UK/s|m\u00B3/hr", "gal-UK/s|L/s", "gal-UK/s|L/min", "gal-UK/s|L/hr", "gal-UK/s|ft\u00B3/s", "gal-UK/s|ft\u00B3/min", "gal-UK/s|ft\u00B3/hr", "gal-UK/s|gal-UK/min", "gal-UK/s|gal-UK/hr", "gal-UK/s|gal-US/s", "gal-UK/s|gal-US/min", "gal-UK/s|gal-US/hr", "gal-UK/min|m\u00B3/s", "gal-UK/min|m\u00B3/min", "gal-UK/min|m\u00B3/hr", "gal-UK/min|L/s", "gal-UK/min|L/min", "gal-UK/min|L/hr", "gal-UK/min|ft\u00B3/s", "gal-UK/min|ft\u00B3/min", "gal-UK/min|ft\u00B3/hr", "gal-UK/min|gal-UK/s", "gal-UK/min|gal-UK/hr", "gal-UK/min|gal-US/s", "gal-UK/min|gal-US/min", "gal-UK/min|gal-US/hr", "gal-UK/hr|m\u00B3/s", "gal-UK/hr|m\u00B3/min", "gal-UK/hr|m\u00B3/hr", "gal-UK/hr|L/s", "gal-UK/hr|L/min", "gal-UK/hr|L/hr", "gal-UK/hr|ft\u00B3/s", "gal-UK/hr|ft\u00B3/min", "gal-UK/hr|ft\u00B3/hr", "gal-UK/hr|gal-UK/s", "gal-UK/hr|gal-UK/min", "gal-UK/hr|gal-US/s", "gal-UK/hr|gal-US/min", "gal-UK/hr|gal-US/hr", "gal-US/s|m\u00B3/s", "gal-US/s|m\u00B3/min", "gal-US/s|m\u00B3/hr", "gal-US/s|L/s", "gal-US/s|L/min", "gal-US/s|L/hr", "gal-US/s|ft\u00B3/s", "gal-US/s|ft\u00B3/min", "gal-US/s|ft\u00B3/hr", "gal-US/s|gal-UK/s", "gal-US/s|gal-UK/min", "gal-US/s|gal-UK/hr", "gal-US/s|gal-US/min", "gal-US/s|gal-US/hr", "gal-US/min|m\u00B3/s", "gal-US/min|m\u00B3/min", "gal-US/min|m\u00B3/hr", "gal-US/min|L/s", "gal-US/min|L/min", "gal-US/min|L/hr", "gal-US/min|ft\u00B3/s", "gal-US/min|ft\u00B3/min", "gal-US/min|ft\u00B3/hr", "gal-US/min|gal-UK/s", "gal-US/min|gal-UK/min", "gal-US/min|gal-UK/hr", "gal-US/min|gal-US/s", "gal-US/min|gal-US/hr", "gal-US/hr|m\u00B3/s", "gal-US/hr|m\u00B3/min", "gal-US/hr|m\u00B3/hr", "gal-US/hr|L/s", "gal-US/hr|L/min", "gal-US/hr|L/hr", "gal-US/hr|ft\u00B3/s", "gal-US/hr|ft\u00B3/min", "gal-US/hr|ft\u00B3/hr", "gal-US/hr|gal-UK/s", "gal-US/hr|gal-UK/min", "gal-US/hr|gal-UK/hr", "gal-US/hr|gal-US/s", "gal-US/hr|gal-US/min");
    /**
     * Each entry is the multiplier that takes a value in the first unit of the key at the same
     * index to the second unit. This array must stay in step with flowConversionKeys, because
     * adding or removing an entry in only one of them shifts every later pairing. Example: index 2
     * pairs with "m³/s|L/s" and holds 1000.00, so 2 m³/s becomes 2000 L/s.
     */
    public static final double[] flowFactors = {60.00d, 3600.00d, 1000.00d, 60000.00d, 3600000.00d, 35.3150d, 2118.8800d, 127132.7980d, 219.9700d, 13198.1550d, 791889.2940d, 264.1720d, 15850.3230d, 951019.3890d, 0.0166700d, 60.00d, 16.6700d, 1000.00d, 60000.00d, 0.589d, 35.3150d, 2118.8800d, 3.6660d, 219.9700d, 13198.1550d, 4.4029d, 264.1721d, 15850.3230d, 0.00027780d, 0.0166700d, 0.27780d, 16.6700d, 1000.00d, 0.0098100d, 0.5886d, 35.3150d, 0.0611d, 3.6660d, 219.9690d, 0.0734d, 4.4028700d, 264.1721d, 0.001d, 0.06d, 3.60d, 60.00d, 3600.00d, 0.0353150d, 2.1188800d, 127.1327980d, 0.2199690d, 13.1981550d, 791.8892940d, 0.2641721d, 15.8503230d, 951.0193890d, 0.000016670d, 0.001d, 0.06d, 0.016670d, 60.00d, 0.00058860d, 0.0353150d, 2.1188800d, 0.0036660d, 0.2199690d, 13.1981550d, 0.0044030d, 0.2641721d, 15.8503230d, 0.00000027780d, 0.000016670d, 0.001d, 0.00027780d, 0.0166700d, 0.00000980963d, 0.00058860d, 0.0353150d, 0.000061103d, 0.0036660d, 0.2199690d, 0.00007340d, 0.004403d, 0.2641721d, 0.0283170d, 1.6990d, 101.9410d, 28.3170d, 1699.0d, 101941.0d, 60.00d, 3600.00d, 6.2288d, 373.7300d, 22423.8080d, 7.4810d, 448.8310d, 26929.8710d, 0.000472d, 0.028317d, 1.6990d, 0.472d, 28.3170d, 1699.0d, 0.016670d, 60.00d, 0.103800d, 6.2288d, 373.7300d, 0.12470d, 7.4810d, 448.8310d, 0.0000078658d, 0.000472d, 0.028317d, 0.0078658d, 0.472d, 28.3170d, 0.00027780d, 0.016670d, 0.0017300d, 0.103814d, 6.2288d, 0.002078d, 0.12470d, 7.4810d, 0.00455d, 0.2727654d, 16.3659d, 4.5460d, 272.7654d, 16365.9d, 0.1605437d, 9.63262d, 577.957d, 60.00d, 3600.00d, 1.20d, 72.00d, 4323.420d, 0.0000757700d, 0.004550d, 0.2727654d, 0.075770d, 4.5500d, 272.7654d, 0.00267573d, 0.1605437d, 9.63262d, 0.016670d, 60.00d, 0.020d, 1.20d, 72.00d, 0.0000012630d, 0.000075770d, 0.004550d, 0.001262803d, 0.075770d, 4.5500d, 0.0000446d, 0.00267600d, 0.1605437d, 0.00027780d, 0.016670d, 0.00033360d, 0.020d, 1.20d, 0.003785410d, 0.2271d, 13.6270d, 3.7850d, 227.1250d, 13627.4820d, 0.1337d, 8.020d, 481.250d, 0.8327d, 49.9600d, 2997.630d, 60.00d, 3600.00d, 0.00006310d, 0.00378541d, 0.2271d, 0.0631d, 3.7850d, 227.1250d, 0.002228d, 0.1337d, 8.0200d, 0.0140d, 0.8330d, 49.96d, 0.016670d, 60.00d, 0.00000110d, 0.0000631d, 0.00378541d, 0.00110d, 0.0631d, 3.78541d, 0.00003713d, 0.002228d, 0.1336800d, 0.00023130d, 0.013878d, 0.8326740d, 0.00027780d, 0.016670d};

    public static String TAG = "d.a.a.a.a.t";
    /**
     * Starts at 0.0 and is public and not final, so any code can overwrite it. convertFlow returns
     * it as it stands when a pair is not found.
     */
    public static double lastResult = 0.0;
    // An unknown unit pair leaves the previous result unchanged
    public static double convertFlow(double enteredDouble, String conversionUnit1, String conversionUnit2)
    {
        // Same-unit requests are answered here because the key list holds no "x|x" entries.
        // Without this branch, m³/s to m³/s would find no index and return a stale value. A null
        // first unit throws NullPointerException on this call.
        if (conversionUnit1.equals(conversionUnit2)) {
            // Multiplying by 1.0 returns the entered value as is, including NaN and infinities.
            lastResult = (enteredDouble * 1.0);
        } else {
            // Builds the key in the table's "from|to" form; for example, "ft³/min" and "L/s" give
            // "ft³/min|L/s". A null second unit is joined as the text "null" and so matches
            // nothing.
            String conversionKey = String.join( "|", conversionUnit1, conversionUnit2);
            // indexOf scans from the start using String.equals, so matching is exact and
            // case-sensitive. It gives -1 when the key is absent.
            int index = flowConversionKeys.indexOf(conversionKey);
            // A negative index means an unsupported or misspelled pair. The factor array is read
            // only after this check, so an unknown key never indexes it with -1.
            if (index >= 0) {
                // Trace: "L/min|L/s" sits at index 59, whose factor is 0.016670, so 120 L/min
                // gives 2.0004 L/s.
                lastResult = (enteredDouble * flowFactors[index]);
            }
        }
        // The value comes from the shared field, so it reflects whichever call last wrote it.
        // Before any matched or same-unit conversion, that value is 0.0.
        return lastResult;
    }
}
