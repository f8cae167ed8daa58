/*
 * Gives typed access to the balance screen's views: a RecyclerView named list, a user TextView, a
 * contact TextView and the layoutEmail, layoutPhone, layoutWeb and layoutWhatsapp rows, each
 * paired with a matching tv* TextView. It declares no @Bindable variable and no setter, so it only
 * holds view references that callers fill or read themselves. The inflate and bind overloads all
 * resolve to R.layout.fragment_balance.
 */
package bcr.pensiones.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import bcr.pensiones.R;

public abstract class FragmentBalanceBinding extends ViewDataBinding {

  public final TextView contact;

  public final LinearLayout layoutEmail;

  public final LinearLayout layoutPhone;

  public final LinearLayout layoutWeb;

  public final LinearLayout layoutWhatsapp;

  /**
   * A RecyclerView shows items only after the caller gives it a layout manager and an adapter;
   * this class sets neither.
   */
  public final RecyclerView list;

  public final TextView tvEmail;

  public final TextView tvPhone;

  public final TextView tvWeb;

  public final TextView tvWhatsapp;

  public final TextView user;

  /**
   * Views arrive in alphabetical order of field name. Several share a type, so a subclass passing
   * them in another order would still compile and bind the wrong views.
   */
  protected FragmentBalanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contact, LinearLayout layoutEmail, LinearLayout layoutPhone, LinearLayout layoutWeb,
      LinearLayout layoutWhatsapp, RecyclerView list, TextView tvEmail, TextView tvPhone,
      TextView tvWeb, TextView tvWhatsapp, TextView user) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contact = contact;
    this.layoutEmail = layoutEmail;
    this.layoutPhone = layoutPhone;
    this.layoutWeb = layoutWeb;
    this.layoutWhatsapp = layoutWhatsapp;
    this.list = list;
    this.tvEmail = tvEmail;
    this.tvPhone = tvPhone;
    this.tvWeb = tvWeb;
    this.tvWhatsapp = tvWhatsapp;
    this.user = user;
  }

  @NonNull
  public static FragmentBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBalanceBinding>inflateInternal(inflater, R.layout.fragment_balance, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and attachToRoot false, so the caller attaches the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBalanceBinding>inflateInternal(inflater, R.layout.fragment_balance, null, false, component);
  }

  public static FragmentBalanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBalanceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of fragment_balance.
    return (FragmentBalanceBinding)bind(component, view, R.layout.fragment_balance);
  }
}
