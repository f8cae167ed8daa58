/*
 * Holds typed references to the views of the activity_main_layout resource and offers static
 * factories that either inflate that layout or attach to a view tree that is already inflated.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_main_layout, and both bind overloads end in the base class bind lookup for the
 * same layout. In both cases the object returned is a concrete subclass, and that subclass fills
 * the view fields through the protected constructor. The layout has no data variable, so callers
 * only read the view fields.
 */
package bcr.pensiones.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import bcr.pensiones.R;

public abstract class ActivityMainLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bancamovilMenu;

  @NonNull
  public final LinearLayout bancamovilNavigationDrawer;

  @NonNull
  public final LinearLayout bancamovilNavigationDrawerOptions;

  @NonNull
  public final LinearLayout linearLayoutHeaderTexts;

  @NonNull
  public final Toolbar mainAppBar;

  @NonNull
  public final DrawerLayout mainDrawer;

  @NonNull
  public final ListView mainDrawerMenu;

  @NonNull
  public final FrameLayout mainFragPage;

  @NonNull
  public final FrameLayout mainMenuFragment;

  @NonNull
  public final TextView userId;

  @NonNull
  public final TextView userName;

  /**
   * Stores views that a subclass has already resolved from the layout. _localFieldCount tells the
   * base class how many observable fields to track, and ActivityMainLayoutBindingImpl passes 0.
   */
  protected ActivityMainLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bancamovilMenu, LinearLayout bancamovilNavigationDrawer,
      LinearLayout bancamovilNavigationDrawerOptions, LinearLayout linearLayoutHeaderTexts,
      Toolbar mainAppBar, DrawerLayout mainDrawer, ListView mainDrawerMenu,
      FrameLayout mainFragPage, FrameLayout mainMenuFragment, TextView userId, TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bancamovilMenu = bancamovilMenu;
    this.bancamovilNavigationDrawer = bancamovilNavigationDrawer;
    this.bancamovilNavigationDrawerOptions = bancamovilNavigationDrawerOptions;
    this.linearLayoutHeaderTexts = linearLayoutHeaderTexts;
    this.mainAppBar = mainAppBar;
    this.mainDrawer = mainDrawer;
    this.mainDrawerMenu = mainDrawerMenu;
    this.mainFragPage = mainFragPage;
    this.mainMenuFragment = mainMenuFragment;
    this.userId = userId;
    this.userName = userName;
  }

  @NonNull
  public static ActivityMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil. As with LayoutInflater,
    // attachToRoot true adds the new tree to root, while false only uses root to build layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is handed to the base class with the layout id, and the base class
    // picks the binding type registered for that id.
    return ViewDataBinding.<ActivityMainLayoutBinding>inflateInternal(inflater, R.layout.activity_main_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so the inflated root gets no layout params from a container until it is
    // added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false matches the parentless overload above: the view tree is created but
    // not attached anywhere.
    return ViewDataBinding.<ActivityMainLayoutBinding>inflateInternal(inflater, R.layout.activity_main_layout, null, false, component);
  }

  public static ActivityMainLayoutBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component, instead of inflating a
    // new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up or creates the binding for view against
    // R.layout.activity_main_layout, and the result is cast to this type.
    return (ActivityMainLayoutBinding)bind(component, view, R.layout.activity_main_layout);
  }
}
