/*
 * Binds a BCRPensionesKeyValue onto a two-text ticket row. setData stores the item, sets dirty bit
 * 0x1 and asks for a rebind, while invalidateAll sets bit 0x2, which the constructor uses to force
 * a first pass. executeBindings takes and clears the flags under the object lock. If either bit
 * was set, it copies the key, the value and both bold flags into the views through
 * TextViewBindingAdapter.setText and BCRPensionesKeyValue.setTypeFace.
 */
package bcr.pensiones.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Shows one ticket line: data.key in the first text and data.value in the second, each
 * bold as data.keyBold and data.valueBold say.
 */
public class AdapterTicketItemBindingImpl extends AdapterTicketItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both text views are found through their layout tags alone, so no id table is needed and
        // mapBindings receives null.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public AdapterTicketItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root, the key (tag 1, no id) and value (tag 2).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AdapterTicketItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is passed up as the parent's public value field, while the key text stays private
        // here as mboundView1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags were only needed to locate the views during mapping; clearing them leaves each
        // view's tag free once it is captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.value.setTag(null);
        // Records this binding on the root, so later bind lookups on that view return this same
        // object.
        setRootTag(root);
        // Marks everything dirty, so the first scheduled pass fills the row even if setData is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 is dropped, but 0x2 alone still
                // passes the 0x3 test in executeBindings and nothing is skipped.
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
        // 8 is the only id accepted, and it is the same id that setData reports through
        // notifyPropertyChanged; any other id leaves the binding untouched and returns false.
        if (8 == variableId) {
            setData((bcr.pensiones.models.entity.BCRPensionesKeyValue) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable bcr.pensiones.models.entity.BCRPensionesKeyValue Data) {
        this.mData = Data;
        synchronized(this) {
            // Uses the same monitor as executeBindings, which reads and clears the flags under
            // this lock.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        // Worked case: after construction the flags are 0x2; setData makes them 0x3; the next pass
        // sees 0x3 & 0x3 != 0, writes all four values and leaves the flags at 0.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field is registered that could call this.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing in one locked step means a setData that arrives during the pass
            // sets fresh bits for a later pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataKey = null;
        boolean dataKeyBold = false;
        java.lang.String dataValue = null;
        boolean dataValueBold = false;
        bcr.pensiones.models.entity.BCRPensionesKeyValue data = mData;

        if ((dirtyFlags & 0x3L) != 0) {
                // With null data both texts are cleared and set in the normal style.
                if (data != null) {
                    // read data.key
                    dataKey = data.getKey();
                    // read data.keyBold
                    dataKeyBold = data.isKeyBold();
                    // read data.value
                    dataValue = data.getValue();
                    // read data.valueBold
                    dataValueBold = data.isValueBold();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataKey);
            bcr.pensiones.models.entity.BCRPensionesKeyValue.setTypeFace(this.mboundView1, dataKeyBold);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.value, dataValue);
            bcr.pensiones.models.entity.BCRPensionesKeyValue.setTypeFace(this.value, dataValueBold);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
