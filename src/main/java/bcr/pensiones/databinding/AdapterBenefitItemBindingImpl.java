/*
 * Implements AdapterBenefitItemBinding by locating six views, then rendering a BCRPensionesBalance
 * into them whenever setData or invalidateAll marks the binding dirty. Both paths set a bit in
 * mDirtyFlags under the object's lock and call requestRebind. executeBindings later takes and
 * clears those bits, reads state, contract, fund and active from the data, and writes text,
 * visibility, colour and image into the views. The active flag drives several outcomes at once:
 * the code and state colours, the icon, and whether label shows.
 */
package bcr.pensiones.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bcr.pensiones.R;

public class AdapterBenefitItemBindingImpl extends AdapterBenefitItemBinding {

    /**
     * Both are null because the layout has no included layouts and every bound view is reached by
     * its index in the bindings array, not by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    /**
     * mapBindings walks root and returns a six-slot array with each bound view at its layout
     * index; the private constructor then casts the slots.
     */
    public AdapterBenefitItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Index 0 is the root LinearLayout, 1 the icon, 2 and 3 unnamed text views, 4 label and 5
     * code; reordering the layout's markers means changing these casts.
     */
    private AdapterBenefitItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing each tag removes the marker the lookup relied on, once the view has been
        // stored.
        this.action.setTag(null);
        this.code.setTag(null);
        this.icon.setTag(null);
        this.label.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Schedules the first full bind, since no data has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidation and overwrites any earlier bits, which loses
                // nothing because executeBindings tests 0x1 and 0x2 together through the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after each setData
            // or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 8 is handled, the same id setData announces through
        // notifyPropertyChanged; any other id returns false, and a value that is not a
        // BCRPensionesBalance throws ClassCastException.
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
        // The field is written before the dirty bit is set, so the later executeBindings reads the
        // new value.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners first, then schedules the refresh instead of binding at once.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * Always false because no fields of the data are observed, so changes inside the same
     * BCRPensionesBalance only appear after another setData or invalidateAll.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed under the lock so a setData arriving during this pass sets
        // fresh bits and gets its own pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataContract = null;
        int dataActiveViewGONEViewVISIBLE = 0;
        java.lang.String dataFundFundName = null;
        bcr.pensiones.models.BCRPensionesBalance data = mData;
        boolean dataActive = false;
        bcr.pensiones.models.BCRPensionesFund dataFund = null;
        java.lang.String dataState = null;
        java.lang.String stringFormatNContractDataContract = null;

        // With data null, every local keeps its default: strings null and dataActive false, so
        // label becomes visible and both colour and image helpers get false.
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.state
                    dataState = data.getState();
                    // read data.contract
                    dataContract = data.getContract();
                    // read data.fund
                    dataFund = data.getFund();
                    // read data.active
                    dataActive = data.isActive();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataActive) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read String.format(@string/n_contract, data.contract)
                stringFormatNContractDataContract = String.format(code.getResources().getString(R.string.n_contract), dataContract);
                // read data.active ? View.GONE : View.VISIBLE
                dataActiveViewGONEViewVISIBLE = ((dataActive) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read data.fund != null ? data.fund.fundName : null
            dataFundFundName = ((dataFund) != null) ? (dataFund.getFundName()) : (null);
        }
        // String.format fills the n_contract resource with the contract, null included when data
        // is null. Example: active true sets label to View.GONE, and active false sets it to
        // View.VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {

            bcr.pensiones.models.BCRPensionesBalance.setTextColor(this.code, dataActive);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.code, stringFormatNContractDataContract);
            bcr.pensiones.models.BCRPensionesBalance.setImage(this.icon, dataActive);
            this.label.setVisibility(dataActiveViewGONEViewVISIBLE);
            // The fund name is null text when the balance or its fund is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataFundFundName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataState);
            bcr.pensiones.models.BCRPensionesBalance.setTextColor(this.mboundView3, dataActive);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
