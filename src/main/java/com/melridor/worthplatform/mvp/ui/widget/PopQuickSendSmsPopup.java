/*
 * Subclass of PopQuickSendSms that adds nothing and only passes the activity to its constructor.
 */
package com.melridor.worthplatform.mvp.ui.widget;

import android.app.Activity;
import android.support.annotation.NonNull;

/**
 * 快捷支付短信验证码弹窗 (确认订单 / 分期详情使用): 与 PopQuickSendSms 相同的布局和行为
 */
public class PopQuickSendSmsPopup extends PopQuickSendSms {

    public PopQuickSendSmsPopup(@NonNull Activity activity) {
        super(activity);
    }
}
