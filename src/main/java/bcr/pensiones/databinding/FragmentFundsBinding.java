/*
 * Binding for the fragment_funds layout, which exposes the fund RecyclerView, the options
 * container and a cancel button as typed fields. It binds no variables. Static factories inflate
 * the layout or wrap an existing tree, and FragmentFundsBindingImpl performs the view lookup.
 */
package bcr.pensiones.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import bcr.pensiones.R;

/**
 * Unlike the other bindings, the cancel field here is a platform android.widget.Button.
 */
public abstract class FragmentFundsBinding extends ViewDataBinding {
  @NonNull
  public final Button cancel;

  @NonNull
  public final RecyclerView fundList;

  @NonNull
  public final LinearLayout options;

  /**
   * The three views are handed in by the subclass from a single tree walk, and each field is
   * assigned exactly once.
   */
  protected FragmentFundsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancel, RecyclerView fundList, LinearLayout options) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.fundList = fundList;
    this.options = options;
  }

  /**
   * Uses the default binding component; attachToRoot decides whether root becomes the parent or
   * only supplies layout params.
   */
  @NonNull
  public static FragmentFundsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFundsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFundsBinding>inflateInternal(inflater, R.layout.fragment_funds, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent, so the caller must add the root view to a container.
   */
  @NonNull
  public static FragmentFundsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFundsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFundsBinding>inflateInternal(inflater, R.layout.fragment_funds, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_funds rather than creating a new tree.
   */
  public static FragmentFundsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFundsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFundsBinding)bind(component, view, R.layout.fragment_funds);
  }
}
