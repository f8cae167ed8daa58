/*
 * Typed binding for the adapter_funds_item layout. It exposes five layout views as public final
 * fields and holds two bindable variables: the fund to show and a DataBindingAdapter object. The
 * static inflate and bind methods create or attach the binding, and the constructor only stores
 * the views that a subclass passes in. setData and setFragment are left to a concrete subclass,
 * which decides what each variable updates.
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
import bcr.pensiones.adapters.DataBindingAdapter;
import bcr.pensiones.models.BCRPensionesFund;

public abstract class AdapterFundsItemBinding extends ViewDataBinding {
  /**
   * The view fields are set once in the constructor. The subclass decides which layout slot fills
   * each one.
   */
  @NonNull
  public final LinearLayout fundItem;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView txtBalance;

  @NonNull
  public final TextView txtName;

  @Bindable
  protected BCRPensionesFund mData;

  @Bindable
  protected DataBindingAdapter mFragment;

  protected AdapterFundsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout fundItem, ImageView ivIcon, TextView tvLabel, TextView txtBalance,
      TextView txtName) {
    // The superclass constructor runs before the view fields are assigned, so they are still null
    // during that call.
    super(_bindingComponent, _root, _localFieldCount);
    this.fundItem = fundItem;
    this.ivIcon = ivIcon;
    this.tvLabel = tvLabel;
    this.txtBalance = txtBalance;
    this.txtName = txtName;
  }

  public abstract void setData(@Nullable BCRPensionesFund data);

  @Nullable
  public BCRPensionesFund getData() {
    return mData;
  }

  public abstract void setFragment(@Nullable DataBindingAdapter fragment);

  @Nullable
  public DataBindingAdapter getFragment() {
    return mFragment;
  }

  @NonNull
  public static AdapterFundsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterFundsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates adapter_funds_item and adds it to root when attachToRoot is true. The other inflate
    // overloads end either here or in the detached variant below.
    return ViewDataBinding.<AdapterFundsItemBinding>inflateInternal(inflater, R.layout.adapter_funds_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterFundsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterFundsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: there is no parent and nothing is attached.
    return ViewDataBinding.<AdapterFundsItemBinding>inflateInternal(inflater, R.layout.adapter_funds_item, null, false, component);
  }

  public static AdapterFundsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterFundsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for an existing view. The view is expected to be inflated from
    // adapter_funds_item.
    return (AdapterFundsItemBinding)bind(component, view, R.layout.adapter_funds_item);
  }
}
