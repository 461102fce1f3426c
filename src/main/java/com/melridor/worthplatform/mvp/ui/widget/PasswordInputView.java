/*
 * Provides a numeric password EditText that draws its own look: six bordered cells, with a dot in
 * each filled one in place of the typed digits. A length filter caps input at six characters.
 * onTextChanged calls the finish listener whenever the text reaches exactly six characters.
 */
package com.melridor.worthplatform.mvp.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * 6 位支付密码输入框: 数字键盘输入, 每一位画成一个格子里的圆点; 输满 6 位时回调 OnFinishListener
 */
public class PasswordInputView extends EditText {

    private static final int PWD_LENGTH = 6;
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnFinishListener onFinishListener;

    public PasswordInputView(Context context) {
        this(context, null);
    }

    public PasswordInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // Longer typed, pasted or set text is cut to six characters.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(PWD_LENGTH)});
        setCursorVisible(false);
        setBackgroundColor(Color.WHITE);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2);
        borderPaint.setColor(Color.parseColor("#CCCCCC"));
        dotPaint.setColor(Color.BLACK);
    }

    public void setOnFinishListener(OnFinishListener onFinishListener) {
        this.onFinishListener = onFinishListener;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Fires on every change that leaves exactly six characters, so deleting a digit and
        // retyping it calls onFinish again.
        if (text.length() == PWD_LENGTH && onFinishListener != null) {
            onFinishListener.onFinish();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // super.onDraw is never called, so the text itself is never drawn; only the cells and dots
        // are.
        float cell = getWidth() / (float) PWD_LENGTH;
        int height = getHeight();
        for (int i = 0; i < PWD_LENGTH; i++) {
            // Each cell is inset by 1 px; at width 600 a cell is 100 px, and the second one spans
            // 101 to 199.
            canvas.drawRect(i * cell + 1, 1, (i + 1) * cell - 1, height - 1, borderPaint);
        }
        // The dot radius is one eighth of the smaller of cell width and height, so a 100 by 120
        // cell gives 12.5 px.
        float radius = Math.min(cell, height) / 8f;
        for (int i = 0; i < getText().length(); i++) {
            canvas.drawCircle(i * cell + cell / 2, height / 2f, radius, dotPaint);
        }
    }

    public interface OnFinishListener {
        void onFinish();
    }
}
