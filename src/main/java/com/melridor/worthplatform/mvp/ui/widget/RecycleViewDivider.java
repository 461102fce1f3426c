/*
 * Draws solid dividers in a RecyclerView by reserving space beside each item and painting a
 * rectangle into that space. getItemOffsets and onDraw take the same orientation branch, so the
 * painted rectangle always falls into the gap reserved for it. Every child gets a divider, the
 * last one included.
 */
package com.melridor.worthplatform.mvp.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 列表分割线
 * orientation 为 LinearLayoutManager.HORIZONTAL 时在每项下方画横线 (竖向列表), 为 VERTICAL 时在每项右侧画竖线
 */
public class RecycleViewDivider extends RecyclerView.ItemDecoration {

    private Paint mPaint;
    private int mDividerHeight;//分割线高度 (px)
    private int mOrientation;

    public RecycleViewDivider(Context context, int orientation, int dividerHeight, int dividerColor) {
        // The orientation is compared with LinearLayoutManager constants; any value other than
        // HORIZONTAL takes the right-hand branch.
        mOrientation = orientation;
        mDividerHeight = dividerHeight;
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(dividerColor);
        mPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (mOrientation == LinearLayoutManager.HORIZONTAL) {
            // With a divider height of 2, each item gets 2 px of extra space below it and nothing
            // on the other sides.
            outRect.set(0, 0, 0, mDividerHeight);
        } else {
            outRect.set(0, 0, mDividerHeight, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int count = parent.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (mOrientation == LinearLayoutManager.HORIZONTAL) {
                // The child's bottom margin is added so the bar starts past the margin, inside the
                // reserved offset; it spans the parent's width less its padding.
                int top = child.getBottom() + params.bottomMargin;
                c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + mDividerHeight, mPaint);
            } else {
                // The vertical bar is placed the same way, after the right margin and between the
                // top and bottom padding.
                int left = child.getRight() + params.rightMargin;
                c.drawRect(left, parent.getPaddingTop(), left + mDividerHeight, parent.getHeight() - parent.getPaddingBottom(), mPaint);
            }
        }
    }
}
