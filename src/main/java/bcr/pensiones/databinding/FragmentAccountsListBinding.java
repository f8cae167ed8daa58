/*
 * Holds the views of the accounts list layout and two bindable strings, a title and a message. The
 * subclass supplies the ListView, the bottom LinearLayout and a com.rey.material Button through
 * the constructor, and it implements the abstract setters. Every static inflate and bind overload
 * resolves to R.layout.fragment_accounts_list, through either inflateInternal or the base bind.
 */
package bcr.pensiones.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bcr.pensiones.R;

import com.rey.material.widget.Button;

public abstract class FragmentAccountsListBinding extends ViewDataBinding {

  public final ListView accountsList;

  public final LinearLayout bottomContainer;

  /**
   * Typed as com.rey.material.widget.Button, which is imported here in place of the framework
   * Button.
   */
  public final Button cancelAccountsbtn;

  /**
   * mTitle and mMessage start null and change only through the subclass setters; the getters
   * return them as stored.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected String mMessage;

  protected FragmentAccountsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView accountsList, LinearLayout bottomContainer, Button cancelAccountsbtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountsList = accountsList;
    this.bottomContainer = bottomContainer;
    this.cancelAccountsbtn = cancelAccountsbtn;
  }

  public abstract void setTitle(String Title);

  public String getTitle() {
    return mTitle;
  }

  public abstract void setMessage(String Message);

  public String getMessage() {
    return mMessage;
  }

  @NonNull
  public static FragmentAccountsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default DataBindingComponent registered with DataBindingUtil on to the deprecated
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAccountsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountsListBinding>inflateInternal(inflater, R.layout.fragment_accounts_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccountsListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated unattached, and the caller adds it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAccountsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountsListBinding>inflateInternal(inflater, R.layout.fragment_accounts_list, null, false, component);
  }

  public static FragmentAccountsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountsListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from fragment_accounts_list.
    return (FragmentAccountsListBinding)bind(component, view, R.layout.fragment_accounts_list);
  }
}
