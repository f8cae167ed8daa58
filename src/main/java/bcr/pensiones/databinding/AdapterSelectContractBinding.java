/*
 * Declares typed handles (code, label, radio) and the bindable BCRPensionesBalance for the
 * adapter_select_contract layout. A subclass implements setData and the binding pass. The static
 * inflate and bind overloads all resolve that one layout id through ViewDataBinding, using the
 * default DataBindingUtil component unless one is given.
 */
package bcr.pensiones.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bcr.pensiones.R;
import bcr.pensiones.models.BCRPensionesBalance;

public abstract class AdapterSelectContractBinding extends ViewDataBinding {
  @NonNull
  public final TextView code;

  @NonNull
  public final TextView label;

  @NonNull
  public final RadioButton radio;

  /**
   * Current balance for the row, possibly null. It is stored by the subclass's setData and read
   * back by getData.
   */
  @Bindable
  protected BCRPensionesBalance mData;

  /**
   * The subclass supplies the three views from its bindings array. The base class keeps them as
   * public final handles.
   */
  protected AdapterSelectContractBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView code, TextView label, RadioButton radio) {
    super(_bindingComponent, _root, _localFieldCount);
    this.code = code;
    this.label = label;
    this.radio = radio;
  }

  public abstract void setData(@Nullable BCRPensionesBalance Data);

  @Nullable
  public BCRPensionesBalance getData() {
    return mData;
  }

  @NonNull
  public static AdapterSelectContractBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers that don't manage components can use this
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSelectContractBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot decides whether the new view is added to root or root only provides layout
    // params.
    return ViewDataBinding.<AdapterSelectContractBinding>inflateInternal(inflater, R.layout.adapter_select_contract, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static AdapterSelectContractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSelectContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent, so the caller must add the returned root view to a container
    // itself.
    return ViewDataBinding.<AdapterSelectContractBinding>inflateInternal(inflater, R.layout.adapter_select_contract, null, false, bindingComponent);
  }

  public static AdapterSelectContractBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterSelectContractBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view has to be the root of an inflated adapter_select_contract layout for this binding
    // to be returned.
    return (AdapterSelectContractBinding)bind(bindingComponent, view, R.layout.adapter_select_contract);
  }
}
