/*
 * Concrete binding for fragment_render_pdf: it resolves the layout's views once at construction,
 * tracks pending work in a bit mask, and routes taps on the share button to the bound fragment's
 * share method. setFragment and invalidateAll set bits and request a rebind. executeBindings later
 * drains the mask under the object's lock and installs the click listener when the
 * full-invalidation bit is present. The listener looks up mFragment only when tapped, so swapping
 * the fragment needs no view update.
 */
package bcr.pensiones.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import bcr.pensiones.R;

public class FragmentRenderPdfBindingImpl extends FragmentRenderPdfBinding implements bcr.pensiones.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the PDF view's id to slot 2 of the bindings array so mapBindings finds it by id;
        // slots 0 and 1 are not located through this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback3;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentRenderPdfBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root layout at 0, the share button at 1, the PDF view at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentRenderPdfBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[1]
            , (com.github.barteksc.pdfviewer.PDFView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Views resolved without an id have their lookup tags cleared here, and setRootTag then
        // tags the root with this binding.
        this.mboundView0.setTag(null);
        this.share.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new bcr.pensiones.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 10 is accepted; any other id returns false so the caller can tell it
        // was not handled, and a non-null value of another type fails the cast.
        if (10 == variableId) {
            setFragment((bcr.pensiones.views.fragments.account_statement.FragmentRenderPDF) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable bcr.pensiones.views.fragments.account_statement.FragmentRenderPDF Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // OR-ing keeps a pending 0x2, so a fragment set before the first pass does not cancel
            // listener wiring.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter running during this pass leaves a
            // new bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        bcr.pensiones.views.fragments.account_statement.FragmentRenderPDF fragment = mFragment;
        // Only a full invalidation touches the view; a mask of 0x1 alone changes nothing because
        // the listener reads the current fragment when tapped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.share.setOnClickListener(mCallback3);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
        // fragment
        bcr.pensiones.views.fragments.account_statement.FragmentRenderPDF fragment = mFragment;



        // mFragment is read once into a local so it cannot turn null between the check and the
        // call; a tap with no fragment bound is ignored.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {




            fragment.share();
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

}
