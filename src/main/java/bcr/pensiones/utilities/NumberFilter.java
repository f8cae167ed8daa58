package bcr.pensiones.utilities;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Phone field filter: the first character must be one of the given characters, for example
 * R.string.room_phone_values for a home phone. Text typed after it, and the dash that
 * setPhoneFormat inserts, pass unchanged. A rejected insertion at the start adds nothing.
 */
public class NumberFilter implements InputFilter {

    private String values;

    public NumberFilter(String values) {
        this.values = values;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        if (dstart == 0 && end > start && values.indexOf(source.charAt(start)) < 0) {
            return "";
        }
        return null;
    }
}
