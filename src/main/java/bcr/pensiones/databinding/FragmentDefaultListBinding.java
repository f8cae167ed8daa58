/*
 * Binding for the fragment_default_list layout, which exposes its list, bottom container and
 * cancel button as typed fields. It declares no bound variables, so it only does view lookup.
 * Static factories either inflate the layout or wrap a tree that is already inflated, and
 * FragmentDefaultListBindingImpl carries out the lookup.
 */
package bcr.pensiones.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import bcr.pensiones.R;

import com.rey.material.widget.Button;

/**
 * Holds references only; filling the RecyclerView and handling button clicks are left to the code
 * that obtains the binding.
 */
public abstract class FragmentDefaultListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final RecyclerView list;

  /**
   * Each view is handed in by the subclass after one walk of the inflated tree, and each field is
   * assigned once here.
   */
  protected FragmentDefaultListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomContainer, Button btnCancel, RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomContainer = bottomContainer;
    this.btnCancel = btnCancel;
    this.list = list;
  }

  /**
   * Uses the default binding component; root is used for layout params and also becomes the parent
   * when attachToRoot is true.
   */
  @NonNull
  public static FragmentDefaultListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDefaultListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDefaultListBinding>inflateInternal(inflater, R.layout.fragment_default_list, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller is responsible for attaching the returned root.
   */
  @NonNull
  public static FragmentDefaultListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDefaultListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDefaultListBinding>inflateInternal(inflater, R.layout.fragment_default_list, null, false, component);
  }

  /**
   * Wraps an existing view inflated from fragment_default_list instead of inflating a new one.
   */
  public static FragmentDefaultListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDefaultListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDefaultListBinding)bind(component, view, R.layout.fragment_default_list);
  }
}
