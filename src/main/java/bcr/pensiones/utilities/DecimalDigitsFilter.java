package bcr.pensiones.utilities;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DecimalDigitsFilter implements InputFilter {
    public Pattern mPattern;
    public int digitsBeforeZero;

    public DecimalDigitsFilter(int digitsBeforeZero, int digitsAfterZero) {
        this.digitsBeforeZero = digitsBeforeZero;
        // The pattern accepts up to digitsBeforeZero - 1 digits with an optional point and up to
        // digitsAfterZero - 1 decimals, an empty string, or a lone point.
        String regex = "[0-9]{0," + (digitsBeforeZero - 1) + "}+((\\.[0-9]{0," + (digitsAfterZero - 1) + "})?)||(\\.)?";
        mPattern = Pattern.compile(regex);
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Both checks look at dest, the text before this edit. Returning "" rejects the input and
        // null keeps it. The length limit counts integer digits, so it holds only until a point
        // is typed.
        if (dest.toString().indexOf('.') < 0 && dest.length() == digitsBeforeZero - 1 && !source.equals(".")) {
            return "";
        }

        Matcher matcher = mPattern.matcher(dest);
        if (!matcher.matches()) return "";
        return null;
    }
}
