/*
 * Shows short toasts, either with a context the caller passes or with the application context from
 * MyBaseApp.
 */
package com.melridor.worthplatform.app.utils;

import android.content.Context;
import android.widget.Toast;

import com.melridor.worthplatform.app.base.MyBaseApp;

/**
 * 提示
 */
public class TipUtils {

    public static void makeText(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    /**
     * 不需要界面 Context 时使用 (如 Presenter 中)
     */
    public static void showToast(String text) {
        makeText(MyBaseApp.getContext(), text);
    }
}
