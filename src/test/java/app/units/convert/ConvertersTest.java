/*
 * Checks the unit-factor tables by reflection and by hand. Each listed converter must give a
 * factor for every ordered pair of its units, and every factor must agree with a round trip
 * through the first unit. A set of factors is pinned to exact unit definitions, temperature is
 * checked by full label with its offsets, and the label format is checked to split into name and
 * code.
 */
package app.units.convert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import app.model.UnitExpression;

import org.junit.Test;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class ConvertersTest {

    /**
     * Converters whose units sit in a public String[] field and convert by unit code; temperature
     * converts by full label and is tested separately.
     */
    private static final Class<?>[] CONVERTERS = {AngleConverter.class, AreaConverter.class,
            AstronomicalConverter.class, BloodSugarConverter.class, DataConverter.class, DensityConverter.class,
            EnergyConverter.class, FlowRateConverter.class, ForceConverter.class, FrequencyConverter.class,
            LengthConverter.class, LuminanceConverter.class, MassConverter.class, MassFlowConverter.class,
            PowerConverter.class, PressureConverter.class, SpeedConverter.class, TimeConverter.class,
            TorqueConverter.class, VolumeConverter.class};

    /**
     * Every ordered pair of every table converter has a factor, and each factor agrees within 10%
     * with going through the converter's first unit (the tables round, slips are off by more).
     */
    @Test
    public void everyOrderedPairConvertsAndAgreesWithTheRoundTripThroughTheFirstUnit() throws Exception {
        for (Class<?> converter : CONVERTERS) {
            String[] codes = null;
            Method convert = null;
            // Takes the first public String[] field it meets as the unit list and turns each label
            // "Name (code)" into its code, the text inside the brackets.
            for (Field field : converter.getFields()) {
                if (field.getType() == String[].class && codes == null) {
                    // The field is static, so it is read with a null instance.
                    String[] names = (String[]) field.get(null);
                    codes = new String[names.length];
                    for (int i = 0; i < names.length; i++) {
                        codes[i] = new UnitExpression(names[i]).argument;
                    }
                }
            }
            // Keeps the last public method whose name starts with "convert"; this is convert on
            // most tables and convertMass on the mass table, and it is invoked statically with the
            // value, the from code and the to code.
            for (Method method : converter.getMethods()) {
                if (method.getName().startsWith("convert")) {
                    convert = method;
                }
            }
            int n = codes.length;
            double[][] factor = new double[n][n];
            for (int i = 0; i < n; i++) {
                for (int j = 0; j < n; j++) {
                    // a same-unit call stores NaN as the last result, which a missing pair returns
                    convert.invoke(null, Double.NaN, codes[0], codes[0]);
                    // factor[i][j] is what one unit of i comes to in unit j, so the matrix holds
                    // every direction, including i to i.
                    factor[i][j] = (double) convert.invoke(null, 1.0, codes[i], codes[j]);
                    assertFalse(codes[i] + "|" + codes[j], Double.isNaN(factor[i][j]));
                }
            }
            for (int i = 0; i < n; i++) {
                for (int j = 0; j < n; j++) {
                    // Example on Length with m first: cm to km through m is 0.01 × 0.001 = 1e-5,
                    // and the direct cm-to-km factor must lie within ratio 0.9 to 1.1 of that.
                    double through = factor[i][0] * factor[0][j];
                    assertEquals(converter.getSimpleName() + " " + codes[i] + "|" + codes[j],
                            1.0, factor[i][j] / through, 0.1);
                }
            }
        }
    }

    @Test
    public void mendedFactorsHoldTheirUnitDefinitions() {
        // 1 cycle per second is 360 degrees per second, times 60 seconds is 21600 degrees per
        // minute.
        assertEquals(21600.0, FrequencyConverter.convert(1, "cycle/s", "deg/min"), 1e-9);
        // A quarter is 28 lb and a pound is 7000 grains: 28 × 7000 = 196000.
        assertEquals(196000.0, MassConverter.convertMass(1, "qtr", "gr"), 1e-9);
        assertEquals(60000.0, MassFlowConverter.convert(1, "kg/s", "gm/min"), 1e-9);
        // 1 MW is 1e6 J/s, and a large calorie is 4186.8 J, giving about 238.846 Cal/s.
        assertEquals(238.8459, PowerConverter.convert(1, "MW", "Cal/s"), 1e-3);
        assertEquals(946.352946, VolumeConverter.convert(1, "qt-US lqd", "ml"), 1e-6);
        assertEquals(0.4599549, TimeConverter.convert(1, "4tnite", "mon"), 1e-7);
        // The data table uses binary steps: 1 TB = 1024 GB, 1 TB = 1024⁴ bytes × 8 =
        // 8.796093022208e12 bits, and 1024² MB = 1 TB.
        assertEquals(1024.0, DataConverter.convert(1, "TB", "GB"), 1e-12);
        assertEquals(8.796093022208E12, DataConverter.convert(1, "TB", "bit"), 1.0);
        assertEquals(1.0, DataConverter.convert(1024 * 1024, "MB", "TB"), 1e-12);
    }

    @Test
    public void temperatureConvertsByFullLabelWithItsOffsets() {
        // Labels are taken from the table by index, so the check follows whatever text they hold;
        // the order assumed is Celsius, Fahrenheit, Kelvin.
        String celsius = TemperatureConverter.units[0];
        String fahrenheit = TemperatureConverter.units[1];
        String kelvin = TemperatureConverter.units[2];
        assertEquals(212.0, TemperatureConverter.convert(100, celsius, fahrenheit), 1e-9);
        assertEquals(0.0, TemperatureConverter.convert(32, fahrenheit, celsius), 1e-9);
        assertEquals(0.0, TemperatureConverter.convert(273.15, kelvin, celsius), 1e-9);
        // 0 K is -273.15 °C, and -273.15 × 9/5 + 32 = -459.67 °F.
        assertEquals(-459.67, TemperatureConverter.convert(0, kelvin, fahrenheit), 1e-9);
    }

    @Test
    public void unitExpressionSplitsNameAndCode() {
        // The name keeps the space before the bracket, which is why unit rows show "Metre " with a
        // trailing space.
        UnitExpression unit = new UnitExpression("Cubic Metre per Second (m\u00B3/s)");
        assertEquals("Cubic Metre per Second ", unit.name);
        assertEquals("m\u00B3/s", unit.argument);
        assertEquals("Cubic Metre per Second (m\u00B3/s)", unit.expression);
    }
}
