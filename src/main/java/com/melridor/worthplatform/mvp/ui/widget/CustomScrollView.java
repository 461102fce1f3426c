/*
 * Extends ScrollView to report the scroll position, and reaching either end, to a single
 * OnScrollListener. computeScroll forwards the current Y offset on each call. onOverScrolled
 * updates the two end flags, and notifyScrollChangedListeners turns them into at most one end
 * callback. Every callback is null-checked, so no listener is required.
 */
package com.melridor.worthplatform.mvp.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class CustomScrollView extends ScrollView {

    /**
     * Starts true because a new scroll view sits at offset 0.
     */
    private boolean isScrolledToTop = true;
    private boolean isScrolledToBottom = false;

    public CustomScrollView(Context context) {
        super(context);
    }

    public CustomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private OnScrollListener listener;

    public void setOnScrollListener(OnScrollListener listener) {
        this.listener = listener;
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        if(listener != null){
            listener.onScroll(getScrollY());
        }
    }

    @Override
    protected void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
        // clampedY means the scroll hit a limit. At offset 0 that limit is the top, otherwise it
        // is the bottom, so only one flag can be true at a time and the top callback wins.
        if (scrollY == 0) {
            isScrolledToTop = clampedY;
            isScrolledToBottom = false;
        } else {
            isScrolledToTop = false;
            isScrolledToBottom = clampedY;
        }
        notifyScrollChangedListeners();
    }

    private void notifyScrollChangedListeners() {
        if (isScrolledToTop) {
            if(listener != null){
                listener.onScrolledToTop();
            }
        } else if (isScrolledToBottom) {
            if(listener != null){
                listener.onScrolledToBottom();
            }
        }

    }

    public boolean isScrolledToTop() {
        return isScrolledToTop;
    }

    public boolean isScrolledToBottom() {
        return isScrolledToBottom;
    }

    public interface OnScrollListener {
        void onScroll(int scrollY);
        void onScrolledToTop();
        void onScrolledToBottom();
    }
}
