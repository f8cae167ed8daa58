/*
 * Connects the fragment's three view fields and two button handlers to the layout passed to
 * ButterKnife.bind in onCreateView, and unbind undoes those connections.
 */
package bcr.pensiones.views.fragments.fcl;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import bcr.pensiones.R;
import bcr.pensiones.utilities.EditTextSelection;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FragmentSinpeAccounts_ViewBinding implements Unbinder {
    private FragmentSinpeAccounts target;

    private View viewSinpeAceptBtn;
    private View viewSinpeCancelBtn;

    /**
     * Each lookup is required, so a layout lacking any of these IDs fails here instead of leaving
     * a field null.
     */
    public FragmentSinpeAccounts_ViewBinding(final FragmentSinpeAccounts target, View source) {
        this.target = target;

        View view;
        target.sinpeAccountNumber = Utils.findRequiredViewAsType(source, R.id.sinpeAccountNumber, "field 'sinpeAccountNumber'", EditTextSelection.class);
        target.sinpeAccountId = Utils.findRequiredViewAsType(source, R.id.sinpeAccountId, "field 'sinpeAccountId'", EditText.class);
        target.id_container = Utils.findRequiredViewAsType(source, R.id.id_container, "field 'id_container'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.sinpe_AceptBtn, "method 'validateIBANAccount'");
        viewSinpeAceptBtn = view;
        // The debouncing listener drops rapid repeat taps, so a double tap cannot run
        // validateIBANAccount or cancelSinpe twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.validateIBANAccount();
            }
        });
        view = Utils.findRequiredView(source, R.id.sinpe_CancelBtn, "method 'cancelSinpe'");
        viewSinpeCancelBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.cancelSinpe();
            }
        });
    }

    /**
     * May run only once; a second call throws. It clears the view fields and both button listeners
     * so the fragment stops referencing the destroyed views.
     */
    @Override
    public void unbind() {
        FragmentSinpeAccounts target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sinpeAccountNumber = null;
        target.sinpeAccountId = null;
        target.id_container = null;

        viewSinpeAceptBtn.setOnClickListener(null);
        viewSinpeAceptBtn = null;
        viewSinpeCancelBtn.setOnClickListener(null);
        viewSinpeCancelBtn = null;
    }
}
