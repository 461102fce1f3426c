/*
 * Builds a bottom popup menu for picking a photo that dims a given window while it shows. The
 * constructor inflates the layout and wires the two choice rows to the caller's listener and
 * cancel to dismiss. showAtLocation is overridden to dim the window to half opacity, and the
 * dismiss listener puts it back to full opacity.
 */
package com.melridor.worthplatform.mvp.ui.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.melridor.worthplatform.R;

/**
 * 底部弹出的选图菜单: 拍照 (take_photo_tv) / 从相册选择 (select_photo_tv) 交给调用方的点击监听, 取消则关闭
 * 弹出期间把传入的窗口调暗, 关闭后恢复
 */
public class PopSelectPic extends PopupWindow {

    private Window mWindow;

    public PopSelectPic(Context context, View.OnClickListener itemsOnClick, Window window) {
        super(context);
        // The window is kept so that both showing and dismissing can change its alpha.
        mWindow = window;
        View view = LayoutInflater.from(context).inflate(R.layout.pop_select_pic, null);
        view.findViewById(R.id.take_photo_tv).setOnClickListener(itemsOnClick);
        view.findViewById(R.id.select_photo_tv).setOnClickListener(itemsOnClick);
        view.findViewById(R.id.cancel_photo_tv).setOnClickListener(v -> dismiss());
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0));
        // This runs however the popup closes, by cancel, an outside touch or back, so the window
        // never stays dimmed.
        setOnDismissListener(() -> setWindowAlpha(1f));
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        // Dimming happens only through this override; a popup shown in another way is not dimmed,
        // though dismissing still sets alpha to 1.
        setWindowAlpha(0.5f);
    }

    private void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams lp = mWindow.getAttributes();
        lp.alpha = alpha;
        mWindow.setAttributes(lp);
    }
}
