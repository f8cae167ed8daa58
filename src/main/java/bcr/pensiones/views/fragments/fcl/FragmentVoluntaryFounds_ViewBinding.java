/*
 * Connects the cancel button to the fragment's cancel method through a debouncing click listener
 * and keeps that view so unbind can detach it. The first unbind clears the target and the
 * listener; any later call throws IllegalStateException.
 */
package bcr.pensiones.views.fragments.fcl;

import android.view.View;

import bcr.pensiones.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FragmentVoluntaryFounds_ViewBinding implements Unbinder {
  private FragmentVoluntaryFounds target;

  private View viewCancelBtn;

  public FragmentVoluntaryFounds_ViewBinding(final FragmentVoluntaryFounds target, View source) {
    this.target = target;

    View view;
    // Fails if the layout has no cancelBtn view, naming the bound method in the message.
    view = Utils.findRequiredView(source, R.id.cancelBtn, "method 'cancel'");
    viewCancelBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cancel();
      }
    });
  }

  @Override
  public void unbind() {
    FragmentVoluntaryFounds target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    viewCancelBtn.setOnClickListener(null);
    viewCancelBtn = null;
  }
}
