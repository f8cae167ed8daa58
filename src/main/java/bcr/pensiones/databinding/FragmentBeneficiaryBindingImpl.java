/*
 * Connects fragment_beneficiary to a Beneficiary in both directions. setBeneficiary, or
 * setVariable with id 3, stores the object and sets dirty bit 0x1, while invalidateAll sets bit
 * 0x2. Each scheduled executeBindings copies and clears the bits. When either bit is set, it
 * pushes the identification number, name and email into their EditTexts, and it attaches the three
 * text listeners only when 0x2 is set. Each listener copies its field's text back into whatever
 * Beneficiary is current, and mDirtyFlags is guarded by this object's lock.
 */
package bcr.pensiones.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import bcr.pensiones.R;

public class FragmentBeneficiaryBindingImpl extends FragmentBeneficiaryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The three EditTexts that carry expressions are absent here, because mapBindings finds
        // them by their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.identificationType, 4);
        sViewsWithIds.put(R.id.refresh, 5);
        sViewsWithIds.put(R.id.relationship, 6);
        sViewsWithIds.put(R.id.homePhone, 7);
        sViewsWithIds.put(R.id.celphone, 8);
        sViewsWithIds.put(R.id.submit, 9);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentBeneficiaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root, the three two-way fields (tags 1 to 3) and six ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentBeneficiaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] is identificationNumber and bindings[2] is beneficiaryName. Swapping two
        // EditText indexes would still pass every cast and silently bind a field to the wrong
        // view.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[1]
            , (android.widget.Spinner) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.Spinner) bindings[6]
            , (android.widget.Button) bindings[9]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tags on the three expression views once they are mapped, so the views
        // keep no binding tag.
        this.identificationNumber.setTag(null);
        this.beneficiaryName.setTag(null);
        this.email.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first pass both fills the texts and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every bit with 0x2 alone, dropping the all-ones start value. 0x2 still
                // falls inside the 0x3 mask, so the texts are refreshed as well.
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
        // 3 is the id this layout gives the beneficiary variable, the same one setBeneficiary
        // notifies. Any other id is refused and returns false.
        if (3 == variableId) {
            // A value that is not a Beneficiary fails here with a ClassCastException.
            setBeneficiary((bcr.pensiones.models.entity.Beneficiary) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBeneficiary(@Nullable bcr.pensiones.models.entity.Beneficiary Beneficiary) {
        // Only the reference is kept, and no field listener is registered. Later changes inside
        // the object are therefore not shown until a new setBeneficiary or invalidateAll.
        this.mBeneficiary = Beneficiary;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll, so a setter called before the first pass
            // still lets the listeners attach.
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change callbacks registered on this binding that the variable changed.
        notifyPropertyChanged(3);
        // Schedules the pass; several setter calls made before it runs collapse into one pass.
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
            // Copies and clears under the lock, so a setter that runs during this pass sets a
            // fresh bit and gets a pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beneficiaryIdentificationNumber = null;
        java.lang.String beneficiaryBeneficiaryName = null;
        java.lang.String beneficiaryEmail = null;
        // Read once into a local, so the whole pass works on one object even if setBeneficiary
        // runs meanwhile.
        bcr.pensiones.models.entity.Beneficiary beneficiary = mBeneficiary;

        // Example: after setBeneficiary alone the flags are 0x1, and 0x1 & 0x3 is nonzero, so the
        // getters run. Because 0x2 is clear, the listeners below are left as they were.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null beneficiary gives null texts.
                if (beneficiary != null) {
                    // read beneficiary.identificationNumber
                    beneficiaryIdentificationNumber = beneficiary.getIdentificationNumber();
                    // read beneficiary.beneficiaryName
                    beneficiaryBeneficiaryName = beneficiary.getBeneficiaryName();
                    // read beneficiary.email
                    beneficiaryEmail = beneficiary.getEmail();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The number goes first: the fragment's own watcher on it may clear the name, which is
            // written next.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.identificationNumber, beneficiaryIdentificationNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.beneficiaryName, beneficiaryBeneficiaryName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.email, beneficiaryEmail);
        }
        // On the first pass the flags are 0x2, or 0x3 if setBeneficiary came first, so this branch
        // runs. Later passes caused only by setBeneficiary skip it.
        if ((dirtyFlags & 0x2L) != 0) {

            // Attached once, after the first texts are set, so those are not written back.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.beneficiaryName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, beneficiaryNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.email, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.identificationNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, identificationNumberandroidTextAttrChanged);
        }
    }
    /**
     * Runs whenever beneficiaryName's text changes once its watcher is attached, including the
     * setText calls of later passes, which write the value just read back into the same object. It
     * sets no dirty bit, so typing does not trigger a rebind.
     */
    private androidx.databinding.InverseBindingListener beneficiaryNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of beneficiary.beneficiaryName
            //         is beneficiary.setBeneficiaryName((java.lang.String) value)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(beneficiaryName);
            // localize variables for thread safety
            bcr.pensiones.models.entity.Beneficiary beneficiary = mBeneficiary;
            // With no beneficiary the edit stays only in the view.
            if ((beneficiary) != (null)) {
                beneficiary.setBeneficiaryName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern as the name listener, applied to the email field.
     */
    private androidx.databinding.InverseBindingListener emailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of beneficiary.email
            //         is beneficiary.setEmail((java.lang.String) value)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(email);
            // localize variables for thread safety
            bcr.pensiones.models.entity.Beneficiary beneficiary = mBeneficiary;
            // With no beneficiary the edit stays only in the view.
            if ((beneficiary) != (null)) {
                beneficiary.setEmail(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern applied to the identification number, which is the first field written in each
     * pass.
     */
    private androidx.databinding.InverseBindingListener identificationNumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of beneficiary.identificationNumber
            //         is beneficiary.setIdentificationNumber((java.lang.String) value)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(identificationNumber);
            // localize variables for thread safety
            bcr.pensiones.models.entity.Beneficiary beneficiary = mBeneficiary;
            // With no beneficiary the edit stays only in the view.
            if ((beneficiary) != (null)) {
                beneficiary.setIdentificationNumber(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): beneficiary
        flag 1 (0x2L): null
    flag mapping end*/
}
