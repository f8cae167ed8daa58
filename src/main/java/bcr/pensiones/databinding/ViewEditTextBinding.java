/*
 * Exposes the edit text layout's input field and icon as typed, non-null fields. It also offers
 * static ways to get an instance, either by inflating the layout or by binding a view that is
 * already inflated. Every overload ends in inflateInternal or bind with the view_edit_text layout
 * id. The overloads without a component argument pass DataBindingUtil's default component instead.
 */
package bcr.pensiones.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bcr.pensiones.R;

public abstract class ViewEditTextBinding extends ViewDataBinding {
  @NonNull
  public final EditText field;

  @NonNull
  public final ImageView icon;

  /**
   * _localFieldCount goes straight to the parent constructor, and the concrete subclass supplies
   * the two views it found in the inflated hierarchy.
   */
  protected ViewEditTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText field, ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.field = field;
    this.icon = icon;
  }

  @NonNull
  public static ViewEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewEditTextBinding>inflateInternal(inflater, R.layout.view_edit_text, root, attachToRoot, component);
  }

  @NonNull
  public static ViewEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root is detached and gets no layout
    // parameters from a parent, so the caller must add it to a hierarchy.
    return ViewDataBinding.<ViewEditTextBinding>inflateInternal(inflater, R.layout.view_edit_text, null, false, component);
  }

  public static ViewEditTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewEditTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from view_edit_text, because bind resolves the
    // binding class from that layout id.
    return (ViewEditTextBinding)bind(component, view, R.layout.view_edit_text);
  }
}
