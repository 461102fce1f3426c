/*
 * Shows a full-screen popup at the bottom of an activity with an amount, a masked phone number, an
 * SMS-code field and two buttons, and dims the activity window while it is open. The constructor
 * inflates and wires all the views, so the setters and show can be called right after it. Callers
 * fill the texts with setShowMsg and attach one click listener to both buttons with
 * addOnclickListener. They then call show, update the code button with setCountDown and read the
 * entered code with getSmsCode.
 */
package com.melridor.worthplatform.mvp.ui.widget;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.annotation.UiThread;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melridor.worthplatform.R;

public class PopQuickSendSms extends PopupWindow {

    private Activity mActivity;
    private ImageView mRelaClose;
    private TextView tv_money;
    private TextView tv_phone;
    private Button btn_get_phone_code;
    private EditText et_phone_code;
    private Button btn_buy;
    private View.OnClickListener clickListener;

    public PopQuickSendSms(@NonNull Activity activity) {
        mActivity = activity;
        initPopWindow();

    }

    /**
     * 初始化
     */
    private void initPopWindow() {
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        View view = View.inflate(mActivity, R.layout.pop_quick_send_sms, null);
        setContentView(view);
        setOutsideTouchable(true);
        setFocusable(true);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        final RelativeLayout rela = (RelativeLayout) view.findViewById(R.id.rl);
        // Taps on the outer full-screen layout dismiss the popup.
        rela.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });


        //阻止一下可点击，比如一些xml布局也就是它占领全局了，防止使其关闭
        final View limit = view.findViewById(R.id.ll);

        // The inner block consumes its own clicks, so taps on the content don't reach the outer
        // layout and close the popup.
        limit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //不要进行任何操作

            }
        });



        mRelaClose = (ImageView) view.findViewById(R.id.rela_close);
        tv_money = (TextView) view.findViewById(R.id.tv_money);
        tv_phone = (TextView) view.findViewById(R.id.tv_phone);
        btn_get_phone_code = (Button) view.findViewById(R.id.btn_get_phone_code);
        et_phone_code = (EditText) view.findViewById(R.id.et_phone_code);
        btn_buy = (Button) view.findViewById(R.id.btn_buy);


        //关闭
        mRelaClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });


        /**
         * 监听透明度处理
         */
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restores the full window opacity that show lowered, however the popup was
                // closed.
                WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
                lp.alpha = 1.0f;
                mActivity.getWindow().setAttributes(lp);
            }
        });
    }


    public void setShowMsg(String money,String phone){
        tv_money.setText(money);
        // Keeps the first four characters and everything from index 8 on, so 12345678901 becomes
        // 1234 **** 8901. A phone shorter than 8 characters throws
        // StringIndexOutOfBoundsException, and a null one throws NullPointerException.
        tv_phone.setText(phone.substring(0,4)+" **** "+phone.substring(8));
    }

    /**
     * 显示pop
     */
    @UiThread
    public void show() {
        //加载完成 - 可以点击
        setCountDown("立即获取", true);
        // The code button is reset to enabled with its initial text on every show, and the
        // activity is dimmed to half opacity before the popup appears.
        WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
        lp.alpha = 0.5f;
        mActivity.getWindow().setAttributes(lp);
        showAtLocation(mActivity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);


    }



    /**
     * 设置倒计时
     * @param text
     * @param isEnable
     */
    public void setCountDown(final String text, final boolean isEnable){
        // Posting to the button lets this be called from any thread, such as a countdown timer's;
        // the change lands on the UI thread later, not immediately.
        btn_get_phone_code.post(new Runnable() {
            @Override
            public void run() {
                btn_get_phone_code.setText(text);
                btn_get_phone_code.setEnabled(isEnable);
            }
        });

    }




    /**
     * 增加监听
     * @param listener
     */
    public void addOnclickListener(View.OnClickListener listener){
        // Both buttons share one listener, so it must tell them apart by view id; calling this
        // again replaces the previous listener on both.
        btn_get_phone_code.setOnClickListener(listener);
        btn_buy.setOnClickListener(listener);
    }

    /**
     * 获取验证码
     * @return
     */
    public String getSmsCode(){
        // Returns the raw text, which is empty if nothing was typed; no trimming or validation is
        // done.
        return et_phone_code.getText().toString();
    }
}
