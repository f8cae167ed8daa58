/*
 * Holds typed references to the share button and PDF viewer of the fragment_render_pdf layout,
 * along with the FragmentRenderPDF they are bound to. Callers get an instance in one of two ways:
 * they inflate that layout through an inflate overload, or they wrap an already inflated root with
 * bind. The concrete subclass supplies setFragment and the logic that wires the views to the
 * fragment.
 */
package bcr.pensiones.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bcr.pensiones.R;
import bcr.pensiones.views.fragments.account_statement.FragmentRenderPDF;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FragmentRenderPdfBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton share;

  @NonNull
  public final PDFView view;

  /**
   * Returned by getFragment and read by the subclass at click time; the subclass assigns it inside
   * setFragment, which also marks the binding dirty.
   */
  @Bindable
  protected FragmentRenderPDF mFragment;

  /**
   * _localFieldCount goes straight to the base class; the two views arrive from slots the subclass
   * resolved in the inflated layout.
   */
  protected FragmentRenderPdfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton share, PDFView view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.share = share;
    this.view = view;
  }

  public abstract void setFragment(@Nullable FragmentRenderPDF fragment);

  @Nullable
  public FragmentRenderPDF getFragment() {
    return mFragment;
  }

  /**
   * A null root leaves the inflated hierarchy detached whatever attachToRoot says; a non-null root
   * with attachToRoot true adds it there.
   */
  @NonNull
  public static FragmentRenderPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRenderPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRenderPdfBinding>inflateInternal(inflater, R.layout.fragment_render_pdf, root, attachToRoot, component);
  }

  /**
   * No parent container is given, so the root's layout parameters are not resolved until the view
   * is attached somewhere.
   */
  @NonNull
  public static FragmentRenderPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRenderPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRenderPdfBinding>inflateInternal(inflater, R.layout.fragment_render_pdf, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_render_pdf instead of inflating a new one; the
   * cast in the overload below assumes that layout.
   */
  public static FragmentRenderPdfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRenderPdfBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRenderPdfBinding)bind(component, view, R.layout.fragment_render_pdf);
  }
}
