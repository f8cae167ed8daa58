/*
 * Base binding type for the adapter_contract layout, exposing its root action row, icon and three
 * text views and holding the ContributionContract being shown. The subclass implements setData and
 * the view updates. Callers create an instance with inflate or wrap existing views with bind, and
 * the overloads without a component pass DataBindingUtil.getDefaultComponent().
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
import bcr.pensiones.models.ContributionContract;

public abstract class AdapterContractBinding extends ViewDataBinding {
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
   * Only the subclass's setData should write this, because that call also marks the binding dirty
   * and schedules a rebind; null until first set.
   */
  @Bindable
  protected ContributionContract mData;

  /**
   * The views arrive already resolved and cast by the subclass; the count is forwarded to
   * ViewDataBinding unchanged.
   */
  protected AdapterContractBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout action, ImageView ivIcon, TextView tvLabel, TextView txtBalance,
      TextView txtName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.action = action;
    this.ivIcon = ivIcon;
    this.tvLabel = tvLabel;
    this.txtBalance = txtBalance;
    this.txtName = txtName;
  }

  public abstract void setData(@Nullable ContributionContract data);

  @Nullable
  public ContributionContract getData() {
    return mData;
  }

  /**
   * root still supplies layout parameters when attachToRoot is false, but adding the returned root
   * view is then left to the caller.
   */
  @NonNull
  public static AdapterContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterContractBinding>inflateInternal(inflater, R.layout.adapter_contract, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so no parent layout parameters apply to the root view.
   */
  @NonNull
  public static AdapterContractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterContractBinding>inflateInternal(inflater, R.layout.adapter_contract, null, false, component);
  }

  /**
   * Use for views already inflated from adapter_contract; the binding is linked to that existing
   * tree instead of creating new views.
   */
  public static AdapterContractBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterContractBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterContractBinding)bind(component, view, R.layout.adapter_contract);
  }
}
