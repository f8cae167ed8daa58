/*
 * Locates the views of the contact-information layout and hands them to the parent constructor.
 * There are no bound variables or expressions, so a binding pass only clears the dirty mask. Until
 * that first pass runs, the mask keeps hasPendingBindings true.
 */
package bcr.pensiones.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentContactInformationBindingImpl extends FragmentContactInformationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array: slots 1 to 12, with the root ScrollView
     * in slot 0.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(bcr.pensiones.R.id.contact, 1);
        sViewsWithIds.put(bcr.pensiones.R.id.layout_web, 2);
        sViewsWithIds.put(bcr.pensiones.R.id.web, 3);
        sViewsWithIds.put(bcr.pensiones.R.id.layout_email, 4);
        sViewsWithIds.put(bcr.pensiones.R.id.email, 5);
        sViewsWithIds.put(bcr.pensiones.R.id.layout_whatsapp, 6);
        sViewsWithIds.put(bcr.pensiones.R.id.whatsapp, 7);
        sViewsWithIds.put(bcr.pensiones.R.id.layout_phone, 8);
        sViewsWithIds.put(bcr.pensiones.R.id.phone, 9);
        sViewsWithIds.put(bcr.pensiones.R.id.service_platform, 10);
        sViewsWithIds.put(bcr.pensiones.R.id.schedule, 11);
        sViewsWithIds.put(bcr.pensiones.R.id.address, 12);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentContactInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 13-slot array, which holds the root plus the twelve id-listed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentContactInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes a slot from the id map in the parent's parameter order. For example,
        // address in slot 12 comes first and contact in slot 1 second.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the root's lookup tag; setRootTag then records this binding on the root so that a
        // later bind call finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // There is a single flag; setting it makes the first pass run even though it has
                // nothing to write.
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
        // With no expressions, the pass only resets the mask, after which hasPendingBindings
        // returns false.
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
