/*
 * Draws an image with rounded corners by clipping the canvas to a rounded-rectangle path before
 * the image view paints. onLayout caches the view's size in width and height, and onDraw reads
 * that cache, so clipping only starts once a layout pass has stored a size larger than the 12-unit
 * radius.
 */
package com.melridor.worthplatform.mvp.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

public class CustomRoundAngleImageView extends android.support.v7.widget.AppCompatImageView {
    float width, height;

    public CustomRoundAngleImageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        init(context, attrs);
    }

    public CustomRoundAngleImageView(Context context) {
        this(context, null);
        init(context, null);
    }

    public CustomRoundAngleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);

    }

    private void init(Context context, @Nullable AttributeSet attrs) {
        // Canvas.clipPath is not supported under hardware acceleration before API 18, so older
        // devices render this view in software.
        if (Build.VERSION.SDK_INT < 18) {
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        width = getWidth();
        height = getHeight();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A view too small for the radius draws unclipped. Example: width 100 and height 60 give a
        // top edge from x 12 to 88 and a right edge from y 12 to 48. Each corner is a quadratic
        // curve whose control point is the corner itself.
        if (width >= 12 && height > 12) {
            float r = 12;//圆角半径
            Path path = new Path();//用于裁剪画布
            //从左上角开始,顺时针绘制
            path.moveTo(r, 0);
            path.lineTo(width - r, 0);
            path.quadTo(width, 0, width, r);//函数作用是画贝尔赛及曲线,width,0 就是控制点(就是矩形的右上角的点)
            path.lineTo(width, height - r);
            path.quadTo(width, height, width - r, height);//右下角的贝尔赛及曲线

            path.lineTo(r, height);
            path.quadTo(0, height, 0, height - r);//左下角的贝尔赛及曲线

            path.lineTo((float) 0, r);
            path.quadTo(0, 0, r, 0);//左上角的贝尔赛及曲线

            //裁剪
            canvas.clipPath(path);
        }
        super.onDraw(canvas);
    }
}
