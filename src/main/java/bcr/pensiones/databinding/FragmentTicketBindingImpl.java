/*
 * Concrete two-way binding for fragment_ticket. Pushing goes through executeBindings: it drains a
 * dirty mask and, when the fragment changed or everything was invalidated, writes fragment.label
 * into the label view. Pulling goes through a text watcher installed on full invalidation, which
 * copies each change of the label's text back into fragment.label. Taps on the share button reach
 * fragment.createTicket. Every path reads mFragment when it runs and leaves the fragment alone
 * when none is bound.
 */
package bcr.pensiones.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import bcr.pensiones.R;

public class FragmentTicketBindingImpl extends FragmentTicketBinding implements bcr.pensiones.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids map to slots 3, 4 and 5; slots 0 to 2 are not located through this table.
        sViewsWithIds.put(R.id.ticketView, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.list, 5);
    }
    // views
    @NonNull
    private final com.desarrollodroide.libraryfragmenttransactionextended.SlidingRelativeLayout mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener labelandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of fragment.label
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(label);
            // localize variables for thread safety
            // fragment
            bcr.pensiones.views.fragments.FragmentTicket fragment = mFragment;
            // fragment != null
            boolean fragmentJavaLangObjectNull = false;



            // A single read of mFragment keeps it from being cleared between the check and the
            // assignment; text changes made while no fragment is bound are dropped.
            fragmentJavaLangObjectNull = (fragment) != (null);
            if (fragmentJavaLangObjectNull) {




                fragment.label = callbackArg_0;
            }
        }
    };

    public FragmentTicketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root at 0, label 1, share button 2, ticket container 3, title 4, list 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentTicketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Views resolved without an id have their lookup tags cleared once they are held in
        // fields.
        this.label.setTag(null);
        this.mboundView0 = (com.desarrollodroide.libraryfragmenttransactionextended.SlidingRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.shareBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new bcr.pensiones.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-invalidation bit, overwriting a pending 0x1; 0x2 alone still
                // passes the 0x3 test, so the label text is rewritten anyway.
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
        // Only id 10 is recognised; any other id returns false and a wrongly typed value fails the
        // cast.
        if (10 == variableId) {
            setFragment((bcr.pensiones.views.fragments.FragmentTicket) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable bcr.pensiones.views.fragments.FragmentTicket Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // OR keeps a pending 0x2, so an early setFragment cannot skip installing the watcher
            // and click listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String fragmentLabel = null;
        bcr.pensiones.views.fragments.FragmentTicket fragment = mFragment;

        // Example: after setFragment alone the mask is 0x1, so the label text is refreshed but the
        // watcher and listener are not reinstalled; after invalidateAll the mask is 0x2 and all
        // three steps run.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no fragment bound, fragmentLabel stays null and the label view is given
                // null text.
                if (fragment != null) {
                    // read fragment.label
                    fragmentLabel = fragment.label;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The adapter leaves the view alone when the new text matches its current contents.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, fragmentLabel);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The three per-phase callbacks are null; only the inverse listener is attached, so
            // each text change flows back into fragment.label and reaches no other handler.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.label, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, labelandroidTextAttrChanged);
            this.shareBtn.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
        // fragment
        bcr.pensiones.views.fragments.FragmentTicket fragment = mFragment;



        // Handles taps on shareBtn: mFragment is read once, and a tap with no fragment bound does
        // nothing.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {




            fragment.createTicket();
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // fragment.label is a plain field, not observable, so changes made to it elsewhere reach
        // the view only on the next setFragment or invalidateAll.
        switch (localFieldId) {
        }
        return false;
    }

}
