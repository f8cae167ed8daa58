/*
 * Concrete binding for activity_main_layout. Its constructor has the base class walk the view tree
 * once, putting the root DrawerLayout in slot 0 and each id listed in sViewsWithIds in its
 * numbered slot, then passes those slots to the parent's fields. The layout has no variables or
 * expressions, so the dirty-flag cycle only tracks whether the first bind is still pending:
 * invalidateAll sets bit 0, and executeBindings clears it without writing to any view.
 */
package bcr.pensiones.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import bcr.pensiones.R;

public class ActivityMainLayoutBindingImpl extends ActivityMainLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is kept for
        // the root, so these ids use slots 1 to 10 and must stay below the count of 11 passed in
        // the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mainAppBar, 1);
        sViewsWithIds.put(R.id.mainFragPage, 2);
        sViewsWithIds.put(R.id.mainMenuFragment, 3);
        sViewsWithIds.put(R.id.bancamovil_navigation_drawer, 4);
        sViewsWithIds.put(R.id.bancamovil_navigation_drawer_options, 5);
        sViewsWithIds.put(R.id.linearLayoutHeaderTexts, 6);
        sViewsWithIds.put(R.id.userName, 7);
        sViewsWithIds.put(R.id.userId, 8);
        sViewsWithIds.put(R.id.mainDrawerMenu, 9);
        sViewsWithIds.put(R.id.bancamovil_menu, 10);
    }

    public ActivityMainLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots are the root plus the ten id entries put into sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityMainLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order. For example
        // slot 10 (bancamovil_menu) comes first, and slot 0, the root, becomes mainDrawer.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.ListView) bindings[9]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tag on the root view before setRootTag records this binding on it.
        this.mainDrawer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this layout uses, and it only marks that a binding pass
                // is still owed.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is read under the same lock its writers use, so a value set by
            // invalidateAll on another thread is seen here.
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
        synchronized(this) {
            // Clearing the flags is the whole binding pass, because no expression writes to these
            // views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
