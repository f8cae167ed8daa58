/*
 * Holds the two views of the notary fund payment screen, a TabLayout and a ViewPager, and has no
 * data variables. Its static factories inflate or bind the fragment_notary_fund_payment layout
 * through ViewDataBinding, so callers get these two views without looking them up by id.
 */
package bcr.pensiones.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import bcr.pensiones.R;

import com.google.android.material.tabs.TabLayout;

/**
 * Only view references are exposed; wiring the tabs to the pager is left to the code that uses
 * this binding.
 */
public abstract class FragmentNotaryFundPaymentBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TabLayout tabs;

  protected FragmentNotaryFundPaymentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewPager pager, TabLayout tabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pager = pager;
    this.tabs = tabs;
  }

  @NonNull
  public static FragmentNotaryFundPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotaryFundPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The four-argument inflate receives every inflate call that is given a parent, whether or not
    // it attaches to that parent.
    return ViewDataBinding.<FragmentNotaryFundPaymentBinding>inflateInternal(inflater, R.layout.fragment_notary_fund_payment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNotaryFundPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotaryFundPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and no attach, for callers that add the root view
    // themselves.
    return ViewDataBinding.<FragmentNotaryFundPaymentBinding>inflateInternal(inflater, R.layout.fragment_notary_fund_payment, null, false, component);
  }

  public static FragmentNotaryFundPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNotaryFundPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the id-keyed lookup for fragment_notary_fund_payment to this type.
    return (FragmentNotaryFundPaymentBinding)bind(component, view, R.layout.fragment_notary_fund_payment);
  }
}
