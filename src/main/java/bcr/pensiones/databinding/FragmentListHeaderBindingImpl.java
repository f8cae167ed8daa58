/*
 * Binds a ListHeader to the title of fragment_list_header, in one direction only. setData, or
 * setVariable with id 8, stores the header and sets dirty bit 0x1, while invalidateAll sets 0x2.
 * Each scheduled executeBindings copies and clears the bits under the lock and, if either bit is
 * set, writes the prefix plus the title into the TextView. Later changes inside the ListHeader are
 * not observed: only a new setData or invalidateAll refreshes the title.
 */
package bcr.pensiones.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import bcr.pensiones.R;

public class FragmentListHeaderBindingImpl extends FragmentListHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // title carries an expression, so it is found by its binding tag as slot 1 and is absent
        // from this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.icon, 2);
        sViewsWithIds.put(R.id.arrowOptions, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentListHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root, title (tag 1), icon and arrowOptions.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentListHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is arrowOptions (slot 3), icon (slot 2), title (slot 1), which is the
        // superclass's field order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tag that title was found by.
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 sits inside the 0x3 mask, so the first pass writes the title even before any
                // setData call.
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
        // 8 is the id that setData also passes to notifyPropertyChanged; any other id returns
        // false.
        if (8 == variableId) {
            setData((bcr.pensiones.models.entity.ListHeader) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable bcr.pensiones.models.entity.ListHeader Data) {
        this.mData = Data;
        synchronized(this) {
            // OR keeps a pending 0x2 from the constructor, so the first pass still counts as a
            // full one.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataText = null;
        bcr.pensiones.models.entity.ListHeader data = mData;

        // Java concatenation writes a null prefix or title as the word null. For example, a null
        // prefix with the title "ABC" gives "nullABC".
        if ((dirtyFlags & 0x3L) != 0) {
                // A null header clears the title.
                if (data != null) {
                    // read data.prefix + data.title, for example "Fondo " + "ABC"
                    dataText = data.getPrefix() + data.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The adapter compares with the current text first, so a header whose text has not
            // changed leaves the view untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, dataText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
