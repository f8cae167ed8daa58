/*
 * Binding for the fragment_contributions layout: it holds a typed reference to each view with an
 * id, the three bound model objects (contract, contributions and account), and static factories
 * that either inflate the layout or attach to a view that is already inflated. The abstract
 * setters are implemented in FragmentContributionsBindingImpl, which stores each model in the
 * protected fields here and pushes its values into the views. Callers inflate or bind first, then
 * hand the models in through the setters. The getters only return whatever the last setter call
 * stored.
 */
package bcr.pensiones.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bcr.pensiones.R;
import bcr.pensiones.models.ContributionAccount;
import bcr.pensiones.models.ContributionContract;
import bcr.pensiones.models.entity.ContributionsType;
import bcr.pensiones.utilities.CurrencyInput;

import com.rey.material.widget.Button;

/**
 * Every view field is final and is set once in the constructor, so a binding stays tied to the
 * single view tree it was built from for its whole life.
 */
public abstract class FragmentContributionsBinding extends ViewDataBinding {
  @NonNull
  public final Button addReposition;

  @NonNull
  public final TextView balanceRepositions;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  /**
   * Shows the bound contract's label, and is cleared to null when no contract is set.
   */
  @NonNull
  public final TextView contract;

  /**
   * Its currency comes from the bound contract, and falls back to 0 when the contract is null.
   */
  @NonNull
  public final CurrencyInput currencyInput;

  @NonNull
  public final LinearLayout extraordinaryLayout;

  @NonNull
  public final LinearLayout liAccounts;

  @NonNull
  public final LinearLayout liContracts;

  @NonNull
  public final LinearLayout liExtraordinary;

  @NonNull
  public final LinearLayout liOrdinary;

  @NonNull
  public final LinearLayout liRepositions;

  @NonNull
  public final LinearLayout llLinear3;

  /**
   * Filled by ContributionAccount.setAccountTypeAndCurrency from the bound account rather than by
   * a plain text binding.
   */
  @NonNull
  public final TextView name;

  @NonNull
  public final TextView ordinary;

  @NonNull
  public final LinearLayout ordinaryLayout;

  @NonNull
  public final LinearLayout repositionsLayout;

  @NonNull
  public final ScrollView scrollIndicatorDown;

  @NonNull
  public final SwitchCompat stchExtraordinary;

  @NonNull
  public final SwitchCompat stchOrdinary;

  @NonNull
  public final SwitchCompat stchRepositions;

  @NonNull
  public final Button subReposition;

  /**
   * Shows the bound account's IBAN account text.
   */
  @NonNull
  public final TextView textAccounts;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textViewContract;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView totalRepositions;

  @NonNull
  public final TextView tvAccounts;

  @NonNull
  public final TextView tvExtraordinary;

  @NonNull
  public final TextView tvOrdinary;

  @NonNull
  public final TextView tvRepositions;

  /**
   * The one two-way field: it shows the contributions' user repositions count, and typing into it
   * writes the parsed number back into the same ContributionsType object.
   */
  @NonNull
  public final EditText userRepositions;

  @Bindable
  protected ContributionContract mContract;

  @Bindable
  protected ContributionsType mContributions;

  @Bindable
  protected ContributionAccount mAccount;

  /**
   * The subclass pulls these views out of the inflated tree and passes them in; _localFieldCount
   * is the number of observable fields the subclass tracks.
   */
  protected FragmentContributionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button addReposition, TextView balanceRepositions, LinearLayout bottomContainer,
      Button btnCancel, Button btnConfirm, TextView contract, CurrencyInput currencyInput,
      LinearLayout extraordinaryLayout, LinearLayout liAccounts, LinearLayout liContracts,
      LinearLayout liExtraordinary, LinearLayout liOrdinary, LinearLayout liRepositions,
      LinearLayout llLinear3, TextView name, TextView ordinary, LinearLayout ordinaryLayout,
      LinearLayout repositionsLayout, ScrollView scrollIndicatorDown, SwitchCompat stchExtraordinary,
      SwitchCompat stchOrdinary, SwitchCompat stchRepositions, Button subReposition,
      TextView textAccounts, TextView textView5, TextView textViewContract, TextView total,
      TextView totalRepositions, TextView tvAccounts, TextView tvExtraordinary,
      TextView tvOrdinary, TextView tvRepositions, EditText userRepositions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addReposition = addReposition;
    this.balanceRepositions = balanceRepositions;
    this.bottomContainer = bottomContainer;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.contract = contract;
    this.currencyInput = currencyInput;
    this.extraordinaryLayout = extraordinaryLayout;
    this.liAccounts = liAccounts;
    this.liContracts = liContracts;
    this.liExtraordinary = liExtraordinary;
    this.liOrdinary = liOrdinary;
    this.liRepositions = liRepositions;
    this.llLinear3 = llLinear3;
    this.name = name;
    this.ordinary = ordinary;
    this.ordinaryLayout = ordinaryLayout;
    this.repositionsLayout = repositionsLayout;
    this.scrollIndicatorDown = scrollIndicatorDown;
    this.stchExtraordinary = stchExtraordinary;
    this.stchOrdinary = stchOrdinary;
    this.stchRepositions = stchRepositions;
    this.subReposition = subReposition;
    this.textAccounts = textAccounts;
    this.textView5 = textView5;
    this.textViewContract = textViewContract;
    this.total = total;
    this.totalRepositions = totalRepositions;
    this.tvAccounts = tvAccounts;
    this.tvExtraordinary = tvExtraordinary;
    this.tvOrdinary = tvOrdinary;
    this.tvRepositions = tvRepositions;
    this.userRepositions = userRepositions;
  }

  /**
   * The implementation stores the value, marks it dirty and schedules a rebind; the views change
   * on the next binding pass, not during this call.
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
   * Inflates fragment_contributions using the app-wide default binding component; root supplies
   * layout params and is also the parent when attachToRoot is true.
   */
  @NonNull
  public static FragmentContributionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form, but with an explicit binding component object that is passed
   * straight to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static FragmentContributionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentContributionsBinding>inflateInternal(inflater, R.layout.fragment_contributions, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, so the caller must add the returned root view
   * to a container itself.
   */
  @NonNull
  public static FragmentContributionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContributionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentContributionsBinding>inflateInternal(inflater, R.layout.fragment_contributions, null, false, component);
  }

  /**
   * Wraps a view that is already inflated from fragment_contributions instead of inflating a new
   * one.
   */
  public static FragmentContributionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContributionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the layout id check inside the library produced a binding for this
    // layout.
    return (FragmentContributionsBinding)bind(component, view, R.layout.fragment_contributions);
  }
}
