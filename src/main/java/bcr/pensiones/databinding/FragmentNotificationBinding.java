/*
 * Holds handles to the notification screen's views: a found text view, a toggle switch, a section
 * container with its label and arrow image, and a RecyclerView list. No bound variables are
 * declared, so callers drive these views directly. The inflate overloads inflate
 * fragment_notification through ViewDataBinding.inflateInternal, and the bind overloads wrap a
 * view that is already inflated. Each overload without a component passes DataBindingUtil's
 * default component.
 */
package bcr.pensiones.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import bcr.pensiones.R;

public abstract class FragmentNotificationBinding extends ViewDataBinding {
  @NonNull
  public final TextView found;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayout notificationSection;

  @NonNull
  public final TextView notificationsLabel;

  @NonNull
  public final SwitchCompat toggle;

  /**
   * Stores each view exactly as passed, by position, after the base class receives the root and
   * the local field count.
   */
  protected FragmentNotificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView found, ImageView imgArrow, RecyclerView list,
      LinearLayout notificationSection, TextView notificationsLabel, SwitchCompat toggle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.found = found;
    this.imgArrow = imgArrow;
    this.list = list;
    this.notificationSection = notificationSection;
    this.notificationsLabel = notificationsLabel;
    this.toggle = toggle;
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (FragmentNotificationBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_notification, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (FragmentNotificationBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_notification, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentNotificationBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (FragmentNotificationBinding) bind(bindingComponent, view, R.layout.fragment_notification);
  }
}
