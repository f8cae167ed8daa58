/*
 * Declares the typed view holder for the notary data screen: each final field refers to one view
 * in the fragment_notary_data layout, and four nullable data objects (refund, personal,
 * contribution and contract data) feed the layout's expressions. The static inflate and bind
 * methods all route into ViewDataBinding with that layout id, so callers never pick the concrete
 * class themselves. The data setters are abstract; the concrete subclass stores each value and
 * decides which views to refresh, while the getters below only return the last stored value.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bcr.pensiones.R;
import bcr.pensiones.models.entity.NotaryFund;

public abstract class FragmentNotaryDataBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout liAccount;

  @NonNull
  public final LinearLayout liContract;

  @NonNull
  public final LinearLayout liExtraOrdinaryFee;

  @NonNull
  public final LinearLayout liPaidFee;

  @NonNull
  public final LinearLayout liPendingFee;

  @NonNull
  public final LinearLayout liRequiredFee;

  @NonNull
  public final ScrollView scrollIndicatorDown;

  @NonNull
  public final TextView tvContract;

  @NonNull
  public final TextView tvExtraordinaryFee;

  @NonNull
  public final TextView tvNotaryId;

  @NonNull
  public final TextView tvPaidFee;

  @NonNull
  public final TextView tvPendingFee;

  @NonNull
  public final TextView tvPendingFeeText;

  @NonNull
  public final TextView tvRequiredFee;

  /**
   * These four fields are the layout's variables; they are written only through the abstract
   * setters and read back by the matching getters, and each may be null.
   */
  @Bindable
  protected NotaryFund.RefundData mRefundData;

  @Bindable
  protected NotaryFund.PersonalData mPersonalData;

  @Bindable
  protected NotaryFund.ContributionData mContributionData;

  @Bindable
  protected NotaryFund.ContractData mContractData;

  /**
   * Receives every view already resolved from the inflated tree, in this fixed order, so the
   * public fields are final and set once; _localFieldCount is the number of observable fields the
   * parent must track.
   */
  protected FragmentNotaryDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout liAccount, LinearLayout liContract, LinearLayout liExtraOrdinaryFee,
      LinearLayout liPaidFee, LinearLayout liPendingFee, LinearLayout liRequiredFee,
      ScrollView scrollIndicatorDown, TextView tvContract, TextView tvExtraordinaryFee,
      TextView tvNotaryId, TextView tvPaidFee, TextView tvPendingFee, TextView tvPendingFeeText,
      TextView tvRequiredFee) {
    super(_bindingComponent, _root, _localFieldCount);
    this.liAccount = liAccount;
    this.liContract = liContract;
    this.liExtraOrdinaryFee = liExtraOrdinaryFee;
    this.liPaidFee = liPaidFee;
    this.liPendingFee = liPendingFee;
    this.liRequiredFee = liRequiredFee;
    this.scrollIndicatorDown = scrollIndicatorDown;
    this.tvContract = tvContract;
    this.tvExtraordinaryFee = tvExtraordinaryFee;
    this.tvNotaryId = tvNotaryId;
    this.tvPaidFee = tvPaidFee;
    this.tvPendingFee = tvPendingFee;
    this.tvPendingFeeText = tvPendingFeeText;
    this.tvRequiredFee = tvRequiredFee;
  }

  /**
   * Abstract so that the subclass can store the value and, where the layout uses it, flag the
   * affected views for rebinding.
   */
  public abstract void setRefundData(@Nullable NotaryFund.RefundData RefundData);

  @Nullable
  public NotaryFund.RefundData getRefundData() {
    return mRefundData;
  }

  public abstract void setPersonalData(@Nullable NotaryFund.PersonalData PersonalData);

  @Nullable
  public NotaryFund.PersonalData getPersonalData() {
    return mPersonalData;
  }

  public abstract void setContributionData(
      @Nullable NotaryFund.ContributionData ContributionData);

  @Nullable
  public NotaryFund.ContributionData getContributionData() {
    return mContributionData;
  }

  public abstract void setContractData(@Nullable NotaryFund.ContractData ContractData);

  @Nullable
  public NotaryFund.ContractData getContractData() {
    return mContractData;
  }

  /**
   * Uses the library's default binding component; with attachToRoot true the inflated tree is
   * added to root, otherwise root only supplies layout parameters.
   */
  @NonNull
  public static FragmentNotaryDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotaryDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here with the layout id, so the returned object is whatever binding
    // class the library registered for fragment_notary_data.
    return ViewDataBinding.<FragmentNotaryDataBinding>inflateInternal(inflater, R.layout.fragment_notary_data, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNotaryDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotaryDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view tree is returned detached and the
    // caller must add binding.getRoot() to a container.
    return ViewDataBinding.<FragmentNotaryDataBinding>inflateInternal(inflater, R.layout.fragment_notary_data, null, false, component);
  }

  public static FragmentNotaryDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNotaryDataBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast holds because the lookup is keyed on the
    // fragment_notary_data layout id.
    return (FragmentNotaryDataBinding)bind(component, view, R.layout.fragment_notary_data);
  }
}
