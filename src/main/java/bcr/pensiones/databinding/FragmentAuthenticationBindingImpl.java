/*
 * Two-way binds the login text fields to the Authentication object held in the fragment's auth
 * field. A forward pass in executeBindings copies auth.getUser and auth.getPassword into the user
 * and password EditText views. Two inverse listeners copy edits back through setUser and
 * setPassword. setFragment and invalidateAll record work in mDirtyFlags under the object lock and
 * call requestRebind, and executeBindings takes and clears the bits in one step. Bit 0x1 marks a
 * new fragment and bit 0x2 a full refresh that also attaches the text watchers. The constructor's
 * invalidateAll makes the first pass do both.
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

import bcr.pensiones.R;
import bcr.pensiones.views.fragments.FragmentAutentication;

public class FragmentAuthenticationBindingImpl extends FragmentAuthenticationBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The other slots are 0 for the root and 1 and 2 for user and password, which are found
    // through binding tags rather than IDs.
    sViewsWithIds.put(R.id.textView4, 3);
    sViewsWithIds.put(R.id.layout_user, 4);
    sViewsWithIds.put(R.id.imageView, 5);
    sViewsWithIds.put(R.id.chk_remember, 6);
    sViewsWithIds.put(R.id.login_btn, 7);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public FragmentAuthenticationBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 8 slots: the root, user, password and the five ID-mapped views, indices 0 to 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private FragmentAuthenticationBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.CheckBox) bindings[6]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.Button) bindings[7]
        , (android.widget.EditText) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.EditText) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Clears the binding tags on the two tagged EditTexts once mapping has used them.
    this.password.setTag(null);
    this.user.setTag(null);
    setRootTag(root);
    // By now the field initializers have created both inverse listeners and set mDirtyFlags to all
    // ones, which invalidateAll replaces with 0x2.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment, so an earlier 0x1 bit is overwritten. The 0x3 test in executeBindings
        // still refreshes the text on this pass.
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
    // Only variable ID 10 is recognised. Passing an object of another type under that ID makes the
    // cast throw ClassCastException.
    if (10 == variableId) {
      setFragment((FragmentAutentication) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setFragment(@Nullable FragmentAutentication Fragment) {
    // Storing the fragment does not observe its auth object. Later changes inside auth reach the
    // views only through another setFragment or invalidateAll.
    this.mFragment = Fragment;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is registered as observable, so this returns false.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the flags in one locked step means a setFragment during this pass is
      // handled by the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String fragmentAuthPassword = null;
    java.lang.String fragmentAuthUser = null;
    bcr.pensiones.views.fragments.FragmentAutentication fragment = mFragment;
    bcr.pensiones.models.entity.Authentication fragmentAuth = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // A null fragment or a null auth leaves both strings null, and null is then passed to
        // setText for both fields.
        if (fragment != null) {
          // read Fragment.auth
          fragmentAuth = fragment.auth;
        }


        // Example: a fragment whose auth has user "u1" and a null password gives fragmentAuthUser
        // "u1" and fragmentAuthPassword null.
        if (fragmentAuth != null) {
          // read Fragment.auth.password
          fragmentAuthPassword = fragmentAuth.getPassword();
          // read Fragment.auth.user
          fragmentAuthUser = fragmentAuth.getUser();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // Runs when 0x1 or 0x2 is set. After setFragment alone the flags are 0x1, so the text is
      // written but the watchers below are not attached again.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.password, fragmentAuthPassword);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.user, fragmentAuthUser);
    }
    if ((dirtyFlags & 0x2L) != 0) {

      // Attaches each inverse listener through a text watcher, only on a 0x2 pass; the null
      // before, on and after callbacks add no other hooks.
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.password, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordandroidTextAttrChanged);
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.user, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, userandroidTextAttrChanged);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /**
   * Reads the password field's current text, then follows mFragment to auth, and writes nothing if
   * either link is null.
   */
  private InverseBindingListener passwordandroidTextAttrChanged = new InverseBindingListener() {
      @Override
      public void onChange() {
          // Inverse of Fragment.auth.password
          //         is Fragment.auth.setPassword((java.lang.String) value)
          java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(password);
          // localize variables for thread safety
          // Fragment
          bcr.pensiones.views.fragments.FragmentAutentication fragment = mFragment;
          // Fragment.auth
          bcr.pensiones.models.entity.Authentication fragmentAuth = null;
          // Fragment != null
          boolean fragmentJavaLangObjectNull = false;
          // Fragment.auth != null
          boolean fragmentAuthJavaLangObjectNull = false;



          fragmentJavaLangObjectNull = (fragment) != (null);
          if (fragmentJavaLangObjectNull) {


              fragmentAuth = fragment.auth;

              fragmentAuthJavaLangObjectNull = (fragmentAuth) != (null);
              if (fragmentAuthJavaLangObjectNull) {




                  // Updates auth in place and requests no rebind, so the password field is not
                  // rewritten from the model after the edit.
                  fragmentAuth.setPassword(((java.lang.String) (callbackArg_0)));
              }
          }
      }
  };
  /**
   * Same walk and null handling as the password listener, but it reads the user field and calls
   * setUser.
   */
  private InverseBindingListener userandroidTextAttrChanged = new InverseBindingListener() {
      @Override
      public void onChange() {
          // Inverse of Fragment.auth.user
          //         is Fragment.auth.setUser((java.lang.String) value)
          java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(user);
          // localize variables for thread safety
          // Fragment
          bcr.pensiones.views.fragments.FragmentAutentication fragment = mFragment;
          // Fragment.auth
          bcr.pensiones.models.entity.Authentication fragmentAuth = null;
          // Fragment.auth != null
          boolean fragmentAuthJavaLangObjectNull = false;
          // Fragment != null
          boolean fragmentJavaLangObjectNull = false;



          fragmentJavaLangObjectNull = (fragment) != (null);
          if (fragmentJavaLangObjectNull) {


              fragmentAuth = fragment.auth;

              fragmentAuthJavaLangObjectNull = (fragmentAuth) != (null);
              if (fragmentAuthJavaLangObjectNull) {




                  fragmentAuth.setUser(((java.lang.String) (callbackArg_0)));
              }
          }
      }
  };
}
