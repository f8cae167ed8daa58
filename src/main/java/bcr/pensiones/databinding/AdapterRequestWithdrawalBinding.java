/*
 * Declares typed handles for the adapter_request_withdrawal layout and the bindable
 * RequestsInProcess item, and leaves setData and the actual binding to a subclass. Every static
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with that layout id.
 * The caller therefore gets whichever binding the library maps to the layout, cast to this type.
 */
package bcr.pensiones.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bcr.pensiones.R;
import bcr.pensiones.models.entity.RequestsInProcess;

public abstract class AdapterRequestWithdrawalBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout action;

  @NonNull
  public final TextView displayDate;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout request;

  /**
   * Last item given to setData, possibly null. getData and the subclass's binding pass both read
   * it.
   */
  @Bindable
  protected RequestsInProcess mData;

  /**
   * _localFieldCount is the number of observable fields the binding watches. The subclass passes
   * the four views, which it takes from its mapped bindings array.
   */
  protected AdapterRequestWithdrawalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout action, TextView displayDate, ImageView icon,
      LinearLayout request) {
    super(_bindingComponent, _root, _localFieldCount);
    this.action = action;
    this.displayDate = displayDate;
    this.icon = icon;
    this.request = request;
  }

  public abstract void setData(@Nullable RequestsInProcess Data);

  @Nullable
  public RequestsInProcess getData() {
    return mData;
  }

  @NonNull
  public static AdapterRequestWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterRequestWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout params.
    return ViewDataBinding.<AdapterRequestWithdrawalBinding>inflateInternal(inflater, R.layout.adapter_request_withdrawal, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static AdapterRequestWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterRequestWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Without a parent, the layout params on the XML root are not applied until the view is added
    // somewhere.
    return ViewDataBinding.<AdapterRequestWithdrawalBinding>inflateInternal(inflater, R.layout.adapter_request_withdrawal, null, false, bindingComponent);
  }

  public static AdapterRequestWithdrawalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterRequestWithdrawalBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be the root of an inflated adapter_request_withdrawal layout; the result is
    // cast to this type.
    return (AdapterRequestWithdrawalBinding)bind(bindingComponent, view, R.layout.adapter_request_withdrawal);
  }
}
