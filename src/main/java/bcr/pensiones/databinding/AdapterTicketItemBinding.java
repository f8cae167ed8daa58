/*
 * Declares the value TextView handle and the bindable BCRPensionesKeyValue for the
 * adapter_ticket_item layout, and leaves setData and the binding pass to a subclass. Every inflate
 * and bind overload resolves that layout id through ViewDataBinding, so callers get a typed
 * binding without looking up views.
 */
package bcr.pensiones.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bcr.pensiones.R;
import bcr.pensiones.models.entity.BCRPensionesKeyValue;

public abstract class AdapterTicketItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView value;

  /**
   * Key/value pair currently shown, possibly null. The subclass's setData stores it and getData
   * returns it.
   */
  @Bindable
  protected BCRPensionesKeyValue mData;

  /**
   * The subclass passes the value TextView taken from its mapped bindings array.
   */
  protected AdapterTicketItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.value = value;
  }

  public abstract void setData(@Nullable BCRPensionesKeyValue Data);

  @Nullable
  public BCRPensionesKeyValue getData() {
    return mData;
  }

  @NonNull
  public static AdapterTicketItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterTicketItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot true adds the inflated row to root; false only borrows root's layout params.
    return ViewDataBinding.<AdapterTicketItemBinding>inflateInternal(inflater, R.layout.adapter_ticket_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static AdapterTicketItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterTicketItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent; the caller attaches the root view, for example a list adapter
    // returning it as an item view.
    return ViewDataBinding.<AdapterTicketItemBinding>inflateInternal(inflater, R.layout.adapter_ticket_item, null, false, bindingComponent);
  }

  public static AdapterTicketItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterTicketItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be the root of an inflated adapter_ticket_item layout, and the result is cast
    // to this type.
    return (AdapterTicketItemBinding)bind(bindingComponent, view, R.layout.adapter_ticket_item);
  }
}
