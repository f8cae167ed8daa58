/*
 * Exposes the five views of view_dialog_picker as final fields: close and confirm buttons, a
 * container, a label and a NumberPicker. The static factories inflate that layout or wrap an
 * inflated copy, and each resolves to inflateInternal or bind with R.layout.view_dialog_picker, so
 * the library builds the concrete subclass that fills the fields. The binding sets no value on any
 * view; it only hands out the references.
 */
package bcr.pensiones.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bcr.pensiones.R;

/**
 * Binding for view_dialog_picker, the number-picker dialog of DatePicker. It declares no
 * variables; the caller sets the label and the picker range itself.
 */
public abstract class ViewDialogPickerBinding extends ViewDataBinding {
  @NonNull
  public final Button close;

  @NonNull
  public final Button confirm;

  @NonNull
  public final LinearLayout dialog;

  @NonNull
  public final TextView dialogLabel;

  @NonNull
  public final NumberPicker dialogPicker;

  /**
   * Subclasses pass the five views in this order, with the local field count for their observable
   * fields.
   */
  protected ViewDialogPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button close, Button confirm, LinearLayout dialog, TextView dialogLabel,
      NumberPicker dialogPicker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.confirm = confirm;
    this.dialog = dialog;
    this.dialogLabel = dialogLabel;
    this.dialogPicker = dialogPicker;
  }

  @NonNull
  public static ViewDialogPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDialogPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false borrows only root's layout parameters.
    return ViewDataBinding.<ViewDialogPickerBinding>inflateInternal(inflater, R.layout.view_dialog_picker, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDialogPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the dialog tree is returned unattached until placed in a window
    // or container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDialogPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as calling the four-argument overload with a null root and attachToRoot false.
    return ViewDataBinding.<ViewDialogPickerBinding>inflateInternal(inflater, R.layout.view_dialog_picker, null, false, component);
  }

  public static ViewDialogPickerBinding bind(@NonNull View view) {
    // The view must be the root of an inflated view_dialog_picker.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDialogPickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the library returns the binding registered for this layout id.
    return (ViewDialogPickerBinding)bind(component, view, R.layout.view_dialog_picker);
  }
}
