/*
 * Declares the typed view holder for the account statement layout. Each public final field is one
 * view from R.layout.fragment_account_statement, handed in once by the subclass constructor, and
 * mData holds the bound RequestAccountStatement. Every static inflate and bind overload ends in
 * inflateInternal or the base bind with that one layout resource, so the data binding library
 * decides the concrete class and the view wiring. setData is left abstract so the subclass can
 * record dirty state and schedule a rebind; getData returns the last value set.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bcr.pensiones.R;
import bcr.pensiones.models.request.RequestAccountStatement;
import bcr.pensiones.utilities.DatePicker;

public abstract class FragmentAccountStatementBinding extends ViewDataBinding {

  public final Button download;

  public final TextView found;

  public final LinearLayout fund;

  public final ImageView imgDetail;

  public final LinearLayout lastPeriod;

  public final TextView period;

  public final TextView periodLabel;

  public final LinearLayout periodSection;

  public final Button send;

  public final TextView textView2;

  public final SwitchCompat toggle;

  public final TextView user;

  /**
   * Typed as bcr.pensiones.utilities.DatePicker rather than a framework class of the same simple
   * name.
   */
  public final DatePicker userPeriod;

  @Bindable
  protected RequestAccountStatement mData;

  /**
   * Views arrive in the order the fields are declared. Several parameters share a type, so a
   * swapped argument would still compile and bind the wrong view.
   */
  protected FragmentAccountStatementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button download, TextView found, LinearLayout fund, ImageView imgDetail,
      LinearLayout lastPeriod, TextView period, TextView periodLabel, LinearLayout periodSection,
      Button send, TextView textView2, SwitchCompat toggle, TextView user, DatePicker userPeriod) {
    // _localFieldCount is the number of observable fields the binding tracks; the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.download = download;
    this.found = found;
    this.fund = fund;
    this.imgDetail = imgDetail;
    this.lastPeriod = lastPeriod;
    this.period = period;
    this.periodLabel = periodLabel;
    this.periodSection = periodSection;
    this.send = send;
    this.textView2 = textView2;
    this.toggle = toggle;
    this.user = user;
    this.userPeriod = userPeriod;
  }

  public abstract void setData(RequestAccountStatement data);

  public RequestAccountStatement getData() {
    return mData;
  }

  @NonNull
  public static FragmentAccountStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default DataBindingComponent, so each non-deprecated inflate
    // ends in the same inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAccountStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountStatementBinding>inflateInternal(inflater, R.layout.fragment_account_statement, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccountStatementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAccountStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountStatementBinding>inflateInternal(inflater, R.layout.fragment_account_statement, null, false, component);
  }

  public static FragmentAccountStatementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountStatementBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of fragment_account_statement, since bind maps
    // views by that layout ID.
    return (FragmentAccountStatementBinding)bind(component, view, R.layout.fragment_account_statement);
  }
}
