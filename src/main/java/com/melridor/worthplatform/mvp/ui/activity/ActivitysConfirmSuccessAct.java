/*
 * Shows the outcome screen for an activity order. It reads six string extras (goods name, price,
 * amount, trade number, timestamp, sn), fills the labels and then asks the presenter to start a
 * countdown. The view callbacks (`setMsgTextSpan`, `updataTransactionSuccess`,
 * `updataTransactionFailure`) post their UI work through `tv_msg`, so they run on the main thread
 * whatever thread calls them. Both buttons navigate with ARouter and then finish this screen.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.component.AppComponent;
import com.melridor.worthplatform.R;
import com.melridor.worthplatform.app.base.MyBaseActivity;
import com.melridor.worthplatform.di.component.DaggerActivitysConfirmSuccessComponent;
import com.melridor.worthplatform.di.module.ActivitysConfirmSuccessModule;
import com.melridor.worthplatform.mvp.contract.ActivitysConfirmSuccessContact;
import com.melridor.worthplatform.mvp.presenter.ActivitysConfirmSuccessPresenter;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ActivitysConfirmSuccessAct extends MyBaseActivity<ActivitysConfirmSuccessPresenter> implements ActivitysConfirmSuccessContact.View {

    private ImageView iv_img;
    private TextView tv_price, tv_product_name, tv_msg, tv_machine_number, tv_out_trade_code, tv_time;
    private String goodsName, price, amount, out_trade_no, time, sn;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerActivitysConfirmSuccessComponent
                .builder()
                .activitysConfirmSuccessModule(new ActivitysConfirmSuccessModule(this))
                .appComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Extras are read by position keys `bundle1` to `bundle6`, so the sender must use the same
        // order; a missing key yields null.
        goodsName = getIntent().getStringExtra("bundle1");
        price = getIntent().getStringExtra("bundle2");
        amount = getIntent().getStringExtra("bundle3");
        out_trade_no = getIntent().getStringExtra("bundle4");
        time = getIntent().getStringExtra("bundle5");
        sn = getIntent().getStringExtra("bundle6");

        iv_img = findViewById(R.id.iv_img);
        tv_price = (TextView) findViewById(R.id.tv_price);
        tv_product_name = (TextView) findViewById(R.id.tv_product_name);
        tv_msg = (TextView) findViewById(R.id.tv_msg);
        tv_machine_number = (TextView) findViewById(R.id.tv_machine_number);
        tv_out_trade_code = (TextView) findViewById(R.id.tv_out_trade_code);
        tv_time = (TextView) findViewById(R.id.tv_time);
        tv_price.setText("¥" + price);
        tv_product_name.setText(goodsName);
        tv_machine_number.setText(amount);
        // The trade-code label shows `sn`; `out_trade_no` is kept only for `getOutTradeId`.
        tv_out_trade_code.setText(sn);
        SimpleDateFormat sdr = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // `time` must be a decimal string of epoch milliseconds; `Long.valueOf` throws
        // `NumberFormatException` on null or non-numeric input before the screen finishes setting
        // up. The result is formatted in the device's default time zone.
        tv_time.setText(sdr.format(new Date(Long.valueOf(time))));
        findViewById(R.id.tv_order_detail).setOnClickListener(this);
        findViewById(R.id.tv_back).setOnClickListener(this);
        // The countdown starts last, after every view field is bound, because its callbacks write
        // to `tv_msg` and `iv_img`.
        mPresenter.doCountdown();
    }

    @Override
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                // The next screen is opened before this one is finished, so the back button
                // replaces this screen rather than returning to the one below it.
                ARouter.getInstance().build("/activity/activitys_list_activity111").navigation();
                killMyself();
                break;
            case R.id.tv_order_detail:
                ARouter.getInstance().build("/activity/activitys_purchase_order_list_activity")
                        .navigation();
                killMyself();
                break;
            default:
                break;
        }
    }

    @Override
    public void updataTransactionFailure(String respone_dec) {
        // `View.post` queues the update on the UI thread, which lets the presenter report results
        // from a background thread.
        tv_msg.post(new Runnable() {
            @Override
            public void run() {
                tv_msg.setText(respone_dec);
                tv_msg.setTextColor(Color.parseColor("#999999"));
                iv_img.setImageResource(R.mipmap.icon_result_defeated);
            }
        });
    }

    @Override
    public void updataTransactionSuccess(String kk_flag) {
        tv_msg.post(new Runnable() {
            @Override
            public void run() {
                tv_msg.setText(kk_flag);
                tv_msg.setTextColor(Color.parseColor("#7fdc10"));
                iv_img.setImageResource(R.mipmap.icon_result_complete);
            }
        });
    }

    /**
     * Highlights the countdown number inside `text`, assuming the text ends with that number
     * followed by exactly four more characters.
     */
    @Override
    public void setMsgTextSpan(String text, int dealCountdown) {
        tv_msg.post(new Runnable() {
            @Override
            public void run() {
                SpannableStringBuilder textSpan = new SpannableStringBuilder();
                textSpan.append(text);
                ColorStateList appearance = ColorStateList.valueOf(Color.parseColor("#ffe885"));
                TextAppearanceSpan textAppearanceSpan = new TextAppearanceSpan(null, 0, (int) getResources().getDimension(R.dimen.px_size_48px), appearance, null);
                // Digit count of the countdown: one digit up to 9, two above. Example: text of
                // length 20 with `dealCountdown` 5 spans [15,16); with 12 it spans [14,16).
                int number = 5;
                if (dealCountdown > 9) {
                    number = 6;
                }
                // A text shorter than `number` characters gives a negative start and `setSpan`
                // throws.
                textSpan.setSpan(textAppearanceSpan, text.length() - number, text.length() - 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                tv_msg.setText(textSpan);
            }
        });
    }

    @Override
    public String getOutTradeId() {
        // Returns the `bundle4` extra, or null if the caller did not supply it.
        return out_trade_no;
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_confirm_success;
    }

    @Override
    public void killMyself() {
        finish();
    }

}
