/*
 * Exposes the month and year containers and their labels from view_data_picker as final fields,
 * with static factories that inflate the layout or wrap an inflated copy. Each factory resolves to
 * inflateInternal or bind with R.layout.view_data_picker, and the library builds the concrete
 * subclass that fills the four fields.
 */
package bcr.pensiones.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bcr.pensiones.R;

/**
 * Binding for view_data_picker, the month and year fields of DatePicker. It declares no
 * variables.
 */
public abstract class ViewDataPickerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout month;

  @NonNull
  public final TextView monthLabel;

  @NonNull
  public final LinearLayout year;

  @NonNull
  public final TextView yearLabel;

  /**
   * Subclasses supply the four views already found in the tree; ViewDataPickerBindingImpl passes 0
   * observable fields.
   */
  protected ViewDataPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout month, TextView monthLabel, LinearLayout year, TextView yearLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.month = month;
    this.monthLabel = monthLabel;
    this.year = year;
    this.yearLabel = yearLabel;
  }

  @NonNull
  public static ViewDataPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDataPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false uses root only for layout parameters.
    return ViewDataBinding.<ViewDataPickerBinding>inflateInternal(inflater, R.layout.view_data_picker, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDataPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the inflated root is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDataPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to a null root with attachToRoot false.
    return ViewDataBinding.<ViewDataPickerBinding>inflateInternal(inflater, R.layout.view_data_picker, null, false, component);
  }

  public static ViewDataPickerBinding bind(@NonNull View view) {
    // The view must come from view_data_picker, because the layout id selects the binding class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDataPickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid because the library returns the binding for this layout id.
    return (ViewDataPickerBinding)bind(component, view, R.layout.view_data_picker);
  }
}
