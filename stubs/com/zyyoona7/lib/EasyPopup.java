// Stand-in for EasyPopup 1.0.x (com.zyyoona7.lib): builder around a PopupWindow holding an inflated layout, with optional outside-touch dismissal and a dimmed activity behind it.
package com.zyyoona7.lib;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

public class EasyPopup implements PopupWindow.OnDismissListener {

    private final Context mContext;
    private PopupWindow mPopupWindow;
    private View mContentView;
    private int mLayoutId;
    private int mWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int mHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
    private boolean mFocusAndOutsideEnable = true;
    private boolean mBackgroundDimEnable;
    private float mDimValue = 0.7f;
    private ColorDrawable mDim;

    public EasyPopup(Context context) {
        mContext = context;
    }

    @SuppressWarnings("unchecked")
    private <T extends EasyPopup> T self() {
        return (T) this;
    }

    public <T extends EasyPopup> T setContentView(int layoutId) {
        mLayoutId = layoutId;
        return self();
    }

    public <T extends EasyPopup> T setContentView(int layoutId, int width, int height) {
        mWidth = width;
        mHeight = height;
        return setContentView(layoutId);
    }

    public <T extends EasyPopup> T setWidth(int width) {
        mWidth = width;
        if (mPopupWindow != null) {
            mPopupWindow.setWidth(width);
        }
        return self();
    }

    public <T extends EasyPopup> T setFocusAndOutsideEnable(boolean enable) {
        mFocusAndOutsideEnable = enable;
        return self();
    }

    public <T extends EasyPopup> T setBackgroundDimEnable(boolean enable) {
        mBackgroundDimEnable = enable;
        return self();
    }

    public <T extends EasyPopup> T setDimValue(float dimValue) {
        mDimValue = dimValue;
        return self();
    }

    /** Inflates the layout and builds the PopupWindow; call after the setters. */
    public <T extends EasyPopup> T createPopup() {
        if (mContentView == null) {
            mContentView = LayoutInflater.from(mContext).inflate(mLayoutId, new FrameLayout(mContext), false);
        }
        mPopupWindow = new PopupWindow(mContentView, mWidth, mHeight);
        mPopupWindow.setFocusable(mFocusAndOutsideEnable);
        mPopupWindow.setOutsideTouchable(mFocusAndOutsideEnable);
        mPopupWindow.setBackgroundDrawable(mFocusAndOutsideEnable ? new ColorDrawable(Color.TRANSPARENT) : null);
        mPopupWindow.setOnDismissListener(this);
        return self();
    }

    public PopupWindow getPopupWindow() {
        return mPopupWindow;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        return mContentView == null ? null : (T) mContentView.findViewById(viewId);
    }

    public void showAtLocation(View parent, int gravity, int x, int y) {
        if (mPopupWindow == null) {
            createPopup();
        }
        dim();
        mPopupWindow.showAtLocation(parent, gravity, x, y);
    }

    public void showAsDropDown(View anchor, int offsetX, int offsetY) {
        if (mPopupWindow == null) {
            createPopup();
        }
        dim();
        mPopupWindow.showAsDropDown(anchor, offsetX, offsetY);
    }

    public void dismiss() {
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
        }
    }

    @Override
    public void onDismiss() {
        if (mDim != null && mContext instanceof Activity) {
            ((Activity) mContext).getWindow().getDecorView().getOverlay().remove(mDim);
        }
        mDim = null;
    }

    /** Darkens the activity behind the popup by mDimValue (0 clear, 1 black). */
    private void dim() {
        if (!mBackgroundDimEnable || mDim != null || !(mContext instanceof Activity)) {
            return;
        }
        View decor = ((Activity) mContext).getWindow().getDecorView();
        mDim = new ColorDrawable(Color.BLACK);
        mDim.setBounds(0, 0, decor.getWidth(), decor.getHeight());
        mDim.setAlpha((int) (255 * mDimValue));
        decor.getOverlay().add(mDim);
    }
}
