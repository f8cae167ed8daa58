/*
 * Concrete binding for adapter_beneficiary. It captures the root LinearLayout and an inner
 * TextView (mboundView1) by their binding tags, and five more views by id. Only the beneficiary
 * name passes through the binding pass. setData and invalidateAll set bits and request a rebind.
 * executeBindings takes and clears those bits under the lock and, if bit 0 or bit 1 is set, writes
 * the name into mboundView1. It does not write to the seekbar, porcent, value or the images.
 */
package bcr.pensiones.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import bcr.pensiones.R;

public class AdapterBeneficiaryBindingImpl extends AdapterBeneficiaryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids for views with no binding expression, placed in slots 2 to 6. Slot 0 is the root and
        // slot 1 is the tagged name text.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.edit, 2);
        sViewsWithIds.put(R.id.delete, 3);
        sViewsWithIds.put(R.id.porcent, 4);
        sViewsWithIds.put(R.id.seekbar, 5);
        sViewsWithIds.put(R.id.value, 6);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;

    public AdapterBeneficiaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: root, the name text, and the five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AdapterBeneficiaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order differs from slot order. For example delete is slot 3 and edit is slot
        // 2.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.SeekBar) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.beneficiary.setTag(null);
        // The name text has no public field, so it is read from slot 1 and kept privately. Only
        // executeBindings writes it.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Clears the tags of the two tagged views now that both are held in fields.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 passes the 0x3 test in executeBindings, which forces the name to be
                // written again.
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
        // Id 8 is routed to setData and also sent through notifyPropertyChanged. Any other id
        // returns false.
        if (8 == variableId) {
            // A value that is neither null nor a Beneficiary throws ClassCastException here.
            setData((bcr.pensiones.models.entity.Beneficiary) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable bcr.pensiones.models.entity.Beneficiary Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property listeners hear about id 8 before the rebind request, so getData already returns
        // the new beneficiary.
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
            // Taking and clearing the flags in one locked block keeps a concurrent setData from
            // being lost, because it sets a new bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataBeneficiaryName = null;
        bcr.pensiones.models.entity.Beneficiary data = mData;

        if ((dirtyFlags & 0x3L) != 0) {



                // Null data leaves dataBeneficiaryName null, so the name text is set to null.
                if (data != null) {
                    // read data.beneficiaryName
                    dataBeneficiaryName = data.getBeneficiaryName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // This is the only view the pass writes to. For example, after invalidateAll the flags
            // are 0x2, and 0x2 & 0x3 is nonzero, so this runs.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataBeneficiaryName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
