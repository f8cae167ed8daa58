/*
 * Builds the binding for fragment_update_data: mapBindings locates the root LinearLayout and
 * fifteen id-bearing views in one walk of the tree. The constructor passes the fifteen views to
 * the parent constructor and keeps the root. With no variables, no observable fields and an
 * executeBindings that only clears mDirtyFlags, the object holds view references plus a dirty flag
 * that invalidateAll sets and each binding pass clears.
 */
package bcr.pensiones.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import bcr.pensiones.R;

public class FragmentUpdateDataBindingImpl extends FragmentUpdateDataBinding {

    /**
     * No included layouts, so there are no nested bindings to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each id its slot in the bindings array; slot 0 is the root. For example
     * R.id.saveDataBtn maps to 15, so bindings[15] is cast to a material Button and passed as the
     * seventh argument below.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.blockForm, 1);
        sViewsWithIds.put(R.id.tvUser, 2);
        sViewsWithIds.put(R.id.tvUserId, 3);
        sViewsWithIds.put(R.id.clientEmail, 4);
        sViewsWithIds.put(R.id.clientHomePhone, 5);
        sViewsWithIds.put(R.id.cellPhone, 6);
        sViewsWithIds.put(R.id.sendSMS, 7);
        sViewsWithIds.put(R.id.sendSMSCheck, 8);
        sViewsWithIds.put(R.id.tvSms, 9);
        sViewsWithIds.put(R.id.termsAndConditions, 10);
        sViewsWithIds.put(R.id.termsAndConditionsCheck, 11);
        sViewsWithIds.put(R.id.tvTerms, 12);
        sViewsWithIds.put(R.id.bottom_container, 13);
        sViewsWithIds.put(R.id.btnCancel, 14);
        sViewsWithIds.put(R.id.saveDataBtn, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentUpdateDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: the root plus the fifteen ids above. Nothing is bound.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentUpdateDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots appear out of sequence because they follow the parent's parameter order: the
        // ScrollView from slot 1 first, then the container from 13 and the cancel button from 14.
        // If a layout view had another type than its cast, this line would throw
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ScrollView) bindings[1]
            , (android.widget.LinearLayout) bindings[13]
            , (com.rey.material.widget.Button) bindings[14]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (com.rey.material.widget.Button) bindings[15]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.appcompat.widget.SwitchCompat) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.appcompat.widget.SwitchCompat) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The root LinearLayout is kept here rather than exposed as a field.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the layout tag on the root once the views are mapped.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root so a later lookup on that view finds it.
        setRootTag(root);
        // Sets the dirty bit and schedules the first pass, which does nothing but clear it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written under the object's lock so a pass running elsewhere sees a consistent
                // value.
                mDirtyFlags = 0x1L;
        }
        // Only schedules the pass; mDirtyFlags stays 0x1 until executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first pass, and again after each invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is accepted and ignored; there is no variable to store.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields passed up, no observable is ever watched.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expression updates a view, so clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
