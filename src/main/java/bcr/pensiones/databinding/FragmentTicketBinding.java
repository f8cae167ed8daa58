/*
 * Exposes the label, list, share button, ticket container and title views of the fragment_ticket
 * layout, plus the FragmentTicket they are bound to. Factory methods either inflate that layout or
 * wrap an existing view of it, all with the same layout id. The concrete subclass implements
 * setFragment: it stores the fragment and schedules a rebind that copies the fragment's label into
 * the label view.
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
import androidx.recyclerview.widget.RecyclerView;

import bcr.pensiones.R;
import bcr.pensiones.views.fragments.FragmentTicket;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FragmentTicketBinding extends ViewDataBinding {
  @NonNull
  public final TextView label;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final FloatingActionButton shareBtn;

  @NonNull
  public final LinearLayout ticketView;

  @NonNull
  public final TextView title;

  /**
   * Returned by getFragment; the subclass also reads it in its click handler and its text-change
   * handler at the moment each fires.
   */
  @Bindable
  protected FragmentTicket mFragment;

  /**
   * Views arrive in alphabetical field order, which differs from the slot order the subclass
   * resolves them in; for example, label is slot 1 and list is slot 5.
   */
  protected FragmentTicketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView label, RecyclerView list, FloatingActionButton shareBtn, LinearLayout ticketView,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
    this.list = list;
    this.shareBtn = shareBtn;
    this.ticketView = ticketView;
    this.title = title;
  }

  public abstract void setFragment(@Nullable FragmentTicket fragment);

  @Nullable
  public FragmentTicket getFragment() {
    return mFragment;
  }

  /**
   * A null root leaves the inflated hierarchy detached whatever attachToRoot says.
   */
  @NonNull
  public static FragmentTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTicketBinding>inflateInternal(inflater, R.layout.fragment_ticket, root, attachToRoot, component);
  }

  /**
   * No parent container is given, so the root's layout parameters stay unresolved until the view
   * is attached.
   */
  @NonNull
  public static FragmentTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTicketBinding>inflateInternal(inflater, R.layout.fragment_ticket, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_ticket; the cast in the overload below assumes
   * that layout.
   */
  public static FragmentTicketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTicketBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTicketBinding)bind(component, view, R.layout.fragment_ticket);
  }
}
