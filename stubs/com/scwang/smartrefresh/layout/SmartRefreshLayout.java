// Stand-in for SmartRefreshLayout 1.1.x (com.scwang.smartrefresh): a vertical layout around its content child. Pulling
// down at the content's top starts a refresh, pulling up at its end a load-more; the finish calls end them. Children:
// one is the content; with two or three the first is the header (shown above the content while refreshing), the second
// the content and the third the footer (shown below it while loading).
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnMultiPurposeListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {
    private View header, content, footer;
    private RefreshState state = RefreshState.None;
    private boolean enableRefresh = true, enableLoadMore, manualLoadMore, pureScroll, overScrollDrag, disableContent;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private OnMultiPurposeListener multiListener;
    private int offset; // > 0: content moved down under the header, < 0: moved up over the footer
    private float downY;
    private boolean dragging, draggingDown;
    private final int touchSlop, minTrigger;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        minTrigger = (int) (60 * getResources().getDisplayMetrics().density);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        findParts();
    }

    /**
     * This stub takes any number of children and never lays out any past the third;
     * SmartRefreshLayout throws when it has more than three. With only a content child, this stub
     * has no header or footer, while the library adds its default ones.
     */
    private void findParts() {
        int n = getChildCount();
        header = n > 1 ? getChildAt(0) : null;
        content = n > 0 ? getChildAt(n > 1 ? 1 : 0) : null;
        footer = n > 2 ? getChildAt(2) : null;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        findParts();
        int w = 0, h = 0, n = getChildCount();
        for (int i = 0; i < n; i++) {
            View v = getChildAt(i);
            if (v == content) {
                measureChild(v, widthSpec, heightSpec);
                w = v.getMeasuredWidth();
                h = v.getMeasuredHeight();
            } else {
                measureChild(v, widthSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            }
        }
        setMeasuredDimension(resolveSize(w, widthSpec), resolveSize(h, heightSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int w = r - l, bottom = b - t + offset;
        if (content != null) content.layout(0, offset, w, offset + content.getMeasuredHeight());
        if (header != null) header.layout(0, offset - height(header), w, offset);
        if (footer != null) footer.layout(0, bottom, w, bottom + height(footer));
    }

    private static int height(View v) {
        return v == null ? 0 : v.getMeasuredHeight();
    }

    private int trigger(View v) {
        return Math.max(height(v), minTrigger);
    }

    private void moveTo(int offset) {
        this.offset = offset;
        if (isLaidOut()) onLayout(false, getLeft(), getTop(), getRight(), getBottom());
    }

    private void setState(RefreshState newState) {
        RefreshState old = state;
        state = newState;
        if (old != newState && multiListener != null) multiListener.onStateChanged(this, old, newState);
    }

    private boolean busy() {
        return state == RefreshState.Refreshing || state == RefreshState.Loading;
    }

    private RefreshHeader asHeader() {
        return header instanceof RefreshHeader ? (RefreshHeader) header : null;
    }

    private RefreshFooter asFooter() {
        return footer instanceof RefreshFooter ? (RefreshFooter) footer : null;
    }

    private static boolean canScroll(View v, int direction) {
        if (v.getVisibility() != VISIBLE) return false;
        if (v.canScrollVertically(direction)) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (canScroll(((ViewGroup) v).getChildAt(i), direction)) return true;
            }
        }
        return false;
    }

    private boolean startsDrag(float dy) {
        if (content == null || Math.abs(dy) < touchSlop) return false;
        draggingDown = dy > 0;
        return draggingDown ? (enableRefresh || overScrollDrag || pureScroll) && !canScroll(content, -1)
                : (enableLoadMore || overScrollDrag || pureScroll) && !canScroll(content, 1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (busy()) return disableContent;
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = e.getY();
            dragging = false;
        } else if (e.getActionMasked() == MotionEvent.ACTION_MOVE && !dragging) {
            dragging = startsDrag(e.getY() - downY);
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (busy()) return disableContent;
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = e.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = e.getY() - downY;
                if (!dragging) dragging = startsDrag(dy);
                // The offset is half the finger travel and has no limit here, and maxDragHeight is
                // given the trigger distance. The library applies a damped curve and caps the drag
                // at a multiple of the header or footer height.
                if (dragging) drag(draggingDown ? (int) Math.max(0, dy / 2) : (int) Math.min(0, dy / 2));
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) release();
                dragging = false;
                break;
        }
        return true;
    }

    private void drag(int o) {
        setState(o > 0 ? RefreshState.PullDownToRefresh : o < 0 ? RefreshState.PullUpToLoad : RefreshState.None);
        moveTo(o);
        if (multiListener == null) return;
        if (o >= 0) {
            multiListener.onHeaderMoving(asHeader(), true, o / (float) trigger(header), o, height(header), trigger(header));
        } else {
            multiListener.onFooterMoving(asFooter(), true, -o / (float) trigger(footer), -o, height(footer), trigger(footer));
        }
    }

    /**
     * Nothing is animated here: the content jumps straight to its resting offset. The library
     * animates it there and reports onHeaderStartAnimator and onHeaderMoving with isDragging
     * false.
     */
    private void release() {
        if (offset >= trigger(header) && enableRefresh && !pureScroll) {
            startRefresh();
        } else if (-offset >= trigger(footer) && enableLoadMore && !pureScroll) {
            startLoad();
        } else {
            moveTo(0);
            setState(RefreshState.None);
        }
    }

    private void startRefresh() {
        moveTo(height(header));
        setState(RefreshState.Refreshing);
        if (refreshListener != null) refreshListener.onRefresh(this);
        if (multiListener != null) {
            multiListener.onHeaderReleased(asHeader(), height(header), trigger(header));
            multiListener.onRefresh(this);
        }
    }

    private void startLoad() {
        moveTo(-height(footer));
        setState(RefreshState.Loading);
        if (loadMoreListener != null) loadMoreListener.onLoadMore(this);
        if (multiListener != null) {
            multiListener.onFooterReleased(asFooter(), height(footer), trigger(footer));
            multiListener.onLoadMore(this);
        }
    }

    @Override
    public RefreshLayout finishRefresh() {
        return finishRefresh(true);
    }

    @Override
    public RefreshLayout finishRefresh(boolean success) {
        // The content springs back at once here; the library holds the finished state for a short
        // delay and then animates back.
        if (state == RefreshState.Refreshing) {
            setState(RefreshState.RefreshFinish);
            if (multiListener != null) multiListener.onHeaderFinish(asHeader(), success);
            moveTo(0);
            setState(RefreshState.None);
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        if (state == RefreshState.Loading) {
            setState(RefreshState.LoadFinish);
            if (multiListener != null) multiListener.onFooterFinish(asFooter(), true);
            moveTo(0);
            setState(RefreshState.None);
        }
        return this;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        manualLoadMore = true;
        return this;
    }

    /** only drags the content, never refreshes or loads */
    @Override
    public RefreshLayout setEnablePureScrollMode(boolean enabled) {
        pureScroll = enabled;
        return this;
    }

    /** no fling here, so nothing bounces */
    @Override
    public RefreshLayout setEnableOverScrollBounce(boolean enabled) {
        return this;
    }

    /** the content may be dragged past its ends even where refresh / load-more is off */
    @Override
    public RefreshLayout setEnableOverScrollDrag(boolean enabled) {
        overScrollDrag = enabled;
        return this;
    }

    /** while refreshing or loading, touches do not reach the content */
    @Override
    public RefreshLayout setDisableContentWhenRefresh(boolean disable) {
        disableContent = disable;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    /** turns load-more on unless setEnableLoadMore was called */
    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        if (!manualLoadMore) enableLoadMore = listener != null;
        return this;
    }

    @Override
    public RefreshLayout setOnMultiPurposeListener(OnMultiPurposeListener listener) {
        multiListener = listener;
        return this;
    }
}
