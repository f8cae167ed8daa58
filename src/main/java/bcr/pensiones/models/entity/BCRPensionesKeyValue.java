/*
 * Pairs a key text with a value text and keeps a bold flag for each, so a row can show either side
 * in bold. The two-argument constructor leaves both flags false, and the static setTypeFace
 * applies one flag to a TextView.
 */
package bcr.pensiones.models.entity;

import android.graphics.Typeface;
import android.widget.TextView;

/**
 * bcr-pensiones-android.
 * Representa un objeto clave/valor
 */

public class BCRPensionesKeyValue {

    private String key;
    private String value;

    private boolean isKeyBold;
    private boolean isValueBold;

    public BCRPensionesKeyValue(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public BCRPensionesKeyValue(String key, boolean isKeyBold, String value, boolean isValueBold) {
        this.key = key;
        this.value = value;
        this.isKeyBold = isKeyBold;
        this.isValueBold = isValueBold;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isKeyBold() {
        return isKeyBold;
    }

    public void setKeyBold(boolean keyBold) {
        isKeyBold = keyBold;
    }

    public boolean isValueBold() {
        return isValueBold;
    }

    public void setValueBold(boolean valueBold) {
        isValueBold = valueBold;
    }

    /**
     * For bold, the view keeps its current typeface and only the bold style is requested.
     * Otherwise a normal-style typeface is created from the current one and applied, so a reused
     * view that was bold is reset.
     */
    public static void setTypeFace(TextView view, boolean isBold) {
        if (isBold) {
            view.setTypeface(view.getTypeface(), Typeface.BOLD);
        } else {
            view.setTypeface(Typeface.create(view.getTypeface(), Typeface.NORMAL), Typeface.NORMAL);
        }
    }
}
