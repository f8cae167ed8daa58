package bcr.pensiones.adapters;

import android.app.Activity;
import android.widget.ArrayAdapter;

import java.util.ArrayList;

/**
 * Text list shown in place of the message in the information dialogs (BCRPensiones.showMessage).
 * One plain text row per item.
 */
public class DialogItemAdapter extends ArrayAdapter<String> {

    public DialogItemAdapter(Activity activity, ArrayList<String> items) {
        super(activity, android.R.layout.simple_list_item_1, items);
    }
}
