/*
 * Typed binding for the adapter_employers layout. The static inflate and bind methods create a
 * binding or attach one to an existing view through ViewDataBinding. Callers then pass a
 * BCRPensionesEmployerItem to setData, and a concrete subclass turns it into view updates. No
 * views are exposed as fields, so the bound item is the only state callers can reach.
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
import bcr.pensiones.models.BCRPensionesEmployerItem;

public abstract class AdapterEmployersBinding extends ViewDataBinding {
  @Bindable
  protected BCRPensionesEmployerItem mData;

  protected AdapterEmployersBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable BCRPensionesEmployerItem data);

  @Nullable
  public BCRPensionesEmployerItem getData() {
    return mData;
  }

  @NonNull
  public static AdapterEmployersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and delegates to the four-argument overload, which
    // does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterEmployersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterEmployersBinding>inflateInternal(inflater, R.layout.adapter_employers, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterEmployersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterEmployersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false for attaching, so the view is inflated detached and gets no
    // layout params from a parent.
    return ViewDataBinding.<AdapterEmployersBinding>inflateInternal(inflater, R.layout.adapter_employers, null, false, component);
  }

  public static AdapterEmployersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterEmployersBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated and casts the result. The view is expected to come
    // from adapter_employers.
    return (AdapterEmployersBinding)bind(component, view, R.layout.adapter_employers);
  }
}
