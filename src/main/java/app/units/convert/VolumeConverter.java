/*
 * Converts a volume between the 23 units listed in unitNames by table lookup. convert joins the
 * source and target unit symbols into a from|to key, finds that key's position in conversionKeys,
 * and multiplies the input by the factor at the same position in conversionFactors. unitNames
 * lists the units in the same order as the key rows and shows each symbol in parentheses, but the
 * keys are built from the bare symbols, not the full names. Equal source and target units skip the
 * lookup and return the input unscaled. Every result is also stored in the shared static field
 * lastResult, and convert returns that stored value unchanged when a key is not found.
 */
package app.units.convert;

import app.text.UiHelpers;
import java.util.Arrays;
import java.util.List;

/**
 * Everything here is static, so no instance is needed and all callers share the same tables and
 * the same lastResult. The final modifier on the public arrays and list fixes only their
 * references: their elements can still be overwritten by any caller through element assignment or
 * List.set. The fixed-size list from Arrays.asList cannot grow or shrink, but its entries can
 * still be replaced.
 */
public class VolumeConverter {

    // Unit display names
    public static final String[] unitNames = {
            "Litre (L)",                // 0
            "Millilitre (ml)",          // 1
            "Kilolitre (kl)",           // 2
            "Cubic Metre (m³)",         // 3
            "Cubic Foot (ft³)",         // 4
            "Cubic Inches (in³)",       // 5
            "Imperial Tablespoon (tbsp)", // 6
            "US Tablespoon (tbsp-US)",    // 7
            "Imperial Teaspoon (tsp)",    // 8
            "US Teaspoon (tsp-US)",       // 9
            "Imperial Cup (cup)",         // 10
            "US Cup (cup-US)",            // 11
            "UK Fluid Ounce (fl oz-UK)",  // 12
            "US Fluid Ounce (fl oz-US)",  // 13
            "UK Pint (pt-UK)",            // 14
            "US Pint Liquid (pt-US lqd)", // 15
            "US Pint Dry (pt-US dry)",    // 16
            "UK Quart (qt-UK)",           // 17
            "US Quart Liquid (qt-US lqd)",// 18
            "US Quart Dry (qt-US dry)",   // 19
            "UK Gallon (gal-UK)",         // 20
            "US Gallon Liquid (gal-US lqd)", // 21
            "US Gallon Dry (gal-US dry)"  // 22
    };

    // Conversion table keys and factors
    public static final List<String> conversionKeys = Arrays.asList(
            "L|ml","L|kl","L|m³","L|ft³","L|in³","L|tbsp","L|tbsp-US","L|tsp","L|tsp-US","L|cup","L|cup-US","L|fl oz-UK","L|fl oz-US","L|pt-UK","L|pt-US lqd","L|pt-US dry","L|qt-UK","L|qt-US lqd","L|qt-US dry","L|gal-UK","L|gal-US lqd","L|gal-US dry",
            "ml|L","ml|kl","ml|m³","ml|ft³","ml|in³","ml|tbsp","ml|tbsp-US","ml|tsp","ml|tsp-US","ml|cup","ml|cup-US","ml|fl oz-UK","ml|fl oz-US","ml|pt-UK","ml|pt-US lqd","ml|pt-US dry","ml|qt-UK","ml|qt-US lqd","ml|qt-US dry","ml|gal-UK","ml|gal-US lqd","ml|gal-US dry",
            "kl|L","kl|ml","kl|m³","kl|ft³","kl|in³","kl|tbsp","kl|tbsp-US","kl|tsp","kl|tsp-US","kl|cup","kl|cup-US","kl|fl oz-UK","kl|fl oz-US","kl|pt-UK","kl|pt-US lqd","kl|pt-US dry","kl|qt-UK","kl|qt-US lqd","kl|qt-US dry","kl|gal-UK","kl|gal-US lqd","kl|gal-US dry",
            "m³|L","m³|ml","m³|kl","m³|ft³","m³|in³","m³|tbsp","m³|tbsp-US","m³|tsp","m³|tsp-US","m³|cup","m³|cup-US","m³|fl oz-UK","m³|fl oz-US","m³|pt-UK","m³|pt-US lqd","m³|pt-US dry","m³|qt-UK","m³|qt-US lqd","m³|qt-US dry","m³|gal-UK","m³|gal-US lqd","m³|gal-US dry",
            "ft³|L","ft³|ml","ft³|kl","ft³|m³","ft³|in³","ft³|tbsp","ft³|tbsp-US","ft³|tsp","ft³|tsp-US","ft³|cup","ft³|cup-US","ft³|fl oz-UK","ft³|fl oz-US","ft³|pt-UK","ft³|pt-US lqd","ft³|pt-US dry","ft³|qt-UK","ft³|qt-US lqd","ft³|qt-US dry","ft³|gal-UK","ft³|gal-US lqd","ft³|gal-US dry",
            "in³|L","in³|ml","in³|kl","in³|m³","in³|ft³","in³|tbsp","in³|tbsp-US","in³|tsp","in³|tsp-US","in³|cup","in³|cup-US","in³|fl oz-UK","in³|fl oz-US","in³|pt-UK","in³|pt-US lqd","in³|pt-US dry","in³|qt-UK","in³|qt-US lqd","in³|qt-US dry","in³|gal-UK","in³|gal-US lqd","in³|gal-US dry",
            "tbsp|L","tbsp|ml","tbsp|kl","tbsp|m³","tbsp|ft³","tbsp|in³","tbsp|tbsp-US","tbsp|tsp","tbsp|tsp-US","tbsp|cup","tbsp|cup-US","tbsp|fl oz-UK","tbsp|fl oz-US","tbsp|pt-UK","tbsp|pt-US lqd","tbsp|pt-US dry","tbsp|qt-UK","tbsp|qt-US lqd","tbsp|qt-US dry","tbsp|gal-UK","tbsp|gal-US lqd","tbsp|gal-US dry",
            "tbsp-US|L","tbsp-US|ml","tbsp-US|kl","tbsp-US|m³","tbsp-US|ft³","tbsp-US|in³","tbsp-US|tbsp","tbsp-US|tsp","tbsp-US|tsp-US","tbsp-US|cup","tbsp-US|cup-US","tbsp-US|fl oz-UK","tbsp-US|fl oz-US","tbsp-US|pt-UK","tbsp-US|pt-US lqd","tbsp-US|pt-US dry","tbsp-US|qt-UK","tbsp-US|qt-US lqd","tbsp-US|qt-US dry","tbsp-US|gal-UK","tbsp-US|gal-US lqd","tbsp-US|gal-US dry",
            "tsp|L","tsp|ml","tsp|kl","tsp|m³","tsp|ft³","tsp|in³","tsp|tbsp","tsp|tbsp-US","tsp|tsp-US","tsp|cup","tsp|cup-US","tsp|fl oz-UK","tsp|fl oz-US","tsp|pt-UK","tsp|pt-US lqd","tsp|pt-US dry","tsp|qt-UK","tsp|qt-US lqd","tsp|qt-US dry","tsp|gal-UK","tsp|gal-US lqd","tsp|gal-US dry",
            "tsp-US|L","tsp-US|ml","tsp-US|kl","tsp-US|m³","tsp-US|ft³","tsp-US|in³","tsp-US|tbsp","tsp-US|tbsp-US","tsp-US|tsp","tsp-US|cup","tsp-US|cup-US","tsp-US|fl oz-UK","tsp-US|fl oz-US","tsp-US|pt-UK","tsp-US|pt-US lqd","tsp-US|pt-US dry","tsp-US|qt-UK","tsp-US|qt-US lqd","tsp-US|qt-US dry","tsp-US|gal-UK","tsp-US|gal-US lqd","tsp-US|gal-US dry",
            "cup|L","cup|ml","cup|kl","cup|m³","cup|ft³","cup|in³","cup|tbsp","cup|tbsp-US","cup|tsp","cup|tsp-US","cup|cup-US","cup|fl oz-UK","cup|fl oz-US","cup|pt-UK","cup|pt-US lqd","cup|pt-US dry","cup|qt-UK","cup|qt-US lqd","cup|qt-US dry","cup|gal-UK","cup|gal-US lqd","cup|gal-US dry",
            "cup-US|L","cup-US|ml","cup-US|kl","cup-US|m³","cup-US|ft³","cup-US|in³","cup-US|tbsp","cup-US|tbsp-US","cup-US|tsp","cup-US|tsp-US","cup-US|cup","cup-US|fl oz-UK","cup-US|fl oz-US","cup-US|pt-UK","cup-US|pt-US lqd","cup-US|pt-US dry","cup-US|qt-UK","cup-US|qt-US lqd","cup-US|qt-US dry","cup-US|gal-UK","cup-US|gal-US lqd","cup-US|gal-US dry",
            "fl oz-UK|L","fl oz-UK|ml","fl oz-UK|kl","fl oz-UK|m³","fl oz-UK|ft³","fl oz-UK|in³","fl oz-UK|tbsp","fl oz-UK|tbsp-US","fl oz-UK|tsp","fl oz-UK|tsp-US","fl oz-UK|cup","fl oz-UK|cup-US","fl oz-UK|fl oz-US","fl oz-UK|pt-UK","fl oz-UK|pt-US lqd","fl oz-UK|pt-US dry","fl oz-UK|qt-UK","fl oz-UK|qt-US lqd","fl oz-UK|qt-US dry","fl oz-UK|gal-UK","fl oz-UK|gal-US lqd","fl oz-UK|gal-US dry",
            "fl oz-US|L","fl oz-US|ml","fl oz-US|kl","fl oz-US|m³","fl oz-US|ft³","fl oz-US|in³","fl oz-US|tbsp","fl oz-US|tbsp-US","fl oz-US|tsp","fl oz-US|tsp-US","fl oz-US|cup","fl oz-US|cup-US","fl oz-US|fl oz-UK","fl oz-US|pt-UK","fl oz-US|pt-US lqd","fl oz-US|pt-US dry","fl oz-US|qt-UK","fl oz-US|qt-US lqd","fl oz-US|qt-US dry","fl oz-US|gal-UK","fl oz-US|gal-US lqd","fl oz-US|gal-US dry",
            "pt-UK|L","pt-UK|ml","pt-UK|kl","pt-UK|m³","pt-UK|ft³","pt-UK|in³","pt-UK|tbsp","pt-UK|tbsp-US","pt-UK|tsp","pt-UK|tsp-US","pt-UK|cup","pt-UK|cup-US","pt-UK|fl oz-UK","pt-UK|fl oz-US","pt-UK|pt-US lqd","pt-UK|pt-US dry","pt-UK|qt-UK","pt-UK|qt-US lqd","pt-UK|qt-US dry","pt-UK|gal-UK","pt-UK|gal-US lqd","pt-UK|gal-US dry",
            "pt-US lqd|L","pt-US lqd|ml","pt-US lqd|kl","pt-US lqd|m³","pt-US lqd|ft³","pt-US lqd|in³","pt-US lqd|tbsp","pt-US lqd|tbsp-US","pt-US lqd|tsp","pt-US lqd|tsp-US","pt-US lqd|cup","pt-US lqd|cup-US","pt-US lqd|fl oz-UK","pt-US lqd|fl oz-US","pt-US lqd|pt-UK","pt-US lqd|pt-US dry","pt-US lqd|qt-UK","pt-US lqd|qt-US lqd","pt-US lqd|qt-US dry","pt-US lqd|gal-UK","pt-US lqd|gal-US lqd","pt-US lqd|gal-US dry",
            "pt-US dry|L","pt-US dry|ml","pt-US dry|kl","pt-US dry|m³","pt-US dry|ft³","pt-US dry|in³","pt-US dry|tbsp","pt-US dry|tbsp-US","pt-US dry|tsp","pt-US dry|tsp-US","pt-US dry|cup","pt-US dry|cup-US","pt-US dry|fl oz-UK","pt-US dry|fl oz-US","pt-US dry|pt-UK","pt-US dry|pt-US lqd","pt-US dry|qt-UK","pt-US dry|qt-US lqd","pt-US dry|qt-US dry","pt-US dry|gal-UK","pt-US dry|gal-US lqd","pt-US dry|gal-US dry",
            "qt-UK|L","qt-UK|ml","qt-UK|kl","qt-UK|m³","qt-UK|ft³","qt-UK|in³","qt-UK|tbsp","qt-UK|tbsp-US","qt-UK|tsp","qt-UK|tsp-US","qt-UK|cup","qt-UK|cup-US","qt-UK|fl oz-UK","qt-UK|fl oz-US","qt-UK|pt-UK","qt-UK|pt-US lqd","qt-UK|pt-US dry","qt-UK|qt-US lqd","qt-UK|qt-US dry","qt-UK|gal-UK","qt-UK|gal-US lqd","qt-UK|gal-US dry",
            "qt-US lqd|L","qt-US lqd|ml","qt-US lqd|kl","qt-US lqd|m³","qt-US lqd|ft³","qt-US lqd|in³","qt-US lqd|tbsp","qt-US lqd|tbsp-US","qt-US lqd|tsp","qt-US lqd|tsp-US","qt-US lqd|cup","qt-US lqd|cup-US","qt-US lqd|fl oz-UK","qt-US lqd|fl oz-US","qt-US lqd|pt-UK","qt-US lqd|pt-US lqd","qt-US lqd|pt-US dry","qt-US lqd|qt-UK","qt-US lqd|qt-US dry","qt-US lqd|gal-UK","qt-US lqd|gal-US lqd","qt-US lqd|gal-US dry",
            "qt-US dry|L","qt-US dry|ml","qt-US dry|kl","qt-US dry|m³","qt-US dry|ft³","qt-US dry|in³","qt-US dry|tbsp","qt-US dry|tbsp-US","qt-US dry|tsp","qt-US dry|tsp-US","qt-US dry|cup","qt-US dry|cup-US","qt-US dry|fl oz-UK","qt-US dry|fl oz-US","qt-US dry|pt-UK","qt-US dry|pt-US lqd","qt-US dry|pt-US dry","qt-US dry|qt-UK","qt-US dry|qt-US lqd","qt-US dry|gal-UK","qt-US dry|gal-US lqd","qt-US dry|gal-US dry",
            "gal-UK|L","gal-UK|ml","gal-UK|kl","gal-UK|m³","gal-UK|ft³","gal-UK|in³","gal-UK|tbsp","gal-UK|tbsp-US","gal-UK|tsp","gal-UK|tsp-US","gal-UK|cup","gal-UK|cup-US","gal-UK|fl oz-UK","gal-UK|fl oz-US","gal-UK|pt-UK","gal-UK|pt-US lqd","gal-UK|pt-US dry","gal-UK|qt-UK","gal-UK|qt-US lqd","gal-UK|qt-US dry","gal-UK|gal-US lqd","gal-UK|gal-US dry",
            "gal-US lqd|L","gal-US lqd|ml","gal-US lqd|kl","gal-US lqd|m³","gal-US lqd|ft³","gal-US lqd|in³","gal-US lqd|tbsp","gal-US lqd|tbsp-US","gal-US lqd|tsp","gal-US lqd|tsp-US","gal-US lqd|cup","gal-US lqd|cup-US","gal-US lqd|fl oz-UK","gal-US lqd|fl oz-US","gal-US lqd|pt-UK","gal-US lqd|pt-US lqd","gal-US lqd|pt-US dry","gal-US lqd|qt-UK","gal-US lqd|qt-US lqd","gal-US lqd|qt-US dry","gal-US lqd|gal-UK","gal-US lqd|gal-US dry",
            "gal-US dry|L","gal-US dry|ml","gal-US dry|kl","gal-US dry|m³","gal-US dry|ft³","gal-US dry|in³","gal-US dry|tbsp","gal-US dry|tbsp-US","gal-US dry|tsp","gal-US dry|tsp-US","gal-US dry|cup","gal-US dry|cup-US","gal-US dry|fl oz-UK","gal-US dry|fl oz-US","gal-US dry|pt-UK","gal-US dry|pt-US lqd","gal-US dry|pt-US dry","gal-US dry|qt-UK","gal-US dry|qt-US lqd","gal-US dry|qt-US dry","gal-US dry|gal-UK","gal-US dry|gal-US lqd"
    );

    /**
     * Each value in this array lines up with conversionKeys at the same position. A value measured
     * in the key's source unit, multiplied by this factor, gives the value in the key's target
     * unit. The values are grouped in the same source-unit order as the key rows, with one block
     * per source unit. For example, the millilitre block begins at position 22, where
     * conversionFactors[22] = 0.001 pairs with "ml|L", the first key of the ml row. Adding,
     * removing or reordering a single value shifts the pairing of every later key. Any edit must
     * therefore be made at the same position in both this array and conversionKeys.
     */
    public static final double[] conversionFactors = new double[] {
            // Values converted from litre
            1000,             // L → ml
            0.001,            // L → kl
            0.001,            // L → m³
            0.0353146667,     // L → ft³
            61.023744,        // L → in³
            56.312127565,     // L → tbsp UK
            67.628,           // L → tbsp US
            168.936,          // L → tsp UK
            202.884,          // L → tsp US
            3.51951,          // L → cup UK
            4.226753,         // L → cup US
            35.19508,         // L → fl oz UK
            33.814023,        // L → fl oz US
            1.759754,         // L → pt UK
            2.113376,         // L → pt US lqd
            1.816166,         // L → pt US dry
            0.879877,         // L → qt UK
            1.056688,         // L → qt US lqd
            0.908083,         // L → qt US dry
            0.219969,         // L → gal UK
            0.264172,         // L → gal US lqd
            0.227021,         // L → gal US dry

            // Values converted from millilitre
            0.001, 1e-6, 1e-6, 3.5e-5, 0.061024, 0.0563121, 0.067628, 0.168936, 0.202884,
            0.00351951, 0.00422675, 0.035195, 0.033814, 0.00176, 0.002113, 0.001816,
            0.00088, 0.001057, 0.000908, 0.00022, 0.000264, 0.000227,

            // Values converted from kilolitre
            1000, 1e6, 1.0, 35.314667, 61023.744095, 56312.127565, 67628.045404, 168936.38269,
            202884.13621, 3519.5079728, 4226.7528377, 35195.079728, 33814.022702, 1759.753986,
            2113.376419, 1816.165969, 879.876993, 1056.688209, 908.082984, 219.969248, 264.172052,
            227.020746,

            // Values converted from cubic metre
            1000, 1e6, 1.0, 35.314667, 61023.744095, 56312.127565, 67628.045404, 168936.38269,
            202884.13621, 3519.5079728, 4226.7528377, 35195.079728, 33814.022702, 1759.753986,
            2113.376419, 1816.165969, 879.876993, 1056.688209, 908.082984, 219.969248, 264.172052,
            227.020746,

            // Values converted from cubic foot
            28.316847, 28316.846592, 0.028317, 0.028317, 1728.0, 1594.5818775, 1915.012987,
            4783.7456325, 5745.038961, 99.661367345, 119.68831169, 996.613673, 957.506494,
            49.830684, 59.844156, 51.428093, 24.915342, 29.922078, 25.714047, 6.228835,
            7.480519, 6.428512,

            // Values converted from cubic inch
            0.016387, 16.387064, 1.6e-05, 1.6e-05, 0.000579, 0.9227904384, 1.1082251082,
            2.7683713151, 3.3246753247, 0.0576744024, 0.0692640693, 0.576744, 0.554113,
            0.028837, 0.034632, 0.029762, 0.014419, 0.017316, 0.014881, 0.003605, 0.004329, 0.00372,

            // Values converted from UK tablespoon
            0.0177581641, 17.758164063, 1.77582e-05, 1.77582e-05, 0.0006271236, 1.0836696593,
            1.2009499255, 3.0, 3.6028497765, 0.0625, 0.0750593703, 0.625, 0.6004749628,
            0.03125, 0.0375297, 0.032251838289129, 0.015625, 0.0187648426, 0.016125919144564,
            0.00390625, 0.0046912106, 0.004031479812807,

            // Values converted from US tablespoon
            0.0147867648, 14.786764781, 1.47868e-05, 1.47868e-05, 0.0005221897, 0.90234375,
            0.8326741846, 2.4980225539, 3.0, 0.0520421365, 0.0625, 0.5204213654, 0.5,
            0.0260210683, 0.03125, 0.0268552828, 0.0130105341, 0.015625, 0.013427641383,
            0.0032526335, 0.00390625, 0.003356910368,

            // Values converted from UK teaspoon
            0.005919388, 5.9193880208, 5.9194e-06, 5.9194e-06, 0.0002090412, 0.3612232198,
            0.3333333333, 0.4003166418, 1.2009499255, 0.0208333333, 0.0250197901, 0.2083333333,
            0.2001583209, 0.0104166667, 0.0125098951, 0.010750591, 0.0052083333, 0.0062549475,
            0.0053752955, 0.0013020833, 0.0015637369, 0.0013438239,

            // Values converted from US teaspoon
            0.0049289216, 4.9289215937, 4.9289e-06, 4.9289e-06, 0.0001740632, 0.30078125,
            0.2775580615, 0.3333333333, 0.8326741846, 0.0173473788, 0.0208333333, 0.1734737885,
            0.1666666667, 0.0086736894, 0.0104166667, 0.0089517396, 0.0043368447, 0.0052083333,
            0.0044758698, 0.0010842112, 0.0013020833, 0.00111896746,

            // Values converted from UK cup
            0.284130625, 284.130625, 0.0002841306, 0.0002841306, 0.0100339783, 17.338714549, 16.0,
            19.215198808, 48.0, 57.645596424, 1.2009499255, 10.0, 9.607599404, 0.5, 0.6004749628,
            0.516028323, 0.25, 0.3002374814, 0.2580141615, 0.0625, 0.0750593703,
            0.064503540792464,

            // Values converted from US cup
            0.2365882365, 236.5882365, 0.0002365882, 0.0002365882, 0.0083550347, 14.4375,
            13.322786954, 16.0, 39.968360862, 48.0, 0.8326741846, 8.3267418463, 8.0, 0.4163370923,
            0.5, 0.43587983, 0.2081685462, 0.25, 0.217939915, 0.0520421365, 0.0625, 0.05448498,

            // Values converted from fl oz UK
            0.028413, 28.413062, 2.8e-05, 2.8e-05, 0.001003, 1.733871, 1.6, 1.92152, 4.8,
            5.76456, 0.1, 0.120095, 0.96076, 0.05, 0.060047, 0.051603, 0.025, 0.030024, 0.025801,
            0.00625, 0.007506, 0.00645,

            // Values converted from fl oz US
            0.029574, 29.57353, 3e-05, 3e-05, 0.001044, 1.804688, 1.6653483693, 2.0,
            4.9960451078, 6.0, 0.1040842731, 0.125, 1.040843, 0.052042, 0.0625, 0.05371, 0.026021,
            0.03125, 0.026855, 0.006505, 0.007813, 0.006714,

            // Values converted from UK pint
            0.568261, 568.26125, 0.000568, 0.000568, 0.020068, 34.677429, 32.0, 38.4304, 96.0,
            115.2912, 2.0, 2.4019, 20.0, 19.2152, 1.20095, 1.032057, 0.5, 0.600475, 0.516028,
            0.125, 0.150119, 0.129007,

            // Values converted from US pint liquid
            0.473176, 473.176473, 0.000473, 0.000473, 0.01671, 28.875, 26.6456, 32.0, 79.9367,
            96.0, 1.66535, 2.0, 16.653484, 16.0, 0.832674, 0.859367, 0.416337, 0.5, 0.429674,
            0.104084, 0.125, 0.107421,

            // Values converted from US pint dry
            0.55061, 550.610471, 0.000551, 0.000551, 0.019445, 33.600313, 31.006, 37.2367,
            93.0181, 111.71, 1.93788, 2.327294, 19.378779, 18.618355, 0.968939, 1.163647, 0.484469,
            0.581824, 0.5, 0.121117, 0.145456, 0.125,

            // Values converted from UK quart
            1.136523, 1136.5225, 0.001137, 0.001137, 0.040136, 69.354858, 64.0, 76.8608, 192.0,
            230.582, 4.0, 4.803842, 40.0, 38.430398, 2.0, 2.402, 2.064113, 1.20095, 1.032057,
            0.25, 0.300237, 0.258014,

            // Values converted from US quart liquid
            0.946353, 946.352946, 0.000946353, 0.000946353, 0.0334201, 57.75, 53.2911, 64.0, 159.873,
            192.0, 3.3307, 4.0, 33.3070, 32.0, 1.665348, 2.0, 1.718734, 0.832674, 0.859367,
            0.208169, 0.25, 0.214842,

            // Values converted from US quart dry
            1.101221, 1101.220943, 0.001101, 0.001101, 0.038889, 67.200625, 62.0121, 74.47342,
            186.036, 223.4202, 3.875784, 4.6546, 38.757559, 37.23671, 1.937878, 2.327294, 2.0,
            0.968939, 1.163647, 0.242235, 0.290912, 0.25,

            // Values converted from UK gallon
            4.5461, 4546.1, 0.0045461, 0.0045461, 0.160544, 277.419433, 256.0, 307.44318093,
            768.0, 922.3295428, 16.0, 19.2152, 160.0, 153.7216, 8.0, 9.6076, 8.256454, 4.0,
            4.8038, 4.128227, 1.20095, 1.032057,

            // Values converted from US gallon liquid
            3.785412, 3785.411784, 0.003785, 0.003785, 0.133681, 231.0, 213.16459127, 256.0,
            639.4937738, 768.0, 13.322787, 16.0, 133.22787, 128.0, 6.661393, 8.0, 6.874936,
            3.3307, 4.0, 3.437468, 0.832674, 0.859367,

            // Values converted from US gallon dry
            4.404884, 4404.883771, 0.004405, 0.004405, 0.155557, 268.8025, 248.048, 297.89368,
            744.145, 893.68104, 15.5, 18.618355, 155.030236, 148.94684, 7.751512, 9.309177, 8.0,
            3.875756, 4.654589, 4.0, 0.968939, 1.163647
    };

    /**
     * This field is shared by every call, from every caller, and is never reset. It starts at 0.0,
     * the Java default for a static double, so a first call with an unknown pair returns 0.0. It
     * is a plain static field with no synchronization or volatile. Calls made on different threads
     * therefore read and overwrite the same value, and the fallback a caller sees is whatever the
     * most recent call stored.
     */
    public static double lastResult;

    // An unknown unit pair leaves the previous result unchanged
    public static double convert(double input, String from, String to) {
        // Same-unit requests are handled before any key is built, so they never depend on what the
        // table holds. For example, convert(3, "gal-UK", "gal-UK") returns 3 with an implied
        // factor of 1 and no search. Because equals is called on from, a null from throws
        // NullPointerException here before anything else runs.
        if (from.equals(to)) {
            // The input is stored as well, so a later call with an unknown pair falls back to this
            // value rather than to an older one.
            lastResult = input;
            return input;
        }

        // The key must come out in exactly the form of the conversionKeys entries: source symbol,
        // a bar, target symbol, as in "L|ml". The lookup uses exact, case-sensitive string
        // matching, so callers must pass the short symbols such as "L" or "fl oz-UK", spaces
        // included. A full unitNames entry such as "Litre (L)" never matches a key.
        String key = UiHelpers.concatThree(from, "|", to);
        // List.indexOf walks the keys from the start using equals and returns the first match or
        // -1. The position it returns also serves as the index into conversionFactors. For
        // example, "ml|kl" is the second entry of the ml row, at position 23, so its factor is
        // conversionFactors[23] = 1e-6. The search is linear over the whole key list on every
        // call.
        int index = conversionKeys.indexOf(key);
        // A missing key, with index -1, raises no exception. Skipping the assignment leaves
        // lastResult at whatever the previous call stored, and that stale value is what gets
        // returned.
        if (index >= 0) {
            // As a worked example, convert(2, "L", "ml") finds "L|ml" at position 0, whose factor
            // is 1000, and stores 2000. Zero and negative inputs are scaled the same way, so 0
            // stays 0 and -2 becomes -2000. lastResult changes only here and in the same-unit
            // branch.
            lastResult = input * conversionFactors[index];
        }
        // Both the matched and the unmatched paths end here, so the return value alone does not
        // show whether the lookup succeeded. For example, right after the call above, convert(5,
        // "L", "Litre (L)") builds a key that is not in the table and returns 2000 again.
        return lastResult;
    }

}
