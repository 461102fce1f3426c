/*
 * Shrinks a TextView's font one pixel at a time until the text fits on one line inside the padded
 * width, stopping at about 10sp.
 */
package com.melridor.worthplatform.app.utils;

import android.graphics.Paint;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * 文字大小: 文字放不下控件宽度时逐步缩小字号直到放下
 */
public class TextSizeUtils {

    private static final float MIN_TEXT_SIZE_SP = 10;

    public static void setAutoTextSize(final TextView textView) {
        // 等布局完成后才有宽度
        textView.post(new Runnable() {
            @Override
            public void run() {
                int available = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
                // Views that are not yet measured, or are all padding, are left unchanged.
                if (available <= 0) {
                    return;
                }
                String text = textView.getText().toString();
                // Converts 10sp to pixels; for example, 30 px at a scaledDensity of 3.
                float minSize = MIN_TEXT_SIZE_SP * textView.getResources().getDisplayMetrics().scaledDensity;
                // A copy is measured so the view's own paint is not changed during the search.
                Paint paint = new Paint(textView.getPaint());
                float size = textView.getTextSize();
                // Starting from 48 px the loop tries 47, 46 and so on, stopping at the first size
                // that fits or is no longer above minSize.
                while (size > minSize && paint.measureText(text) > available) {
                    size -= 1;
                    paint.setTextSize(size);
                }
                // Set in pixels, since size is already in pixels.
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
            }
        });
    }
}
