/*
 * Lets the user crop a square region from an image passed in as the intent's data Uri. The image
 * is decoded at reduced size and shown in a ClipView. The user drags and pinches until the part to
 * keep fills the centred square frame. On confirm, saveClip draws the bitmap with the same matrix
 * and frame that ClipView uses for display, writes the square to a JPEG in the cache directory and
 * returns that file's Uri. The matrix and frame are the only state shared between the activity and
 * the view, so cropping depends on both staying in sync with what is on screen.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.jess.arms.utils.ArmsUtils;
import com.melridor.worthplatform.mvp.ui.widget.CommonTitleLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 剪裁图片: 传入图片的 Uri (intent data), 拖动、缩放图片使要保留的部分落在中间的方框内, 点"确定"后
 * 把方框内的图片存为文件, 以文件的 Uri 作为结果 (data) 返回
 */
public class ClipImageActivity extends Activity {

    private ClipView clipView;
    /**
     * Kept at the decoded size so saveClip can redraw it through the display matrix; it is not the
     * original-resolution image when decode downsampled it.
     */
    private Bitmap bitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        CommonTitleLayout titleLayout = new CommonTitleLayout(this);
        titleLayout.setTitle("剪裁图片");
        titleLayout.getRightTextView().setText("确定");
        titleLayout.setOnBackClickListener(v -> finish());
        titleLayout.setOnRightTextClickListener(v -> saveClip());
        // The title bar has a fixed 48dp height; the ClipView below gets height 0 with weight 1,
        // so it fills whatever remains.
        root.addView(titleLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ArmsUtils.dip2px(this, 48)));
        clipView = new ClipView(this);
        root.addView(clipView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);

        // If decoding fails, the activity finishes and returns before any image is set, so
        // ClipView never holds a null drawable.
        bitmap = decode(getIntent().getData());
        if (bitmap == null) {
            ArmsUtils.makeText(this, "图片读取失败");
            finish();
            return;
        }
        // Layout runs after onCreate, so the first onSizeChanged already sees this drawable and
        // computes the initial centred fit.
        clipView.setImageBitmap(bitmap);
    }

    /**
     * 读取图片, 长边超过 2048 时按 2 的倍数缩小
     */
    private Bitmap decode(Uri uri) {
        if (uri == null) {
            return null;
        }
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The bounds-only pass fills outWidth and outHeight without allocating pixels; the
            // first stream is consumed, so the second decode opens the Uri again.
            options.inJustDecodeBounds = true;
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, options);
            }
            int sample = 1;
            // Halve until the long side fits, using integer division. For 5000x3000: 5000/1 > 2048
            // gives 2; 5000/2 = 2500 > 2048 gives 4; 1250 fits, so sample is 4. If the bounds pass
            // fails, outWidth stays -1 and sample stays 1.
            while (Math.max(options.outWidth, options.outHeight) / sample > 2048) {
                sample *= 2;
            }
            // New Options, so inJustDecodeBounds is false again and the real pixels are decoded.
            options = new BitmapFactory.Options();
            options.inSampleSize = sample;
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                return BitmapFactory.decodeStream(in, null, options);
            }
        } catch (IOException | SecurityException e) {
            e.printStackTrace();
            return null;
        }
    }

    private void saveClip() {
        RectF frame = clipView.frame;
        // The output side is the frame's width in view pixels, not in image pixels. A 0 side means
        // layout has not run yet, so nothing is saved.
        int side = Math.round(frame.width());
        if (side <= 0) {
            return;
        }
        Bitmap clip = Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(clip);
        // JPEG has no alpha channel, so any area not covered by the image comes out white instead
        // of black.
        canvas.drawColor(Color.WHITE);
        // Shifting by the frame's top-left corner and then drawing with the display matrix
        // reproduces exactly the pixels visible inside the frame.
        canvas.translate(-frame.left, -frame.top);
        canvas.drawBitmap(bitmap, clipView.matrix, new Paint(Paint.FILTER_BITMAP_FLAG));
        File file = new File(getCacheDir(), "clip_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            clip.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            e.printStackTrace();
            ArmsUtils.makeText(this, "图片保存失败");
            return;
        }
        // The result is a file Uri in the app cache. Each save gets a new name with the current
        // millisecond timestamp.
        setResult(RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        finish();
    }

    /**
     * 显示图片和中间的方形剪裁框; 单指拖动, 双指缩放, 图片始终盖满剪裁框
     */
    static class ClipView extends ImageView {
        /**
         * Maps drawable coordinates to view coordinates. Every change is pushed with
         * setImageMatrix, and saveClip reuses the same matrix to render the crop.
         */
        final Matrix matrix = new Matrix();
        /**
         * In view coordinates; it stays empty until onSizeChanged sets it.
         */
        final RectF frame = new RectF();
        private final Paint shade = new Paint();
        private final Paint border = new Paint();
        private final ScaleGestureDetector scaleDetector;
        private float lastX, lastY;

        ClipView(Context context) {
            super(context);
            // The MATRIX scale type makes ImageView draw with the image matrix exactly as given.
            setScaleType(ScaleType.MATRIX);
            setBackgroundColor(Color.BLACK);
            shade.setColor(0x99000000);
            border.setColor(Color.WHITE);
            border.setStyle(Paint.Style.STROKE);
            border.setStrokeWidth(2);
            scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                @Override
                public boolean onScale(ScaleGestureDetector detector) {
                    // Scales about the pinch focus point; fit then undoes any shrink below the
                    // frame and any gap at the edges.
                    matrix.postScale(detector.getScaleFactor(), detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                    fit();
                    return true;
                }
            });
        }

        @Override
        protected void onSizeChanged(int w, int h, int oldw, int oldh) {
            super.onSizeChanged(w, h, oldw, oldh);
            // The frame side is 80% of the shorter view side, centred. For a 1080x1600 view: side
            // 864, frame (108, 368, 972, 1232).
            float side = Math.min(w, h) * 0.8f;
            frame.set((w - side) / 2, (h - side) / 2, (w + side) / 2, (h + side) / 2);
            if (getDrawable() != null) {
                //图片等比缩放到刚好盖满剪裁框, 居中
                float dw = getDrawable().getIntrinsicWidth(), dh = getDrawable().getIntrinsicHeight();
                // Scaling by the image's shorter side makes both sides at least the frame side. A
                // 2000x1000 image with side 864 gets scale 0.864, becomes 1728x864, and is shifted
                // by 540-864 = -324 in x and 800-432 = 368 in y.
                float scale = side / Math.min(dw, dh);
                matrix.setScale(scale, scale);
                matrix.postTranslate(frame.centerX() - dw * scale / 2, frame.centerY() - dh * scale / 2);
                setImageMatrix(matrix);
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // Every event goes to the scale detector so that a second finger can start a pinch at
            // any time.
            scaleDetector.onTouchEvent(event);
            // Only single-pointer events drag. lastX and lastY are also recorded on DOWN, so the
            // first MOVE measures from the touch point and does not jump.
            if (event.getPointerCount() == 1) {
                if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
                    matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                    fit();
                }
                lastX = event.getX();
                lastY = event.getY();
            }
            // Returning true keeps the rest of the gesture coming to this view.
            return true;
        }

        /**
         * 缩放不小于剪裁框, 平移不露出剪裁框
         */
        private void fit() {
            // Maps the drawable bounds through the current matrix to get the image's rectangle on
            // screen.
            RectF img = new RectF(0, 0, getDrawable().getIntrinsicWidth(), getDrawable().getIntrinsicHeight());
            matrix.mapRect(img);
            // A value above 1 means the image is narrower or shorter than the frame. An image 700
            // wide against an 864 frame gives 1.234, scaled about the frame centre, and the
            // rectangle is then mapped again.
            float minScale = Math.max(frame.width() / img.width(), frame.height() / img.height());
            if (minScale > 1) {
                matrix.postScale(minScale, minScale, frame.centerX(), frame.centerY());
                img.set(0, 0, getDrawable().getIntrinsicWidth(), getDrawable().getIntrinsicHeight());
                matrix.mapRect(img);
            }
            // Once the image is at least frame-sized, at most one edge per axis can sit inside the
            // frame. The shift aligns that edge with the frame edge and is otherwise 0.
            float dx = img.left > frame.left ? frame.left - img.left : img.right < frame.right ? frame.right - img.right : 0;
            float dy = img.top > frame.top ? frame.top - img.top : img.bottom < frame.bottom ? frame.bottom - img.bottom : 0;
            matrix.postTranslate(dx, dy);
            setImageMatrix(matrix);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            // Four rectangles shade everything outside the frame without covering it; the white
            // border is drawn last, on top.
            canvas.drawRect(0, 0, getWidth(), frame.top, shade);
            canvas.drawRect(0, frame.bottom, getWidth(), getHeight(), shade);
            canvas.drawRect(0, frame.top, frame.left, frame.bottom, shade);
            canvas.drawRect(frame.right, frame.top, getWidth(), frame.bottom, shade);
            canvas.drawRect(frame, border);
        }
    }
}
