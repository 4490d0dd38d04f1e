/*
 * Turns the text a user typed into display text for one unit conversion. convertAndFormat stores
 * its arguments in public fields and picks the shared number format for the separator choice. It
 * then checks the text for a digit, parses it, and passes the number to the converter chosen by
 * category. Finally it picks either locale formatting or scientific notation from how many
 * characters the value needs and how wide the screen is. Every field keeps the value of the last
 * call.
 */
package app.unitconverter;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import app.units.convert.AngleConverter;
import app.units.convert.AreaConverter;
import app.units.convert.AstronomicalConverter;
import app.units.convert.BloodSugarConverter;
import app.units.convert.DataConverter;
import app.units.convert.DensityConverter;
import app.units.convert.EnergyConverter;
import app.units.convert.ForceConverter;
import app.units.convert.FrequencyConverter;
import app.units.convert.LengthConverter;
import app.units.convert.LuminanceConverter;
import app.units.convert.MassFlowConverter;
import app.units.convert.PowerConverter;
import app.units.convert.PressureConverter;
import app.units.convert.SpeedConverter;
import app.units.convert.TemperatureConverter;
import app.units.convert.TimeConverter;
import app.units.convert.TorqueConverter;
import app.units.convert.VolumeConverter;
import app.units.convert.FlowRateConverter;
import app.units.convert.MassConverter;
import app.model.UnitExpression;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UnitConverterViewModel extends AndroidViewModel {

    /**
     * Results of the last convertAndFormat call. None is reset between calls, so a value stays
     * until a later call overwrites it.
     */
    public boolean parsed;
    public double convertedValue, inputValue;
    public String category, resultText, fromUnit, toUnit, inputText;
    public int screenWidth;
    public NumberFormat numberFormat;
    /**
     * Used only to measure how many characters the value needs: no grouping, up to 28 fraction
     * digits, and trailing zeros dropped.
     */
    public DecimalFormat plainFormat = new DecimalFormat("#.############################");
    /**
     * Used when a value is too long for the screen; its text is lowercased before display, so the
     * exponent marker shows as e.
     */
    public NumberFormat scientificFormat = new DecimalFormat("######.#########E0");
    /**
     * Both locale formats are shared instances. convertAndFormat sets their fraction digit limits
     * in place, so a limit stays on that instance until a later call changes it.
     */
    public NumberFormat englishFormat = NumberFormat.getNumberInstance(Locale.ENGLISH);
    public NumberFormat frenchFormat = NumberFormat.getNumberInstance(Locale.FRENCH);
    public ArrayList<UnitExpression> history;
    public ArrayList<UnitExpression> units;

    public String convertAndFormat(String inputTxt, String catName, String fromUnitCode, String toUnitCode, int width, String localeID, int minFraction, int maxFraction) {
        inputText = inputTxt;
        category = catName;
        fromUnit = fromUnitCode;
        toUnit = toUnitCode;
        screenWidth = width;
        // Any other ID keeps the format chosen by an earlier call. If none has been chosen yet,
        // numberFormat is null and the next statement throws NullPointerException.
        switch (localeID) {
            case "separator_eng":
                numberFormat = englishFormat;
                break;
            case "separator_fr":
                numberFormat = frenchFormat;
                break;
        }
        numberFormat.setMinimumFractionDigits(minFraction);
        numberFormat.setMaximumFractionDigits(maxFraction);
        // checking if input text contains a digit
        Pattern pattern = Pattern.compile("(.)*(\\d)(.)*");
        boolean validateNumber = inputText != null && !inputText.isEmpty();
        if (validateNumber) {
            Matcher matcher = pattern.matcher(inputText);
            if (inputText.length() == 0 || !matcher.matches()) {
                validateNumber = false;
            }
        }
        if (validateNumber) {
            try {
                // parseDouble trims whitespace and accepts forms such as 1e3 or 2.5d. "1e" passes
                // the digit check but throws here, which gives Error.
                inputValue = Double.parseDouble(inputText);
                // category must match a case exactly, including capitals and spaces, as in Mass
                // Flow Rate.
                switch (category) {
                    case "Angle":
                        convertedValue = AngleConverter.convert(inputValue , fromUnit, toUnit);
                        break;
                    case "Area":
                        convertedValue = AreaConverter.convert(inputValue, fromUnit, toUnit);
                        break;
                    case "Astronomical":
                        convertedValue = AstronomicalConverter.convert(inputValue, fromUnit, toUnit);
                        break;
                    case "Blood Sugar":
                        convertedValue = BloodSugarConverter.convert(inputValue, fromUnit, toUnit);
                        break;
                    case "Data":
                        convertedValue = DataConverter.convert(inputValue, fromUnit, toUnit);
                        break;
                    case "Density":
                        convertedValue = DensityConverter.convert(inputValue, fromUnit, toUnit);
                        break;
                    case "Energy":
                        convertedValue = EnergyConverter.convert(inputValue, fromUnit, toUnit);
                        break;
                    case "Force":
                        convertedValue = ForceConverter.convert(inputValue, fromUnit, toUnit);
                        break;
                    case "Frequency":
                        convertedValue = FrequencyConverter.convert(inputValue , fromUnit, toUnit);
                        break;
                    case "Length":
                        convertedValue = LengthConverter.convert(inputValue , fromUnit, toUnit);
                        break;
                    case "Luminance":
                        convertedValue = LuminanceConverter.convert(inputValue , fromUnit, toUnit);
                        break;
                    case "Mass Flow Rate":
                        convertedValue = MassFlowConverter.convert(inputValue, fromUnit, toUnit);
                        break;
                    case "Power":
                        convertedValue = PowerConverter.convert(inputValue, fromUnit, toUnit);
                        break;
                    case "Pressure":
                        convertedValue = PressureConverter.convert(inputValue, fromUnit, toUnit);
                        break;
                    case "Speed":
                        convertedValue = SpeedConverter.convert(inputValue , fromUnit, toUnit);
                        break;
                    case "Temperature":
                        convertedValue = TemperatureConverter.convert(inputValue, fromUnit, toUnit);
                        break;
                    case "Time":
                        convertedValue = TimeConverter.convert(inputValue, fromUnit, toUnit);
                        break;
                    case "Torque":
                        convertedValue = TorqueConverter.convert(inputValue, fromUnit, toUnit);
                        break;
                    case "Volume":
                        convertedValue = VolumeConverter.convert(inputValue, fromUnit, toUnit);
                        break;
                    case "Volumetric Rate":
                        convertedValue = FlowRateConverter.convertFlow(inputValue, fromUnit, toUnit);
                        break;
                    case "Weight":
                        convertedValue = MassConverter.convertMass(inputValue, fromUnit, toUnit);
                        break;
                }
                parsed = true;
            } catch (NumberFormatException ex) {
                parsed = false;
            }
            if (parsed) {
                    // The value is rounded to 15 decimals in English form, read back, and
                    // reprinted without trailing zeros; that length decides the style. 2.5 becomes
                    // 2.500000000000000, then 2.5, length 3. 1e-20 rounds to 0, length 1, so tiny
                    // values stay in locale form. A minus sign counts toward the length.
                    String preResult = String.format(Locale.ENGLISH, "%.15f", convertedValue);
                    int strlength = plainFormat.format(Double.valueOf(preResult)).length();
                    String localeFormat = numberFormat.format(convertedValue);
                    // Limits by width: at 1920 or more, over 21 characters; from 1080 to 1919,
                    // over 18; below 1080, over 15. At width 1080, 12345678901234567890 prints as
                    // 20 characters, so it is shown in scientific form.
                    if (screenWidth >= 1920 && strlength > 21)
                        resultText = scientificFormat.format(convertedValue).toLowerCase();
                    else if (screenWidth >= 1080 && screenWidth < 1920 && strlength > 18)
                        resultText = scientificFormat.format(convertedValue).toLowerCase();
                    else if (screenWidth < 1080 && strlength > 15)
                        resultText = scientificFormat.format(convertedValue).toLowerCase();
                   else {
                        // Short enough for the screen, so the value uses the chosen locale's
                        // separators and the requested fraction digit limits.
                        resultText = localeFormat;
                    }
            } else resultText = "Error";
        } else {
            // Null, empty or digit-free text clears the result instead of reporting Error.
            resultText = "";
        }
        return resultText;
    }

    public UnitConverterViewModel(Application application) { super(application); }

}
