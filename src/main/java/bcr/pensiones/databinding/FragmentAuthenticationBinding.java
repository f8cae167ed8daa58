/*
 * Exposes the login layout's views to code: the user and password EditText fields, a remember-me
 * CheckBox, the login Button and the supporting views, each assigned once by the constructor. The
 * bound variable is a FragmentAutentication, kept in mFragment and set through the abstract
 * setFragment that the subclass implements. Every static inflate and bind overload resolves to
 * R.layout.fragment_authentication, so the result is a binding for that layout.
 */
package bcr.pensiones.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bcr.pensiones.R;
import bcr.pensiones.views.fragments.FragmentAutentication;

public abstract class FragmentAuthenticationBinding extends ViewDataBinding {

  public final CheckBox chkRemember;

  public final ImageView imageView;

  public final LinearLayout layoutUser;

  public final Button loginBtn;

  public final EditText password;

  public final TextView textView4;

  public final EditText user;

  /**
   * Holds the fragment itself rather than a model; the subclass reads the fragment's auth field to
   * fill the text fields.
   */
  @Bindable
  protected FragmentAutentication mFragment;

  protected FragmentAuthenticationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox chkRemember, ImageView imageView, LinearLayout layoutUser,
      Button loginBtn, EditText password, TextView textView4, EditText user) {
    // Passes the local field count straight to ViewDataBinding; the subclass gives 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.chkRemember = chkRemember;
    this.imageView = imageView;
    this.layoutUser = layoutUser;
    this.loginBtn = loginBtn;
    this.password = password;
    this.textView4 = textView4;
    this.user = user;
  }

  public abstract void setFragment(FragmentAutentication Fragment);

  public FragmentAutentication getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls through to the deprecated overload with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are handed to inflateInternal as in LayoutInflater.inflate, with the
    // layout fixed to fragment_authentication.
    return ViewDataBinding.<FragmentAuthenticationBinding>inflateInternal(inflater, R.layout.fragment_authentication, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and returns a detached root that the caller must attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAuthenticationBinding>inflateInternal(inflater, R.layout.fragment_authentication, null, false, component);
  }

  public static FragmentAuthenticationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAuthenticationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if view is the root of fragment_authentication.
    return (FragmentAuthenticationBinding)bind(component, view, R.layout.fragment_authentication);
  }
}
