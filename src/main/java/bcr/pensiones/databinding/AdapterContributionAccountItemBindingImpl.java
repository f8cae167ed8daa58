/*
 * Implements AdapterContributionAccountItemBinding: it locates five views and, once setData or
 * invalidateAll sets a dirty bit, renders a ContributionAccount into them on the next rebind.
 * executeBindings takes and clears the bits under the object's lock and reads only the IBAN
 * account itself. It passes the whole data object to ContributionAccount helpers for the row
 * validator, balance and account name. ivIcon is only located and receives no data.
 */
package bcr.pensiones.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bcr.pensiones.R;

public class AdapterContributionAccountItemBindingImpl extends AdapterContributionAccountItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // ivIcon carries an id instead of a binding marker, so sViewsWithIds maps R.id.ivIcon to
        // slot 4 for mapBindings to fill.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivIcon, 4);
    }

    public AdapterContributionAccountItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: indexes 0 to 3 are marked views, and 4 is the id-mapped icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AdapterContributionAccountItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.action.setTag(null);
        // ivIcon is not cleared here because it was found by id and has no binding marker to
        // remove.
        this.tvLabel.setTag(null);
        this.txtBalance.setTag(null);
        this.txtName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The 0x2 bit forces a full bind; it overwrites pending bits, which the 0x3 check
                // in executeBindings covers anyway.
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
        // Only id 8, the id setData reports, is handled; other ids return false, and a wrong
        // object type throws ClassCastException.
        if (8 == variableId) {
            setData((bcr.pensiones.models.ContributionAccount) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable bcr.pensiones.models.ContributionAccount Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * No fields are observed, so changes inside the same ContributionAccount need another setData
     * or invalidateAll to appear.
     */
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
        java.lang.String dataIbanAccount = null;
        bcr.pensiones.models.ContributionAccount data = mData;

        if ((dirtyFlags & 0x3L) != 0) {



                // When data is null, tvLabel gets null text and the helpers below receive null.
                if (data != null) {
                    // read data.ibanAccount
                    dataIbanAccount = data.getIbanAccount();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // These helpers take the whole object, so their formatting and null handling decide
            // what the row, txtBalance and txtName show.
            bcr.pensiones.models.ContributionAccount.bindValidator(this.action, data);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabel, dataIbanAccount);
            bcr.pensiones.models.ContributionAccount.setBalance(this.txtBalance, data);
            bcr.pensiones.models.ContributionAccount.setAccountName(this.txtName, data);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
