/*
 * Fills the verification screen's name and tvAccount text views from a ContributionAccount. The
 * constructor maps the tree into a 13-slot array and calls invalidateAll, which sets the
 * full-refresh bit 0x2, while setAccountData sets bit 0x1. executeBindings takes and clears
 * mDirtyFlags under the lock, then reads the account's typeAndCurrency and ibanAccount once if
 * either bit is set. The buttons, containers and other text views are only passed to the
 * superclass and are never written here.
 */
package bcr.pensiones.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import bcr.pensiones.R;

public class FragmentNotaryPaymentVerifyBindingImpl extends FragmentNotaryPaymentVerifyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 3 to 12 are views found by id. Slot 0 (root), 1 (tvAccount) and 2 (name) are found
        // by binding tag, which is why they are missing here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollIndicatorDown, 3);
        sViewsWithIds.put(R.id.liAccount, 4);
        sViewsWithIds.put(R.id.tv_account_selected, 5);
        sViewsWithIds.put(R.id.liContract, 6);
        sViewsWithIds.put(R.id.tv_contract, 7);
        sViewsWithIds.put(R.id.liTotal, 8);
        sViewsWithIds.put(R.id.tvTotal, 9);
        sViewsWithIds.put(R.id.bottom_container, 10);
        sViewsWithIds.put(R.id.cancelBtn, 11);
        sViewsWithIds.put(R.id.aceptBtn, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public FragmentNotaryPaymentVerifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the highest slot, 12, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentNotaryPaymentVerifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.rey.material.widget.Button) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (com.rey.material.widget.Button) bindings[11]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ScrollView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            );
        // The tags on the views in slots 0 to 2 are needed only for mapping, so they are cleared
        // here.
        this.name.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvAccount.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2, so the first pass writes both text views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 & 0x3 is nonzero, so that pass runs even if setAccountData was never called.
                // Both views are then set from null strings and show nothing.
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
        // Only id 2, the one setAccountData reports, is accepted; any other id returns false and
        // stores nothing.
        if (2 == variableId) {
            setAccountData((bcr.pensiones.models.ContributionAccount) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAccountData(@Nullable bcr.pensiones.models.ContributionAccount AccountData) {
        // Null is accepted; it leads to both text views being cleared on the next pass.
        this.mAccountData = AccountData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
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
            // Reading and zeroing under one lock lets a setter called mid-pass raise a new bit for
            // a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        bcr.pensiones.models.ContributionAccount accountData = mAccountData;
        java.lang.String accountDataIbanAccount = null;
        java.lang.String accountDataTypeAndCurrency = null;

        // Both checks use the same mask 0x3. For example, after setAccountData the flags are 0x1,
        // 0x1 & 0x3 = 1, so the account is read and both views are rewritten together.
        if ((dirtyFlags & 0x3L) != 0) {



                // When the account is null both strings remain null and setText blanks the views.
                if (accountData != null) {
                    // read accountData.ibanAccount
                    accountDataIbanAccount = accountData.getIbanAccount();
                    // read accountData.typeAndCurrency
                    accountDataTypeAndCurrency = accountData.getTypeAndCurrency();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, accountDataTypeAndCurrency);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAccount, accountDataIbanAccount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): accountData
        flag 1 (0x2L): null
    flag mapping end*/
}
