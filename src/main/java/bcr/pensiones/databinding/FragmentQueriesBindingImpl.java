/*
 * Copies seven strings from a ResponseQueriesConfig.Data into the queries screen: title, slogan,
 * description, two link texts, the send button's label and the message box's hint. The constructor
 * maps a 9-slot array, keeps the second link view locally because the superclass has no field for
 * it, and calls invalidateAll, which sets bit 0x2. setData sets bit 0x1. executeBindings takes and
 * clears the flags under the lock, then reads all seven getters in one step and writes every view
 * together.
 */
package bcr.pensiones.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import bcr.pensiones.R;

public class FragmentQueriesBindingImpl extends FragmentQueriesBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the container is found by id. Slots 1 to 7 are views found by binding tag, and the
        // root sits at slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 8);
    }
    // views
    @NonNull
    private final android.widget.ScrollView rootScroll;
    @NonNull
    private final android.widget.TextView link2View;

    public FragmentQueriesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the highest slot, 8, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentQueriesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[6]
            , (com.rey.material.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.description.setTag(null);
        this.link.setTag(null);
        this.rootScroll = (android.widget.ScrollView) bindings[0];
        this.rootScroll.setTag(null);
        // Slot 5 is bound here because the superclass declares no field for it, so this class
        // keeps its own reference.
        this.link2View = (android.widget.TextView) bindings[5];
        this.link2View.setTag(null);
        this.message.setTag(null);
        this.send.setTag(null);
        this.slogan.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 & 0x3 is nonzero, so the first pass writes all seven targets even before
                // setData is called; each gets null and shows empty.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only id 8, the one setData reports through notifyPropertyChanged; other ids
        // return false.
        if (8 == variableId) {
            setData((bcr.pensiones.models.response.ResponseQueriesConfig.Data) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable bcr.pensiones.models.response.ResponseQueriesConfig.Data Data) {
        // Stored before the bit is raised, so the pass that the bit triggers sees this value.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroing under the lock lets a setData call made during the pass set a new bit and
            // schedule its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        bcr.pensiones.models.response.ResponseQueriesConfig.Data data = mData;
        java.lang.String dataSlogan = null;
        java.lang.String dataDescription = null;
        java.lang.String dataBoxHint = null;
        java.lang.String dataButtonText = null;
        java.lang.String dataLink2 = null;
        java.lang.String dataTitle = null;
        java.lang.String dataLink1 = null;

        // One mask, 0x3, gates both reading and writing. For example, setData gives flags 0x1, 0x1
        // & 0x3 = 1, so all seven strings are re-read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With null data every string stays null, so all text views and the hint are
                // cleared together.
                if (data != null) {
                    // read data.slogan
                    dataSlogan = data.getSlogan();
                    // read data.description
                    dataDescription = data.getDescription();
                    // read data.boxHint
                    dataBoxHint = data.getBoxHint();
                    // read data.buttonText
                    dataButtonText = data.getButtonText();
                    // read data.link2
                    dataLink2 = data.getLink2();
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.link1
                    dataLink1 = data.getLink1();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, dataDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.link, dataLink1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.link2View, dataLink2);
            // setHint on the EditText changes only the placeholder; any text the user has typed is
            // left untouched.
            this.message.setHint(dataBoxHint);
            // The button's label goes through the same TextView adapter, which the button is
            // accepted as.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.send, dataButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.slogan, dataSlogan);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, dataTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
