/*
 * Exposes the views of the adapter_balance layout and a bindable BCRPensionesBalance data
 * variable, along with static factories that inflate or bind that layout. The inflate overloads
 * end in ViewDataBinding.inflateInternal with R.layout.adapter_balance, and the bind overloads end
 * in the base bind lookup. The object returned is therefore the concrete subclass. That subclass
 * implements setData and turns the balance record into text, colors and visibility on these views.
 */
package bcr.pensiones.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bcr.pensiones.R;
import bcr.pensiones.models.BCRPensionesBalance;

public abstract class AdapterBalanceBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout action;

  @NonNull
  public final TextView balance;

  @NonNull
  public final TextView date;

  @NonNull
  public final LinearLayout disabledBalance;

  @NonNull
  public final TextView formNumber;

  @NonNull
  public final TextView fund;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView state;

  /**
   * Holds the current balance record, and null is allowed. setData writes it before requesting a
   * rebind, so getData returns the newest value before the views update.
   */
  @Bindable
  protected BCRPensionesBalance mData;

  /**
   * Stores views already resolved by a subclass. AdapterBalanceBindingImpl passes 0 as
   * _localFieldCount because it observes no fields.
   */
  protected AdapterBalanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout action, TextView balance, TextView date, LinearLayout disabledBalance,
      TextView formNumber, TextView fund, TextView label, TextView state) {
    super(_bindingComponent, _root, _localFieldCount);
    this.action = action;
    this.balance = balance;
    this.date = date;
    this.disabledBalance = disabledBalance;
    this.formNumber = formNumber;
    this.fund = fund;
    this.label = label;
    this.state = state;
  }

  /**
   * Implementations mark the data bit dirty and request a rebind, so the views update on the next
   * binding pass rather than during this call.
   */
  public abstract void setData(@Nullable BCRPensionesBalance data);

  @Nullable
  public BCRPensionesBalance getData() {
    return mData;
  }

  @NonNull
  public static AdapterBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. attachToRoot decides whether the row is added to root or
    // only gets its layout params from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Resolves the concrete binding for R.layout.adapter_balance with the given component.
    return ViewDataBinding.<AdapterBalanceBinding>inflateInternal(inflater, R.layout.adapter_balance, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the row root gets layout params only once a container adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterBalanceBinding>inflateInternal(inflater, R.layout.adapter_balance, null, false, component);
  }

  public static AdapterBalanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterBalanceBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for an already inflated balance row and casts it to this
    // type.
    return (AdapterBalanceBinding)bind(component, view, R.layout.adapter_balance);
  }
}
