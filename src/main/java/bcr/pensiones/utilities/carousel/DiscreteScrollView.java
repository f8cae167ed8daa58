package bcr.pensiones.utilities.carousel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import bcr.pensiones.utilities.carousel.transform.ScaleTransformer;

/**
 * Carousel: a RecyclerView that lines its items up in one row or column, snaps one item to the
 * centre and hands every child's distance from the centre to the item transformer. It installs its
 * own layout manager. With an InfiniteScrollAdapter, scrollToPosition and smoothScrollToPosition
 * take real positions and go to the nearest copy of that item.
 */
public class DiscreteScrollView extends RecyclerView {

    private final LinearLayoutManager layoutManager;
    private SnapHelper snapHelper;
    private ScaleTransformer itemTransformer;
    private int pendingCenterPosition = NO_POSITION;

    public DiscreteScrollView(Context context) {
        this(context, null);
    }

    public DiscreteScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DiscreteScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        layoutManager = new LinearLayoutManager(context, DSVOrientation.HORIZONTAL.recyclerOrientation, false);
        setLayoutManager(layoutManager);
        setSlideOnFling(false);
    }

    public void setOrientation(DSVOrientation orientation) {
        layoutManager.setOrientation(orientation.recyclerOrientation);
    }

    /**
     * With slideOnFling a fling may pass several items before one snaps to the centre; without it
     * a fling moves one item at most.
     */
    public void setSlideOnFling(boolean slideOnFling) {
        if (snapHelper != null)
            snapHelper.attachToRecyclerView(null);
        snapHelper = slideOnFling ? new LinearSnapHelper() : new PagerSnapHelper();
        snapHelper.attachToRecyclerView(this);
    }

    public void setItemTransformer(ScaleTransformer transformer) {
        itemTransformer = transformer;
        applyItemTransformation();
    }

    @Override
    public void scrollToPosition(int position) {
        // The layout manager puts the item at the start; it is centred after the next layout, once
        // its size is known.
        pendingCenterPosition = toAdapterPosition(position);
        super.scrollToPosition(pendingCenterPosition);
    }

    @Override
    public void smoothScrollToPosition(int position) {
        LinearSmoothScroller scroller = new LinearSmoothScroller(getContext()) {
            @Override
            public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
                return (boxStart + boxEnd) / 2 - (viewStart + viewEnd) / 2;
            }
        };
        scroller.setTargetPosition(toAdapterPosition(position));
        layoutManager.startSmoothScroll(scroller);
    }

    private int toAdapterPosition(int position) {
        if (!(getAdapter() instanceof InfiniteScrollAdapter))
            return position;
        View centerView = getChildCount() > 0 ? snapHelper.findSnapView(layoutManager) : null;
        int current = centerView != null ? getChildAdapterPosition(centerView) : NO_POSITION;
        return ((InfiniteScrollAdapter<?>) getAdapter()).getClosestPosition(position, current);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        View pendingView = pendingCenterPosition != NO_POSITION ? layoutManager.findViewByPosition(pendingCenterPosition) : null;
        if (pendingView != null) {
            pendingCenterPosition = NO_POSITION;
            post(() -> moveToCenter(pendingView));
        }
        applyItemTransformation();
    }

    private void moveToCenter(View view) {
        int[] distance = snapHelper.calculateDistanceToFinalSnap(layoutManager, view);
        if (distance != null && (distance[0] != 0 || distance[1] != 0))
            scrollBy(distance[0], distance[1]);
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        applyItemTransformation();
    }

    /**
     * Position handed to the transformer: the child's centre minus the view's centre, along the
     * orientation, divided by the child's size.
     */
    private void applyItemTransformation() {
        if (itemTransformer == null)
            return;
        boolean vertical = layoutManager.getOrientation() == VERTICAL;
        float center = vertical ? getHeight() / 2f : getWidth() / 2f;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float size = vertical ? child.getHeight() : child.getWidth();
            float childCenter = vertical ? (child.getTop() + child.getBottom()) / 2f : (child.getLeft() + child.getRight()) / 2f;
            itemTransformer.transformItem(child, size > 0 ? (childCenter - center) / size : 0f);
        }
    }
}
