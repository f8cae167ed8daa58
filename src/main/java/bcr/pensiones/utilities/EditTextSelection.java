/*
 * An EditText that switches its keyboard based on the cursor position. With at least two
 * characters and the cursor at index 2 or beyond, it uses a numeric input type; otherwise it uses
 * a text type with capitalization flags. setForced suppresses one switch back to text.
 */
package bcr.pensiones.utilities;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class EditTextSelection extends AppCompatEditText {

    private boolean isForced;

    public EditTextSelection(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public EditTextSelection(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EditTextSelection(Context context) {
        super(context);
    }

    @Override
    public void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);

        // For example, with text "AB" and the cursor at 2, this branch applies and the numeric
        // keyboard is shown.
        if (selStart >= 2 && getText().length() >= 2) {
            setInputType(InputType.TYPE_CLASS_NUMBER);

            // Reaching exactly index 2 clears any pending force.
            if (selStart == 2){
                isForced = false;
            }
        } else if (isForced == false) {
            setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
                    | InputType.TYPE_TEXT_FLAG_CAP_WORDS | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
        }else{
            // The forced flag is consumed by a single selection change that would otherwise have
            // switched back to text.
            isForced = false;
        }


    }

    public void setForced(){
        this.isForced = true;
    }
}
