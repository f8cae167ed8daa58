/*
 * Builds and shows at once a non-cancelable question dialog whose layout is bound to a
 * MessageDialog, and reports the user's answer through ResponseListener. Because the dialog is
 * already visible when the constructor returns, addResponseListener must be called right after
 * construction and before the user taps a button. Each button sends its answer and then closes the
 * dialog.
 */
package bcr.pensiones.utilities;

import android.app.Activity;
import android.app.AlertDialog;

import androidx.databinding.DataBindingUtil;

import bcr.pensiones.R;
import bcr.pensiones.databinding.DialogQuestionMessageBinding;
import bcr.pensiones.models.entity.MessageDialog;

/**
 * Clase contenedora de un DialogInterface personalizado.
 */
public class ConfirmDialog extends AlertDialog.Builder {
    private ResponseListener dialogListener;
    public ConfirmDialog (Activity activity, MessageDialog messageDialog)  {
        super(activity.getApplicationContext());
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle("")
                .setCancelable(false);
        DialogQuestionMessageBinding popup = DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.dialog_question_message, null, false);
        popup.setDialog(messageDialog);
        builder.setView(popup.getRoot());
        AlertDialog dialog = builder.create();
        // confirm sends true and cancel sends false. Neither handler checks for a null listener
        // before calling it.
        popup.confirm.setOnClickListener((v)->{
            dialogListener.onRespose(true);
            dialog.dismiss();
        });
        popup.cancel.setOnClickListener((v)->{
            dialogListener.onRespose(false);
            dialog.dismiss();
        });
        dialog.show();
    }

    public void addResponseListener(ResponseListener listener){
        dialogListener = listener;
    }

    public interface ResponseListener {
        /**
         * @param response true if user accept the request, false otherwise.
         */
        void onRespose(boolean response);
    }
}
