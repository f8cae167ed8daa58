/*
 * Exposes the views of the adapter_beneficiary layout and a bindable Beneficiary data variable,
 * along with static factories that inflate or bind that layout. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.adapter_beneficiary, and each bind overload ends
 * in the base bind lookup. The object returned is therefore the concrete subclass. That subclass
 * implements setData and writes the beneficiary's name into an inner text view it holds privately.
 * The public fields give callers the edit and delete images, the porcent input, the seekbar and
 * the value text to wire up themselves.
 */
package bcr.pensiones.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bcr.pensiones.R;
import bcr.pensiones.models.entity.Beneficiary;

public abstract class AdapterBeneficiaryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout beneficiary;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final ImageView edit;

  @NonNull
  public final EditText porcent;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final TextView value;

  /**
   * Holds the current beneficiary, and null is allowed. setData writes it before requesting a
   * rebind, so getData reflects the newest value ahead of the views.
   */
  @Bindable
  protected Beneficiary mData;

  /**
   * Stores views already resolved by a subclass. AdapterBeneficiaryBindingImpl passes 0 as
   * _localFieldCount.
   */
  protected AdapterBeneficiaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout beneficiary, ImageView delete, ImageView edit, EditText porcent, SeekBar seekbar,
      TextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.beneficiary = beneficiary;
    this.delete = delete;
    this.edit = edit;
    this.porcent = porcent;
    this.seekbar = seekbar;
    this.value = value;
  }

  /**
   * Implementations mark data dirty and request a rebind, so the name text changes on the next
   * binding pass.
   */
  public abstract void setData(@Nullable Beneficiary data);

  @Nullable
  public Beneficiary getData() {
    return mData;
  }

  @NonNull
  public static AdapterBeneficiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. attachToRoot decides whether the row joins root or only
    // gets its layout params from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterBeneficiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Resolves the concrete binding registered for R.layout.adapter_beneficiary with the given
    // component.
    return ViewDataBinding.<AdapterBeneficiaryBinding>inflateInternal(inflater, R.layout.adapter_beneficiary, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterBeneficiaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row root gets layout params only when a container adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterBeneficiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterBeneficiaryBinding>inflateInternal(inflater, R.layout.adapter_beneficiary, null, false, component);
  }

  public static AdapterBeneficiaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterBeneficiaryBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for an already inflated beneficiary row and casts it to this
    // type.
    return (AdapterBeneficiaryBinding)bind(component, view, R.layout.adapter_beneficiary);
  }
}
