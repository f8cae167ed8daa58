/*
 * Finds the views of the confirm-contribution layout, tracks which of the three models changed in
 * a bit mask, and rewrites only the texts that depend on those models. Each setter stores its
 * model, sets its bit, announces the property change and requests a rebind. executeBindings later
 * takes and clears the mask and updates the contract, repositions and account views. The mask is
 * read and written only inside synchronized blocks on this instance.
 */
package bcr.pensiones.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentConfirmContributionBindingImpl extends FragmentConfirmContributionBinding {

    /**
     * No included layouts, so mapBindings resolves only plain views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root. Slots 1 to 4 are
     * not listed here: those views are found by tag, which is why the constructor clears their
     * tags afterward.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(bcr.pensiones.R.id.scrollIndicatorDown, 5);
        sViewsWithIds.put(bcr.pensiones.R.id.liAccount, 6);
        sViewsWithIds.put(bcr.pensiones.R.id.liContract, 7);
        sViewsWithIds.put(bcr.pensiones.R.id.liOrdinary, 8);
        sViewsWithIds.put(bcr.pensiones.R.id.tvOrdinary, 9);
        sViewsWithIds.put(bcr.pensiones.R.id.liExtraOrdinary, 10);
        sViewsWithIds.put(bcr.pensiones.R.id.tvExtraOrdinary, 11);
        sViewsWithIds.put(bcr.pensiones.R.id.liRepositions, 12);
        sViewsWithIds.put(bcr.pensiones.R.id.liBalanceRepositions, 13);
        sViewsWithIds.put(bcr.pensiones.R.id.tvBalanceRepositions, 14);
        sViewsWithIds.put(bcr.pensiones.R.id.liTotal, 15);
        sViewsWithIds.put(bcr.pensiones.R.id.tvTotal, 16);
        sViewsWithIds.put(bcr.pensiones.R.id.bottom_container, 17);
        sViewsWithIds.put(bcr.pensiones.R.id.btnCancel, 18);
        sViewsWithIds.put(bcr.pensiones.R.id.btnConfirm, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentConfirmContributionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a 20-slot array (root at 0, tagged views 1 to
        // 4, id-listed views 5 to 19), which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentConfirmContributionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the parent constructor's parameter order; a wrong slot throws
        // ClassCastException or binds the wrong view. _localFieldCount is 0 because no observable
        // field is tracked.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[17]
            , (com.rey.material.widget.Button) bindings[18]
            , (com.rey.material.widget.Button) bindings[19]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ScrollView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the lookup tags leaves these views' tags free; setRootTag then records this
        // binding on the root so that bind can find it.
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.tvAccount.setTag(null);
        this.tvContract.setTag(null);
        this.tvRepositions.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills all texts even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 alone overlaps each mask tested in executeBindings (0x9, 0xa, 0xc), so
                // every group of views is rewritten.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a setter or invalidateAll ran since the last binding pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable id to its setter; each setter passes the same id to
        // notifyPropertyChanged. Unknown ids return false and change nothing. A value of the wrong
        // type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (4 == variableId) {
            setContract((bcr.pensiones.models.ContributionContract) variable);
        }
        else if (7 == variableId) {
            setContributions((bcr.pensiones.models.entity.ContributionsType) variable);
        }
        else if (1 == variableId) {
            setAccount((bcr.pensiones.models.ContributionAccount) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContract(@Nullable bcr.pensiones.models.ContributionContract Contract) {
        // Stores the reference before marking bit 0, so the pass that sees the bit reads the new
        // value. Null is allowed and later leaves tvContract with null text.
        this.mContract = Contract;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setContributions(@Nullable bcr.pensiones.models.entity.ContributionsType Contributions) {
        // Marks bit 1; only tvRepositions depends on it.
        this.mContributions = Contributions;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setAccount(@Nullable bcr.pensiones.models.ContributionAccount Account) {
        // Marks bit 2; both name and tvAccount depend on it.
        this.mAccount = Account;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is no field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the mask in one locked step, so a setter that runs during this
            // pass leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String contractContract = null;
        int contributionsUserRepositions = 0;
        bcr.pensiones.models.ContributionContract contract = mContract;
        bcr.pensiones.models.entity.ContributionsType contributions = mContributions;
        java.lang.String stringValueOfContributionsUserRepositions = null;
        java.lang.String accountIbanAccount = null;
        bcr.pensiones.models.ContributionAccount account = mAccount;

        // Mask 0x9 means bit 0 or bit 3. For example, after only setAccount dirtyFlags is 0x4, and
        // 0x4 & 0x9 is 0, so this block is skipped.
        if ((dirtyFlags & 0x9L) != 0) {


                if (contract != null) {
                    // read contract.contract
                    contractContract = contract.getContract();
                }
        }
        // Mask 0xa means bit 1 or bit 3. A null contributions keeps the count at 0, so
        // tvRepositions shows "0" instead of being cleared.
        if ((dirtyFlags & 0xaL) != 0) {


                if (contributions != null) {
                    // read contributions.userRepositions
                    contributionsUserRepositions = contributions.getUserRepositions();
                }
                // read String.valueOf(contributions.userRepositions)
                stringValueOfContributionsUserRepositions = java.lang.String.valueOf(contributionsUserRepositions);
        }
        // Mask 0xc means bit 2 or bit 3. A null account leaves the IBAN text null.
        if ((dirtyFlags & 0xcL) != 0) {


                if (account != null) {
                    // read account.ibanAccount
                    accountIbanAccount = account.getIbanAccount();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // account may be null here. The helper receives the view and whatever value is
            // current.
            bcr.pensiones.models.ContributionAccount.setAccountTypeAndCurrency(this.name, account);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAccount, accountIbanAccount);
        }
        // Uses contractContract from the 0x9 block above. It is null when the contract is null.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContract, contractContract);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Writes the string built above; a count of 12 shows "12".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRepositions, stringValueOfContributionsUserRepositions);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contract
        flag 1 (0x2L): contributions
        flag 2 (0x4L): account
        flag 3 (0x8L): null
    flag mapping end*/
}
