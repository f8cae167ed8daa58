/*
 * Base binding type for the adapter_benefit_item layout. It holds the four views callers can reach
 * by name and the BCRPensionesBalance shown in them. The subclass supplies setData and the actual
 * view updates. Callers get an instance through the inflate overloads, which create the layout's
 * views, or through bind, which attaches to views already created. Every overload that takes no
 * component delegates with DataBindingUtil.getDefaultComponent().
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
import bcr.pensiones.models.BCRPensionesBalance;

public abstract class AdapterBenefitItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout action;

  @NonNull
  public final TextView code;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView label;

  /**
   * Read by getData and written by the subclass's setData, which also schedules the views to
   * refresh; assigning it directly would skip that refresh.
   */
  @Bindable
  protected BCRPensionesBalance mData;

  /**
   * Receives views already located in the layout and cast by the subclass; _localFieldCount is
   * passed to ViewDataBinding unchanged.
   */
  protected AdapterBenefitItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout action, TextView code, ImageView icon, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.action = action;
    this.code = code;
    this.icon = icon;
    this.label = label;
  }

  public abstract void setData(@Nullable BCRPensionesBalance data);

  @Nullable
  public BCRPensionesBalance getData() {
    return mData;
  }

  /**
   * root supplies layout parameters; with attachToRoot false the caller must add the returned root
   * view itself.
   */
  @NonNull
  public static AdapterBenefitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterBenefitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterBenefitItemBinding>inflateInternal(inflater, R.layout.adapter_benefit_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container until one
   * is added.
   */
  @NonNull
  public static AdapterBenefitItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterBenefitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterBenefitItemBinding>inflateInternal(inflater, R.layout.adapter_benefit_item, null, false, component);
  }

  /**
   * Expects a view already inflated from adapter_benefit_item, and links the binding to that
   * existing tree instead of creating new views.
   */
  public static AdapterBenefitItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterBenefitItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterBenefitItemBinding)bind(component, view, R.layout.adapter_benefit_item);
  }
}
