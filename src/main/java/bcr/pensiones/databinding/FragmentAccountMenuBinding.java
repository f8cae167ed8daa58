/*
 * Exposes the balance and statement buttons and the close and menu icons of fragment_account_menu
 * as public final fields, with static overloads to inflate the layout or bind an inflated view.
 * All inflate overloads end in ViewDataBinding.inflateInternal and all bind overloads in the base
 * bind, each with R.layout.fragment_account_menu. Callers attach their own click handling to these
 * fields.
 */
package bcr.pensiones.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bcr.pensiones.R;

/**
 * Binding for fragment_account_menu: the balance and account statement options with the menu
 * and close icons. It declares no variables.
 */
public abstract class FragmentAccountMenuBinding extends ViewDataBinding {
  @NonNull
  public final Button balance;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView menu;

  @NonNull
  public final Button statement;

  /**
   * Views arrive already located; the parameter order (balance, close, menu, statement) is the
   * order a subclass must pass them in.
   */
  protected FragmentAccountMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button balance, ImageView close, ImageView menu, Button statement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balance = balance;
    this.close = close;
    this.menu = menu;
    this.statement = statement;
  }

  @NonNull
  public static FragmentAccountMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is inflated with root's layout parameters and is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentAccountMenuBinding>inflateInternal(inflater, R.layout.fragment_account_menu, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccountMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout attributes are not resolved against any container.
    return ViewDataBinding.<FragmentAccountMenuBinding>inflateInternal(inflater, R.layout.fragment_account_menu, null, false, component);
  }

  public static FragmentAccountMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_account_menu for the cast to hold.
    return (FragmentAccountMenuBinding)bind(component, view, R.layout.fragment_account_menu);
  }
}
