/*
 * Converts temperatures between Celsius, Fahrenheit and Kelvin using formulas rather than a factor
 * table. Unlike the table converters, it compares the arguments against the full labels in units,
 * such as "Kelvin (K)", not short codes.
 */
package app.units.convert;

public class TemperatureConverter {
    public static final String[] units = new String[]{
            "Celsius (°C)", "Farenheit (°F)",
            "Kelvin (K)"
    };

    public static double result;

    public static double convert(double inputNum, String fromUnit, String toUnit) {
        if (fromUnit.equals(units[0])) //Celsius
        {
            if (toUnit.equals(units[0]))
                result = inputNum;
            else if (toUnit.equals(units[1])) //Farenheit
            {
                // For example, 100 °C becomes 100 × 1.8 + 32 = 212.0 °F.
                result = (inputNum * 1.8 + 32);
            } else if (toUnit.equals(units[2])) //Kelvin
            {
                result = inputNum + 273.15;
            }
        } else if (fromUnit.equals(units[1])) //Farenheit
        {
            if (toUnit.equals(units[0]))
                result = ((inputNum - 32) / 1.8);
            else if (toUnit.equals(units[1])) {
                result = inputNum;
            } else if (toUnit.equals(units[2])) //Kelvin
            {
                result = ((inputNum - 32) / 1.8 + 273.15);
            }
        } else if (fromUnit.equals(units[2])) //Kelvin
        {
            if (toUnit.equals(units[0]))
                result = inputNum - 273.15;
            else if (toUnit.equals(units[1])) //Farenheit
            {
                result = ((inputNum - 273.15) * 1.8 + 32);
            } else if (toUnit.equals(units[2])) {
                result = inputNum;
            }
        }
        // If either argument matches no label, no branch assigns a value, and the previous result
        // is returned.
        return result;
    }

}
