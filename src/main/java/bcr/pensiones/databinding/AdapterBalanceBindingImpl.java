/*
 * Concrete binding for adapter_balance that renders one BCRPensionesBalance into seven
 * expression-bound views. label is reached by id and is not written by the binding pass. The cycle
 * matches the other item bindings: setData or invalidateAll mark bits and request a rebind.
 * executeBindings then takes a snapshot of the bits and reads each property from data once. It
 * builds the display strings and a visibility value, then writes them through
 * TextViewBindingAdapter and the static adapters on BCRPensionesBalance.
 */
package bcr.pensiones.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import bcr.pensiones.R;

public class AdapterBalanceBindingImpl extends AdapterBalanceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // label is the only id-mapped view, and it takes slot 7, the last of the 8 slots allocated
        // below.
        sViewsWithIds.put(R.id.label, 7);
    }

    public AdapterBalanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root, six tagged views in slots 1 to 6, and label in slot 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AdapterBalanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow parameter order, so the slots are mixed up: fund is slot 1,
        // formNumber 2, balance 3, date 4, disabledBalance 5, state 6 and label 7.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the layout tags of the root and the six tagged views, now that each is held in a
        // field.
        this.action.setTag(null);
        this.balance.setTag(null);
        this.date.setTag(null);
        this.disabledBalance.setTag(null);
        this.formNumber.setTag(null);
        this.fund.setTag(null);
        this.state.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 alone passes the 0x3 test in executeBindings, so every view is written
                // again on the next pass.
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
        // Id 8 is routed to setData and also used with notifyPropertyChanged. Other ids return
        // false.
        if (8 == variableId) {
            setData((bcr.pensiones.models.BCRPensionesBalance) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable bcr.pensiones.models.BCRPensionesBalance Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are told about id 8 before the rebind request, so they see the new value
        // through getData at once.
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
            // Taking and clearing the bits together under the lock means an update made during the
            // pass causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay in place when data is null: strings are null, dataIsActive is false
        // and dataBalance is 0.0.
        java.lang.String dataAbbreviationFund = null;
        java.lang.String dataBalanceString = null;
        int dataIsActiveViewGONEViewVISIBLE = 0;
        java.lang.String dataCurrency = null;
        java.lang.String dataFormNumber = null;
        java.lang.String stringFormatDateDataDate = null;
        java.lang.String dataDate = null;
        boolean dataIsActive = false;
        java.lang.String dataState = null;
        bcr.pensiones.models.BCRPensionesBalance data = mData;
        double dataBalance = 0.0;

        if ((dirtyFlags & 0x3L) != 0) {



                // Every getter is called once per pass, and the local copies are used for all the
                // view writes below.
                if (data != null) {
                    // read data.abbreviationFund
                    dataAbbreviationFund = data.getAbbreviationFund();
                    // read data.formNumber
                    dataFormNumber = data.getFormNumber();
                    // read data.state
                    dataState = data.getState();
                    // read data.balance
                    dataBalance = data.getBalance();
                    // read data.currency
                    dataCurrency = data.getCurrency();
                    // read data.date
                    dataDate = data.getDate();
                    // read data.isActive()
                    dataIsActive = data.isActive();
                }
                // Records in the local flag copy which way isActive went: 0x8 when active, 0x4
                // otherwise. mDirtyFlags is not changed.
                if((dirtyFlags & 0x3L) != 0) {
                    if(dataIsActive) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // read String.valueOf(data.balance)
                dataBalanceString = java.lang.String.valueOf(dataBalance);
                // read String.format(date.getResources().getString(R.string.balance_date), data.date)
                stringFormatDateDataDate = java.lang.String.format(date.getResources().getString(R.string.balance_date), dataDate);

            // The visibility is inverted: an active balance hides disabledBalance (GONE), while an
            // inactive one or null data shows it (VISIBLE).
            dataIsActiveViewGONEViewVISIBLE = ((dataIsActive) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The state string sets the text color of both balance and fund. Here the color is
            // applied before loadBalance sets the balance text.
            bcr.pensiones.models.BCRPensionesBalance.setTextColor(this.balance, dataState);
            bcr.pensiones.models.BCRPensionesBalance.loadBalance(this.balance, dataBalanceString, dataCurrency);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, stringFormatDateDataDate);
            // Uses the visibility computed above from isActive.
            this.disabledBalance.setVisibility(dataIsActiveViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.formNumber, dataFormNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fund, dataAbbreviationFund);
            bcr.pensiones.models.BCRPensionesBalance.setTextColor(this.fund, dataState);
            // The raw state string is shown as text, and the same value picks the colors above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.state, dataState);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
