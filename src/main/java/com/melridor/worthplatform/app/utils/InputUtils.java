/*
 * Shows or hides the soft keyboard through the system InputMethodManager.
 */
package com.melridor.worthplatform.app.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * 软键盘的显示和隐藏
 */
public class InputUtils {

    /**
     * Does nothing for a null focusView; otherwise it hides the keyboard attached to that view's
     * window.
     */
    public static void closeInput(Context context, View focusView) {
        if (focusView != null) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focusView.getWindowToken(), 0);
        }
    }

    public static void startInput(Context context, View focusView, EditText editText) {
        // Focus comes first because the keyboard is shown for the focused view.
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }
}
