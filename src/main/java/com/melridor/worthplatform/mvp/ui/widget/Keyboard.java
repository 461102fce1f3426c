/*
 * Builds a grid keypad from an array of labels, three keys per row, with rows stacked vertically
 * at equal heights. Each key reports its index and label to the listener, and the last key also
 * gets a delete icon. Gaps between keys come from the gray background showing through 1 px
 * margins.
 */
package com.melridor.worthplatform.mvp.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melridor.worthplatform.R;

/**
 * 数字键盘: 每行 3 个键, 键的文字由 setKeyboardKeys 给出; 最后一个键为退格键
 */
public class Keyboard extends LinearLayout {

    private OnClickKeyboardListener listener;

    public Keyboard(Context context) {
        this(context, null);
    }

    public Keyboard(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.parseColor("#DDDDDD"));
    }

    /**
     * 装载键盘数据, 按顺序每 3 个一行
     */
    public void setKeyboardKeys(String[] keys) {
        // Rebuilds from scratch, so calling again replaces the previous keys.
        removeAllViews();
        LinearLayout row = null;
        for (int i = 0; i < keys.length; i++) {
            // Indexes 0, 3, 6 and 9 start new rows; 10 labels give rows of 3, 3, 3 and 1, with the
            // last row's single key filling the width.
            if (i % 3 == 0) {
                row = new LinearLayout(getContext());
                addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
            }
            TextView key = new TextView(getContext());
            key.setGravity(Gravity.CENTER);
            key.setTextSize(22);
            key.setTextColor(Color.parseColor("#333333"));
            key.setText(keys[i]);
            if (i == keys.length - 1) {
                key.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_keyboard_delete, 0, 0, 0);
            }
            // Index 9 and the last key get the gray background; with 12 labels these are the two
            // outer keys of the bottom row.
            key.setBackgroundColor(i == 9 || i == keys.length - 1 ? Color.parseColor("#DDDDDD") : Color.WHITE);
            // Copied into final locals so each click lambda captures its own index and label.
            final int position = i;
            final String text = keys[i];
            key.setOnClickListener(v -> {
                // The listener is read at click time, so it can be set before or after the keys
                // are built.
                if (listener != null) {
                    listener.onKeyClick(position, text);
                }
            });
            LayoutParams lp = new LayoutParams(0, LayoutParams.MATCH_PARENT, 1);
            lp.setMargins(1, 1, 1, 1);
            row.addView(key, lp);
        }
    }

    public void setOnClickKeyboardListener(OnClickKeyboardListener listener) {
        this.listener = listener;
    }

    public interface OnClickKeyboardListener {
        void onKeyClick(int position, String text);
    }
}
