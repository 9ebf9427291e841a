// Stand-in for com.zerobranch.layout.SwipeLayout (com.github.zerobranch:SwipeLayout, not served by
// Maven Central): a row whose last child (the dragged view) slides sideways over the views behind
// it. Names as the app's R8-shortened code uses them: c_2 = SwipeActionsListener (a = onClose,
// b = onOpen(direction)), y = the listener, m = the ViewDragHelper, v = the dragged view.
package com.zerobranch.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

public class SwipeLayout extends FrameLayout {
    /** Direction passed to b: the row was dragged to the left (1) or to the right (2). */
    public static final int LEFT = 1;
    public static final int RIGHT = 2;

    public interface c_2 {
        void a();

        void b(int direction);
    }

    public c_2 y;
    public final ViewDragHelper m;
    public View v;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        m = ViewDragHelper.create(this, 1f, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(View child, int pointerId) {
                return child == v;
            }

            @Override
            public int clampViewPositionHorizontal(View child, int left, int dx) {
                return Math.max(-getWidth(), Math.min(getWidth(), left));
            }

            @Override
            public int getViewHorizontalDragRange(View child) {
                return getWidth();
            }

            @Override
            public void onViewReleased(View child, float xvel, float yvel) {
                int left = child.getLeft();
                m.settleCapturedViewAt(0, child.getTop());
                ViewCompat.postInvalidateOnAnimation(SwipeLayout.this);
                // a drag past a third of the row's width opens it
                if (y != null) {
                    if (left < -getWidth() / 3) {
                        y.b(LEFT);
                    } else if (left > getWidth() / 3) {
                        y.b(RIGHT);
                    } else {
                        y.a();
                    }
                }
            }
        });
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        v = getChildAt(getChildCount() - 1);
    }

    public void setOnActionsListener(c_2 listener) {
        y = listener;
    }

    /** Slides the row back closed. */
    public void close() {
        if (v != null) {
            m.smoothSlideViewTo(v, 0, v.getTop());
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    private float downX;
    private float downY;

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // A sideways drag belongs to the row: scrolling parents (a pager) must not take it over.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && getParent() != null) {
            float dx = Math.abs(event.getX() - downX);
            if (dx > m.getTouchSlop() / 2f && dx > Math.abs(event.getY() - downY)) {
                getParent().requestDisallowInterceptTouchEvent(true);
            }
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return m.shouldInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        m.processTouchEvent(event);
        return true;
    }

    @Override
    public void computeScroll() {
        if (m.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }
}
