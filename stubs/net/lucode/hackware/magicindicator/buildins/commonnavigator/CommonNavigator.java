// Stand-in for MagicIndicator 1.6.0 (net.lucode.hackware.magicindicator): the adapter's titles in a row (spread over
// the width in adjust mode, else scrolling) with its indicator under them, the selection following the pager.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * Much of the library's navigator is absent here: there are no skim-over, follow-touch,
 * smooth-scroll, indicator-on-top or pivot-scroll switches, and no getPagerTitleView.
 */
public class CommonNavigator extends FrameLayout implements IPagerNavigator {
    private static final int MATCH = ViewGroup.LayoutParams.MATCH_PARENT, WRAP = ViewGroup.LayoutParams.WRAP_CONTENT;
    private final FrameLayout box; // the indicator under the title row
    private final LinearLayout titles;
    private HorizontalScrollView scroller;
    private CommonNavigatorAdapter adapter;
    private IPagerIndicator indicator;
    private boolean adjustMode;
    private float scrollPivotX = 0.5f, lastScroll;
    private int current;
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            notifyDataSetChanged();
        }
    };

    public CommonNavigator(Context context) {
        super(context);
        box = new FrameLayout(context);
        titles = new LinearLayout(context);
        titles.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> {
            if (indicator == null) return;
            List<View> views = new ArrayList<>();
            for (int i = 0; i < titles.getChildCount(); i++) views.add(titles.getChildAt(i));
            indicator.onPositionDataProvide(views);
        });
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        if (this.adapter != null) this.adapter.unregisterDataSetObserver(observer);
        this.adapter = adapter;
        if (adapter != null) adapter.registerDataSetObserver(observer);
        notifyDataSetChanged();
    }

    /** true: the titles share the width; false: they keep their width and scroll */
    public void setAdjustMode(boolean adjustMode) {
        this.adjustMode = adjustMode;
    }

    /** where across the width the current title is scrolled to (0..1), when not in adjust mode */
    public void setScrollPivotX(float scrollPivotX) {
        this.scrollPivotX = scrollPivotX;
    }

    @Override
    public void onAttachToMagicIndicator() {
        removeAllViews();
        if (box.getParent() != null) ((ViewGroup) box.getParent()).removeView(box);
        scroller = null;
        if (adjustMode) {
            addView(box, MATCH, MATCH);
        } else {
            scroller = new HorizontalScrollView(getContext());
            scroller.setHorizontalScrollBarEnabled(false);
            scroller.setFillViewport(true);
            scroller.addView(box, WRAP, MATCH);
            addView(scroller, MATCH, MATCH);
        }
        notifyDataSetChanged();
    }

    @Override
    public void notifyDataSetChanged() {
        box.removeAllViews();
        titles.removeAllViews();
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            View title = (View) adapter.getTitleView(getContext(), i);
            titles.addView(title, adjustMode ? new LinearLayout.LayoutParams(0, MATCH, 1f) : new LinearLayout.LayoutParams(WRAP, MATCH));
        }
        indicator = adapter == null ? null : adapter.getIndicator(getContext());
        if (indicator instanceof View) box.addView((View) indicator, MATCH, MATCH);
        box.addView(titles, adjustMode ? MATCH : WRAP, MATCH);
        current = Math.max(0, Math.min(current, count - 1));
        onPageSelected(current);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        int n = titles.getChildCount();
        boolean leftToRight = position + positionOffset >= lastScroll;
        lastScroll = position + positionOffset;
        for (int i = 0; i < n; i++) {
            IPagerTitleView title = (IPagerTitleView) titles.getChildAt(i);
            if (i == position) title.onLeave(i, n, positionOffset, leftToRight);
            else if (i == position + 1) title.onEnter(i, n, positionOffset, leftToRight);
            else title.onLeave(i, n, 1f, leftToRight);
        }
        if (indicator != null) indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        if (scroller != null && position < n) {
            View a = titles.getChildAt(position), b = titles.getChildAt(Math.min(position + 1, n - 1));
            float center = (a.getLeft() + a.getRight()) / 2f, next = (b.getLeft() + b.getRight()) / 2f;
            scroller.scrollTo((int) (center + (next - center) * positionOffset - getWidth() * scrollPivotX), 0);
        }
    }

    /**
     * A selection reaches the indicator only as a zero-offset onPageScrolled, and the scroll
     * jumps. The library's navigator calls the indicator's own onPageSelected and can scroll
     * smoothly.
     */
    @Override
    public void onPageSelected(int position) {
        current = position;
        int n = titles.getChildCount();
        for (int i = 0; i < n; i++) {
            IPagerTitleView title = (IPagerTitleView) titles.getChildAt(i);
            if (i == position) title.onSelected(i, n);
            else title.onDeselected(i, n);
        }
        // the colours and the indicator go to the page at once; the scroll, if any, follows
        onPageScrolled(position, 0, 0);
    }

    /**
     * The state is dropped here. The library's navigator passes it to its indicator and to the
     * helper that tracks scrolling.
     */
    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
