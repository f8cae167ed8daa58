/*
 * Holds the views of the fragment_confirm_contribution layout and three nullable models (contract,
 * contributions and account) whose values are shown in some of those views. Callers get an
 * instance through inflate or bind, then pass models to the setters. The concrete subclass
 * implements each setter so that it stores the value and schedules a rebind, which copies the
 * value into the text views. The getters only return what was last set, with no copying.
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
import bcr.pensiones.models.ContributionAccount;
import bcr.pensiones.models.ContributionContract;
import bcr.pensiones.models.entity.ContributionsType;

import com.rey.material.widget.Button;

/**
 * Being abstract, it cannot be constructed directly; instances come from inflateInternal or bind,
 * which return the concrete binding for this layout.
 */
public abstract class FragmentConfirmContributionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final LinearLayout liAccount;

  @NonNull
  public final LinearLayout liBalanceRepositions;

  @NonNull
  public final LinearLayout liContract;

  @NonNull
  public final LinearLayout liExtraOrdinary;

  @NonNull
  public final LinearLayout liOrdinary;

  @NonNull
  public final LinearLayout liRepositions;

  @NonNull
  public final LinearLayout liTotal;

  @NonNull
  public final TextView name;

  @NonNull
  public final ScrollView scrollIndicatorDown;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvBalanceRepositions;

  @NonNull
  public final TextView tvContract;

  @NonNull
  public final TextView tvExtraOrdinary;

  @NonNull
  public final TextView tvOrdinary;

  @NonNull
  public final TextView tvRepositions;

  @NonNull
  public final TextView tvTotal;

  /**
   * Last value given to setContract, or null if it was never set; its contract string is shown in
   * tvContract on the next binding pass.
   */
  @Bindable
  protected ContributionContract mContract;

  /**
   * Supplies the user repositions count shown in tvRepositions. When it is null the count is shown
   * as 0.
   */
  @Bindable
  protected ContributionsType mContributions;

  /**
   * Feeds both name (via setAccountTypeAndCurrency) and tvAccount (its IBAN). Null is passed on as
   * is.
   */
  @Bindable
  protected ContributionAccount mAccount;

  /**
   * Stores each view located by the subclass exactly once; the fields are final, so the view set
   * cannot change afterward. Several parameters share a type, so swapped arguments would compile
   * and point fields at the wrong views.
   */
  protected FragmentConfirmContributionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomContainer, Button btnCancel, Button btnConfirm,
      LinearLayout liAccount, LinearLayout liBalanceRepositions, LinearLayout liContract,
      LinearLayout liExtraOrdinary, LinearLayout liOrdinary, LinearLayout liRepositions,
      LinearLayout liTotal, TextView name, ScrollView scrollIndicatorDown, TextView tvAccount,
      TextView tvBalanceRepositions, TextView tvContract, TextView tvExtraOrdinary,
      TextView tvOrdinary, TextView tvRepositions, TextView tvTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomContainer = bottomContainer;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.liAccount = liAccount;
    this.liBalanceRepositions = liBalanceRepositions;
    this.liContract = liContract;
    this.liExtraOrdinary = liExtraOrdinary;
    this.liOrdinary = liOrdinary;
    this.liRepositions = liRepositions;
    this.liTotal = liTotal;
    this.name = name;
    this.scrollIndicatorDown = scrollIndicatorDown;
    this.tvAccount = tvAccount;
    this.tvBalanceRepositions = tvBalanceRepositions;
    this.tvContract = tvContract;
    this.tvExtraOrdinary = tvExtraOrdinary;
    this.tvOrdinary = tvOrdinary;
    this.tvRepositions = tvRepositions;
    this.tvTotal = tvTotal;
  }

  /**
   * Implementations store the reference and request a rebind; getContract then returns that same
   * reference.
   */
  public abstract void setContract(@Nullable ContributionContract contract);

  @Nullable
  public ContributionContract getContract() {
    return mContract;
  }

  public abstract void setContributions(@Nullable ContributionsType contributions);

  @Nullable
  public ContributionsType getContributions() {
    return mContributions;
  }

  public abstract void setAccount(@Nullable ContributionAccount account);

  @Nullable
  public ContributionAccount getAccount() {
    return mAccount;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters and the returned root view is not added to it.
   */
  @NonNull
  public static FragmentConfirmContributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates fragment_contact... no, fragment_confirm_contribution through the base class, passing
   * the component through unchanged.
   */
  @NonNull
  @Deprecated
  public static FragmentConfirmContributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentConfirmContributionBinding>inflateInternal(inflater, R.layout.fragment_confirm_contribution, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view has no parent layout parameters until it is added
   * somewhere.
   */
  @NonNull
  public static FragmentConfirmContributionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConfirmContributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentConfirmContributionBinding>inflateInternal(inflater, R.layout.fragment_confirm_contribution, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout. The lookup is keyed by the
   * fragment_confirm_contribution id, so a root from another layout does not yield this binding.
   */
  public static FragmentConfirmContributionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConfirmContributionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the base lookup returning this layout's binding class for that layout id.
    return (FragmentConfirmContributionBinding)bind(component, view, R.layout.fragment_confirm_contribution);
  }
}
