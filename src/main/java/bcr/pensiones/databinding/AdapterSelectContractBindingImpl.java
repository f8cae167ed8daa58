/*
 * Binds a BCRPensionesBalance to a selectable contract row and sends row clicks back to the model.
 * executeBindings reads the state, active flag, contract and fund. It then formats the contract
 * number, hides the label for active items, and colours the code and state texts and sets the
 * radio through static adapters on BCRPensionesBalance. The click listener is built once in the
 * constructor and attached only on the invalidate pass. A click ends in _internalCallbackOnClick,
 * which calls onCheckedChanged on the current item when one is set.
 */
package bcr.pensiones.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import bcr.pensiones.R;

public class AdapterSelectContractBindingImpl extends AdapterSelectContractBinding implements bcr.pensiones.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  @NonNull
  private final android.widget.TextView mboundView2;

  @NonNull
  private final android.widget.TextView mboundView3;

  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback2;

  public AdapterSelectContractBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private AdapterSelectContractBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Slots from mapBindings: code is bindings[5], label is [4] and radio is [1]. All of them are
    // tagged views, since sViewsWithIds is null.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.RadioButton) bindings[1]
        );
    this.code.setTag(null);
    this.label.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.radio.setTag(null);
    setRootTag(root);
    // listeners
    mCallback2 = new bcr.pensiones.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (8 == variableId) {
      setData((bcr.pensiones.models.BCRPensionesBalance) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable bcr.pensiones.models.BCRPensionesBalance Data) {
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String dataState = null;
    // Defaults to false, so with no item the label stays visible and the colour adapters receive
    // false.
    boolean dataIsActive = false;
    java.lang.String dataContract = null;
    java.lang.String stringFormatCodeAndroidStringNContractDataContract = null;
    bcr.pensiones.models.BCRPensionesFund dataFund = null;
    int dataIsActiveViewGONEViewVISIBLE = 0;
    java.lang.String dataFundFundName = null;
    bcr.pensiones.models.BCRPensionesBalance data = mData;

    // Both setData (0x1) and invalidateAll (0x2) pass this mask, so every value below is
    // recomputed on either change.
    if ((dirtyFlags & 0x3L) != 0) {



      if (data != null) {
        // read data.state
        dataState = data.getState();
        // read data.isActive
        dataIsActive = data.isActive();
        // read data.contract
        dataContract = data.getContract();
        // read data.fund
        dataFund = data.getFund();
      }
      if ((dirtyFlags & 0x3L) != 0) {
        if (dataIsActive) {
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
      }
      // read @string/n_contract
      stringFormatCodeAndroidStringNContractDataContract = java.lang.String.format(code.getResources().getString(R.string.n_contract), dataContract);
        // read data.isActive ? View.GONE : View.VISIBLE
        dataIsActiveViewGONEViewVISIBLE = ((dataIsActive) ? (View.GONE) : (View.VISIBLE));
      // The fund can be missing even when the balance is set. The fund name then stays null and
      // the fund TextView is cleared.
      if (dataFund != null) {
        // read data.fund.fundName
        dataFundFundName = dataFund.getFundName();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      bcr.pensiones.models.BCRPensionesBalance.setTextColor(this.code, dataIsActive);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.code, stringFormatCodeAndroidStringNContractDataContract);
      // Example: isActive true gives View.GONE and hides the label; isActive false, or no item at
      // all, gives View.VISIBLE.
      this.label.setVisibility(dataIsActiveViewGONEViewVISIBLE);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataFundFundName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataState);
      bcr.pensiones.models.BCRPensionesBalance.setTextColor(this.mboundView3, dataIsActive);
      // setImage receives the whole item, which is null when no balance has been set.
      bcr.pensiones.models.BCRPensionesBalance.setImage(this.radio, data);
    }
    // Only bit 0x2 from invalidateAll attaches the listener, so setData alone does not re-attach
    // it. That is enough because the click handler reads mData when the click happens.
    if ((dirtyFlags & 0x2L) != 0) {

      this.mboundView0.setOnClickListener(mCallback2);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    bcr.pensiones.models.BCRPensionesBalance data = mData;
    // data != null
    boolean dataJavaLangObjectNull = false;



    // The null test and the call below use the one local copy, so a setData in between cannot swap
    // the item midway.
    dataJavaLangObjectNull = (data) != (null);
    if (dataJavaLangObjectNull) {


      // The item receives the radio button and itself. sourceId is not consulted, and with no item
      // set the click does nothing.
      data.onCheckedChanged(radio, data);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): null
      flag 2 (0x4L): data.isActive ? View.GONE : View.VISIBLE
      flag 3 (0x8L): data.isActive ? View.GONE : View.VISIBLE
  flag mapping end*/
}
