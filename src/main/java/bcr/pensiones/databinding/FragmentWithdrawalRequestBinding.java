/*
 * Holds the twenty-two views of fragment_withdrawal_request as final fields plus one bindable
 * field, mRequest, of type RequestsInProcess. The static factories resolve the concrete subclass
 * through R.layout.fragment_withdrawal_request; that subclass implements setRequest, and
 * getRequest here reads mRequest directly. Views are fixed once constructed, while the request can
 * be replaced at any time through setRequest or setVariable.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import bcr.pensiones.R;
import bcr.pensiones.models.entity.RequestsInProcess;

/**
 * Binding for fragment_withdrawal_request, the detail of one withdrawal request: its state
 * timeline, payment methods and employers. FragmentWithdrawalRequest fills every view itself;
 * the request variable is only kept.
 */
public abstract class FragmentWithdrawalRequestBinding extends ViewDataBinding {
  /**
   * Final fields below are filled once by the constructor from views located in the inflated tree.
   */
  @NonNull
  public final TextView createDate;

  @NonNull
  public final TextView createOrigin;

  @NonNull
  public final TextView createType;

  @NonNull
  public final TextView created;

  @NonNull
  public final LinearLayout employers;

  @NonNull
  public final ImageView employersArrow;

  /**
   * No adapter is set by this binding, so the list shows no rows until the caller attaches one.
   */
  @NonNull
  public final RecyclerView employersList;

  @NonNull
  public final TextView finalDate;

  @NonNull
  public final TextView finalOrigin;

  @NonNull
  public final TextView finalType;

  @NonNull
  public final TextView fundCode;

  @NonNull
  public final TextView fundName;

  @NonNull
  public final TextView paid;

  @NonNull
  public final LinearLayout paymentMethods;

  @NonNull
  public final ImageView paymentMethodsArrow;

  /**
   * Like employersList, this RecyclerView gets no adapter or layout manager from the binding.
   */
  @NonNull
  public final RecyclerView paymentsList;

  @NonNull
  public final TextView processedDate;

  @NonNull
  public final TextView processedOrigin;

  @NonNull
  public final TextView processedType;

  @NonNull
  public final TextView review;

  @NonNull
  public final LinearLayout stateContainer;

  @NonNull
  public final ImageView stateLine;

  /**
   * Null until setRequest or setVariable supplies a value; getRequest returns that null until
   * then.
   */
  @Bindable
  protected RequestsInProcess mRequest;

  /**
   * Subclasses pass the views in this parameter order; FragmentWithdrawalRequestBindingImpl passes
   * 0 observable fields.
   */
  protected FragmentWithdrawalRequestBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView createDate, TextView createOrigin, TextView createType,
      TextView created, LinearLayout employers, ImageView employersArrow,
      RecyclerView employersList, TextView finalDate, TextView finalOrigin, TextView finalType,
      TextView fundCode, TextView fundName, TextView paid, LinearLayout paymentMethods,
      ImageView paymentMethodsArrow, RecyclerView paymentsList, TextView processedDate,
      TextView processedOrigin, TextView processedType, TextView review,
      LinearLayout stateContainer, ImageView stateLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createDate = createDate;
    this.createOrigin = createOrigin;
    this.createType = createType;
    this.created = created;
    this.employers = employers;
    this.employersArrow = employersArrow;
    this.employersList = employersList;
    this.finalDate = finalDate;
    this.finalOrigin = finalOrigin;
    this.finalType = finalType;
    this.fundCode = fundCode;
    this.fundName = fundName;
    this.paid = paid;
    this.paymentMethods = paymentMethods;
    this.paymentMethodsArrow = paymentMethodsArrow;
    this.paymentsList = paymentsList;
    this.processedDate = processedDate;
    this.processedOrigin = processedOrigin;
    this.processedType = processedType;
    this.review = review;
    this.stateContainer = stateContainer;
    this.stateLine = stateLine;
  }

  /**
   * Implementations decide whether storing a request also schedules a rebind;
   * FragmentWithdrawalRequestBindingImpl only stores it.
   */
  public abstract void setRequest(@Nullable RequestsInProcess request);

  @Nullable
  public RequestsInProcess getRequest() {
    // Returns the same reference last set, possibly null, without copying it.
    return mRequest;
  }

  @NonNull
  public static FragmentWithdrawalRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWithdrawalRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false takes only its layout parameters.
    return ViewDataBinding.<FragmentWithdrawalRequestBinding>inflateInternal(inflater, R.layout.fragment_withdrawal_request, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWithdrawalRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWithdrawalRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as passing a null root with attachToRoot false.
    return ViewDataBinding.<FragmentWithdrawalRequestBinding>inflateInternal(inflater, R.layout.fragment_withdrawal_request, null, false, component);
  }

  public static FragmentWithdrawalRequestBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_withdrawal_request.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWithdrawalRequestBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the library returns the binding built for this layout id.
    return (FragmentWithdrawalRequestBinding)bind(component, view, R.layout.fragment_withdrawal_request);
  }
}
