/*
 * Converts a length between metric, imperial and nautical units by looking up one multiplier per
 * ordered pair of units. convert builds a "from|to" key from two short abbreviations and searches
 * pairKeys for it. It then scales the value by the factor at the matching index in factors and
 * saves the product in the static lastResult. unitNames supplies the full display names, whose
 * bracketed abbreviations are the forms the keys use. When a key is not found, nothing is computed
 * and the previous stored product is returned instead, so results depend on the order of earlier
 * calls.
 */
package app.units.convert;

import app.text.UiHelpers;

import java.util.Arrays;
import java.util.List;

/**
 * All members are static, and this class's lastResult is separate from the frequency converter's,
 * so a length call never changes the value a frequency call would fall back to.
 */
public class LengthConverter {

    // Supported length units in display order.
    public static final String[] unitNames = {
            "Metre (m)","Decimetre (dm)","Centimetre (cm)","Millimetre (mm)","Kilometre (km)","Micrometre (µm)","Nanometre (nm)","Mile (mi)",
            "Yard (yd)","Foot (ft)","Inch (in)","Nautical Mile (NM)","Chain (ch)","Fathom (ftm)","Furlong (fu)","League (lea)","Rod (rod)"
    };

    // Pair keys in factor table order.
    public static final List<String> pairKeys = Arrays.asList(
            "m|dm","m|cm","m|mm","m|km","m|µm","m|nm","m|mi","m|yd","m|ft","m|in","m|NM","m|ch","m|ftm","m|fu","m|lea","m|rod",
            "dm|m","dm|cm","dm|mm","dm|km","dm|µm","dm|nm","dm|mi","dm|yd","dm|ft","dm|in","dm|NM","dm|ch","dm|ftm","dm|fu","dm|lea","dm|rod",
            "cm|m","cm|dm","cm|mm","cm|km","cm|µm","cm|nm","cm|mi","cm|yd","cm|ft","cm|in","cm|NM","cm|ch","cm|ftm","cm|fu","cm|lea","cm|rod",
            "mm|m","mm|dm","mm|cm","mm|km","mm|µm","mm|nm","mm|mi","mm|yd","mm|ft","mm|in","mm|NM","mm|ch","mm|ftm","mm|fu","mm|lea","mm|rod",
            "km|m","km|dm","km|cm","km|mm","km|µm","km|nm","km|mi","km|yd","km|ft","km|in","km|NM","km|ch","km|ftm","km|fu","km|lea","km|rod",
            "µm|m","µm|dm","µm|cm","µm|mm","µm|km","µm|nm","µm|mi","µm|yd","µm|ft","µm|in","µm|NM","µm|ch","µm|ftm","µm|fu","µm|lea","µm|rod",
            "nm|m","nm|dm","nm|cm","nm|mm","nm|km","nm|µm","nm|mi","nm|yd","nm|ft","nm|in","nm|NM","nm|ch","nm|ftm","nm|fu","nm|lea","nm|rod",
            "mi|m","mi|dm","mi|cm","mi|mm","mi|km","mi|µm","mi|nm","mi|yd","mi|ft","mi|in","mi|NM","mi|ch","mi|ftm","mi|fu","mi|lea","mi|rod",
            "yd|m","yd|dm","yd|cm","yd|mm","yd|km","yd|µm","yd|nm","yd|mi","yd|ft","yd|in","yd|NM","yd|ch","yd|ftm","yd|fu","yd|lea","yd|rod",
            "ft|m","ft|dm","ft|cm","ft|mm","ft|km","ft|µm","ft|nm","ft|mi","ft|yd","ft|in","ft|NM","ft|ch","ft|ftm","ft|fu","ft|lea","ft|rod",
            "in|m","in|dm","in|cm","in|mm","in|km","in|µm","in|nm","in|mi","in|yd","in|ft","in|NM","in|ch","in|ftm","in|fu","in|lea","in|rod",
            "NM|m","NM|dm","NM|cm","NM|mm","NM|km","NM|µm","NM|nm","NM|mi","NM|yd","NM|ft","NM|in","NM|ch","NM|ftm","NM|fu","NM|lea","NM|rod",
            "ch|m","ch|dm","ch|cm","ch|mm","ch|km","ch|µm","ch|nm","ch|mi","ch|yd","ch|ft","ch|in","ch|NM","ch|ftm","ch|fu","ch|lea","ch|rod",
            "ftm|m","ftm|dm","ftm|cm","ftm|mm","ftm|km","ftm|µm","ftm|nm","ftm|mi","ftm|yd","ftm|ft","ftm|in","ftm|NM","ftm|ch","ftm|fu","ftm|lea","ftm|rod",
            "fu|m","fu|dm","fu|cm","fu|mm","fu|km","fu|µm","fu|nm","fu|mi","fu|yd","fu|ft","fu|in","fu|NM","fu|ch","fu|ftm","fu|lea","fu|rod",
            "lea|m","lea|dm","lea|cm","lea|mm","lea|km","lea|µm","lea|nm","lea|mi","lea|yd","lea|ft","lea|in","lea|NM","lea|ch","lea|ftm","lea|fu","lea|rod",
            "rod|m","rod|dm","rod|cm","rod|mm","rod|km","rod|µm","rod|nm","rod|mi","rod|yd","rod|ft","rod|in","rod|NM","rod|ch","rod|ftm","rod|fu","rod|lea"
    );

    // Conversion factor table aligned with pairKeys.
    public static final double[] factors = {
            10.0, 100.0, 1000.0, 0.001, 1000000.0, 1000000000.0, 0.0006213712, 1.093613298338,
            3.280839895013, 39.37007874016, 0.0005399568034557, 0.04970969537899, 0.5468066491689, 0.004970969537899, 0.0002071237307458, 0.198838781516,
            0.1, 10.0, 100.0, 0.0001, 100000.0, 100000000.0, 6.213711922373e-05, 0.1093613298338,
            0.3280839895013, 3.937007874016, 5.399568034557e-05, 0.004970969537899, 0.05468066491689, 0.0004970969537899, 2.071237307458e-05, 0.0198838781516,
            0.01, 0.1, 10.0, 1e-05, 10000.0, 10000000.0, 6.213711922373e-06, 0.01093613298338,
            0.03280839895013, 0.3937007874016, 5.399568034557e-06, 0.0004970969537899, 0.005468066491689, 4.970969537899e-05, 2.071237307458e-06, 0.00198838781516,
            0.001, 0.01, 0.1, 1e-06, 1000.0, 1000000.0, 6.213711922373e-07, 0.001093613298338,
            0.003280839895013, 0.03937007874016, 5.399568034557e-07, 4.970969537899e-05, 0.0005468066491689, 4.970969537899e-06, 2.071237307458e-07, 0.000198838781516,
            1000.0, 10000.0, 100000.0, 1000000.0, 1000000000.0, 1000000000000.0, 0.6213711922373, 1093.613298338,
            3280.839895013, 39370.07874016, 0.5399568034557, 49.70969537899, 546.8066491688, 4.970969537899, 0.2071237307458, 198.8387815159,
            1e-06, 1e-05, 0.0001, 0.001, 1e-09, 1000.0, 6.213711922373e-10, 1.093613298338e-06,
            3.280839895013e-06, 3.937007874016e-05, 5.399568034557e-10, 4.970969537899e-08, 5.468066491689e-07, 4.970969537899e-09, 2.071237307458e-10, 1.98838781516e-07,
            1e-09, 1e-08, 1e-07, 1e-06, 1e-12, 0.001, 6.213711922373e-13, 1.093613298338e-09,
            3.280839895013e-09, 3.937007874016e-08, 5.399568034557e-13, 4.970969537899e-11, 5.468066491689e-10, 4.970969537899e-12, 2.071237307458e-13, 1.98838781516e-10,
            1609.344, 16093.44, 160934.4, 1609344.0, 1.609344, 1609344000.0, 1609344000000.0, 1760.0,
            5280.0, 63360.0, 0.8689762419006, 80.0, 880.0, 8.0, 0.3333333333333, 320.0,
            0.9144, 9.144, 91.44, 914.4, 0.0009144, 914400.0, 914400000.0, 0.0005681818181818,
            3.0, 36.0, 0.0004937365010799, 0.04545454545455, 0.5, 0.004545454545455, 0.0001893939393939, 0.1818181818182,
            0.3048, 3.048, 30.48, 304.8, 0.0003048, 304800.0, 304800000.0, 0.0001893939393939,
            0.3333333333333, 12.0, 0.0001645788336933, 0.01515151515152, 0.1666666666667, 0.001515151515152, 6.313131313131e-05, 0.06060606060606,
            0.0254, 0.254, 2.54, 25.4, 2.54e-05, 25400.0, 25400000.0, 1.578282828283e-05,
            0.02777777777778, 0.08333333333333, 1.371490280778e-05, 0.001262626262626, 0.01388888888889, 0.0001262626262626, 5.260942760943e-06, 0.005050505050505,
            1852.0, 18520.0, 185200.0, 1852000.0, 1.852, 1852000000.0, 1852000000000.0, 1.150779448024,
            2025.371828521, 6076.115485564, 72913.38582677, 92.06235584188, 1012.685914261, 9.206235584188, 0.3835931493412, 368.2494233675,
            20.1168, 201.168, 2011.68, 20116.8, 0.0201168, 2.01168e+07, 2.01168e+10, 0.0125,
            22.0, 66.0, 792.0, 0.01086220302376, 11.0, 0.1, 0.004166666666666, 4.0,
            1.8288, 18.288, 182.88, 1828.8, 0.0018288, 1.8288e+06, 1.8288e+09, 0.001136363636364,
            2.0, 6.0, 72.0, 0.0009874730021598, 0.09090909090909, 0.009090909090909, 0.0003787878787879, 0.3636363636364,
            201.168, 2011.68, 20116.8, 201168.0, 0.201168, 2.01168e+08, 2.01168e+11, 0.125,
            220.0, 660.0, 7920.0, 0.1086220302376, 10.0, 110.0, 0.04166666666666, 40.0,
            4828.032, 48280.32, 482803.2, 4828032.0, 4.828032, 4.828032e+09, 4.828032e+12, 3.0,
            5280.0, 15840.0, 190080.0, 2.606928725702, 240.0, 2640.0, 24.0, 960.0000000001,
            5.0292, 50.292, 502.92, 5029.2, 0.0050292, 5.0292e+06, 5.0292e+09, 0.003125,
            5.5, 16.5, 198.0, 0.002715550755939, 0.25, 2.75, 0.025, 0.001041666666667,
    };

    // Result of the last successful conversion; returned again for unknown pairs.
    public static double lastResult = 0.0;

    /**
     * Convert a length value between supported units.
     * @param value Value to convert.
     * @param from Source unit label.
     * @param to Target unit label.
     * @return Converted value or previous result if unknown.
     */
    public static double convert(double value, String from, String to) {
        // Same-unit requests return before any key is built, which is why pairKeys has no
        // "m|m"-style entries; a null from throws NullPointerException at this equals call.
        if (from.equals(to)) {
            // The value passes through unscaled, and storing it here means a later unknown pair
            // will echo this value back.
            lastResult = value * 1.0;
        } else {
            // The micrometre key uses the exact µ character found in unitNames, so a caller
            // writing "um" builds a key that is not in the list.
            String key = UiHelpers.concatThree(from, "|", to);
            // The lookup is a linear scan over the key list on every call, with exact string
            // equality; a miss yields -1.
            int idx = pairKeys.indexOf(key);
            // Only a found pair updates lastResult; an unknown pair leaves the stored product from
            // the previous successful call, or 0.0 if there has been none.
            if (idx >= 0) {
                // Worked examples: "m|km" is index 3 and factors[3] is 0.001, so convert(2500,
                // "m", "km") gives 2.5; "m|ft" is index 8 with factor 3.280839895013, so
                // convert(2, "m", "ft") gives 6.561679790026.
                lastResult = value * factors[idx];
            }
        }
        // The caller cannot tell a real conversion from a repeated earlier result, because both
        // paths return the same static field.
        return lastResult;
    }
}
