/*
 * Implements AdapterContractBinding: it locates six views in adapter_contract and, after setData
 * or invalidateAll marks it dirty, renders a ContributionContract into them. Dirty bits live in
 * mDirtyFlags, guarded by the object's lock. executeBindings takes and clears them, reads the fund
 * abbreviation, contract, inactive flag and its legend, and writes text and visibility. It then
 * hands the whole data object to ContributionContract.bindValidator, Selectable.bindBackground and
 * ContributionContract.setBalance.
 */
package bcr.pensiones.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AdapterContractBindingImpl extends AdapterContractBinding {

    /**
     * Both null: there are no included layouts, and every view is reached through its index in the
     * bindings array.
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
    private final android.widget.TextView mboundView4;

    /**
     * The six slots match the bound views; mboundView4 has no public field and is kept privately
     * here.
     */
    public AdapterContractBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AdapterContractBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 0 is the root row, 1 the icon, 2 the name, 3 the balance, 4 the contract text and
        // 5 the label; the layout order must stay in step with these casts.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.action.setTag(null);
        this.ivIcon.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvLabel.setTag(null);
        this.txtBalance.setTag(null);
        this.txtName.setTag(null);
        setRootTag(root);
        // Sets the initial full-invalidation bit so the first rebind shows the data, or the null
        // defaults if none was set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 replaces any pending bits; executeBindings checks 0x1 and 0x2 together, so
                // nothing is lost.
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
        // Variable id 8 is the one setData reports; other ids return false, and a wrong object
        // type throws ClassCastException.
        if (8 == variableId) {
            setData((bcr.pensiones.models.ContributionContract) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable bcr.pensiones.models.ContributionContract Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notify, then schedule; the views update on the next rebind, not inside this call.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * No fields are observed, so edits inside the current ContributionContract need another
     * setData or invalidateAll to appear.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock means a setData during this pass leaves its own bit
        // set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataContract = null;
        int dataInactiveViewVISIBLEViewGONE = 0;
        java.lang.String dataInactiveLeyend = null;
        java.lang.String dataFundAbbreviation = null;
        bcr.pensiones.models.ContributionContract data = mData;
        boolean dataInactive = false;

        // With data null, the strings stay null and dataInactive is false, so tvLabel is hidden
        // and the helpers below get null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.fundAbbreviation
                    dataFundAbbreviation = data.getFundAbbreviation();
                    // read data.contract
                    dataContract = data.getContract();
                    // read data.inactive
                    dataInactive = data.isInactive();
                    // read data.inactiveLeyend
                    dataInactiveLeyend = data.getInactiveLeyend();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataInactive) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read data.inactive ? View.VISIBLE : View.GONE
                dataInactiveViewVISIBLEViewGONE = ((dataInactive) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: inactive true shows tvLabel with the inactive legend, and inactive false hides
        // it with View.GONE. The helpers get data itself, possibly null, so any null handling is
        // theirs.
        if ((dirtyFlags & 0x3L) != 0) {

            bcr.pensiones.models.ContributionContract.bindValidator(this.action, data);
            bcr.pensiones.models.entity.Selectable.bindBackground(this.ivIcon, data);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataContract);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabel, dataInactiveLeyend);
            this.tvLabel.setVisibility(dataInactiveViewVISIBLEViewGONE);
            bcr.pensiones.models.ContributionContract.setBalance(this.txtBalance, data);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtName, dataFundAbbreviation);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
