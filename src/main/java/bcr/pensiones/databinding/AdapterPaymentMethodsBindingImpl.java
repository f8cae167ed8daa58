/*
 * Binds a BCRPensionesPaymentMethodsItem to a row: a LinearLayout root and two TextViews that show
 * the item's name and percentage. setData stores the item, sets dirty bit 0x1 and asks for a
 * rebind. The data binding library later calls executeBindings, which takes and clears mDirtyFlags
 * under the lock and then writes the values to the views. invalidateAll sets bit 0x2, so a first
 * pass runs even before any item is set.
 */
package bcr.pensiones.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AdapterPaymentMethodsBindingImpl extends AdapterPaymentMethodsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public AdapterPaymentMethodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into an array of 3 views, one slot per tagged view.
        // Both lookup tables are null, so no view is found by id and no included layout is mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AdapterPaymentMethodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag held the binding marker used by mapBindings; clearing it frees the tag once the
        // view is captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so both TextViews are set (to null text) before setData is
        // ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces any pending bits. Either bit passes the
                // 0x3 mask in executeBindings, so the result is a full refresh.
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
        // Only variable id 8 is handled, the same id setData passes to notifyPropertyChanged. Any
        // other id returns false, and a value of the wrong type throws ClassCastException on the
        // cast.
        if (8 == variableId) {
            setData((bcr.pensiones.models.BCRPensionesPaymentMethodsItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable bcr.pensiones.models.BCRPensionesPaymentMethodsItem Data) {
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
        java.lang.String dataName = null;
        java.lang.String dataPercentage = null;
        bcr.pensiones.models.BCRPensionesPaymentMethodsItem data = mData;

        // Mask 0x3 covers the data bit and the invalidate bit, so views refresh after either
        // setData or invalidateAll. With a null item both strings stay null, which clears the
        // texts.
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.name
                    dataName = data.getName();
                    // read data.percentage
                    dataPercentage = data.getPercentage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The name goes through a static adapter on the model class instead of plain setText,
            // so that method decides how it is shown.
            bcr.pensiones.models.BCRPensionesPaymentMethodsItem.setName(this.mboundView1, dataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataPercentage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
