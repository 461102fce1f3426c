/*
 * Builds and shows confirm/cancel dialogs: a layout-inflated AlertDialog, and CustomDialog or
 * CustomPromptDialog instances with a title, a message and labelled yes/no buttons. Each
 * showDialog variant first asks the app manager whether the calling Activity's class is still live
 * and returns null without showing anything if it is not. Null button labels fall back to "确定" and
 * "取消". A separate static pair, getInstance and hideDialog, keeps one CustomDialog in a shared
 * static field; the dialogs the showDialog methods create are locals and are never stored there.
 */
package com.melridor.worthplatform.app.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.melridor.worthplatform.R;
import com.melridor.worthplatform.mvp.ui.widget.CustomDialog;
import com.melridor.worthplatform.mvp.ui.widget.CustomPromptDialog;

/**
 * 显示一个自定义对话框
 */

public class DialogUtils {
    /**
     * Static and shared by every caller; each getInstance call replaces both this field and
     * customDialog.
     */
    static DialogUtils dialogUtils;
    /**
     * Only getInstance sets this dialog and only hideDialog clears it; the showDialog methods
     * declare their own local of the same name, so hideDialog does not close the dialogs they
     * return.
     */
    static CustomDialog customDialog;


    private Context context;


    /*
     * 显示自定义对话框
     * @param title 标题
     * @param okClickListener 点击确定的事件
     * */

    public static void showCustomizeDialog(Context context, String title, View.OnClickListener okClickListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View dialogView = LayoutInflater.from(context).inflate(R.layout.layout_custom_dialog, null);
        TextView tv_title = dialogView.findViewById(R.id.tv_tip_title);
        TextView tv_content = dialogView.findViewById(R.id.tv_tip_content);

        tv_title.setText(title);
        TextView tv_ok = dialogView.findViewById(R.id.tv_dialog_confirm);
        // The confirm listener comes from the caller and this method does not dismiss on confirm;
        // only the cancel view dismisses.
        tv_ok.setOnClickListener(okClickListener);
        TextView tv_cancle = dialogView.findViewById(R.id.tv_dialog_cancel);
        builder.setView(dialogView);
        // show() both creates and displays the dialog, and the returned instance is what the
        // cancel listener below closes.
        AlertDialog alertDialog = builder.show();
        tv_cancle.setOnClickListener(v -> {
            alertDialog.dismiss();
        });

    }


    public static DialogUtils getInstance(Context context) {
        // The new dialog is created but not shown here, and any dialog held from an earlier call
        // is dropped without being dismissed.
        customDialog = new CustomDialog(context);
        dialogUtils = new DialogUtils();
        return dialogUtils;
    }


    /**
     * 弹出框
     *
     * @param context 上下文
     * @param msg     提示消息
     */
    public static CustomDialog showDialog(final Context context, String msg, CustomDialog.onYesOnclickListener onYesOnclickListener) {
        //首先判断当前页面是否还存活,如果页面已经关闭则不提示弹出框
        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(context);
        // Casting to Activity means a non-Activity context throws ClassCastException. Callers must
        // handle the null return when the page is no longer live.
        boolean flag = appComponent.appManager().activityClassIsLive(((Activity) context).getClass());
        if (!flag)
            return null;

        CustomDialog customDialog = new CustomDialog(context);
        customDialog.setTitle("提示");
        customDialog.setMessage(msg);
        customDialog.setYesOnclickListener("确定", onYesOnclickListener);
        // The default cancel action only dismisses; the caller's yes listener decides what happens
        // on confirm, including whether to dismiss.
        customDialog.setNoOnclickListener("取消", () -> {
            customDialog.dismiss();
        });
        customDialog.show();
        return customDialog;
    }

    /**
     * 弹出框
     *
     * @param context  上下文
     * @param msg      提示消息
     * @param yesLabel “确定”标签文字
     * @param noLabel  “取消”标签文字
     */
    public static CustomDialog showDialog(final Context context, String msg, String yesLabel, String noLabel, CustomDialog.onYesOnclickListener onYesOnclickListener) {
        //首先判断当前页面是否还存活,如果页面已经关闭则不提示弹出框
        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(context);
        boolean flag = appComponent.appManager().activityClassIsLive(((Activity) context).getClass());
        if (!flag)
            return null;

        CustomDialog customDialog = new CustomDialog(context);
        customDialog.setTitle("提示");
        customDialog.setMessage(msg);
        customDialog.setYesOnclickListener(yesLabel == null ? "确定" : yesLabel, onYesOnclickListener);
        // The null checks let callers pass null for only one label, for example null yes and "返回"
        // no, and still get "确定" on the yes button.
        customDialog.setNoOnclickListener(noLabel == null ? "取消" : noLabel, () -> {
            customDialog.dismiss();
        });
        customDialog.show();
        return customDialog;
    }

    /**
     * 弹出框 包含富文本
     *
     * @param context  上下文
     * @param msg      富文本提示消息
     * @param yesLabel “确定”标签文字
     * @param noLabel  “取消”标签文字
     */
    public static CustomPromptDialog showDialog(final Context context, SpannableStringBuilder msg, String yesLabel, String noLabel, CustomPromptDialog.onYesOnclickListener onYesOnclickListener) {
        //首先判断当前页面是否还存活,如果页面已经关闭则不提示弹出框
        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(context);
        boolean flag = appComponent.appManager().activityClassIsLive(((Activity) context).getClass());
        if (!flag)
            return null;

        CustomPromptDialog customDialog = new CustomPromptDialog(context);
        customDialog.setTitle("温馨提示");
        // Rich text goes through setStyle rather than setMessage, so spans in the
        // SpannableStringBuilder are handed to the dialog.
        customDialog.setStyle(msg);
        customDialog.setYesOnclickListener(yesLabel == null ? "确定" : yesLabel, onYesOnclickListener);
        customDialog.setNoOnclickListener(noLabel == null ? "取消" : noLabel, () -> {
            customDialog.dismiss();
        });
        customDialog.show();
        // Called after show(), in the same order both rich-text variants use.
        customDialog.setTextColor();
        return customDialog;
    }


    /**
     * 弹出框 包含富文本
     *
     * @param context  上下文
     * @param msg      富文本提示消息
     * @param yesLabel “确定”标签文字
     * @param noLabel  “取消”标签文字
     */
    public static CustomPromptDialog showDialog(final Context context, SpannableStringBuilder msg, String yesLabel, String noLabel, CustomPromptDialog.onYesOnclickListener onYesOnclickListener, CustomPromptDialog.onNoOnclickListener onNoOnclickListener) {
        //首先判断当前页面是否还存活,如果页面已经关闭则不提示弹出框
        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(context);
        boolean flag = appComponent.appManager().activityClassIsLive(((Activity) context).getClass());
        if (!flag)
            return null;

        CustomPromptDialog customDialog = new CustomPromptDialog(context);
        customDialog.setTitle("温馨提示");
        customDialog.setStyle(msg);
        customDialog.setYesOnclickListener(yesLabel == null ? "确定" : yesLabel, onYesOnclickListener);
        // The caller's no listener replaces the default dismiss, so tapping cancel closes the
        // dialog only if that listener does so.
        customDialog.setNoOnclickListener(noLabel == null ? "取消" : noLabel, onNoOnclickListener);
        customDialog.show();
        customDialog.setTextColor();
        return customDialog;
    }


    /**
     * 关闭 getInstance 创建的对话框
     */
    public void hideDialog() {
        // The null check makes repeated calls harmless; clearing both statics means the next
        // getInstance starts with fresh objects.
        if (customDialog != null) {
            customDialog.dismiss();
            customDialog = null;
            dialogUtils = null;
        }
    }

}
