/*
 * Base binding type for adapter_drawer_item. Only the root row is public, while the icon and two
 * text views are kept by the subclass, which also implements setData and the view updates.
 * Instances come from inflate, which creates the views, or from bind, which wraps views already
 * created. Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package bcr.pensiones.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bcr.pensiones.R;
import bcr.pensiones.models.entity.DrawerItem;

public abstract class AdapterDrawerItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout action;

  /**
   * Set only through the subclass's setData so a rebind is scheduled; null until first set.
   */
  @Bindable
  protected DrawerItem mData;

  protected AdapterDrawerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout action) {
    super(_bindingComponent, _root, _localFieldCount);
    this.action = action;
  }

  public abstract void setData(@Nullable DrawerItem data);

  @Nullable
  public DrawerItem getData() {
    return mData;
  }

  /**
   * root gives layout parameters; the caller adds the returned view itself when attachToRoot is
   * false.
   */
  @NonNull
  public static AdapterDrawerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterDrawerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterDrawerItemBinding>inflateInternal(inflater, R.layout.adapter_drawer_item, root, attachToRoot, component);
  }

  /**
   * No parent is used, so no parent layout parameters apply to the root.
   */
  @NonNull
  public static AdapterDrawerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterDrawerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterDrawerItemBinding>inflateInternal(inflater, R.layout.adapter_drawer_item, null, false, component);
  }

  /**
   * Wraps existing views from adapter_drawer_item rather than inflating new ones.
   */
  public static AdapterDrawerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterDrawerItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterDrawerItemBinding)bind(component, view, R.layout.adapter_drawer_item);
  }
}
