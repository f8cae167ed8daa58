/*
 * Holds the tab strip and page container of the fragment_contact_options layout as final fields.
 * Callers get an instance from the static inflate or bind helpers, which find the layout by
 * resource id. The binding only holds references; it does not connect the tabs to the pager.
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

public abstract class FragmentContactOptionsBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TabLayout tabs;

  /**
   * pager comes before tabs here, the reverse of their slots in the id map, so the subclass has to
   * pass them in this order.
   */
  protected FragmentContactOptionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewPager pager, TabLayout tabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pager = pager;
    this.tabs = tabs;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentContactOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates fragment_contact_options through the base class and passes the component through
   * unchanged.
   */
  @NonNull
  @Deprecated
  public static FragmentContactOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentContactOptionsBinding>inflateInternal(inflater, R.layout.fragment_contact_options, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root is not attached anywhere.
   */
  @NonNull
  public static FragmentContactOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContactOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentContactOptionsBinding>inflateInternal(inflater, R.layout.fragment_contact_options, null, false, component);
  }

  /**
   * Wraps an already inflated view; it must be the root of fragment_contact_options.
   */
  public static FragmentContactOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContactOptionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the base lookup returning this layout's binding class for that layout id.
    return (FragmentContactOptionsBinding)bind(component, view, R.layout.fragment_contact_options);
  }
}
