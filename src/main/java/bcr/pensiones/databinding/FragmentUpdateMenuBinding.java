/*
 * Exposes the two buttons of fragment_update_menu as final fields and offers static factories that
 * inflate that layout or wrap an inflated copy of it. Each factory resolves to inflateInternal or
 * bind with R.layout.fragment_update_menu, and the library chooses the concrete subclass that
 * fills the fields. The fields are never reassigned after construction.
 */
package bcr.pensiones.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bcr.pensiones.R;

/**
 * Binding for fragment_update_menu: the personal data and beneficiaries options. It declares no
 * variables.
 */
public abstract class FragmentUpdateMenuBinding extends ViewDataBinding {
  @NonNull
  public final Button benefits;

  @NonNull
  public final Button personalInformation;

  /**
   * Called by subclasses with both buttons already found; _localFieldCount is 0 in
   * FragmentUpdateMenuBindingImpl.
   */
  protected FragmentUpdateMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button benefits, Button personalInformation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.benefits = benefits;
    this.personalInformation = personalInformation;
  }

  @NonNull
  public static FragmentUpdateMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUpdateMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false only borrows root's layout parameters.
    return ViewDataBinding.<FragmentUpdateMenuBinding>inflateInternal(inflater, R.layout.fragment_update_menu, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUpdateMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUpdateMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to passing a null root with attachToRoot false.
    return ViewDataBinding.<FragmentUpdateMenuBinding>inflateInternal(inflater, R.layout.fragment_update_menu, null, false, component);
  }

  public static FragmentUpdateMenuBinding bind(@NonNull View view) {
    // The view must come from fragment_update_menu, since its layout id selects the binding class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUpdateMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid because the library builds the binding registered for this layout id.
    return (FragmentUpdateMenuBinding)bind(component, view, R.layout.fragment_update_menu);
  }
}
