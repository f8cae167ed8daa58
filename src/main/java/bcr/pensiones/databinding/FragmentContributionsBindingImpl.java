/*
 * Concrete binding for fragment_contributions. It finds every view in a single tree walk, tracks
 * which bound models changed through a bit mask, and in executeBindings copies only the affected
 * model values into the views. The setters mark bits and schedule a deferred rebind, so several
 * setter calls made before the pass are applied together in one pass. A listener on the
 * userRepositions EditText runs the reverse direction, parsing typed text back into the
 * contributions object.
 */
package bcr.pensiones.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import bcr.pensiones.R;

public class FragmentContributionsBindingImpl extends FragmentContributionsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that carry no binding expression to their slots in the bindings array
     * (6 to 33). Slots 0 to 5 hold the root and the five views that do have expressions, which
     * mapBindings finds through their tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollIndicatorDown, 6);
        sViewsWithIds.put(R.id.liContracts, 7);
        sViewsWithIds.put(R.id.textViewContract, 8);
        sViewsWithIds.put(R.id.liAccounts, 9);
        sViewsWithIds.put(R.id.tvAccounts, 10);
        sViewsWithIds.put(R.id.llLinear3, 11);
        sViewsWithIds.put(R.id.liOrdinary, 12);
        sViewsWithIds.put(R.id.tvOrdinary, 13);
        sViewsWithIds.put(R.id.stchOrdinary, 14);
        sViewsWithIds.put(R.id.ordinaryLayout, 15);
        sViewsWithIds.put(R.id.ordinary, 16);
        sViewsWithIds.put(R.id.liExtraordinary, 17);
        sViewsWithIds.put(R.id.tvExtraordinary, 18);
        sViewsWithIds.put(R.id.stchExtraordinary, 19);
        sViewsWithIds.put(R.id.extraordinaryLayout, 20);
        sViewsWithIds.put(R.id.liRepositions, 21);
        sViewsWithIds.put(R.id.tvRepositions, 22);
        sViewsWithIds.put(R.id.stchRepositions, 23);
        sViewsWithIds.put(R.id.repositionsLayout, 24);
        sViewsWithIds.put(R.id.totalRepositions, 25);
        sViewsWithIds.put(R.id.textView5, 26);
        sViewsWithIds.put(R.id.subReposition, 27);
        sViewsWithIds.put(R.id.addReposition, 28);
        sViewsWithIds.put(R.id.balanceRepositions, 29);
        sViewsWithIds.put(R.id.total, 30);
        sViewsWithIds.put(R.id.bottom_container, 31);
        sViewsWithIds.put(R.id.btnCancel, 32);
        sViewsWithIds.put(R.id.btnConfirm, 33);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // bit 0: contract, bit 1: contributions, bit 2: account, bit 3: text watcher setup
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentContributionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 34 slots because the highest index used here is 33.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    /**
     * The slot order is fixed: 1 is contract, 2 is textAccounts, 3 is name, 4 is currencyInput, 5
     * is userRepositions, and 0 is the root LinearLayout. Each cast must match the view type
     * declared in the layout.
     */
    private FragmentContributionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.rey.material.widget.Button) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.LinearLayout) bindings[31]
            , (com.rey.material.widget.Button) bindings[32]
            , (com.rey.material.widget.Button) bindings[33]
            , (android.widget.TextView) bindings[1]
            , (bcr.pensiones.utilities.CurrencyInput) bindings[4]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.ScrollView) bindings[6]
            , (androidx.appcompat.widget.SwitchCompat) bindings[19]
            , (androidx.appcompat.widget.SwitchCompat) bindings[14]
            , (androidx.appcompat.widget.SwitchCompat) bindings[23]
            , (com.rey.material.widget.Button) bindings[27]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[22]
            , (android.widget.EditText) bindings[5]
            );
        // These views were found by their binding tags; clearing the tags here frees them for
        // other uses once the lookup is done.
        this.contract.setTag(null);
        this.currencyInput.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.textAccounts.setTag(null);
        this.userRepositions.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting mask with only bit 3, which is still enough for the first
        // pass to fill every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only bit 3 is enough for a full refresh because every mask tested in
                // executeBindings includes it: 0x8 & 0x9, 0x8 & 0xa and 0x8 & 0xc are all
                // non-zero.
                mDirtyFlags = 0x8L;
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

    @Override
    public void setContract(@Nullable bcr.pensiones.models.ContributionContract Contract) {
        // The field is written before the dirty bit is set, so a pass triggered by this call
        // always sees the new object.
        this.mContract = Contract;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        // The rebind is scheduled rather than run now, so setting all three models in a row leads
        // to a single executeBindings call.
        super.requestRebind();
    }
    @Override
    public void setContributions(@Nullable bcr.pensiones.models.entity.ContributionsType Contributions) {
        this.mContributions = Contributions;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setAccount(@Nullable bcr.pensiones.models.ContributionAccount Account) {
        this.mAccount = Account;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is read and cleared under the lock, so a setter that runs during this pass sets
        // its bit again and gets its own pass afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String contractLabel = null;
        int contractCurrency = 0;
        java.lang.String javaLangStringContributionsUserRepositions = null;
        bcr.pensiones.models.ContributionContract contract = mContract;
        bcr.pensiones.models.entity.ContributionsType contributions = mContributions;
        bcr.pensiones.models.ContributionAccount account = mAccount;
        java.lang.String accountIbanAccount = null;

        // 0x9 means the contract changed (bit 0) or a full refresh is under way (bit 3). A null
        // contract leaves the label null and the currency 0.
        if ((dirtyFlags & 0x9L) != 0) {
                if (contract != null) {
                    // read contract.currency
                    contractCurrency = contract.getCurrency();
                    // read contract.label
                    contractLabel = contract.getLabel();
                }
        }
        // With getUserRepositions() returning 25, the EditText text becomes "25"; with no
        // contributions object it becomes "0".
        if ((dirtyFlags & 0xaL) != 0) {
                // read ("") + (contributions.userRepositions)
                javaLangStringContributionsUserRepositions = ((""
                    )) + ((contributions != null)? contributions.getUserRepositions(): 0);
        }
        if ((dirtyFlags & 0xcL) != 0) {
                if (account != null) {
                    // read account.ibanAccount
                    accountIbanAccount = account.getIbanAccount();
                }
        }
        // The view writes come after all the model reads and are guarded by the same masks. For
        // example, a call to setAccount alone (0x4) touches only name and textAccounts.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contract, contractLabel);
            this.currencyInput.setCurrency(contractCurrency);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The account passed in may be null; that case is left to setAccountTypeAndCurrency to
            // handle.
            bcr.pensiones.models.ContributionAccount.setAccountTypeAndCurrency(this.name, account);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textAccounts, accountIbanAccount);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The library's setText leaves the EditText alone when its text already matches, so
            // echoing the user's own input back does not reset the text or the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userRepositions, javaLangStringContributionsUserRepositions);
        }
        // The watcher is attached only on a full refresh, since bit 3 is set only by
        // invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.userRepositions, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
            , userRepositionsandroidTextAttrChanged);
        }
    }
    /**
     * Runs on each text change in userRepositions. It parses the text as the new repositions value
     * and keeps the current value when the text does not parse as a number. It changes only the
     * model object and sets no dirty bit, so by itself it does not trigger a rebind.
     */
    private androidx.databinding.InverseBindingListener userRepositionsandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of contributions.userRepositions
            // is userRepositions.getText()
            java.lang.String userRepositionsGetText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(userRepositions);
            bcr.pensiones.models.entity.ContributionsType contributions = mContributions;
            // is (contributions) != (null)
            boolean contributionsJavaLangObjectNull = false;

            contributionsJavaLangObjectNull = ((contributions) != (null));
            // With no contributions bound, the typed text is dropped.
            if (contributionsJavaLangObjectNull) {
                contributions.setUserRepositions(parse(userRepositionsGetText, contributions.getUserRepositions()));
            }
        }
    };
}
