/*
 * Typed binding for the adapter_payment_methods layout. It has one bindable variable, a
 * BCRPensionesPaymentMethodsItem, and no public view fields. Callers create it through the static
 * inflate methods or attach it to an existing view with bind. They then pass the item to setData,
 * which a concrete subclass implements.
 */
package bcr.pensiones.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bcr.pensiones.R;
import bcr.pensiones.models.BCRPensionesPaymentMethodsItem;

public abstract class AdapterPaymentMethodsBinding extends ViewDataBinding {
  @Bindable
  protected BCRPensionesPaymentMethodsItem mData;

  protected AdapterPaymentMethodsBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // Only forwards the binding component, root view and observed-field count to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable BCRPensionesPaymentMethodsItem data);

  @Nullable
  public BCRPensionesPaymentMethodsItem getData() {
    return mData;
  }

  @NonNull
  public static AdapterPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default binding component and delegates to the overload that inflates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates adapter_payment_methods and adds it to root only when attachToRoot is true.
    return ViewDataBinding.<AdapterPaymentMethodsBinding>inflateInternal(inflater, R.layout.adapter_payment_methods, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false for attaching, so the view is inflated detached.
    return ViewDataBinding.<AdapterPaymentMethodsBinding>inflateInternal(inflater, R.layout.adapter_payment_methods, null, false, component);
  }

  public static AdapterPaymentMethodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterPaymentMethodsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated and casts the result. The view is expected to come
    // from adapter_payment_methods.
    return (AdapterPaymentMethodsBinding)bind(component, view, R.layout.adapter_payment_methods);
  }
}
