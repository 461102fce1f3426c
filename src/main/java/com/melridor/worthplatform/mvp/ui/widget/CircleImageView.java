/*
 * Draws its image clipped to the largest circle centered in the view, for round avatars.
 */
package com.melridor.worthplatform.mvp.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * 圆形图片 (头像): 按控件内切圆裁剪后绘制
 */
public class CircleImageView extends AppCompatImageView {

    private final Path mClipPath = new Path();

    public CircleImageView(Context context) {
        this(context, null);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The radius is half the shorter side, so a 120 by 80 view gets radius 40 centered at (60,
        // 40) and the wider sides are cropped.
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        mClipPath.reset();
        mClipPath.addCircle(getWidth() / 2f, getHeight() / 2f, radius, Path.Direction.CW);
        // save and restore limit the clip to this draw, so nothing drawn on the canvas later is
        // clipped.
        canvas.save();
        canvas.clipPath(mClipPath);
        super.onDraw(canvas);
        canvas.restore();
    }
}
