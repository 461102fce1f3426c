/*
 * Serves as the base for full-width popups built from a layout. The constructor inflates the
 * subclass layout from getMenuView, configures the window and then calls initView. Subclasses
 * therefore find their views there, before their own constructors and field initializers run. When
 * the dim option is set, the show methods dim the host activity window to half opacity, and the
 * dismiss listener restores it.
 */
package com.melridor.worthplatform.mvp.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * 弹窗基类: 子类给出布局 (getMenuView) 并在 initView 中取控件;
 * setShowmast(true) 时弹出期间把界面调暗, 关闭后恢复
 */
public abstract class BasePopupView extends PopupWindow {

    protected Context mContext;
    private View mMenuView;
    private boolean showMast;

    public BasePopupView(Context context) {
        super(context);
        mContext = context;
        // getMenuView is called during super construction, so its implementation must not depend
        // on subclass fields.
        mMenuView = LayoutInflater.from(context).inflate(getMenuView(), null);
        setContentView(mMenuView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0));
        // Runs on every dismiss, whether or not the window was dimmed.
        setOnDismissListener(() -> setWindowAlpha(1f));
        initView();
    }

    public abstract int getMenuView();

    public abstract void initView();

    public View findViewById(int id) {
        return mMenuView.findViewById(id);
    }

    public void setShowmast(boolean showMast) {
        this.showMast = showMast;
    }

    public void showPopWindowBoutton(View parent, int gravity) {
        showAtLocation(parent, gravity, 0, 0);
        // Dims only if setShowmast(true) was called before showing, and only after the popup is
        // shown.
        if (showMast) {
            setWindowAlpha(0.5f);
        }
    }

    /**
     * 显示在 anchor 下方
     */
    public void showPopowWindow(View anchor, int x, int y) {
        showAsDropDown(anchor, x, y);
        if (showMast) {
            setWindowAlpha(0.5f);
        }
    }

    private void setWindowAlpha(float alpha) {
        // Only an Activity context has a window whose alpha can change; other contexts leave it
        // untouched.
        if (mContext instanceof Activity) {
            WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
            lp.alpha = alpha;
            ((Activity) mContext).getWindow().setAttributes(lp);
        }
    }
}
