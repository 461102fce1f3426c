/*
 * Resolves a color resource against MyBaseApp's global context, so callers need no Context of
 * their own.
 */
package com.melridor.worthplatform.mvp.ui.widget;

import android.support.v4.content.ContextCompat;

import com.melridor.worthplatform.app.base.MyBaseApp;

/**
 * 通过全局 Context 读取资源
 */
public class ResourcesUti {

    public static int getColor(int colorRes) {
        return ContextCompat.getColor(MyBaseApp.getContext(), colorRes);
    }
}
