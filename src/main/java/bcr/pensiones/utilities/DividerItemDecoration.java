/*
 * Draws the line_divider drawable under every visible child of a RecyclerView, spanning the list's
 * width inside its padding. The two-argument constructor recolors the drawable first.
 */
package bcr.pensiones.utilities;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import bcr.pensiones.R;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    private Drawable mDivider;

    public DividerItemDecoration(Context context, int idColor) {
        // The cast requires line_divider to inflate to a GradientDrawable (a shape drawable).
        mDivider = context.getResources().getDrawable(R.drawable.line_divider);
        ((GradientDrawable)mDivider).setColor(ContextCompat.getColor(context, idColor));
    }

    public DividerItemDecoration(Context context) {
        mDivider = context.getResources().getDrawable(R.drawable.line_divider);
    }

    /**
     * Drawing happens after the children are drawn, so dividers appear on top of them.
     * getItemOffsets is not overridden, so no space is reserved and each line overlaps what lies
     * below.
     */
    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {

        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);

            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            // For example, a child bottom of 200, a bottom margin of 8 and an intrinsic height of
            // 2 give a line from 208 to 210.
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + mDivider.getIntrinsicHeight();

            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(c);
        }
    }
}
