/*
 * Fills in the accounts list binding. It locates the ListView, the bottom container and the cancel
 * button by ID, and the root SlidingRelativeLayout by its binding tag, then keeps the title and
 * message strings. setVariable routes ID 16 to setTitle and ID 12 to setMessage. executeBindings
 * only clears the dirty flags and reads neither string, so setting them writes nothing to any
 * view.
 */
package bcr.pensiones.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bcr.pensiones.R;

import com.desarrollodroide.libraryfragmenttransactionextended.SlidingRelativeLayout;

public class FragmentAccountsListBindingImpl extends FragmentAccountsListBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.accountsList, 1);
    sViewsWithIds.put(R.id.bottom_container, 2);
    sViewsWithIds.put(R.id.cancel_accountsbtn, 3);
  }
  // views
  @NonNull
  private final SlidingRelativeLayout mboundView0;

  public FragmentAccountsListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 4 slots: the root at 0 and the three ID-mapped views at 1 to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentAccountsListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ListView) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (com.rey.material.widget.Button) bindings[3]
        );
    // The root is cast to SlidingRelativeLayout, so the layout's root element must be of that
    // class.
    this.mboundView0 = (com.desarrollodroide.libraryfragmenttransactionextended.SlidingRelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the single refresh bit 0x4, which executeBindings just clears.
        mDirtyFlags = 0x4L;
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
    // Two IDs are accepted, 16 and 12; any other ID returns false and stores nothing.
    if (16 == variableId) {
      setTitle((String) variable);
    }
    else if (12 == variableId) {
      setMessage((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTitle(@Nullable String Title) {
    // Only stores the value. It sets no dirty bit, sends no property change and requests no
    // rebind.
    this.mTitle = Title;
  }

  @Override
  public void setMessage(@Nullable String Message) {
    this.mMessage = Message;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clears every bit, so hasPendingBindings reports false after the pass.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
