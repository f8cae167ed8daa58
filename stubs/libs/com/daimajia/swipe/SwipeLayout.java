/*
 * Handles only one setup: dragging the last child left over the first, with the first child's
 * width as the limit. The library also offers other drag edges and show modes set from XML
 * attributes, which this stub never reads.
 */
package com.daimajia.swipe;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for SwipeLayout (com.daimajia.swipe), a library no registry serves. Written from the
 * app's calls: addSwipeListener, removeAllSwipeListener, close() and the six SwipeListener
 * callbacks. The first child is the bottom view and the last child the surface; dragging the
 * surface to the left reveals the bottom view, up to its width. On release it settles open or
 * closed.
 */
public class SwipeLayout extends FrameLayout {

    private enum State { CLOSE, MIDDLE, OPEN }

    private final List<SwipeListener> listeners = new ArrayList<>();
    private final int touchSlop;
    private VelocityTracker velocityTracker;
    private ValueAnimator animator;
    private State state = State.CLOSE;
    private float downX, downY;
    private int downOffset;
    private int offset;
    private boolean dragging;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The AttributeSet is only passed on to FrameLayout, so the attributes the library defines for
     * this view have no effect here.
     */
    public SwipeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void addSwipeListener(SwipeListener listener) {
        listeners.add(listener);
    }

    public void removeAllSwipeListener() {
        listeners.clear();
    }

    public void close() {
        settleTo(0);
    }

    private View getSurfaceView() {
        return getChildAt(getChildCount() - 1);
    }

    private int getDragRange() {
        return getChildCount() > 1 ? getChildAt(0).getWidth() : 0;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // FrameLayout puts the surface back at 0, so the current swipe offset is applied again.
        if (getChildCount() > 0)
            getSurfaceView().offsetLeftAndRight(offset);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startTouch(ev);
                return false;
            case MotionEvent.ACTION_MOVE:
                trackVelocity(ev);
                return checkDragStart(ev);
            default:
                return dragging;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startTouch(ev);
                return true;
            case MotionEvent.ACTION_MOVE:
                trackVelocity(ev);
                if (dragging || checkDragStart(ev))
                    setOffset(Math.max(-getDragRange(), Math.min(0, downOffset + (int) (ev.getX() - downX))));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging)
                    release(ev);
                return true;
            default:
                return true;
        }
    }

    private void startTouch(MotionEvent ev) {
        downX = ev.getX();
        downY = ev.getY();
        downOffset = offset;
        dragging = false;
        if (animator != null)
            animator.cancel();
        if (velocityTracker != null)
            velocityTracker.recycle();
        velocityTracker = VelocityTracker.obtain();
        velocityTracker.addMovement(ev);
    }

    private void trackVelocity(MotionEvent ev) {
        if (velocityTracker != null)
            velocityTracker.addMovement(ev);
    }

    /**
     * A drag starts once the finger has moved more across than down, past the touch slop. The
     * parent list then stops taking the gesture for its own scrolling.
     */
    private boolean checkDragStart(MotionEvent ev) {
        float dx = ev.getX() - downX;
        if (!dragging && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(ev.getY() - downY)) {
            dragging = true;
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return dragging;
    }

    private void release(MotionEvent ev) {
        dragging = false;
        trackVelocity(ev);
        velocityTracker.computeCurrentVelocity(1000);
        float xvel = velocityTracker.getXVelocity();
        float yvel = velocityTracker.getYVelocity();
        for (SwipeListener listener : new ArrayList<>(listeners))
            listener.onHandRelease(this, xvel, yvel);
        // A quick fling decides the direction; otherwise the surface goes to the nearer end.
        boolean open = Math.abs(xvel) > ViewConfiguration.get(getContext()).getScaledMinimumFlingVelocity()
                ? xvel < 0 : offset < -getDragRange() / 2;
        settleTo(open ? -getDragRange() : 0);
    }

    private void settleTo(int target) {
        if (animator != null)
            animator.cancel();
        if (offset == target)
            return;
        animator = ValueAnimator.ofInt(offset, target);
        animator.setDuration(200);
        animator.addUpdateListener(animation -> setOffset((Integer) animation.getAnimatedValue()));
        animator.start();
    }

    private void setOffset(int newOffset) {
        if (getChildCount() > 0)
            getSurfaceView().offsetLeftAndRight(newOffset - offset);
        offset = newOffset;
        dispatchSwipeEvent();
    }

    private void dispatchSwipeEvent() {
        State now = offset == 0 ? State.CLOSE : (offset == -getDragRange() ? State.OPEN : State.MIDDLE);
        for (SwipeListener listener : new ArrayList<>(listeners)) {
            listener.onUpdate(this, offset, 0);
            if (now == state)
                continue;
            if (state == State.CLOSE)
                listener.onStartOpen(this);
            else if (state == State.OPEN)
                listener.onStartClose(this);
            if (now == State.OPEN)
                listener.onOpen(this);
            else if (now == State.CLOSE)
                listener.onClose(this);
        }
        state = now;
    }

    public interface SwipeListener {
        void onStartOpen(SwipeLayout layout);

        void onOpen(SwipeLayout layout);

        void onStartClose(SwipeLayout layout);

        void onClose(SwipeLayout layout);

        void onUpdate(SwipeLayout layout, int leftOffset, int topOffset);

        void onHandRelease(SwipeLayout layout, float xvel, float yvel);
    }
}
