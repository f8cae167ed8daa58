/*
 * Gives typed access to the five views of fragment_benefits, plus static factories that inflate
 * that layout or bind a view already made from it. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated ones, which hand
 * R.layout.fragment_benefits to ViewDataBinding. The resulting subclass fills the fields once, in
 * its constructor.
 */
package bcr.pensiones.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import bcr.pensiones.R;

/**
 * Binding for fragment_benefits, a list of contracts under a line of directions, with cancel and
 * save options that start hidden. It declares no variables.
 */
public abstract class FragmentBenefitsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView benefits;

  @NonNull
  public final Button cancel;

  @NonNull
  public final TextView directions;

  @NonNull
  public final LinearLayout options;

  @NonNull
  public final Button save;

  /**
   * Takes the views in field-name order, already cast. The fields are final, so the binding never
   * points to another view.
   */
  protected FragmentBenefitsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView benefits, Button cancel, TextView directions, LinearLayout options,
      Button save) {
    super(_bindingComponent, _root, _localFieldCount);
    this.benefits = benefits;
    this.cancel = cancel;
    this.directions = directions;
    this.options = options;
    this.save = save;
  }

  @NonNull
  public static FragmentBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root at once; with false, root serves
    // only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBenefitsBinding>inflateInternal(inflater, R.layout.fragment_benefits, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_* attributes yield no layout params until the
    // view is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBenefitsBinding>inflateInternal(inflater, R.layout.fragment_benefits, null, false, component);
  }

  public static FragmentBenefitsBinding bind(@NonNull View view) {
    // Binds a view inflated from fragment_benefits by other means; the layout id passed on selects
    // the binding class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBenefitsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBenefitsBinding)bind(component, view, R.layout.fragment_benefits);
  }
}
