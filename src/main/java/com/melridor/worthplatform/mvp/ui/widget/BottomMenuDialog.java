/*
 * Builds a bottom-anchored menu dialog entirely in code. The Builder collects an optional title
 * and any number of menu texts with their click listeners. create lays them out top to bottom in a
 * white vertical list and appends a cancel row that dismisses the dialog. It then pins the window
 * to the bottom at full width.
 */
package com.melridor.worthplatform.mvp.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 从底部弹出的菜单对话框: 标题, 若干菜单项 (点击交给调用方), 最后一项 "取消" 关闭对话框
 */
public class BottomMenuDialog extends Dialog {

    /**
     * Private, so dialogs come only from Builder.create.
     */
    private BottomMenuDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private Context mContext;
        private String mTitle;
        private List<String> mMenus = new ArrayList<>();
        /**
         * Kept index-aligned with mMenus, because addMenu appends to both and create pairs them by
         * position.
         */
        private List<View.OnClickListener> mListeners = new ArrayList<>();

        public Builder(Context context) {
            mContext = context;
        }

        public Builder setTitle(String title) {
            mTitle = title;
            return this;
        }

        public Builder addMenu(String text, View.OnClickListener listener) {
            mMenus.add(text);
            mListeners.add(listener);
            return this;
        }

        public BottomMenuDialog create() {
            BottomMenuDialog dialog = new BottomMenuDialog(mContext);
            LinearLayout root = new LinearLayout(mContext);
            root.setOrientation(LinearLayout.VERTICAL);
            root.setBackgroundColor(Color.WHITE);
            // With no title set, the list starts directly with the menu rows.
            if (mTitle != null) {
                TextView title = item(mTitle);
                title.setTextColor(Color.GRAY);
                root.addView(title);
            }
            for (int i = 0; i < mMenus.size(); i++) {
                TextView menu = item(mMenus.get(i));
                // Menu listeners don't dismiss the dialog; a listener that should close it must do
                // so itself.
                menu.setOnClickListener(mListeners.get(i));
                root.addView(menu);
            }
            TextView cancel = item("取消");
            cancel.setOnClickListener(v -> dialog.dismiss());
            root.addView(cancel);
            // Requested before setContentView, because Dialog only accepts window features before
            // content is set.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(root);
            Window window = dialog.getWindow();
            if (window != null) {
                // Bottom gravity plus a MATCH_PARENT width makes the menu span the screen width at
                // its bottom edge.
                window.setGravity(Gravity.BOTTOM);
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            return dialog;
        }

        private TextView item(String text) {
            TextView tv = new TextView(mContext);
            tv.setText(text);
            tv.setGravity(Gravity.CENTER);
            tv.setTextSize(16);
            // Converts 14 dp to pixels, so at density 2.0 each side gets 28 px.
            int pad = (int) (14 * mContext.getResources().getDisplayMetrics().density);
            tv.setPadding(pad, pad, pad, pad);
            return tv;
        }
    }
}
