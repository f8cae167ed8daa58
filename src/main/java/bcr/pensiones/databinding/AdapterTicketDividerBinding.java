/*
 * Binding type for the adapter_ticket_divider layout, which exposes no views or variables. Its
 * static inflate and bind overloads resolve that layout through ViewDataBinding, using the default
 * DataBindingUtil component unless a caller passes one.
 */
package bcr.pensiones.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bcr.pensiones.R;

public abstract class AdapterTicketDividerBinding extends ViewDataBinding {
  /**
   * No view handles are passed up; the subclass keeps the root itself.
   */
  protected AdapterTicketDividerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AdapterTicketDividerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingUtil component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterTicketDividerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the inflated divider is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<AdapterTicketDividerBinding>inflateInternal(inflater, R.layout.adapter_ticket_divider, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static AdapterTicketDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterTicketDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent the caller must add the returned root view to a container.
    return ViewDataBinding.<AdapterTicketDividerBinding>inflateInternal(inflater, R.layout.adapter_ticket_divider, null, false, bindingComponent);
  }

  public static AdapterTicketDividerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterTicketDividerBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be the root of an inflated adapter_ticket_divider layout.
    return (AdapterTicketDividerBinding)bind(bindingComponent, view, R.layout.adapter_ticket_divider);
  }
}
