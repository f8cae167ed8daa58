/*
 * Exposes the views of the adapter_account_item layout and a bindable ContributionAccount data
 * variable, along with static factories that inflate or bind that layout. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.adapter_account_item, and every bind
 * overload ends in the base bind lookup. The object returned is therefore the concrete subclass.
 * That subclass implements setData, which stores the account and schedules a pass that pushes it
 * into the five views.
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
import bcr.pensiones.models.ContributionAccount;

public abstract class AdapterAccountItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout action;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView txtBalance;

  @NonNull
  public final TextView txtName;

  /**
   * Holds the current account, and null is allowed. setData writes it before any rebind, so
   * getData returns the latest value even before the views have changed.
   */
  @Bindable
  protected ContributionAccount mData;

  /**
   * Receives views already resolved by a subclass. _localFieldCount is forwarded for observable
   * tracking, and AdapterAccountItemBindingImpl passes 0.
   */
  protected AdapterAccountItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout action, ImageView ivIcon, TextView tvLabel, TextView txtBalance, TextView txtName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.action = action;
    this.ivIcon = ivIcon;
    this.tvLabel = tvLabel;
    this.txtBalance = txtBalance;
    this.txtName = txtName;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind. The views change on the
   * next binding pass, not during this call.
   */
  public abstract void setData(@Nullable ContributionAccount data);

  @Nullable
  public ContributionAccount getData() {
    return mData;
  }

  @NonNull
  public static AdapterAccountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. attachToRoot decides whether the new item tree is added
    // to root or only gets its layout params from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterAccountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Resolves the concrete binding from R.layout.adapter_account_item and the given component.
    return ViewDataBinding.<AdapterAccountItemBinding>inflateInternal(inflater, R.layout.adapter_account_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterAccountItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the item root gets layout params only once a container adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterAccountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterAccountItemBinding>inflateInternal(inflater, R.layout.adapter_account_item, null, false, component);
  }

  public static AdapterAccountItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterAccountItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for an already inflated item view and casts it to this type.
    return (AdapterAccountItemBinding)bind(component, view, R.layout.adapter_account_item);
  }
}
