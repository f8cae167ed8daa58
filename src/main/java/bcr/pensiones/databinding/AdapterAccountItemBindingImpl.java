/*
 * Concrete binding for adapter_account_item. It captures five tagged views, with the root
 * LinearLayout in slot 0, and renders one ContributionAccount into them. setData and invalidateAll
 * set bits in mDirtyFlags and request a rebind. Later, executeBindings takes and clears those bits
 * under the lock. If bit 0 (data changed) or bit 1 (full invalidation) is set, it reads the
 * account and applies it through static adapters on ContributionAccount and Selectable and through
 * the standard text setter.
 */
package bcr.pensiones.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AdapterAccountItemBindingImpl extends AdapterAccountItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // All five views are found through their binding tags, so no id-to-slot map is needed.
        sViewsWithIds = null;
    }

    public AdapterAccountItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root plus four tagged children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AdapterAccountItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order. For example txtName is slot 2 and tvLabel is
        // slot 4.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags the views carried in the layout, now that each one is held in a field.
        this.action.setTag(null);
        this.ivIcon.setTag(null);
        this.tvLabel.setTag(null);
        this.txtBalance.setTag(null);
        this.txtName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1. executeBindings tests mask 0x3, so this alone makes every view
                // be written again even when data has not changed.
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
        // 8 is the id this class sends to setData and also passes to notifyPropertyChanged. Any
        // other id returns false so the caller knows it was not handled.
        if (8 == variableId) {
            // Any value that is neither null nor a ContributionAccount throws ClassCastException
            // here.
            setData((bcr.pensiones.models.ContributionAccount) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable bcr.pensiones.models.ContributionAccount Data) {
        // The field is written outside the lock, and only the flag update is synchronized.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property listeners are told about id 8 before the rebind is requested, so they already
        // see the new value through getData.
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
            // Reading and clearing the flags in one synchronized block means a setData that
            // arrives during this pass sets a new bit and schedules another pass, so the change is
            // not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataIbanAccount = null;
        bcr.pensiones.models.ContributionAccount data = mData;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null data, dataIbanAccount stays null, so tvLabel gets null text and the
                // other adapters also receive null.
                if (data != null) {
                    // read data.ibanAccount
                    dataIbanAccount = data.getIbanAccount();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Every view is written whenever either bit is set. For example, after invalidateAll
            // the flags are 0x2, and 0x2 & 0x3 = 2, so all five calls run.
            bcr.pensiones.models.ContributionAccount.bindValidator(this.action, data);
            bcr.pensiones.models.entity.Selectable.bindBackground(this.ivIcon, data);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabel, dataIbanAccount);
            bcr.pensiones.models.ContributionAccount.setBalance(this.txtBalance, data);
            bcr.pensiones.models.ContributionAccount.setAccountName(this.txtName, data);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
