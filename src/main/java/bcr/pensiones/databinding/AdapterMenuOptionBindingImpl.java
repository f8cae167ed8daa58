/*
 * Fills a menu option's icon, name and description into the layout. setData stores the option,
 * sets dirty bit 0x1 and requests a rebind. executeBindings takes and clears the bits under the
 * lock. When bit 0x1 or the full-refresh bit 0x2 is set, it reads name, icon and description once
 * and writes them to four views. The two buttons and the square layout are located by id but not
 * bound here.
 */
package bcr.pensiones.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import bcr.pensiones.R;

public class AdapterMenuOptionBindingImpl extends AdapterMenuOptionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-mapped slots: square is 5, button_active 6 and button_inactive 7. Slots 0 to 4 come
        // from binding tags and hold the root, icon, active name, name and description.
        sViewsWithIds.put(R.id.square, 5);
        sViewsWithIds.put(R.id.button_active, 6);
        sViewsWithIds.put(R.id.button_inactive, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AdapterMenuOptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, numbered 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AdapterMenuOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass parameters, not the slots. For example, optionIcon is slot
        // 1 and buttonActive is slot 6. A wrong index would give a typed field a view of another
        // class, and the cast would throw a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (bcr.pensiones.utilities.carousel.MenuItemLayout) bindings[5]
            );
        // The root LinearLayout has no public field in the superclass, so it is kept here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tags on the four views that receive values.
        this.optionActiveName.setTag(null);
        this.optionDescription.setTag(null);
        this.optionIcon.setTag(null);
        this.optionName.setTag(null);
        setRootTag(root);
        // Queues the first pass, so the views get their default values even before setData is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves only the full-refresh bit set, which falls inside the 0x3 mask.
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
        // 8 is the id of the "data" variable
        if (8 == variableId) {
            setData((bcr.pensiones.utilities.carousel.MenuOption) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable bcr.pensiones.utilities.carousel.MenuOption Data) {
        this.mData = Data;
        synchronized(this) {
            // Sets the data bit under the lock that executeBindings uses when it resets the flags.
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
            // Taking a snapshot and then zeroing under the lock means a setData call during the
            // pass queues a new pass.
            mDirtyFlags = 0;
        }
        java.lang.String dataName = null;
        int dataIcon = 0;
        java.lang.String dataDescription = null;
        bcr.pensiones.utilities.carousel.MenuOption data = mData;

        // Example: right after construction dirtyFlags is 0x2, and 0x2 & 0x3 is nonzero. With no
        // data set, all four views are written once with null text and icon 0.
        if ((dirtyFlags & 0x3L) != 0) {



                // With null data, name and description stay null and the icon id stays 0, and
                // these defaults are still passed to the views. The single name read is used for
                // both optionActiveName and optionName.
                if (data != null) {
                    // read data.name
                    dataName = data.getName();
                    // read data.icon
                    dataIcon = data.getIcon();
                    // read data.description
                    dataDescription = data.getDescription();
                }


                // read setText(data.name)
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.optionActiveName, dataName);
                // read setText(data.description)
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.optionDescription, dataDescription);
                // read drawerItem_icon(optionIcon, data.icon)
                bcr.pensiones.models.entity.DrawerItem.setImageResource(this.optionIcon, dataIcon);
                // read setText(data.name)
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.optionName, dataName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
