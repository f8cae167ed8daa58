/*
 * Implements AdapterDrawerItemBinding: it locates the row plus an icon and two text views. After
 * setData or invalidateAll sets a dirty bit under the object's lock, executeBindings takes and
 * clears the bits and writes a DrawerItem's icon, title and subtitle into them. Those three views
 * are held privately, so callers change what they show only by binding a different DrawerItem.
 */
package bcr.pensiones.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AdapterDrawerItemBindingImpl extends AdapterDrawerItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both null: there are no included layouts, and all four views are found through binding
        // markers.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public AdapterDrawerItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots: 0 the root row, 1 the icon, 2 and 3 the title and subtitle
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AdapterDrawerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clearing each view's tag removes the marker the lookup used, once the view has been
        // stored.
        this.action.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the row shows null texts and icon 0 until data is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 requests a full bind and replaces pending bits; executeBindings treats it
                // the same as the data bit.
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
        // Accepts id 8 only, the id setData announces; other ids return false, and a wrong object
        // type throws ClassCastException.
        if (8 == variableId) {
            setData((bcr.pensiones.models.entity.DrawerItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable bcr.pensiones.models.entity.DrawerItem Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * No fields are observed, so changes inside the same DrawerItem appear only after another
     * setData or invalidateAll.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot-and-clear under the lock lets a setData during this pass request another
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTitle = null;
        java.lang.String dataSubtitle = null;
        int dataIcon = 0;
        bcr.pensiones.models.entity.DrawerItem data = mData;

        if ((dirtyFlags & 0x3L) != 0) {



                // With data null, dataIcon stays 0 and both strings stay null, and those defaults
                // are what the views receive.
                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.subtitle
                    dataSubtitle = data.getSubtitle();
                    // read data.icon
                    dataIcon = data.getIcon();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The icon is an int passed to DrawerItem.setImageResource, so what 0 shows depends on
            // that helper.
            bcr.pensiones.models.entity.DrawerItem.setImageResource(this.mboundView1, dataIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataSubtitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
