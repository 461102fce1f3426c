/*
 * Shows a six-digit password as dots in six equal boxes, holding the digits in a StringBuilder; it
 * takes no keyboard input itself. A caller, such as a keypad listener, calls add, remove or
 * removeAll. Each actual change redraws the boxes and tells the listener whether all six digits
 * are present.
 */
package com.melridor.worthplatform.mvp.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 6 位支付密码输入框: 由数字键盘 add / remove 输入, 每一位显示为圆点
 */
public class PayEditText extends LinearLayout {

    private static final int PWD_LENGTH = 6;
    private final TextView[] boxes = new TextView[PWD_LENGTH];
    private final StringBuilder password = new StringBuilder();
    private OnInputFinishedListener onInputFinishedListener;

    public PayEditText(Context context) {
        this(context, null);
    }

    public PayEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setBackgroundColor(Color.parseColor("#CCCCCC"));
        for (int i = 0; i < PWD_LENGTH; i++) {
            boxes[i] = new TextView(context);
            boxes[i].setGravity(Gravity.CENTER);
            boxes[i].setTextSize(20);
            boxes[i].setTextColor(Color.BLACK);
            boxes[i].setBackgroundColor(Color.WHITE);
            LayoutParams lp = new LayoutParams(0, LayoutParams.MATCH_PARENT, 1);
            lp.setMargins(1, 1, 1, 1);
            addView(boxes[i], lp);
        }
    }

    /**
     * 输入一位, 已满 6 位时忽略
     */
    public void add(String value) {
        // The length is checked before appending, so with single digits a seventh add is ignored
        // and the listener is not called.
        if (password.length() < PWD_LENGTH) {
            password.append(value);
            changed();
        }
    }

    /**
     * 删除最后一位
     */
    public void remove() {
        // Removing from an empty password does nothing and doesn't notify the listener.
        if (password.length() > 0) {
            password.deleteCharAt(password.length() - 1);
            changed();
        }
    }

    public void removeAll() {
        // Unlike remove, this always notifies the listener, even when the password is already
        // empty.
        password.setLength(0);
        changed();
    }

    public String getText() {
        return password.toString();
    }

    public void setOnInputFinishedListener(OnInputFinishedListener onInputFinishedListener) {
        this.onInputFinishedListener = onInputFinishedListener;
    }

    private void changed() {
        for (int i = 0; i < PWD_LENGTH; i++) {
            // Boxes below the current length show a dot and the rest are cleared, so length 2
            // fills the first two boxes.
            boxes[i].setText(i < password.length() ? "●" : "");
        }
        if (onInputFinishedListener == null) {
            return;
        }
        // onInputFinished gets all six digits; any other length, including after remove or
        // removeAll, calls onInputNotFinished.
        if (password.length() == PWD_LENGTH) {
            onInputFinishedListener.onInputFinished(password.toString());
        } else {
            onInputFinishedListener.onInputNotFinished();
        }
    }

    public interface OnInputFinishedListener {
        void onInputFinished(String psw);

        void onInputNotFinished();
    }
}
