/*
 * Exposes the title, icon and arrowOptions views of fragment_list_header, the data variable with
 * its getter, and static factories that inflate that layout or bind an existing view of it.
 * Setting data goes through the abstract setData, whose implementation stores the value and
 * schedules a binding pass. getData returns the last stored value, which is null before any call.
 * Overloads without a component forward DataBindingUtil.getDefaultComponent() to the deprecated
 * ones.
 */
package bcr.pensiones.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bcr.pensiones.R;
import bcr.pensiones.models.entity.ListHeader;

/**
 * Binding for fragment_list_header, the header row of a grouped list. The data variable is
 * the ListHeader whose text the title shows.
 */
public abstract class FragmentListHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowOptions;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  @Bindable
  protected ListHeader mData;

  protected FragmentListHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowOptions, ImageView icon, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowOptions = arrowOptions;
    this.icon = icon;
    this.title = title;
  }

  /**
   * Does not touch the views directly; the title changes on the next binding pass.
   */
  public abstract void setData(@Nullable ListHeader data);

  @Nullable
  public ListHeader getData() {
    return mData;
  }

  @NonNull
  public static FragmentListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root is kept only for layout params and the caller adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentListHeaderBinding>inflateInternal(inflater, R.layout.fragment_list_header, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentListHeaderBinding>inflateInternal(inflater, R.layout.fragment_list_header, null, false, component);
  }

  public static FragmentListHeaderBinding bind(@NonNull View view) {
    // Binds a view inflated from fragment_list_header by other means; the layout id passed on
    // selects the binding class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentListHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentListHeaderBinding)bind(component, view, R.layout.fragment_list_header);
  }
}
