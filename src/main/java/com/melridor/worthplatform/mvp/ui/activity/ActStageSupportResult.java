/*
 * Shows the outcome of an instalment (分期) purchase payment. initData reads six string extras,
 * "bundle1" to "bundle6", fills the order views and then starts the presenter's countdown. The
 * presenter reports back through the View methods. setMsgTextSpan updates the status line.
 * updataTransactionSuccess and updataTransactionFailure each post a "REFRESH_STAGE_DETAIL" event
 * and switch the screen to its success or failure state. getOutTradeId hands back the first extra.
 * Every callback changes views through tv_msg.post, so the change runs on the UI thread whichever
 * thread the presenter calls from.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.component.AppComponent;
import com.melridor.worthplatform.R;
import com.melridor.worthplatform.app.base.MyBaseActivity;
import com.melridor.worthplatform.di.component.DaggerStageSupportResultComponent;
import com.melridor.worthplatform.di.module.StageSupportResultModule;
import com.melridor.worthplatform.mvp.contract.StageSupportResultContract;
import com.melridor.worthplatform.mvp.presenter.StageSupportResultPresenter;

import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.simple.eventbus.EventBus;

/**
 * @Description:分期购买查询结果界面
 */
public class ActStageSupportResult extends MyBaseActivity<StageSupportResultPresenter> implements StageSupportResultContract.View {

    private TextView tvToast,tv_price,tv_product_name,tv_msg,tv_machine_number,tv_out_trade_code,tv_time;
    private ImageView iv_img;
    /**
     * mField11 holds extra "bundle1", which is not shown on screen and is only returned by
     * getOutTradeId. The other strings back the visible order details.
     */
    private String mField11,mPrice,mProductName,mTime,mMachineNumber,mOutTradeCode;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerStageSupportResultComponent
                .builder()
                .appComponent(appComponent)
                .stageSupportResultModule(new StageSupportResultModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_online_order_result;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        tvToast = findViewById(R.id.tvToast);
        iv_img = findViewById(R.id.iv_img);
        tv_price = findViewById(R.id.tv_price);
        tv_product_name = findViewById(R.id.tv_product_name);
        tv_msg = findViewById(R.id.tv_msg);
        tv_machine_number = findViewById(R.id.tv_machine_number);
        tv_out_trade_code = findViewById(R.id.tv_out_trade_code);
        tv_time = findViewById(R.id.tv_time);

        mField11 = getIntent().getStringExtra("bundle1");
        mPrice = getIntent().getStringExtra("bundle2");
        mProductName = getIntent().getStringExtra("bundle3");
        mTime = getIntent().getStringExtra("bundle4");
        mMachineNumber = getIntent().getStringExtra("bundle5");
        mOutTradeCode = getIntent().getStringExtra("bundle6");

        // Price and machine count are shown as received, with only the "¥" prefix and the "台"
        // suffix added; no number formatting is applied.
        tv_price.setText("¥"+mPrice);
        tv_product_name.setText(mProductName);
        tv_machine_number.setText(mMachineNumber+"台");
        tv_out_trade_code.setText(mOutTradeCode);

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // "bundle4" must carry epoch milliseconds as a decimal string, because Long.valueOf throws
        // NumberFormatException on anything else, including a missing extra. The pattern gives a
        // 19-character local-time string.
        String s= simpleDateFormat.format(new Date(Long.valueOf(mTime)));
        tv_time.setText(s);

        findViewById(R.id.llOnlineInfo).setVisibility(View.VISIBLE);
        // btnGo1 stays hidden until updataTransactionFailure shows it. Its listener is still
        // attached now, so it works as soon as it becomes visible.
        findViewById(R.id.btnGo1).setVisibility(View.GONE);
        findViewById(R.id.btnGo1).setOnClickListener(this);
        findViewById(R.id.btnGo2).setOnClickListener(this);
        tv_msg.setText("等待支付结果，请稍等");

        setToastTextview(this, tvToast,"*温馨提示：分期支付的订单必须支付完第1期分期款后，才会生成待发货订单，开始发货");

        //设置msgtextview
        setMsgTextSpan("等待支付结果，请稍等.",15);
        //开始刷新倒计时
        mPresenter.doCountdown();
    }

    /**
     * Applies style_text_xing only to the first character, so the text must start with the marker,
     * as every notice passed here does with "*". Empty text or a null view leaves the view
     * unchanged.
     */
    private void setToastTextview(Context context, TextView textView, String res){
        if (!TextUtils.isEmpty(res) && textView != null) {
            SpannableStringBuilder spannableStringBuilder = SpannableStringBuilder.valueOf(res);
            // With range 0 to 1 the span covers just the leading "*". SPAN_EXCLUSIVE_EXCLUSIVE
            // keeps it from growing if text is inserted at either edge.
            spannableStringBuilder.setSpan(new TextAppearanceSpan(context, R.style.style_text_xing), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setText(spannableStringBuilder);
        }
    }

    @Override
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.btnGo1:
                // Only reachable after a failure, since that is the only code path that makes
                // btnGo1 visible.
                mPresenter.getSysCnf();
                break;

            case R.id.btnGo2:
                finish();
                break;
        }
    }

    @Override
    public void jumpAccountInfo(String paymentName, String accountNumber, String bankAccount) {
        Bundle bundle = new Bundle();
        bundle.putString("bundle1", paymentName);
        bundle.putString("bundle2", accountNumber);
        bundle.putString("bundle3", bankAccount);
        ARouter.getInstance().build("/activity/offline_account")
                .with(bundle).navigation();
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void updataTransactionFailure(String respone_dec, String extra) {
        //刷新分期详情
        EventBus.getDefault().post(1,"REFRESH_STAGE_DETAIL");
        // The failure state swaps in the offline-transfer notice, shows the server's description
        // with the failure icon, reveals btnGo1 and hides the online order block.
        tv_msg.post(new Runnable() {
            @Override
            public void run() {
                setToastTextview(ActStageSupportResult.this, tvToast, "*温馨提示：您可以通过线下转账，转账备注“保证金”即可，转账后联系“喔刷伙伴”公众号客服，发送您的购机订单号、转账银行卡号，以便客服核实您的付款信息");
                tv_msg.setText(respone_dec);
                tv_msg.setTextColor(Color.parseColor("#FF3C32"));
                iv_img.setImageResource(R.mipmap.icon_result_defeated);
                findViewById(R.id.btnGo1).setVisibility(View.VISIBLE);
                findViewById(R.id.llOnlineInfo).setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void updataTransactionSuccess(String kk_flag) {
        // Sends the same refresh event as the failure path, so the instalment detail reloads
        // whichever way the payment ends.
        EventBus.getDefault().post(1,"REFRESH_STAGE_DETAIL");
        tv_msg.post(new Runnable() {
            @Override
            public void run() {
                setToastTextview(ActStageSupportResult.this, tvToast, "*温馨提示：分期支付的订单必须支付完第1期分期款后，才会生成待发货订单，开始发货");
                // kk_flag is shown as the status text without any mapping. The online order block
                // and btnGo1 keep their initial visibility.
                tv_msg.setText(kk_flag);
                tv_msg.setTextColor(Color.parseColor("#7FDC10"));
                iv_img.setImageResource(R.mipmap.icon_result_complete);
            }
        });
    }

    @Override
    public void setMsgTextSpan(String text, int time) {
        tv_msg.post(new Runnable() {
            @Override
            public void run() {
                tv_msg.setText(text);
            }
        });

    }

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public String getOutTradeId() {
        return mField11;
    }

}
