/*
 * Static helpers that format money amounts with a currency symbol, turn short dates into Spanish
 * long dates, normalize percentages and check URL schemes. All except validateURL catch exceptions
 * and return a fallback value instead of throwing.
 */
package bcr.pensiones.utilities;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.apache.commons.lang3.text.WordUtils;
import org.apache.commons.lang3.time.DateUtils;

public class FormatUtils {
    public static String decimalFormat(String matCurrency, String value) {
        String amount = value;
        try {
            // A lone "." (such as partial typed input) is formatted as zero. Any other unparsable
            // value returns the original text.
            if (value.equals(".")) {
                value = "0";
            }
            DecimalFormatSymbols simbolo = new DecimalFormatSymbols(Locale.getDefault());
            // The separators are fixed regardless of locale, so decimalFormat("1", "1234.5") gives
            // "₡1.234,50".
            simbolo.setDecimalSeparator(',');
            simbolo.setGroupingSeparator('.');
            DecimalFormat df = new DecimalFormat("#,##0.00", simbolo);
            return getCurrency(matCurrency) + df.format(Double.valueOf(value));
        } catch (Exception ex) {
            return amount;
        }
    }

    public static String decimalFormat(String matCurrency, double value) {
        try {
            DecimalFormatSymbols simbolo = new DecimalFormatSymbols(Locale.getDefault());
            simbolo.setDecimalSeparator(',');
            simbolo.setGroupingSeparator('.');
            DecimalFormat df = new DecimalFormat("#,##0.00", simbolo);
            return getCurrency(matCurrency) + df.format(value);
        } catch (Exception ex) {
            // This fallback has no currency symbol and uses a dot, unlike the normal output.
            return "0.00";
        }
    }

    public static String getCurrency(String info) {
        // "¢", "₡" or "1" map to the colón sign, and "$" or "2" map to the dollar sign. Any other
        // value is returned unchanged, and null becomes an empty string.
        if (info != null && (info.equalsIgnoreCase("¢") || info.equalsIgnoreCase("₡") || info.equalsIgnoreCase("1"))) {
            return "₡";
        } else if (info != null && (info.equalsIgnoreCase("$") || info.equalsIgnoreCase("2"))) {
            return "$";
        } else {
            return (info != null) ? info : "";
        }
    }

    public static String dateFormat(String date) {
        try {
            // The input has a two-digit year. The output spells out the month name in Spanish,
            // which comes out lowercase until capitalize uppercases the first letter of each word.
            SimpleDateFormat input = new SimpleDateFormat("dd/MM/yy", new Locale("es", "ES"));
            SimpleDateFormat output = new SimpleDateFormat("dd MMMM',' yyyy", new Locale("es", "ES"));

            String formated = WordUtils.capitalize(output.format(input.parse(date)));
            // A date equal to today's calendar day gets the "Hoy, " prefix. Any parse failure
            // returns an empty string.
            if (DateUtils.isSameDay(new Date(), input.parse(date))) {
                return "Hoy, " + formated;
            }

            return formated;
        } catch (Exception e) {
            return "";
        }
    }

    public static String validatePercentage(String value) {
        try {
            String number = value.replace("%", "");
            // The int cast truncates toward zero, so "12.7%" becomes "12%".
            return String.format("%s%%", (int) Double.parseDouble(number));
        }catch (Exception ex){
            ex.printStackTrace();
            return value;
        }
    }

    public static boolean validateURL(String link){
        // The check is case-sensitive, and a null link throws NullPointerException.
        return link.startsWith("http://") || link.startsWith("https://");
    }


}
