/*
 * Exposes the three views of fragment_main_menu as final fields and offers static factories that
 * either inflate the layout or wrap a view already inflated from it. Each factory ends in the
 * library's inflateInternal or bind with R.layout.fragment_main_menu, and the library picks the
 * concrete subclass and builds it with the views it found. The fields are set once in the
 * constructor and never reassigned.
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
 * Binding for fragment_main_menu, the main carousel of menu options. Both layout variants
 * (default and sw600dp) have all three views. It declares no variables.
 */
public abstract class FragmentMainMenuBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final DiscreteScrollView discreteScrollView;

  @NonNull
  public final ImageView profile;

  /**
   * Only subclasses call this, passing views already located in the inflated tree;
   * _localFieldCount is the number of observable fields the subclass tracks, 0 for
   * FragmentMainMenuBindingImpl.
   */
  protected FragmentMainMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, DiscreteScrollView discreteScrollView, ImageView profile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.discreteScrollView = discreteScrollView;
    this.profile = profile;
  }

  @NonNull
  public static FragmentMainMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component so callers that have none can use this overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, attachToRoot true adds the new tree to root, while false uses root
    // only for layout parameters.
    return ViewDataBinding.<FragmentMainMenuBinding>inflateInternal(inflater, R.layout.fragment_main_menu, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root gets no container layout parameters until it is
    // added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMainMenuBinding>inflateInternal(inflater, R.layout.fragment_main_menu, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_main_menu, since the layout id is what
   * selects the binding class.
   */
  public static FragmentMainMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the library returns the binding built for this layout id, which is a
    // subclass of this type.
    return (FragmentMainMenuBinding)bind(component, view, R.layout.fragment_main_menu);
  }
}
