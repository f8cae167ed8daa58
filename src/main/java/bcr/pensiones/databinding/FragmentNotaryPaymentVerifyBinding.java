/*
 * Declares the view handles and the single account variable for the notary payment verification
 * screen, and leaves the writing of values into views to a subclass. The static inflate overloads
 * inflate fragment_notary_payment_verify through ViewDataBinding.inflateInternal, and the bind
 * overloads attach to a view that is already inflated. The overloads without a component pass
 * DataBindingUtil's default component. setAccountData is abstract, so a concrete subclass decides
 * how a new account reaches the views, while getAccountData returns the stored field.
 */
package bcr.pensiones.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import bcr.pensiones.R;
import bcr.pensiones.models.ContributionAccount;

import com.rey.material.widget.Button;

public abstract class FragmentNotaryPaymentVerifyBinding extends ViewDataBinding {
  @NonNull
  public final Button aceptBtn;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final LinearLayout liAccount;

  @NonNull
  public final LinearLayout liContract;

  @NonNull
  public final LinearLayout liTotal;

  @NonNull
  public final TextView name;

  @NonNull
  public final ScrollView scrollIndicatorDown;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAccountSelected;

  @NonNull
  public final TextView tvContract;

  @NonNull
  public final TextView tvTotal;

  @Bindable
  protected ContributionAccount mAccountData;

  /**
   * _localFieldCount is forwarded to the base class. Each view is stored as given, by position, so
   * callers must pass the views in exactly this parameter order.
   */
  protected FragmentNotaryPaymentVerifyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button aceptBtn, LinearLayout bottomContainer, Button cancelBtn,
      LinearLayout liAccount, LinearLayout liContract, LinearLayout liTotal, TextView name,
      ScrollView scrollIndicatorDown, TextView tvAccount, TextView tvAccountSelected,
      TextView tvContract, TextView tvTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aceptBtn = aceptBtn;
    this.bottomContainer = bottomContainer;
    this.cancelBtn = cancelBtn;
    this.liAccount = liAccount;
    this.liContract = liContract;
    this.liTotal = liTotal;
    this.name = name;
    this.scrollIndicatorDown = scrollIndicatorDown;
    this.tvAccount = tvAccount;
    this.tvAccountSelected = tvAccountSelected;
    this.tvContract = tvContract;
    this.tvTotal = tvTotal;
  }

  public abstract void setAccountData(@Nullable ContributionAccount accountData);

  @Nullable
  public ContributionAccount getAccountData() {
    return mAccountData;
  }

  @NonNull
  public static FragmentNotaryPaymentVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotaryPaymentVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (FragmentNotaryPaymentVerifyBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_notary_payment_verify, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentNotaryPaymentVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotaryPaymentVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (FragmentNotaryPaymentVerifyBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_notary_payment_verify, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentNotaryPaymentVerifyBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotaryPaymentVerifyBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (FragmentNotaryPaymentVerifyBinding) bind(bindingComponent, view, R.layout.fragment_notary_payment_verify);
  }
}
