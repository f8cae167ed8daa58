/*
 * Finds the question dialog's views and copies a MessageDialog's title and message into its two
 * text views. cancel and confirm are located by id, and the texts by their layout tags, which is
 * why only the texts and the root get their tags cleared. Dirty bit 0x1 means the dialog changed
 * and 0x2 means everything changed; setDialog and invalidateAll set them. requestRebind schedules
 * executeBindings, which clears the flags and rewrites both texts when either bit is set.
 */
package bcr.pensiones.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import bcr.pensiones.R;

public class DialogQuestionMessageBindingImpl extends DialogQuestionMessageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 3 and 4 are fixed here so the constructor can cast them as buttons.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cancel, 3);
        sViewsWithIds.put(R.id.confirm, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogQuestionMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root, dialogTitle (tag 1), dialogMessage (tag 2), cancel and confirm.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogQuestionMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's order is cancel, confirm, message, title, so the slots are read as 3, 4, 2,
        // 1.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The title and message texts were located by tag, and clearing each tag after capture
        // leaves it free.
        this.dialogTitle.setTag(null);
        this.dialogMessage.setTag(null);
        setRootTag(root);
        // Sets 0x2, so the first pass writes the texts even if no dialog has been set.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the only id accepted, and it is the one setDialog reports through
        // notifyPropertyChanged; any other id returns false.
        if (9 == variableId) {
            setDialog((bcr.pensiones.models.entity.MessageDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialog(@Nullable bcr.pensiones.models.entity.MessageDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            // Uses the same monitor as executeBindings, which takes and zeroes the flags in one
            // locked step.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        // Example: the flags start at 0x2 after construction; setDialog makes them 0x3; the pass
        // sees 0x3 & 0x3 != 0, writes title and message, and leaves the flags at 0.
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
            // A setDialog that runs during this pass sets bit 0x1 again after the zeroing, so its
            // value is picked up by the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dialogTitle = null;
        java.lang.String dialogMessage = null;
        bcr.pensiones.models.entity.MessageDialog dialog = mDialog;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null dialog clears both texts.
                if (dialog != null) {
                    // read dialog.title
                    dialogTitle = dialog.getTitle();
                    // read dialog.message
                    dialogMessage = dialog.getMessage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The local strings shadow the view fields of the same name, which is why the views
            // are reached through this.dialogMessage and this.dialogTitle.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dialogMessage, dialogMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dialogTitle, dialogTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialog
        flag 1 (0x2L): null
    flag mapping end*/
}
