// Stand-in for BGAQRCode 1.3.7 (cn.bingoogolapple.qrcode): scanner view; no camera here, so startCamera reports the camera error.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public abstract class QRCodeView extends RelativeLayout {
    protected Delegate mDelegate;
    protected boolean mSpotAble;
    private boolean mShowScanRect;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public QRCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QRCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(Color.WHITE);
    }

    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    /**
     * With a delegate set, this always reports onScanQRCodeOpenCameraError and never opens a
     * camera, unlike BGAQRCode, which opens the camera and reports that error only when opening
     * fails.
     */
    public void startCamera() {
        if (mDelegate != null) {
            mDelegate.onScanQRCodeOpenCameraError();
        }
    }

    public void showScanRect() {
        mShowScanRect = true;
        invalidate();
    }

    public void startSpot() {
        mSpotAble = true;
    }

    public void stopSpot() {
        mSpotAble = false;
    }

    public void stopCamera() {
        stopSpot();
        mShowScanRect = false;
        invalidate();
    }

    public void onDestroy() {
        stopCamera();
        mDelegate = null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mShowScanRect) {
            float side = Math.min(getWidth(), getHeight()) * 0.6f;
            float l = (getWidth() - side) / 2, t = (getHeight() - side) / 2;
            mPaint.setStrokeWidth(getResources().getDisplayMetrics().density * 2);
            canvas.drawRect(l, t, l + side, t + side, mPaint);
        }
    }

    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onScanQRCodeOpenCameraError();
    }
}
