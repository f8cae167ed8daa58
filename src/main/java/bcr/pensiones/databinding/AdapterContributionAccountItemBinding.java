/*
 * Base binding type for adapter_contribution_account_item, exposing the row, its icon and three
 * text views and holding the ContributionAccount shown. The subclass supplies setData and the view
 * updates. Instances come from inflate, which creates the layout's views, or from bind, which
 * wraps views already created. Each overload without a component uses
 * DataBindingUtil.getDefaultComponent().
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

public abstract class AdapterContributionAccountItemBinding extends ViewDataBinding {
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
   * Written through setData in the subclass so a rebind is scheduled; getData returns whatever was
   * last set, and null until then.
   */
  @Bindable
  protected ContributionAccount mData;

  /**
   * Takes the same set of views as the contract row binding, but the subclass finds ivIcon by id
   * rather than by binding index.
   */
  protected AdapterContributionAccountItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout action, ImageView ivIcon, TextView tvLabel,
      TextView txtBalance, TextView txtName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.action = action;
    this.ivIcon = ivIcon;
    this.tvLabel = tvLabel;
    this.txtBalance = txtBalance;
    this.txtName = txtName;
  }

  public abstract void setData(@Nullable ContributionAccount data);

  @Nullable
  public ContributionAccount getData() {
    return mData;
  }

  /**
   * root supplies layout parameters; when attachToRoot is true the returned root is added to it,
   * otherwise the caller adds it.
   */
  @NonNull
  public static AdapterContributionAccountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterContributionAccountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterContributionAccountItemBinding>inflateInternal(inflater, R.layout.adapter_contribution_account_item, root, attachToRoot, component);
  }

  /**
   * No parent is given, so attachToRoot is false and no parent layout parameters apply.
   */
  @NonNull
  public static AdapterContributionAccountItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterContributionAccountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterContributionAccountItemBinding>inflateInternal(inflater, R.layout.adapter_contribution_account_item, null, false, component);
  }

  /**
   * Expects a view inflated from adapter_contribution_account_item, and links the binding to those
   * existing views.
   */
  public static AdapterContributionAccountItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterContributionAccountItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AdapterContributionAccountItemBinding)bind(component, view, R.layout.adapter_contribution_account_item);
  }
}
