/*
 * Lets the dialog's message be styled, clickable text. setStyle stores it before creation, and
 * setTextColor enables link clicks once the message view exists.
 */
package com.melridor.worthplatform.mvp.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;

/**
 * 内容为富文本的提示对话框, 内容中的链接可点击
 */
public class CustomPromptDialog extends CustomDialog {

    public CustomPromptDialog(Context context) {
        super(context);
    }

    public void setStyle(SpannableStringBuilder message) {
        messageStr = message;
    }

    /**
     * 在 show() 之后调用: 让内容里的链接可点击, 点击时不显示底色
     */
    public void setTextColor() {
        // tv_message is assigned in onCreate, so this must run after the dialog has been created.
        tv_message.setMovementMethod(LinkMovementMethod.getInstance());
        tv_message.setHighlightColor(Color.TRANSPARENT);
    }
}
