/*
 * Maps the notification layout's six views that have ids into a 7-slot array, with the root at 0,
 * and passes them to the superclass. There are no bound variables, so the dirty-flag cycle only
 * records whether a pass is pending: invalidateAll sets bit 0x1, and executeBindings clears it
 * without writing any view.
 */
package bcr.pensiones.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import bcr.pensiones.R;

public class FragmentNotificationBindingImpl extends FragmentNotificationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Every view here is found by id, in slots 1 to 6; only the root at slot 0 is read
        // separately.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.found, 1);
        sViewsWithIds.put(R.id.toggle, 2);
        sViewsWithIds.put(R.id.notification_section, 3);
        sViewsWithIds.put(R.id.notifications_label, 4);
        sViewsWithIds.put(R.id.img_arrow, 5);
        sViewsWithIds.put(R.id.list, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public FragmentNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the six id slots plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            );
        // Only the root carried a binding tag, so it is the only tag cleared.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag, so it serves solely to make hasPendingBindings true
                // until the next pass.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass: no view is written, and afterward
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
