/*
 * Shows a confirm/cancel dialog. The setters store texts and listeners in fields, and onCreate
 * applies them to the views. onCreate runs once, when the dialog is first created, so setters must
 * be called before then; later field changes are not pushed to the views. A button whose listener
 * is null is hidden.
 */
package com.melridor.worthplatform.mvp.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.melridor.worthplatform.R;

/**
 * 提示对话框: 标题, 内容, "确定" 和 "取消" 两个按钮; 没有设置监听的按钮不显示
 */
public class CustomDialog extends Dialog {

    private TextView tv_title;
    protected TextView tv_message;
    private TextView tv_yes;
    private TextView tv_no;

    /**
     * Pending values copied into the views in onCreate; messageStr is protected so subclasses can
     * supply styled text.
     */
    private String titleStr;
    protected CharSequence messageStr;
    private String yesStr;
    private String noStr;
    private onYesOnclickListener yesOnclickListener;
    private onNoOnclickListener noOnclickListener;

    public CustomDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must precede setContentView, because Dialog only accepts window features before content
        // is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_custom_dialog);
        // Touching outside the dialog does not close it.
        setCanceledOnTouchOutside(false);
        tv_title = findViewById(R.id.tv_tip_title);
        tv_message = findViewById(R.id.tv_tip_content);
        tv_yes = findViewById(R.id.tv_dialog_confirm);
        tv_no = findViewById(R.id.tv_dialog_cancel);
        tv_title.setText(titleStr);
        tv_message.setText(messageStr);
        tv_yes.setText(yesStr);
        tv_no.setText(noStr);
        tv_yes.setVisibility(yesOnclickListener == null ? View.GONE : View.VISIBLE);
        tv_no.setVisibility(noOnclickListener == null ? View.GONE : View.VISIBLE);
        // Neither button dismisses by itself; each listener decides whether to close the dialog.
        tv_yes.setOnClickListener(v -> yesOnclickListener.onYesClick());
        tv_no.setOnClickListener(v -> noOnclickListener.onNoClick());
    }

    /**
     * Overloads Dialog.setTitle(CharSequence) only to store the text for the custom title view,
     * since onCreate removes the window title.
     */
    public void setTitle(String title) {
        titleStr = title;
    }

    public void setMessage(String message) {
        messageStr = message;
    }

    /**
     * Button text and listener are set together; a null listener hides the button when the dialog
     * is created.
     */
    public void setYesOnclickListener(String str, onYesOnclickListener listener) {
        yesStr = str;
        yesOnclickListener = listener;
    }

    public void setNoOnclickListener(String str, onNoOnclickListener listener) {
        noStr = str;
        noOnclickListener = listener;
    }

    public interface onYesOnclickListener {
        void onYesClick();
    }

    public interface onNoOnclickListener {
        void onNoClick();
    }
}
