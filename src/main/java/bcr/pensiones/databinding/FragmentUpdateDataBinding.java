/*
 * Gives typed access to fifteen views of the fragment_update_data layout. They are a scrolling
 * form, three editable phone and email fields, two switch rows with their labels, user text views,
 * and save and cancel buttons of a third-party material widget type. No variable is declared, so
 * the holder reads and writes these views directly. The static methods either inflate the layout
 * or wrap an existing view of it, all delegating to the base class with this layout id.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bcr.pensiones.R;

import com.rey.material.widget.Button;

public abstract class FragmentUpdateDataBinding extends ViewDataBinding {
  @NonNull
  public final ScrollView blockForm;

  @NonNull
  public final LinearLayout bottomContainer;

  /**
   * Typed as the com.rey.material.widget Button imported above, not android.widget.Button, so its
   * API follows that library.
   */
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final EditText cellPhone;

  @NonNull
  public final EditText clientEmail;

  @NonNull
  public final EditText clientHomePhone;

  @NonNull
  public final Button saveDataBtn;

  @NonNull
  public final LinearLayout sendSMS;

  /**
   * An AppCompat SwitchCompat; nothing in this binding ties its checked state to a variable, so
   * callers read it directly.
   */
  @NonNull
  public final SwitchCompat sendSMSCheck;

  @NonNull
  public final LinearLayout termsAndConditions;

  /**
   * Paired with the termsAndConditions row in the same way sendSMSCheck sits in sendSMS.
   */
  @NonNull
  public final SwitchCompat termsAndConditionsCheck;

  @NonNull
  public final TextView tvSms;

  @NonNull
  public final TextView tvTerms;

  @NonNull
  public final TextView tvUser;

  @NonNull
  public final TextView tvUserId;

  /**
   * _localFieldCount goes straight to the base class; the fifteen views follow in alphabetical
   * field order, and each is stored unchanged in its final field.
   */
  protected FragmentUpdateDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScrollView blockForm, LinearLayout bottomContainer, Button btnCancel, EditText cellPhone,
      EditText clientEmail, EditText clientHomePhone, Button saveDataBtn, LinearLayout sendSMS,
      SwitchCompat sendSMSCheck, LinearLayout termsAndConditions,
      SwitchCompat termsAndConditionsCheck, TextView tvSms, TextView tvTerms, TextView tvUser,
      TextView tvUserId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blockForm = blockForm;
    this.bottomContainer = bottomContainer;
    this.btnCancel = btnCancel;
    this.cellPhone = cellPhone;
    this.clientEmail = clientEmail;
    this.clientHomePhone = clientHomePhone;
    this.saveDataBtn = saveDataBtn;
    this.sendSMS = sendSMS;
    this.sendSMSCheck = sendSMSCheck;
    this.termsAndConditions = termsAndConditions;
    this.termsAndConditionsCheck = termsAndConditionsCheck;
    this.tvSms = tvSms;
    this.tvTerms = tvTerms;
    this.tvUser = tvUser;
    this.tvUserId = tvUserId;
  }

  /**
   * A null root leaves the inflated hierarchy detached whatever attachToRoot says.
   */
  @NonNull
  public static FragmentUpdateDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUpdateDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUpdateDataBinding>inflateInternal(inflater, R.layout.fragment_update_data, root, attachToRoot, component);
  }

  /**
   * No parent container is given, so the root's layout parameters stay unresolved until the view
   * is attached.
   */
  @NonNull
  public static FragmentUpdateDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUpdateDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUpdateDataBinding>inflateInternal(inflater, R.layout.fragment_update_data, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_update_data using the default component.
   */
  public static FragmentUpdateDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component; the cast assumes the view was inflated from
   * fragment_update_data.
   */
  @Deprecated
  public static FragmentUpdateDataBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentUpdateDataBinding)bind(component, view, R.layout.fragment_update_data);
  }
}
