/*
 * Holds references to eight views of the fragment_transaction_menu layout, six buttons and two
 * images. Instances come from inflating that layout or from wrapping one already inflated. No
 * variable is declared; the concrete subclass fills four button captions from string resources and
 * installs no listeners, so click handling belongs to whoever holds the binding.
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

public abstract class FragmentTransactionMenuBinding extends ViewDataBinding {
  @NonNull
  public final Button cessation;

  @NonNull
  public final ImageView close;

  @NonNull
  public final Button contractSuspension;

  @NonNull
  public final Button contributions;

  @NonNull
  public final ImageView menu;

  @NonNull
  public final Button notary;

  @NonNull
  public final Button quinquennium;

  @NonNull
  public final Button workReduction;

  /**
   * The subclass supplies these from slots in a different order than listed; for example,
   * cessation comes from slot 1 and close from slot 6.
   */
  protected FragmentTransactionMenuBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button cessation, ImageView close, Button contractSuspension,
      Button contributions, ImageView menu, Button notary, Button quinquennium,
      Button workReduction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cessation = cessation;
    this.close = close;
    this.contractSuspension = contractSuspension;
    this.contributions = contributions;
    this.menu = menu;
    this.notary = notary;
    this.quinquennium = quinquennium;
    this.workReduction = workReduction;
  }

  /**
   * A null root leaves the inflated hierarchy detached whatever attachToRoot says.
   */
  @NonNull
  public static FragmentTransactionMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTransactionMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTransactionMenuBinding>inflateInternal(inflater, R.layout.fragment_transaction_menu, root, attachToRoot, component);
  }

  /**
   * No parent container is given, so the root's layout parameters stay unresolved until the view
   * is attached.
   */
  @NonNull
  public static FragmentTransactionMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTransactionMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTransactionMenuBinding>inflateInternal(inflater, R.layout.fragment_transaction_menu, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout rather than inflating a new one.
   */
  public static FragmentTransactionMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component; the cast assumes the view was inflated from
   * fragment_transaction_menu.
   */
  @Deprecated
  public static FragmentTransactionMenuBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentTransactionMenuBinding)bind(component, view, R.layout.fragment_transaction_menu);
  }
}
