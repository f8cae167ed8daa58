/*
 * Declares the binding for the message dialog layout. It has four non-null view fields, for the
 * confirm button, the message and title texts and the logo, plus two bindable string properties,
 * title and message. The getters read the protected fields directly, while the setters are
 * abstract so the concrete class can record which property changed and schedule a rebind. All
 * static inflate and bind overloads resolve to the view_message layout and use DataBindingUtil's
 * default component when none is given.
 */
package bcr.pensiones.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bcr.pensiones.R;

public abstract class ViewMessageBinding extends ViewDataBinding {
  @NonNull
  public final Button confirm;

  @NonNull
  public final TextView dialogMessage;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final ImageView logo;

  /**
   * Only the subclass setter writes this field, and getTitle returns it as stored, null until it
   * is set.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected String mMessage;

  protected ViewMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button confirm, TextView dialogMessage, TextView dialogTitle, ImageView logo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirm = confirm;
    this.dialogMessage = dialogMessage;
    this.dialogTitle = dialogTitle;
    this.logo = logo;
  }

  /**
   * The implementation stores the value, sets its dirty bit and requests a rebind, so the title
   * view changes on the next binding pass and not during this call.
   */
  public abstract void setTitle(String title);

  public String getTitle() {
    return mTitle;
  }

  public abstract void setMessage(String message);

  public String getMessage() {
    return mMessage;
  }

  @NonNull
  public static ViewMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewMessageBinding>inflateInternal(inflater, R.layout.view_message, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the binding wraps a detached view, and the caller
    // must add its root to a hierarchy.
    return ViewDataBinding.<ViewMessageBinding>inflateInternal(inflater, R.layout.view_message, null, false, component);
  }

  public static ViewMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // This works only on a view inflated from view_message, and the cast fixes the result type.
    return (ViewMessageBinding)bind(component, view, R.layout.view_message);
  }
}
