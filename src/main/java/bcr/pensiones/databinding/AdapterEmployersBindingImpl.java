/*
 * Shows an employer item's name in the layout's single text view. setData stores the item, sets
 * dirty bit 0x1 and requests a rebind. executeBindings later copies and clears mDirtyFlags under
 * the lock. If the data bit or the full-refresh bit 0x2 is set, it reads the name and passes it to
 * a static setter on the payment-methods model class. mDirtyFlags is the only state that links the
 * setters to the binding pass.
 */
package bcr.pensiones.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AdapterEmployersBindingImpl extends AdapterEmployersBinding {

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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public AdapterEmployersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two view slots: the root layout at 0 and the text view at 1. No id map is supplied, so
        // both slots are filled from the layout's binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AdapterEmployersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Queues a first pass so the text view is set even if setData is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only the full-refresh bit remains set. That bit
                // still falls inside the 0x3 mask that executeBindings checks.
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
        // 8 is the id of the "data" variable
        if (8 == variableId) {
            setData((bcr.pensiones.models.BCRPensionesEmployerItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable bcr.pensiones.models.BCRPensionesEmployerItem Data) {
        this.mData = Data;
        synchronized(this) {
            // Sets the data bit under the same lock executeBindings uses to read and reset the
            // flags.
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
            // Takes a snapshot and clears it under the lock. A setData call that arrives during
            // the pass then sets a fresh bit and queues another pass, so the change is not lost.
            mDirtyFlags = 0;
        }
        java.lang.String dataName = null;
        bcr.pensiones.models.BCRPensionesEmployerItem data = mData;

        // Example: after setData alone, dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so the name
        // is rebound. A value of 0 skips the update.
        if ((dirtyFlags & 0x3L) != 0) {



                // With null data the name stays null, and the setter is still called with null.
                if (data != null) {
                    // read data.name
                    dataName = data.getName();
                }


                // read setName(data.name)
                bcr.pensiones.models.BCRPensionesPaymentMethodsItem.setName(mboundView1, dataName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
