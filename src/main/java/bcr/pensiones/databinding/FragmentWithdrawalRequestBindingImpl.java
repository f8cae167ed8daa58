/*
 * Builds the binding for fragment_withdrawal_request: mapBindings fills twenty-three slots in one
 * walk of the tree, and the constructor hands twenty-two views to the parent and keeps the root
 * ScrollView. Afterwards the only mutable state is mRequest and mDirtyFlags. setVariable routes
 * one id to setRequest; neither that path nor executeBindings touches a view, so a binding pass
 * only clears the flag set by invalidateAll.
 */
package bcr.pensiones.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import bcr.pensiones.R;

public class FragmentWithdrawalRequestBindingImpl extends FragmentWithdrawalRequestBinding {

    /**
     * No included layouts, so mapBindings builds no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each id a slot in the bindings array, with the root at 0. For example R.id.fundName
     * maps to 1, so bindings[1] becomes fundName, the twelfth argument in the constructor call
     * below.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fundName, 1);
        sViewsWithIds.put(R.id.fundCode, 2);
        sViewsWithIds.put(R.id.stateContainer, 3);
        sViewsWithIds.put(R.id.stateLine, 4);
        sViewsWithIds.put(R.id.created, 5);
        sViewsWithIds.put(R.id.createDate, 6);
        sViewsWithIds.put(R.id.createType, 7);
        sViewsWithIds.put(R.id.createOrigin, 8);
        sViewsWithIds.put(R.id.review, 9);
        sViewsWithIds.put(R.id.processedDate, 10);
        sViewsWithIds.put(R.id.processedType, 11);
        sViewsWithIds.put(R.id.processedOrigin, 12);
        sViewsWithIds.put(R.id.paid, 13);
        sViewsWithIds.put(R.id.finalDate, 14);
        sViewsWithIds.put(R.id.finalType, 15);
        sViewsWithIds.put(R.id.finalOrigin, 16);
        sViewsWithIds.put(R.id.paymentMethods, 17);
        sViewsWithIds.put(R.id.paymentMethodsArrow, 18);
        sViewsWithIds.put(R.id.paymentsList, 19);
        sViewsWithIds.put(R.id.employers, 20);
        sViewsWithIds.put(R.id.employersArrow, 21);
        sViewsWithIds.put(R.id.employersList, 22);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentWithdrawalRequestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 slots: the root plus the twenty-two ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentWithdrawalRequestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: createDate from slot 6
        // comes first and stateLine from slot 4 last. A view of another type than its cast would
        // throw ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            );
        // Kept privately; the root ScrollView is not one of the public fields.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the layout tag on the root now that the views are mapped.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so a later lookup on that view returns it.
        setRootTag(root);
        // Raises the dirty bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written under the object's lock, as are the reads in hasPendingBindings and the
                // reset in executeBindings.
                mDirtyFlags = 0x1L;
        }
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
        // Starts true and turns false only for an unknown id, telling the caller the variable is
        // not part of this layout.
        boolean variableSet = true;
        // Only id 15 is recognised; the value is cast to RequestsInProcess, so an object of
        // another type throws ClassCastException while null passes.
        if (15 == variableId) {
            setRequest((bcr.pensiones.models.entity.RequestsInProcess) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replaces the stored reference with no null check, so setRequest(null) clears it.
     */
    @Override
    public void setRequest(@Nullable bcr.pensiones.models.entity.RequestsInProcess Request) {
        // request feeds no view (the fragment fills them), so it raises no dirty bit.
        this.mRequest = Request;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view depends on mRequest, so the pass only resets the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
