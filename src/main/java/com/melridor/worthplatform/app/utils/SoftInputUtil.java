/*
 * Hides the soft keyboard for a single view, or for whichever view has focus in an activity.
 */
package com.melridor.worthplatform.app.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

/**
 * 软键盘
 */
public class SoftInputUtil {

    /**
     * 收起 view 弹出的软键盘
     */
    public static void hideSoftInput(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the view's window token; view must not be null.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * 收起界面上的软键盘, 并让它不再自动弹出
     */
    public static void hideSoftKeyboardOnActivity(Activity activity) {
        // Setting the window mode first keeps the keyboard from popping up again, and the explicit
        // hide removes one already on screen.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        View focus = activity.getCurrentFocus();
        // With no focused view there is no window token to target.
        if (focus != null) {
            hideSoftInput(activity, focus);
        }
    }
}
