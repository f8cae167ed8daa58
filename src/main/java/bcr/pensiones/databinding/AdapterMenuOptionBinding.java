/*
 * Typed binding for the adapter_menu_option layout. Seven layout views are exposed as public final
 * fields, including two buttons and a MenuItemLayout. A MenuOption is the single bindable
 * variable. Callers inflate or bind through the static methods, then call setData, whose concrete
 * version decides which views the option fills.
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
import bcr.pensiones.utilities.carousel.MenuItemLayout;
import bcr.pensiones.utilities.carousel.MenuOption;

public abstract class AdapterMenuOptionBinding extends ViewDataBinding {
  /**
   * Like the other view fields, this is assigned once by the constructor from the views the
   * subclass passes in.
   */
  @NonNull
  public final Button buttonActive;

  @NonNull
  public final Button buttonInactive;

  @NonNull
  public final TextView optionActiveName;

  @NonNull
  public final TextView optionDescription;

  @NonNull
  public final ImageView optionIcon;

  @NonNull
  public final TextView optionName;

  @NonNull
  public final MenuItemLayout square;

  @Bindable
  protected MenuOption mData;

  protected AdapterMenuOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonActive, Button buttonInactive, TextView optionActiveName,
      TextView optionDescription, ImageView optionIcon, TextView optionName,
      MenuItemLayout square) {
    // The superclass setup runs first, so the view fields are still unset during that call.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonActive = buttonActive;
    this.buttonInactive = buttonInactive;
    this.optionActiveName = optionActiveName;
    this.optionDescription = optionDescription;
    this.optionIcon = optionIcon;
    this.optionName = optionName;
    this.square = square;
  }

  public abstract void setData(@Nullable MenuOption data);

  @Nullable
  public MenuOption getData() {
    return mData;
  }

  @NonNull
  public static AdapterMenuOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default binding component and delegates to the overload that inflates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterMenuOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates adapter_menu_option and attaches it to root only when attachToRoot is true.
    return ViewDataBinding.<AdapterMenuOptionBinding>inflateInternal(inflater, R.layout.adapter_menu_option, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterMenuOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterMenuOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so there are no parent layout params.
    return ViewDataBinding.<AdapterMenuOptionBinding>inflateInternal(inflater, R.layout.adapter_menu_option, null, false, component);
  }

  public static AdapterMenuOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterMenuOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view and casts the result. The view is expected to come from
    // adapter_menu_option.
    return (AdapterMenuOptionBinding)bind(component, view, R.layout.adapter_menu_option);
  }
}
