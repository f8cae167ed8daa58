/*
 * Declares the typed handle for fragment_beneficiary: nine view fields set once by the
 * constructor, the beneficiary variable, and static factories that either inflate the layout or
 * bind a view already inflated from it. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones. Those hand
 * R.layout.fragment_beneficiary to ViewDataBinding, so both the inflate and the bind routes build
 * the binding from that layout id.
 */
package bcr.pensiones.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bcr.pensiones.R;
import bcr.pensiones.models.entity.Beneficiary;

/**
 * Binding for fragment_beneficiary, the form of one beneficiary. identificationNumber,
 * beneficiaryName and email are two-way bound to the beneficiary variable, so each edit is
 * written back into it.
 */
public abstract class FragmentBeneficiaryBinding extends ViewDataBinding {
  @NonNull
  public final EditText beneficiaryName;

  @NonNull
  public final EditText celphone;

  @NonNull
  public final EditText email;

  @NonNull
  public final EditText homePhone;

  @NonNull
  public final EditText identificationNumber;

  @NonNull
  public final Spinner identificationType;

  @NonNull
  public final ImageView refresh;

  @NonNull
  public final Spinner relationship;

  @NonNull
  public final Button submit;

  /**
   * Written by setBeneficiary in the subclass and read by its binding pass and its text listeners.
   * It is null until the first call, and getBeneficiary returns whatever was stored last.
   */
  @Bindable
  protected Beneficiary mBeneficiary;

  /**
   * Receives views that are already cast from the mapped slots. The parameter order (alphabetical
   * by field name) is the order the subclass must follow when it passes them.
   */
  protected FragmentBeneficiaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText beneficiaryName, EditText celphone, EditText email, EditText homePhone,
      EditText identificationNumber, Spinner identificationType, ImageView refresh,
      Spinner relationship, Button submit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.beneficiaryName = beneficiaryName;
    this.celphone = celphone;
    this.email = email;
    this.homePhone = homePhone;
    this.identificationNumber = identificationNumber;
    this.identificationType = identificationType;
    this.refresh = refresh;
    this.relationship = relationship;
    this.submit = submit;
  }

  /**
   * Implementations store the value and mark it dirty. The views change on the next binding pass,
   * not during this call.
   */
  public abstract void setBeneficiary(@Nullable Beneficiary beneficiary);

  @Nullable
  public Beneficiary getBeneficiary() {
    return mBeneficiary;
  }

  @NonNull
  public static FragmentBeneficiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the root is used only to build layout params, and the caller adds
    // the returned view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBeneficiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBeneficiaryBinding>inflateInternal(inflater, R.layout.fragment_beneficiary, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBeneficiaryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view's layout_* attributes are not turned into layout params at
    // inflation.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBeneficiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBeneficiaryBinding>inflateInternal(inflater, R.layout.fragment_beneficiary, null, false, component);
  }

  public static FragmentBeneficiaryBinding bind(@NonNull View view) {
    // Binds a view inflated from fragment_beneficiary by other means; the layout id passed down
    // selects the binding class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBeneficiaryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id selects a FragmentBeneficiaryBinding subclass.
    return (FragmentBeneficiaryBinding)bind(component, view, R.layout.fragment_beneficiary);
  }
}
