/*
 * Draws a ring progress indicator: a full gray ring with an orange, round-capped arc on top. The
 * arc starts at the top and sweeps value divided by max value of 360 degrees. Setting either value
 * redraws the view.
 */
package com.melridor.worthplatform.mvp.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 圆环进度: 灰色底环上按 value / maxValue 画出彩色弧 (从顶部顺时针)
 */
public class CircleProgressNew extends View {

    private final Paint mBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mArcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private float mMaxValue = 100f;
    private float mValue;

    public CircleProgressNew(Context context) {
        this(context, null);
    }

    public CircleProgressNew(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The 8 dp stroke in pixels, shared by both paints so the arc lies exactly over the ring.
        float stroke = 8 * getResources().getDisplayMetrics().density;
        mBgPaint.setStyle(Paint.Style.STROKE);
        mBgPaint.setStrokeWidth(stroke);
        mBgPaint.setColor(Color.parseColor("#EEEEEE"));
        mArcPaint.setStyle(Paint.Style.STROKE);
        mArcPaint.setStrokeWidth(stroke);
        mArcPaint.setStrokeCap(Paint.Cap.ROUND);
        mArcPaint.setColor(Color.parseColor("#FF6A3D"));
    }

    public void setMaxValue(float maxValue) {
        mMaxValue = maxValue;
        invalidate();
    }

    public void setValue(float value) {
        mValue = value;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Insetting the oval by half the stroke keeps the thick ring inside the view's bounds.
        float half = mBgPaint.getStrokeWidth() / 2;
        float size = Math.min(getWidth(), getHeight());
        // The square uses the shorter side from the top-left corner; for 200 by 100 px with a 16
        // px stroke it spans (8, 8) to (92, 92).
        mRect.set(half, half, size - half, size - half);
        canvas.drawArc(mRect, 0, 360, false, mBgPaint);
        // A zero or negative max draws only the background ring and avoids dividing by zero.
        if (mMaxValue > 0) {
            // -90 degrees is the top in Android's clockwise angles; values above max are capped to
            // a full circle, and value 30 of max 120 sweeps 90 degrees.
            canvas.drawArc(mRect, -90, 360 * Math.min(mValue, mMaxValue) / mMaxValue, false, mArcPaint);
        }
    }
}
