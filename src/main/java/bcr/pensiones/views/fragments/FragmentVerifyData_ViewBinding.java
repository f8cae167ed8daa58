/*
 * Wires FragmentVerifyData's four EditText fields and two button handlers to views found in the
 * given root, and undoes that in unbind. The constructor fills the target's fields and keeps the
 * two button views, so unbind can remove their listeners. Button clicks go through a debouncing
 * listener before reaching the fragment's methods.
 */
package bcr.pensiones.views.fragments;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import bcr.pensiones.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FragmentVerifyData_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private FragmentVerifyData target;

  private View viewVerifyBtn;

  private View viewCancelVerifyBtn;

  @UiThread
  public FragmentVerifyData_ViewBinding(final FragmentVerifyData target, View source) {
    this.target = target;

    View view;
    // Each lookup requires the view to exist with the expected type. The description string names
    // the field in the error raised when it does not.
    target.verifyId = Utils.findRequiredViewAsType(source, R.id.verifyId, "field 'verifyId'", EditText.class);
    target.verifyName = Utils.findRequiredViewAsType(source, R.id.verifyName, "field 'verifyName'", EditText.class);
    target.verifyPhone = Utils.findRequiredViewAsType(source, R.id.verifyPhone, "field 'verifyPhone'", EditText.class);
    target.verifyEmail = Utils.findRequiredViewAsType(source, R.id.verifyEmail, "field 'verifyEmail'", EditText.class);
    view = Utils.findRequiredView(source, R.id.verifyBtn, "method 'sendData'");
    viewVerifyBtn = view;
    // ButterKnife's debouncing listener ignores clicks that follow another click too quickly, so a
    // double tap sends the data only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sendData();
      }
    });
    view = Utils.findRequiredView(source, R.id.cancelVerifyBtn, "method 'cancelVerifyBtn'");
    viewCancelVerifyBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cancelVerifyBtn();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentVerifyData target = this.target;
    // Unbinding twice is an error, not a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's view fields are cleared, so it does not keep references to the destroyed
    // views.
    target.verifyId = null;
    target.verifyName = null;
    target.verifyPhone = null;
    target.verifyEmail = null;

    viewVerifyBtn.setOnClickListener(null);
    viewVerifyBtn = null;
    viewCancelVerifyBtn.setOnClickListener(null);
    viewCancelVerifyBtn = null;
  }
}
