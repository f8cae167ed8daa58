/*
 * Holds the cancel, confirm, message and title views of dialog_question_message, plus the
 * MessageDialog whose title and message fill the two texts. The dialog field is @Bindable, so the
 * implementation's setDialog both stores it and raises a property change, and getDialog reads the
 * same field back. The static inflate and bind overloads all resolve to
 * R.layout.dialog_question_message and return the implementation registered for that layout.
 */
package bcr.pensiones.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bcr.pensiones.R;
import bcr.pensiones.models.entity.MessageDialog;

/**
 * Binding for dialog_question_message, a yes/no question. The dialog variable supplies the
 * title and the message; confirm and cancel are wired by the caller.
 */
public abstract class DialogQuestionMessageBinding extends ViewDataBinding {
  @NonNull
  public final Button cancel;

  @NonNull
  public final Button confirm;

  @NonNull
  public final TextView dialogMessage;

  @NonNull
  public final TextView dialogTitle;

  /**
   * Written only through setDialog, so reading it before any call returns null.
   */
  @Bindable
  protected MessageDialog mDialog;

  /**
   * The views are supplied already located; this constructor only stores them after the base
   * setup.
   */
  protected DialogQuestionMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancel, Button confirm, TextView dialogMessage, TextView dialogTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.confirm = confirm;
    this.dialogMessage = dialogMessage;
    this.dialogTitle = dialogTitle;
  }

  /**
   * The implementation stores the value, marks it dirty and schedules a rebind; null is accepted
   * and leaves both texts empty on the next pass.
   */
  public abstract void setDialog(@Nullable MessageDialog dialog);

  @Nullable
  public MessageDialog getDialog() {
    return mDialog;
  }

  @NonNull
  public static DialogQuestionMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogQuestionMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is inflated with root's layout parameters and is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<DialogQuestionMessageBinding>inflateInternal(inflater, R.layout.dialog_question_message, root, attachToRoot, component);
  }

  @NonNull
  public static DialogQuestionMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogQuestionMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view's layout attributes are not resolved against any
    // container.
    return ViewDataBinding.<DialogQuestionMessageBinding>inflateInternal(inflater, R.layout.dialog_question_message, null, false, component);
  }

  public static DialogQuestionMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogQuestionMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from dialog_question_message for this cast to hold.
    return (DialogQuestionMessageBinding)bind(component, view, R.layout.dialog_question_message);
  }
}
