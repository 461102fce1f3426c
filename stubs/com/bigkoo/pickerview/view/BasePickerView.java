// Stand-in for Android-PickerView 4.1.9 (com.bigkoo.pickerview): a bottom dialog, bar ids button2 (cancel), title, button1 (submit).
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;

public abstract class BasePickerView {
    protected final Context context;
    protected final PickerOptions mPickerOptions;
    protected final Dialog dialog;

    /**
     * The picker lives in a plain untitled Dialog; upstream it is by default added to the
     * activity's decor view and slides in and out.
     */
    protected BasePickerView(PickerOptions options) {
        mPickerOptions = options;
        context = options.context;
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    /** Builds the dialog: the bar's buttons go to listener, the title to the options' title listener. */
    protected void initViews(View.OnClickListener listener, View content, int height) {
        LinearLayout bar = new LinearLayout(context);
        bar.setBackgroundColor(0xFFF5F5F5);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.addView(text(android.R.id.button2, mPickerOptions.textContentCancel, mPickerOptions.textColorCancel, listener));
        TextView title = text(android.R.id.title, mPickerOptions.textContentTitle, Color.BLACK, null);
        if (mPickerOptions.titleClickListener != null) {
            title.setOnClickListener(v -> {
                mPickerOptions.titleClickListener.onClick(v);
                dismiss();
            });
        }
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(text(android.R.id.button1, mPickerOptions.textContentConfirm, mPickerOptions.textColorConfirm, listener));

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.addView(bar);
        root.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private TextView text(int id, String s, int color, View.OnClickListener listener) {
        TextView t = new TextView(context);
        t.setId(id);
        t.setText(s);
        t.setTextColor(color);
        t.setTextSize(16);
        t.setGravity(Gravity.CENTER);
        t.setPadding(dp(16), dp(12), dp(16), dp(12));
        t.setOnClickListener(listener);
        return t;
    }

    protected int dp(int v) {
        return Math.round(v * context.getResources().getDisplayMetrics().density);
    }

    public void show() {
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }
}
