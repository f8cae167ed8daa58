/*
 * Declares the view handles and the bound Data variable for the queries screen: a container,
 * title, slogan, description, a link, a message box and a send button. Concrete subclasses
 * implement setData, which is how a Data value reaches the views, and getData returns the stored
 * field. The static inflate overloads inflate fragment_queries through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view that is already inflated.
 * Each overload without a component uses DataBindingUtil's default component.
 */
package bcr.pensiones.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import bcr.pensiones.R;
import bcr.pensiones.models.response.ResponseQueriesConfig;

import com.rey.material.widget.Button;

public abstract class FragmentQueriesBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView link;

  @NonNull
  public final EditText message;

  @NonNull
  public final Button send;

  @NonNull
  public final TextView slogan;

  @NonNull
  public final TextView title;

  @Bindable
  protected ResponseQueriesConfig.Data mData;

  /**
   * Assigns each view by parameter position, so callers must pass the views in this exact order.
   */
  protected FragmentQueriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, TextView description, TextView link, EditText message, Button send,
      TextView slogan, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.description = description;
    this.link = link;
    this.message = message;
    this.send = send;
    this.slogan = slogan;
    this.title = title;
  }

  /**
   * Null is a permitted argument, as the annotation states.
   */
  public abstract void setData(@Nullable ResponseQueriesConfig.Data data);

  @Nullable
  public ResponseQueriesConfig.Data getData() {
    return mData;
  }

  @NonNull
  public static FragmentQueriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQueriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (FragmentQueriesBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_queries, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentQueriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQueriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (FragmentQueriesBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_queries, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentQueriesBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQueriesBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (FragmentQueriesBinding) bind(bindingComponent, view, R.layout.fragment_queries);
  }
}
