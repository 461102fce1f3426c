/*
 * Builds a handwriting view that collects touch points into one Path and draws it with a round
 * black stroke. onTouchEvent grows the path, counts the strokes and calls invalidate, after which
 * onDraw paints the path. clear resets the path and the count, and getSignatureBitmap paints the
 * same path onto a white bitmap the size of the view.
 */
package com.melridor.worthplatform.mvp.ui.widget.signature.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 手写签名板: 手指划过处画线, 记录笔画数, 可清空, 可取出白底的签名图片
 */
public class SignaturePad extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private int mDrawLineNumber;

    public SignaturePad(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.BLACK);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(6);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // getAction() is compared without masking, so secondary-pointer actions and cancel reach
        // default and are not consumed.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // moveTo starts a new sub-path, so separate strokes are not joined by a line.
                mPath.moveTo(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_MOVE:
                mPath.lineTo(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_UP:
                mPath.lineTo(event.getX(), event.getY());
                // The count goes up only on lift, so a stroke that is still being drawn is not
                // counted.
                mDrawLineNumber++;
                break;
            default:
                return false;
        }
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawPath(mPath, mPaint);
    }

    /**
     * 已画的笔画数 (每次按下到抬起算一笔)
     */
    public int getDrawLineNumber() {
        return mDrawLineNumber;
    }

    public void clear() {
        mPath.reset();
        mDrawLineNumber = 0;
        invalidate();
    }

    public Bitmap getSignatureBitmap() {
        // createBitmap rejects a zero size, so a view that has not been laid out yields a 1×1
        // white bitmap.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(getWidth(), 1), Math.max(getHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        canvas.drawPath(mPath, mPaint);
        return bitmap;
    }
}
