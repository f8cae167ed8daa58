/*
 * Exposes seven views of fragment_beneficiaries as public final fields, for callers to fill and
 * wire directly. They are the add icon, the content container, the total share text, the fund code
 * and description, the list and the submit button. The views arrive already located through the
 * protected constructor. The static inflate and bind overloads all end in the base inflateInternal
 * or bind with R.layout.fragment_beneficiaries.
 */
package bcr.pensiones.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import bcr.pensiones.R;

/**
 * Binding for fragment_beneficiaries, the beneficiaries of one contract with their total share.
 * It declares no variables.
 */
public abstract class FragmentBeneficiariesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addBeneficiary;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView contractPorcent;

  @NonNull
  public final TextView fundCode;

  @NonNull
  public final TextView fundDescription;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final Button submit;

  /**
   * The parameters run in alphabetical order of field name, and a subclass must pass its views in
   * exactly this order.
   */
  protected FragmentBeneficiariesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addBeneficiary, LinearLayout content, TextView contractPorcent, TextView fundCode,
      TextView fundDescription, RecyclerView list, Button submit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addBeneficiary = addBeneficiary;
    this.content = content;
    this.contractPorcent = contractPorcent;
    this.fundCode = fundCode;
    this.fundDescription = fundDescription;
    this.list = list;
    this.submit = submit;
  }

  @NonNull
  public static FragmentBeneficiariesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component held by DataBindingUtil, which is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBeneficiariesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is inflated with root's layout parameters and is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentBeneficiariesBinding>inflateInternal(inflater, R.layout.fragment_beneficiaries, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBeneficiariesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBeneficiariesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the root's layout attributes are not resolved against any container.
    return ViewDataBinding.<FragmentBeneficiariesBinding>inflateInternal(inflater, R.layout.fragment_beneficiaries, null, false, component);
  }

  public static FragmentBeneficiariesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBeneficiariesBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_beneficiaries, or the cast to this type fails.
    return (FragmentBeneficiariesBinding)bind(component, view, R.layout.fragment_beneficiaries);
  }
}
