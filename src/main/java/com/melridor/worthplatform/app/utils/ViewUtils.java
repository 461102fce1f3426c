/*
 * Makes a view's touch area larger by giving its parent a TouchDelegate.
 */
package com.melridor.worthplatform.app.utils;

import android.graphics.Rect;
import android.view.TouchDelegate;
import android.view.View;

import com.jess.arms.utils.ArmsUtils;

/**
 * View 工具
 */
public class ViewUtils {

    /**
     * 把 view 的点击区域向四周扩大 10dp (通过父布局的 TouchDelegate)
     */
    public static void expandTouchArea(final View view) {
        final View parent = (View) view.getParent();
        if (parent == null) {
            return;
        }
        // Posting waits for layout, so getHitRect returns real bounds.
        parent.post(() -> {
            // For example, 10dp is 30 px at density 3, so a 100x100 hit rect grows to 160x160.
            int size = ArmsUtils.dip2px(view.getContext(), 10);
            Rect rect = new Rect();
            view.getHitRect(rect);
            rect.top -= size;
            rect.bottom += size;
            rect.left -= size;
            rect.right += size;
            // A parent holds a single TouchDelegate, so expanding another child of the same parent
            // replaces this one.
            parent.setTouchDelegate(new TouchDelegate(rect, view));
        });
    }
}
