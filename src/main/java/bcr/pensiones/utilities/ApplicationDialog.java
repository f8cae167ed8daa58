/*
 * Shows a non-cancelable dialog whose content is a data-binding layout. Every Button and
 * FloatingActionButton in the layout is wired to one ResponseListener, which receives the clicked
 * view. The dialog is created on the BCRPensionesActivity instance, and dismiss works only after
 * show has created it.
 */
package bcr.pensiones.utilities;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import bcr.pensiones.views.BCRPensionesActivity;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class ApplicationDialog {

    public Dialog dialog;
    public ViewDataBinding binding;

    public void show(ViewDataBinding binding, ResponseListener listener){
        this.binding = binding;
        // Listeners are attached through this.binding, so the binding must be stored first.
        addListener(listener);
        dialog = new Dialog(BCRPensionesActivity.getInstance());
        dialog.setContentView(binding.getRoot());
        dialog.setCancelable(false);
        dialog.show();
    }

    public void dismiss(){
        dialog.dismiss();
    }

    public void addListener(ResponseListener listener){
        findButton((ViewGroup)binding.getRoot(), listener);
    }

    /**
     * Recurses into nested groups depth-first, so buttons at any depth share the listener. The
     * caller tells them apart by the view passed back.
     */
    public void findButton(ViewGroup parent, ResponseListener listener){
        for(int i = 0; i < parent.getChildCount(); i++)
        {
            View v = parent.getChildAt(i);
            if(v instanceof ViewGroup){
                findButton((ViewGroup) v, listener);
            }
            if(v instanceof  Button || v instanceof FloatingActionButton){
                v.setOnClickListener(l -> listener.onRespose(v));
            }
        }
    }

    public interface ResponseListener {
        void onRespose(View v);
    }

}
