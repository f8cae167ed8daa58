/*
 * Declares the typed view holder for the notary payment data layout: final fields for the account,
 * payment type, fee count and total rows, the fee increase and decrease icons, the fee count input
 * and the confirm button. Two nullable variables feed the layout: the personal data and the
 * selected contribution account. The setters are abstract, so the concrete binding that the
 * library picks during inflate or bind stores each value, and the getters return the stored value.
 * The static factories follow the same path as the other bindings, differing only in the layout
 * id.
 */
package bcr.pensiones.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bcr.pensiones.R;
import bcr.pensiones.models.ContributionAccount;
import bcr.pensiones.models.entity.NotaryFund;

import com.rey.material.widget.Button;

public abstract class FragmentNotaryPaymentDataBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout bottomContainer;

  /**
   * The button type comes from the rey material widget library, not from android.widget.
   */
  @NonNull
  public final Button btnConfirm;

  /**
   * Exposed so that code outside the binding can read or change the number of fees typed by the
   * user.
   */
  @NonNull
  public final EditText etFeeCount;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgDecreaseFee;

  @NonNull
  public final ImageView imgIncreaseFee;

  @NonNull
  public final android.widget.LinearLayout liAccount;

  @NonNull
  public final android.widget.LinearLayout liFeeCount;

  @NonNull
  public final android.widget.LinearLayout liPaymentType;

  @NonNull
  public final android.widget.LinearLayout liTotal;

  @NonNull
  public final TextView name;

  @NonNull
  public final ScrollView scrollIndicatorDown;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAccountNoSelected;

  @NonNull
  public final TextView tvAccountSelected;

  @NonNull
  public final TextView tvPaymentType;

  @NonNull
  public final TextView tvTotal;

  /**
   * Both variables may be null; the getters return null until a setter has run.
   */
  @Bindable
  protected NotaryFund.PersonalData mPersonalData;

  @Bindable
  protected ContributionAccount mAccountData;

  /**
   * The parent receives every view in this parameter order, so a subclass must resolve each view
   * before calling this constructor.
   */
  protected FragmentNotaryPaymentDataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, android.widget.LinearLayout bottomContainer, Button btnConfirm,
      EditText etFeeCount, ImageView imgArrow, ImageView imgDecreaseFee, ImageView imgIncreaseFee,
      android.widget.LinearLayout liAccount, android.widget.LinearLayout liFeeCount,
      android.widget.LinearLayout liPaymentType, android.widget.LinearLayout liTotal, TextView name,
      ScrollView scrollIndicatorDown, TextView tvAccount, TextView tvAccountNoSelected,
      TextView tvAccountSelected, TextView tvPaymentType, TextView tvTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomContainer = bottomContainer;
    this.btnConfirm = btnConfirm;
    this.etFeeCount = etFeeCount;
    this.imgArrow = imgArrow;
    this.imgDecreaseFee = imgDecreaseFee;
    this.imgIncreaseFee = imgIncreaseFee;
    this.liAccount = liAccount;
    this.liFeeCount = liFeeCount;
    this.liPaymentType = liPaymentType;
    this.liTotal = liTotal;
    this.name = name;
    this.scrollIndicatorDown = scrollIndicatorDown;
    this.tvAccount = tvAccount;
    this.tvAccountNoSelected = tvAccountNoSelected;
    this.tvAccountSelected = tvAccountSelected;
    this.tvPaymentType = tvPaymentType;
    this.tvTotal = tvTotal;
  }

  /**
   * Abstract; the concrete binding keeps the value in mPersonalData, which getPersonalData
   * returns.
   */
  public abstract void setPersonalData(@Nullable NotaryFund.PersonalData PersonalData);

  @Nullable
  public NotaryFund.PersonalData getPersonalData() {
    return mPersonalData;
  }

  /**
   * Takes the account chosen for the payment; getAccountData returns whatever was stored last,
   * null included.
   */
  public abstract void setAccountData(@Nullable ContributionAccount AccountData);

  @Nullable
  public ContributionAccount getAccountData() {
    return mAccountData;
  }

  @NonNull
  public static FragmentNotaryPaymentDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotaryPaymentDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_notary_payment_data with the given parent and attach choice and returns
    // the binding registered for that layout.
    return ViewDataBinding.<FragmentNotaryPaymentDataBinding>inflateInternal(inflater, R.layout.fragment_notary_payment_data, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNotaryPaymentDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotaryPaymentDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached tree; the caller attaches binding.getRoot() to the screen.
    return ViewDataBinding.<FragmentNotaryPaymentDataBinding>inflateInternal(inflater, R.layout.fragment_notary_payment_data, null, false, component);
  }

  public static FragmentNotaryPaymentDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNotaryPaymentDataBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view of this layout and casts the result from the lookup keyed on the
    // layout id.
    return (FragmentNotaryPaymentDataBinding)bind(component, view, R.layout.fragment_notary_payment_data);
  }
}
