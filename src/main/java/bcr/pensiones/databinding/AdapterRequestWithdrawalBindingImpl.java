/*
 * Fills a withdrawal-request row from a RequestsInProcess: the request type, a formatted request
 * number and the status go into three TextViews. Views that have ids (action, icon, displayDate)
 * are located through sViewsWithIds and handed to the base class, while the tagged TextViews stay
 * private here. setData sets bit 0x1 and asks for a rebind. executeBindings later takes and clears
 * the bits under the lock, reads the item and writes the three texts.
 */
package bcr.pensiones.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import bcr.pensiones.R;

public class AdapterRequestWithdrawalBindingImpl extends AdapterRequestWithdrawalBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    // Each id gets a slot after the tagged views 0 to 3 in the 7-slot array: bindings[4] is
    // action, [5] is icon and [6] is displayDate. The constructor's casts depend on these numbers.
    sViewsWithIds.put(R.id.action, 4);
    sViewsWithIds.put(R.id.icon, 5);
    sViewsWithIds.put(R.id.displayDate, 6);
  }

  // views
  @NonNull
  private final android.widget.TextView mboundView1;

  @NonNull
  private final android.widget.TextView mboundView2;

  @NonNull
  private final android.widget.TextView mboundView3;

  public AdapterRequestWithdrawalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private AdapterRequestWithdrawalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The root LinearLayout in slot 0 becomes the base field request. The other three base fields
    // come from the id-mapped slots.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.LinearLayout) bindings[0]
        );
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    // Only tagged views have their tags cleared. The id-mapped views never carried a binding tag.
    this.request.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 alone marks a full rebind and drops a pending 0x1. That is harmless, because both
      // bits lead to the same work under the 0x3 mask.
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
    // Id 8 matches the id setData reports through notifyPropertyChanged. Other ids return false
    // without touching the item.
    if (8 == variableId) {
      setData((bcr.pensiones.models.entity.RequestsInProcess) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable bcr.pensiones.models.entity.RequestsInProcess Data) {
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String dataRequestType = null;
    java.lang.String dataStatus = null;
    java.lang.String dataRequestNumber = null;
    java.lang.String stringFormatMboundView2AndroidStringRequestNumberDataRequestNumber = null;
    bcr.pensiones.models.entity.RequestsInProcess data = mData;

    // Any pending bit refreshes all three texts. With a null item the three strings stay null, but
    // the request-number format below still runs with a null argument.
    if ((dirtyFlags & 0x3L) != 0) {



      if (data != null) {
        // read data.status
        dataStatus = data.getStatus();
        // read data.requestType
        dataRequestType = data.getRequestType();
        // read data.requestNumber
        dataRequestNumber = data.getRequestNumber();
      }


      // read @string/request_number
      stringFormatMboundView2AndroidStringRequestNumberDataRequestNumber = java.lang.String.format(mboundView2.getResources().getString(R.string.request_number), dataRequestNumber);
    }
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataRequestType);
      // The second view shows R.string.request_number formatted with the request number, using the
      // resources of that same view.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stringFormatMboundView2AndroidStringRequestNumberDataRequestNumber);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataStatus);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): null
  flag mapping end*/
}
