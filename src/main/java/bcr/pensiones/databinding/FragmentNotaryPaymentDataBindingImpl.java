/*
 * Connects the notary payment layout's views to two bound objects, an account and a personal-data
 * record, and copies three of their strings into text views. The constructor maps the inflated
 * tree into an 18-slot array, passes most views to the superclass and calls invalidateAll so that
 * the first pass refreshes everything. Each setter stores its value, sets its own bit in
 * mDirtyFlags under the object lock and requests a rebind. executeBindings later takes and clears
 * the bits, and rewrites only the views whose source bit, or the full-refresh bit 0x4, is set.
 */
package bcr.pensiones.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import bcr.pensiones.R;

public class FragmentNotaryPaymentDataBindingImpl extends FragmentNotaryPaymentDataBinding {

    /**
     * Null because this layout includes no other layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, and slots 1 to
        // 3 are absent because those views are found by their binding tags rather than by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollIndicatorDown, 4);
        sViewsWithIds.put(R.id.liPaymentType, 5);
        sViewsWithIds.put(R.id.liAccount, 6);
        sViewsWithIds.put(R.id.tv_account_no_selected, 7);
        sViewsWithIds.put(R.id.tv_account_selected, 8);
        sViewsWithIds.put(R.id.img_arrow, 9);
        sViewsWithIds.put(R.id.liFeeCount, 10);
        sViewsWithIds.put(R.id.img_decrease_fee, 11);
        sViewsWithIds.put(R.id.et_fee_count, 12);
        sViewsWithIds.put(R.id.img_increase_fee, 13);
        sViewsWithIds.put(R.id.liTotal, 14);
        sViewsWithIds.put(R.id.tvTotal, 15);
        sViewsWithIds.put(R.id.bottom_container, 16);
        sViewsWithIds.put(R.id.btnConfirm, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public FragmentNotaryPaymentDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of 18 elements indexed by these slot numbers,
        // so a new slot above 17 would need this size raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentNotaryPaymentDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields watched locally, which is why onFieldChange has
        // nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[16]
            , (com.rey.material.widget.Button) bindings[17]
            , (android.widget.EditText) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ScrollView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[15]
            );
        // The bound views and the root carry binding tags only so that mapBindings can place them;
        // each tag is cleared once its view has a slot.
        this.name.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvAccount.setTag(null);
        this.tvPaymentType.setTag(null);
        // Links the root view back to this binding so that a later bind call on the same view can
        // find it.
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones, and replaces that
        // value with 0x4 so that the first pass fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags instead of ORing them. Bit 0x4 alone matches both masks in
                // executeBindings (0x4 & 0x5 and 0x4 & 0x6 are nonzero), so all three text views
                // refresh.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from a setter or invalidateAll call until the next executeBindings takes the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes by the same ids that the setters report through notifyPropertyChanged: 2 for the
        // account and 13 for personal data. Any other id returns false and changes nothing, and a
        // value of the wrong type throws ClassCastException at the cast.
        if (2 == variableId) {
            setAccountData((bcr.pensiones.models.ContributionAccount) variable);
        }
        else if (13 == variableId) {
            setPersonalData((bcr.pensiones.models.entity.NotaryFund.PersonalData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAccountData(@Nullable bcr.pensiones.models.ContributionAccount AccountData) {
        // The object is stored before the bit is raised, so a pass triggered by that bit sees the
        // new value. Null is allowed and later blanks name and tvAccount.
        this.mAccountData = AccountData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setPersonalData(@Nullable bcr.pensiones.models.entity.NotaryFund.PersonalData PersonalData) {
        this.mPersonalData = PersonalData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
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
            // Taking and zeroing the flags in one locked step means that a setter running during
            // this pass sets a fresh bit and gets its own later pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        bcr.pensiones.models.ContributionAccount accountData = mAccountData;
        bcr.pensiones.models.entity.NotaryFund.PersonalData personalData = mPersonalData;
        java.lang.String accountDataIbanAccount = null;
        java.lang.String accountDataTypeAndCurrency = null;
        java.lang.String personalDataProcessDescription = null;

        // Worked case: after setAccountData alone the flags are 0x1. 0x1 & 0x5 is nonzero, so the
        // account strings are read, while 0x1 & 0x6 is 0, so tvPaymentType keeps its current text.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null account both strings stay null, so setText clears the two views
                // instead of leaving stale values.
                if (accountData != null) {
                    // read accountData.ibanAccount
                    accountDataIbanAccount = accountData.getIbanAccount();
                    // read accountData.typeAndCurrency
                    accountDataTypeAndCurrency = accountData.getTypeAndCurrency();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // A null personal-data record leaves the description null, which empties
                // tvPaymentType.
                if (personalData != null) {
                    // read personalData.processDescription
                    personalDataProcessDescription = personalData.getProcessDescription();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, accountDataTypeAndCurrency);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAccount, accountDataIbanAccount);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPaymentType, personalDataProcessDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): accountData
        flag 1 (0x2L): personalData
        flag 2 (0x4L): null
    flag mapping end*/
}
