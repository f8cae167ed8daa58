/*
 * Shows a push notification's date and description. setData stores the notification, sets dirty
 * bit 0x1 and requests a rebind. executeBindings takes and clears the bits under the lock. When
 * bit 0x1 or the full-refresh bit 0x2 is set, it copies both strings into their text views. The
 * SwipeLayout root and the notification, action and delete containers are only located, not bound.
 */
package bcr.pensiones.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import bcr.pensiones.R;

public class AdapterNotificationBindingImpl extends AdapterNotificationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-mapped slots: action_delete is 3, notification 4 and action 5. The root, date and
        // description take slots 0 to 2 through their tags.
        sViewsWithIds.put(R.id.action_delete, 3);
        sViewsWithIds.put(R.id.notification, 4);
        sViewsWithIds.put(R.id.action, 5);
    }

    public AdapterNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, numbered 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AdapterNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The SwipeLayout at slot 0 is the root view and becomes swipeLayout. action is slot 5 and
        // actionDelete is slot 3, matching the id map.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (com.daimajia.swipe.SwipeLayout) bindings[0]
            );
        this.date.setTag(null);
        this.description.setTag(null);
        // swipeLayout is the root view. setRootTag then ties the root to this binding so the
        // binding can be looked up from it.
        this.swipeLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-refresh bit remains set, and it is inside the 0x3 mask.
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
            setData((bcr.pensiones.models.entity.PushNotification) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable bcr.pensiones.models.entity.PushNotification Data) {
        this.mData = Data;
        synchronized(this) {
            // Sets the data bit under the lock shared with executeBindings.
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
            // Reading and zeroing in one locked step keeps a concurrent setData from being
            // dropped, because it queues a further pass.
            mDirtyFlags = 0;
        }
        java.lang.String dataDescription = null;
        java.lang.String dataDate = null;
        bcr.pensiones.models.entity.PushNotification data = mData;

        // Example: dirtyFlags of 0x1 after setData gives 0x1 & 0x3 = 1, so both text views are
        // updated. A value of 0 leaves them as they are.
        if ((dirtyFlags & 0x3L) != 0) {



                // With null data, the date and description stay null, and both text views are set
                // with null.
                if (data != null) {
                    // read data.description
                    dataDescription = data.getDescription();
                    // read data.date
                    dataDate = data.getDate();
                }


                // read setText(data.date)
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, dataDate);
                // read setText(data.description)
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, dataDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
