/*
 * Replaces a view's click listener, by reflection, with a wrapper that passes on at most one click
 * per second. hookView must run after the listener is set, and setting a new listener later drops
 * the wrapper.
 */
package com.melridor.worthplatform.app.utils;

import android.os.SystemClock;
import android.view.View;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * 防重复点击: 把控件已设置的点击监听换成一个包装, 两次点击间隔不足 1 秒时忽略后一次
 */
public class ViewDoubleClickUtil {

    private static final long INTERVAL = 1000;

    /**
     * 在 setOnClickListener 之后调用; 取不到原监听时不做处理
     */
    public static void hookView(View view) {
        try {
            // getListenerInfo and mOnClickListener are View internals; if either is missing, the
            // exception is caught and the view keeps its original listener.
            Method getListenerInfo = View.class.getDeclaredMethod("getListenerInfo");
            getListenerInfo.setAccessible(true);
            Object listenerInfo = getListenerInfo.invoke(view);
            Field field = listenerInfo.getClass().getDeclaredField("mOnClickListener");
            field.setAccessible(true);
            View.OnClickListener origin = (View.OnClickListener) field.get(listenerInfo);
            // Skipping a listener that is already wrapped keeps repeated hookView calls from
            // nesting wrappers.
            if (origin != null && !(origin instanceof OnceClickListener)) {
                field.set(listenerInfo, new OnceClickListener(origin));
            }
        } catch (ReflectiveOperationException | RuntimeException e) {
            e.printStackTrace();
        }
    }

    private static class OnceClickListener implements View.OnClickListener {
        private final View.OnClickListener origin;
        /**
         * Starting at -INTERVAL lets the first click through even when uptimeMillis is still
         * small.
         */
        private long lastTime = -INTERVAL;

        OnceClickListener(View.OnClickListener origin) {
            this.origin = origin;
        }

        @Override
        public void onClick(View v) {
            // uptimeMillis does not jump when the wall clock is changed.
            long now = SystemClock.uptimeMillis();
            // At least 1000 ms must pass: clicks at 0, 500 and 1000 ms forward only the first and
            // the third.
            if (now - lastTime >= INTERVAL) {
                lastTime = now;
                origin.onClick(v);
            }
        }
    }
}
