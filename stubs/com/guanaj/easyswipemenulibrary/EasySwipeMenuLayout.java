// Stand-in for EasySwipeMenuLayout (com.guanaj.easyswipemenulibrary): row whose first child is the content; the second child is the right menu (shown by swiping left), the third, if any, the left menu (shown by swiping right).
package com.guanaj.easyswipemenulibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

public class EasySwipeMenuLayout extends ViewGroup {

    private boolean mCanLeftSwipe = true;
    private boolean mCanRightSwipe = true;
    private final int mTouchSlop;
    private float mDownX, mDownY, mLastX;
    private boolean mDragging;

    public EasySwipeMenuLayout(Context context) {
        this(context, null);
    }

    public EasySwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setCanLeftSwipe(boolean canLeftSwipe) {
        mCanLeftSwipe = canLeftSwipe;
        if (!canLeftSwipe && getScrollX() > 0) {
            scrollTo(0, 0);
        }
    }

    public void setCanRightSwipe(boolean canRightSwipe) {
        mCanRightSwipe = canRightSwipe;
        if (!canRightSwipe && getScrollX() < 0) {
            scrollTo(0, 0);
        }
    }

    private View child(int index) {
        return index < getChildCount() && getChildAt(index).getVisibility() != GONE ? getChildAt(index) : null;
    }

    private int menuWidth(int index) {
        View menu = child(index);
        return menu == null ? 0 : menu.getMeasuredWidth();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View content = child(0);
        if (content == null) {
            setMeasuredDimension(resolveSize(0, widthMeasureSpec), resolveSize(0, heightMeasureSpec));
            return;
        }
        measureChild(content, widthMeasureSpec, heightMeasureSpec);
        int width = resolveSize(content.getMeasuredWidth(), widthMeasureSpec);
        int height = resolveSize(content.getMeasuredHeight(), heightMeasureSpec);
        setMeasuredDimension(width, height);
        content.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        for (int i = 1; i < 3; i++) {
            View menu = child(i);
            if (menu != null) {
                int w = menu.getLayoutParams().width;
                menu.measure(w >= 0 ? MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY) : MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST),
                        MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l, height = b - t;
        View content = child(0), right = child(1), left = child(2);
        if (content != null) {
            content.layout(0, 0, width, height);
        }
        if (right != null) {
            right.layout(width, 0, width + right.getMeasuredWidth(), height);
        }
        if (left != null) {
            left.layout(-left.getMeasuredWidth(), 0, 0, height);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Touching this row leaves any other open row open; the library closes the row
                // opened last when another row is touched.
                mDownX = mLastX = ev.getX();
                mDownY = ev.getY();
                mDragging = false;
                // A tap on the visible content of an open row only closes it.
                return getScrollX() != 0 && ev.getX() + getScrollX() >= 0 && ev.getX() + getScrollX() <= getWidth();
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - mDownX;
                if (Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(ev.getY() - mDownY)) {
                    mDragging = true;
                    mLastX = ev.getX();
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging && Math.abs(ev.getX() - mDownX) > mTouchSlop) {
                    mDragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (mDragging) {
                    int max = mCanLeftSwipe ? menuWidth(1) : 0;
                    int min = mCanRightSwipe ? -menuWidth(2) : 0;
                    int x = (int) (getScrollX() + mLastX - ev.getX());
                    scrollTo(Math.max(min, Math.min(max, x)), 0);
                }
                mLastX = ev.getX();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int x = getScrollX();
                if (!mDragging) {
                    scrollTo(0, 0);
                } else if (x > 0) {
                    // The row jumps straight to its end position, where the library animates the
                    // settle with a Scroller.
                    scrollTo(x > menuWidth(1) / 2 ? menuWidth(1) : 0, 0);
                } else {
                    scrollTo(-x > menuWidth(2) / 2 ? -menuWidth(2) : 0, 0);
                }
                mDragging = false;
                return true;
            default:
                return true;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        scrollTo(0, 0);
        super.onDetachedFromWindow();
    }
}
