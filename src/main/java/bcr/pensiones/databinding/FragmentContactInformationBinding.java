/*
 * Holds the twelve views of the fragment_contact_information layout as final fields, each set once
 * by the constructor. Instances come from the static inflate and bind helpers, which find the
 * layout by its resource id and return the concrete binding. The layout has no bound model, so
 * callers fill these views or react to them directly.
 */
package bcr.pensiones.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bcr.pensiones.R;

public abstract class FragmentContactInformationBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  @NonNull
  public final TextView contact;

  @NonNull
  public final TextView email;

  @NonNull
  public final LinearLayout layoutEmail;

  @NonNull
  public final LinearLayout layoutPhone;

  @NonNull
  public final LinearLayout layoutWeb;

  @NonNull
  public final LinearLayout layoutWhatsapp;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView schedule;

  @NonNull
  public final TextView servicePlatform;

  @NonNull
  public final TextView web;

  @NonNull
  public final TextView whatsapp;

  /**
   * Stores each view passed by the subclass. Most parameters are TextView or LinearLayout, so
   * swapped arguments would still compile but point fields at the wrong views.
   */
  protected FragmentContactInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView address, TextView contact, TextView email,
      LinearLayout layoutEmail, LinearLayout layoutPhone, LinearLayout layoutWeb,
      LinearLayout layoutWhatsapp, TextView phone, TextView schedule, TextView servicePlatform,
      TextView web, TextView whatsapp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.contact = contact;
    this.email = email;
    this.layoutEmail = layoutEmail;
    this.layoutPhone = layoutPhone;
    this.layoutWeb = layoutWeb;
    this.layoutWhatsapp = layoutWhatsapp;
    this.phone = phone;
    this.schedule = schedule;
    this.servicePlatform = servicePlatform;
    this.web = web;
    this.whatsapp = whatsapp;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentContactInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates fragment_contact_information through the base class and passes the component through
   * unchanged.
   */
  @NonNull
  @Deprecated
  public static FragmentContactInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentContactInformationBinding>inflateInternal(inflater, R.layout.fragment_contact_information, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root is neither attached nor given parent layout parameters.
   */
  @NonNull
  public static FragmentContactInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContactInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentContactInformationBinding>inflateInternal(inflater, R.layout.fragment_contact_information, null, false, component);
  }

  /**
   * Wraps an already inflated view; it must be the root of fragment_contact_information.
   */
  public static FragmentContactInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContactInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the base lookup returning this layout's binding class for that layout id.
    return (FragmentContactInformationBinding)bind(component, view, R.layout.fragment_contact_information);
  }
}
