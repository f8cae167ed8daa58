/*
 * Exposes the cancel button, the send button and the email field of dialog_user_mail as public
 * final fields, with static overloads to inflate that layout or bind a view already inflated from
 * it. Every inflate path reaches ViewDataBinding.inflateInternal with R.layout.dialog_user_mail,
 * and every bind path reaches the base bind with that id. Callers therefore get the registered
 * implementation and read the typed address from userEmail themselves.
 */
package bcr.pensiones.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bcr.pensiones.R;

/**
 * Binding for dialog_user_mail, which asks for the address the account statement is sent to.
 * It declares no variables.
 */
public abstract class DialogUserMailBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSendMail;

  @NonNull
  public final EditText userEmail;

  /**
   * Stores views already located by the subclass, while the base keeps the component and the root.
   */
  protected DialogUserMailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, Button btnSendMail, EditText userEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSendMail = btnSendMail;
    this.userEmail = userEmail;
  }

  @NonNull
  public static DialogUserMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUserMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogUserMailBinding>inflateInternal(inflater, R.layout.dialog_user_mail, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUserMailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUserMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout attributes are not resolved against any container.
    return ViewDataBinding.<DialogUserMailBinding>inflateInternal(inflater, R.layout.dialog_user_mail, null, false, component);
  }

  public static DialogUserMailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUserMailBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a view inflated from dialog_user_mail yields a binding of this type, so any other view
    // breaks the cast.
    return (DialogUserMailBinding)bind(component, view, R.layout.dialog_user_mail);
  }
}
