/*
 * Concrete binding for a fund row that writes the fund's abbreviation into txtName. setData
 * records the fund, sets dirty bit 0x2 and requests a rebind. executeBindings copies and clears
 * the bits under the lock and rebinds when the data bit or the full-refresh bit 0x4 is set.
 * setFragment only stores its argument: it sets no bit, requests no rebind, and executeBindings
 * never reads mFragment. The icon, balance and label views are located but not written here.
 */
package bcr.pensiones.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import bcr.pensiones.R;

public class AdapterFundsItemBindingImpl extends AdapterFundsItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression are found by id: ivIcon goes to slot 2, txtBalance to 3
        // and tvLabel to 4. The root and txtName take slots 0 and 1 through their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivIcon, 2);
        sViewsWithIds.put(R.id.txtBalance, 3);
        sViewsWithIds.put(R.id.tvLabel, 4);
    }

    public AdapterFundsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, numbered 0 through 4, matching the indices used in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AdapterFundsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. tvLabel is slot 4 and
        // txtBalance is slot 3, so swapping the indices would attach the label field to the
        // balance view.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the binding tags that were used to locate the root and txtName.
        this.fundItem.setTag(null);
        this.txtName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full refresh uses bit 0x4, which lies inside the 0x6 mask that executeBindings
                // checks.
                mDirtyFlags = 0x4L;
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
        // 10 is the id of the "fragment" variable, 8 of "data"
        if (10 == variableId) {
            setFragment((bcr.pensiones.adapters.DataBindingAdapter) variable);
        }
        else if (8 == variableId) {
            setData((bcr.pensiones.models.BCRPensionesFund) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable bcr.pensiones.adapters.DataBindingAdapter Fragment) {
        this.mFragment = Fragment;
    }
    public void setData(@Nullable bcr.pensiones.models.BCRPensionesFund Data) {
        this.mData = Data;
        synchronized(this) {
            // Marks only the data bit. A fund change therefore passes the 0x6 mask on the next
            // pass.
            mDirtyFlags |= 0x2L;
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
            // Reads and resets the bits in one locked step. Bits set later trigger their own pass.
            mDirtyFlags = 0;
        }
        java.lang.String dataAbbreviation = null;
        bcr.pensiones.models.BCRPensionesFund data = mData;

        // The mask 0x6 covers data (0x2) and full refresh (0x4) but not fragment (0x1). For
        // example, dirtyFlags of 0x1 gives 0x1 & 0x6 = 0, so nothing is rebound.
        if ((dirtyFlags & 0x6L) != 0) {



                // With null data the abbreviation stays null, and txtName is set with null.
                if (data != null) {
                    // read data.abbreviation
                    dataAbbreviation = data.getAbbreviation();
                }


                // read setText(data.abbreviation)
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtName, dataAbbreviation);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
