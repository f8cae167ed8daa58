/*
 * Fills the notary data views from three of the four data objects using a bit set of dirty flags.
 * Each setter that drives views records its bit and asks for a rebind; executeBindings later
 * snapshots the bits, reads only the changed objects and writes their strings into the matching
 * TextViews. Bit 0x10 marks a full refresh and is part of every test mask, so invalidateAll
 * refreshes all views in one pass. The refund data is stored but no view reads it.
 */
package bcr.pensiones.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import bcr.pensiones.R;

public class FragmentNotaryDataBindingImpl extends FragmentNotaryDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 7 to 14 in the bindings array; slots 0 to 6 hold the root and the
        // tagged TextViews, which are found by tag rather than by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollIndicatorDown, 7);
        sViewsWithIds.put(R.id.liAccount, 8);
        sViewsWithIds.put(R.id.liContract, 9);
        sViewsWithIds.put(R.id.liRequiredFee, 10);
        sViewsWithIds.put(R.id.liPaidFee, 11);
        sViewsWithIds.put(R.id.liPendingFee, 12);
        sViewsWithIds.put(R.id.tv_pending_fee_text, 13);
        sViewsWithIds.put(R.id.liExtraOrdinaryFee, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentNotaryDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 15-slot array (the highest slot used is
        // 14), which the private constructor then hands to the parent by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentNotaryDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero means no observable fields are tracked, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ScrollView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            );
        // The root and the bound TextViews were located through their layout tags; clearing the
        // tags after they are stored leaves each view's tag free for other use.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContract.setTag(null);
        this.tvExtraordinaryFee.setTag(null);
        this.tvNotaryId.setTag(null);
        this.tvPaidFee.setTag(null);
        this.tvPendingFee.setTag(null);
        this.tvRequiredFee.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit and queues a first binding pass, so the views are filled even
        // if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags: 0x10 alone satisfies all three masks in
                // executeBindings, so every bound view is rewritten on the next pass.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true while any bit is set, that is, between a setter or invalidateAll and
            // the next executeBindings, which clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches a generic variable id to its typed setter; an id this layout does not declare
        // leaves every field untouched and returns false, so the caller can tell that it was
        // ignored.
        if (14 == variableId) {
            setRefundData((bcr.pensiones.models.entity.NotaryFund.RefundData) variable);
        }
        else if (13 == variableId) {
            setPersonalData((bcr.pensiones.models.entity.NotaryFund.PersonalData) variable);
        }
        else if (6 == variableId) {
            setContributionData((bcr.pensiones.models.entity.NotaryFund.ContributionData) variable);
        }
        else if (5 == variableId) {
            setContractData((bcr.pensiones.models.entity.NotaryFund.ContractData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRefundData(@Nullable bcr.pensiones.models.entity.NotaryFund.RefundData RefundData) {
        // Only stores the value: no dirty bit is set and executeBindings reads no refund field, so
        // no view changes.
        this.mRefundData = RefundData;
    }

    @Override
    public void setPersonalData(@Nullable bcr.pensiones.models.entity.NotaryFund.PersonalData PersonalData) {
        this.mPersonalData = PersonalData;
        synchronized(this) {
            // The OR under the lock keeps bits already set by other setters, so several calls
            // before one pass are merged into that pass.
            mDirtyFlags |= 0x2L;
        }
        // The listener is notified with the same id that setVariable uses for this variable,
        // before the rebind is queued.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setContributionData(@Nullable bcr.pensiones.models.entity.NotaryFund.ContributionData ContributionData) {
        this.mContributionData = ContributionData;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setContractData(@Nullable bcr.pensiones.models.entity.NotaryFund.ContractData ContractData) {
        this.mContractData = ContractData;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding observes no fields inside the data objects, so changing a getter's value
        // without calling the setter again does not update the views.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the flags and zeroes them under the lock, so a setter that runs during this
            // pass sets fresh bits and gets its own pass later.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        bcr.pensiones.models.entity.NotaryFund.PersonalData personalData = mPersonalData;
        bcr.pensiones.models.entity.NotaryFund.ContributionData contributionData = mContributionData;
        bcr.pensiones.models.entity.NotaryFund.ContractData contractData = mContractData;
        java.lang.String personalDataLawyerNumber = null;
        java.lang.String contributionDataFeeAdvancedCount = null;
        java.lang.String contributionDataFeeCount = null;
        java.lang.String contributionDataFeePendingCount = null;
        java.lang.String contributionDataFeePaidCount = null;
        java.lang.String contractDataContractNumber = null;

        // Example: after setPersonalData alone the flags are 0x2, and 0x2 & 0x12 is non-zero, so
        // only lawyerNumber is read; 0x2 & 0x14 and 0x2 & 0x18 are both zero, so the contribution
        // and contract views are skipped.
        if ((dirtyFlags & 0x12L) != 0) {



                if (personalData != null) {
                    // read personalData.lawyerNumber
                    personalDataLawyerNumber = personalData.getLawyerNumber();
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {



                // A null object leaves all four strings null, so the fee views are cleared instead
                // of keeping old text.
                if (contributionData != null) {
                    // read contributionData.feeAdvancedCount
                    contributionDataFeeAdvancedCount = contributionData.getFeeAdvancedCount();
                    // read contributionData.feeCount
                    contributionDataFeeCount = contributionData.getFeeCount();
                    // read contributionData.feePendingCount
                    contributionDataFeePendingCount = contributionData.getFeePendingCount();
                    // read contributionData.feePaidCount
                    contributionDataFeePaidCount = contributionData.getFeePaidCount();
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {



                if (contractData != null) {
                    // read contractData.contractNumber
                    contractDataContractNumber = contractData.getContractNumber();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {

            // Writes are grouped after all reads; each view is written only when its object's bit
            // or the full-refresh bit was set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContract, contractDataContractNumber);
        }
        // One mask covers four views, so changing the contribution data always rewrites all four
        // fee fields together.
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExtraordinaryFee, contributionDataFeeAdvancedCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPaidFee, contributionDataFeePaidCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPendingFee, contributionDataFeePendingCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRequiredFee, contributionDataFeeCount);
        }
        // Shows the lawyer number from the personal data in the notary id view, or clears it when
        // the personal data is null.
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNotaryId, personalDataLawyerNumber);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): refundData
        flag 1 (0x2L): personalData
        flag 2 (0x4L): contributionData
        flag 3 (0x8L): contractData
        flag 4 (0x10L): null
    flag mapping end*/
}
