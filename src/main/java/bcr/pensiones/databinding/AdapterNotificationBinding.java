/*
 * Typed binding for the adapter_notification layout, a swipeable row. Its SwipeLayout,
 * notification body, action and delete containers, and date and description text views are exposed
 * as public final fields. The bound PushNotification is kept in mData. The static inflate and bind
 * methods create the binding, and a concrete subclass implements setData to push the notification
 * into the views.
 */
package bcr.pensiones.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bcr.pensiones.R;
import bcr.pensiones.models.entity.PushNotification;

import com.daimajia.swipe.SwipeLayout;

public abstract class AdapterNotificationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout action;

  @NonNull
  public final LinearLayout actionDelete;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView description;

  @NonNull
  public final LinearLayout notification;

  @NonNull
  public final SwipeLayout swipeLayout;

  /**
   * Holds the last notification given to setData, which may be null. getData returns it.
   */
  @Bindable
  protected PushNotification mData;

  protected AdapterNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout action, LinearLayout actionDelete, TextView date, TextView description,
      LinearLayout notification, SwipeLayout swipeLayout) {
    // The superclass constructor runs before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.action = action;
    this.actionDelete = actionDelete;
    this.date = date;
    this.description = description;
    this.notification = notification;
    this.swipeLayout = swipeLayout;
  }

  public abstract void setData(@Nullable PushNotification data);

  @Nullable
  public PushNotification getData() {
    return mData;
  }

  @NonNull
  public static AdapterNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default binding component and delegates to the inflating overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates adapter_notification and attaches it to root only when attachToRoot is true.
    return ViewDataBinding.<AdapterNotificationBinding>inflateInternal(inflater, R.layout.adapter_notification, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation with no parent.
    return ViewDataBinding.<AdapterNotificationBinding>inflateInternal(inflater, R.layout.adapter_notification, null, false, component);
  }

  public static AdapterNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view and casts the result. The view is expected to be inflated from
    // adapter_notification.
    return (AdapterNotificationBinding)bind(component, view, R.layout.adapter_notification);
  }
}
