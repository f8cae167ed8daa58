/*
 * Concrete binding for fragment_transaction_menu with no variables and no observed fields. Views
 * are resolved once at construction from nine slots. Its only work is captioning four buttons:
 * invalidateAll sets the single dirty bit, and the next executeBindings clears it and formats each
 * caption. Since nothing else sets that bit, captions are recomputed only when the binding is
 * invalidated again.
 */
package bcr.pensiones.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import bcr.pensiones.R;

public class FragmentTransactionMenuBindingImpl extends FragmentTransactionMenuBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.menu, 5);
        sViewsWithIds.put(R.id.close, 6);
        sViewsWithIds.put(R.id.contributions, 7);
        // Slots 5 to 8 are found by id; slots 0 to 4 are not in this table.
        sViewsWithIds.put(R.id.notary, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentTransactionMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: root 0, cessation 1, quinquennium 2, contractSuspension 3, workReduction 4,
        // menu 5, close 6, contributions 7, notary 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentTransactionMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[4]
            );
        // Views resolved without an id have their lookup tags cleared after being stored.
        this.cessation.setTag(null);
        this.contractSuspension.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.quinquennium.setTag(null);
        this.workReduction.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which with a single flag gives the same result.
                mDirtyFlags = 0x1L;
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so an invalidation arriving mid-pass sets the bit
            // again and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            // R.string.fcl_name is the shared format pattern and each button's own label string is
            // its one argument, so the four captions differ only in the inserted text. Resources
            // come from each button's context. If the pattern had no placeholder, String.format
            // would ignore the argument and all four captions would match.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cessation, java.lang.String.format( cessation.getResources().getString(R.string.fcl_name), cessation.getResources().getString(R.string.cessation) ));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contractSuspension, java.lang.String.format( contractSuspension.getResources().getString(R.string.fcl_name), contractSuspension.getResources().getString(R.string.contract_suspension) ));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quinquennium, java.lang.String.format( quinquennium.getResources().getString(R.string.fcl_name), quinquennium.getResources().getString(R.string.quinquennium) ));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.workReduction, java.lang.String.format( workReduction.getResources().getString(R.string.fcl_name), workReduction.getResources().getString(R.string.work_reduction) ));
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never asks for a rebind.
        switch (localFieldId) {
        }
        return false;
    }

}
