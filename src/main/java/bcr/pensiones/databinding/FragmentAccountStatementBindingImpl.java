/*
 * Binds a RequestAccountStatement to the account statement views in both directions: its
 * abbreviation is shown in the found TextView, and edits to found are written back through
 * setAbbreviation. setData and invalidateAll set bits in mDirtyFlags under the object lock and
 * call requestRebind. executeBindings later takes and clears those bits in one step and does only
 * the work they select. Bit 0x1 marks a changed data object, and bit 0x2 marks a full refresh that
 * also attaches the text watcher. The constructor ends with invalidateAll, so the first pass sets
 * the text and attaches the listener.
 */
package bcr.pensiones.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import bcr.pensiones.R;
import bcr.pensiones.models.request.RequestAccountStatement;

public class FragmentAccountStatementBindingImpl extends FragmentAccountStatementBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps view IDs to slots in the bindings array. Slots 0 (the root) and 1 (found) are absent
    // because they are located through binding tags instead of by ID.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.user, 2);
    sViewsWithIds.put(R.id.fund, 3);
    sViewsWithIds.put(R.id.lastPeriod, 4);
    sViewsWithIds.put(R.id.textView2, 5);
    sViewsWithIds.put(R.id.toggle, 6);
    sViewsWithIds.put(R.id.imgDetail, 7);
    sViewsWithIds.put(R.id.period_section, 8);
    sViewsWithIds.put(R.id.periodLabel, 9);
    sViewsWithIds.put(R.id.period, 10);
    sViewsWithIds.put(R.id.userPeriod, 11);
    sViewsWithIds.put(R.id.download, 12);
    sViewsWithIds.put(R.id.send, 13);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public FragmentAccountStatementBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 14 is the size of the bindings array: the root, found and the twelve ID-mapped views, in
    // slots 0 through 13.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private FragmentAccountStatementBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[12]
        , (android.widget.TextView) bindings[1]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[9]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.Button) bindings[13]
        , (android.widget.TextView) bindings[5]
        , (androidx.appcompat.widget.SwitchCompat) bindings[6]
        , (android.widget.TextView) bindings[2]
        , (bcr.pensiones.utilities.DatePicker) bindings[11]
        );
    // Removes the binding tag that located found during mapBindings, as is done for the root
    // below.
    this.found.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root view, so a later bind or getBinding on the same view returns
    // it.
    setRootTag(root);
    // The field initializers for mDirtyFlags and the inverse listener have already run here, so
    // this replaces the all-ones initial flags with 0x2.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so a pending 0x1 is dropped. That loses nothing, because
        // executeBindings tests 0x3 for the text and 0x2 covers that test.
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
    // Only ID 8 is accepted; any other ID leaves the state unchanged and returns false.
    if (8 == variableId) {
      setData((RequestAccountStatement) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setData(@Nullable RequestAccountStatement Data) {
    // Null is allowed; executeBindings then passes a null abbreviation to found.
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers of property 8 before the rebind runs, so they see the change even though
    // the views update later.
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (local field count 0), so there is nothing to react to
    // and the result is false.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and reset happen under the lock, so a setData arriving during this pass sets
      // fresh bits and gets its own pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String dataAbbreviation = null;
    bcr.pensiones.models.request.RequestAccountStatement data = mData;

    // Example: after setData alone, dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so the text is
    // refreshed. The 0x2 test below fails, so the watcher is not attached again.
    if ((dirtyFlags & 0x3L) != 0) {



        if (data != null) {
          // read data.abbreviation
          dataAbbreviation = data.getAbbreviation();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.found, dataAbbreviation);
    }
    if ((dirtyFlags & 0x2L) != 0) {

      // Attaches only the inverse listener; the three null callbacks add no before, on or after
      // text hooks.
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.found, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, foundandroidTextAttrChanged);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /**
   * Runs when found's text changes once the watcher is attached. It reads mData once into a local
   * and skips the write when that is null.
   */
  private InverseBindingListener foundandroidTextAttrChanged = new InverseBindingListener() {
      @Override
      public void onChange() {
          // Inverse of data.abbreviation
          //         is data.setAbbreviation((java.lang.String) value)
          java.lang.String text = TextViewBindingAdapter.getTextString(found);
          bcr.pensiones.models.request.RequestAccountStatement data = mData;
          if (data != null) {
              data.setAbbreviation(text);
          }
      }
  };
}
