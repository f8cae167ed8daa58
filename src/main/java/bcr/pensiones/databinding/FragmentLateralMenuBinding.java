/*
 * Holds the close, profile and carousel views of fragment_lateral_menu, plus static factories that
 * inflate that layout or bind an existing view of it. Overloads without a component use
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which give the layout
 * id to ViewDataBinding. That call returns a subclass whose constructor has already set the three
 * fields.
 */
package bcr.pensiones.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bcr.pensiones.R;
import bcr.pensiones.utilities.carousel.DiscreteScrollView;

/**
 * Binding for fragment_lateral_menu, the carousel of menu options in the drawer. Both layout
 * variants (default and sw600dp) have all three views. It declares no variables.
 */
public abstract class FragmentLateralMenuBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  /**
   * Typed as the app's DiscreteScrollView, so the layout's view with this id must be of that
   * class, or the subclass cast fails at bind time.
   */
  @NonNull
  public final DiscreteScrollView lateralDiscreteScrollView;

  @NonNull
  public final ImageView profile;

  /**
   * The fields are final and set only here, from views the subclass has already cast.
   */
  protected FragmentLateralMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, DiscreteScrollView lateralDiscreteScrollView, ImageView profile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.lateralDiscreteScrollView = lateralDiscreteScrollView;
    this.profile = profile;
  }

  @NonNull
  public static FragmentLateralMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the caller attaches the returned root itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLateralMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLateralMenuBinding>inflateInternal(inflater, R.layout.fragment_lateral_menu, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLateralMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes give no layout params at inflation.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLateralMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLateralMenuBinding>inflateInternal(inflater, R.layout.fragment_lateral_menu, null, false, component);
  }

  public static FragmentLateralMenuBinding bind(@NonNull View view) {
    // Binds a view inflated from fragment_lateral_menu by other means; the layout id passed on
    // selects the binding class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLateralMenuBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLateralMenuBinding)bind(component, view, R.layout.fragment_lateral_menu);
  }
}
