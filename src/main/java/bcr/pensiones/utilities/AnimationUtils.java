/*
 * Animates views in and out. expand and contract grow or shrink a view's layout height over a
 * given duration, and toggleHeightView picks between them with a fixed 300 ms. fadeIn and fadeOut
 * change alpha and visibility. The height animations rewrite LayoutParams.height on every frame
 * and request a new layout, so the surrounding layout moves along with the view.
 */
package bcr.pensiones.utilities;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public class AnimationUtils {

    public static void toggleHeightView(View view, boolean isExpanded){
        if(isExpanded){
            AnimationUtils.contract(view, 300);
        } else{
            AnimationUtils.expand(view, 300);
        }
    }

    public static void expand(final View view, int duration) {
        view.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        final int targetHeight = view.getMeasuredHeight();
        // The view is shrunk to one pixel before it is made visible, so it starts collapsed rather
        // than at its measured height.
        view.getLayoutParams().height = 1;
        view.setVisibility(View.VISIBLE);
        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // Example: a targetHeight of 200 at interpolatedTime 0.5 gives 100 px. On the last
                // frame the height becomes WRAP_CONTENT, so the view can still resize to later
                // content changes.
                view.getLayoutParams().height = interpolatedTime == 1
                        ? ViewGroup.LayoutParams.WRAP_CONTENT
                        : (int)(targetHeight*interpolatedTime);
                view.requestLayout();
            }
            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };
        a.setDuration(duration);
        view.startAnimation(a);
    }

    public static void contract(final View v, int duration){
        final int initialHeight = v.getMeasuredHeight();
        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                if(interpolatedTime == 1){
                    v.setVisibility(View.GONE);
                }else{
                    // Example: an initialHeight of 200 at 0.25 gives 200 - 50 = 150 px. The final
                    // frame hides the view with GONE instead of setting the height to 0.
                    v.getLayoutParams().height = initialHeight - (int)(initialHeight*interpolatedTime);
                    v.requestLayout();
                }
            }
            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };
        a.setDuration(duration);
        v.startAnimation(a);
    }

    public static void fadeIn(final View v) {
        if (v.getVisibility() == View.GONE || !v.isShown()) {
            v.setVisibility(View.VISIBLE);
            v.setAlpha(0.0f);
            v.animate().alpha(1.0f);
        }
    }

    public static void fadeOut(final View v) {
        if (v.getVisibility() == View.VISIBLE) {
            v.animate().alpha(0.0f).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator a) {
                    super.onAnimationEnd(a);
                    v.setVisibility(View.GONE);
                    // The listener is cleared because a ViewPropertyAnimator keeps it for later
                    // animate() calls. If it were left in place, a following fadeIn would hide the
                    // view when that fade finishes.
                    v.animate().setListener(null);
                }
            });
        }
    }
}
