/*
 * Result screen shown after a machine operation. The integer showType extra chooses the tip text,
 * the first button's label and the page title. The first button sends the order id to the detail
 * screen that matches showType and then finishes, while the second button only finishes. A
 * five-step countdown starts in onCreate and finishes the screen when it completes, whether or not
 * a button was tapped.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.utils.LogUtils;
import com.melridor.worthplatform.R;
import com.melridor.worthplatform.app.RouterParamKeys;
import com.melridor.worthplatform.app.base.MyBaseActivity;
import com.melridor.worthplatform.mvp.ui.widget.CommonTitleLayout;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

/**
 * This class takes no presenter type, and it sets its layout in onCreate rather than through
 * initView.
 */
public class MachineOperationDoneActivity extends MyBaseActivity {
    /**
     * Chosen from the launching Intent. Values 1 to 5 have their own text and route, and any other
     * value keeps the layout defaults.
     */
    private int showType = 1;
    private CommonTitleLayout common_title_view;
    private TextView tv_status_countdown;
    private TextView tv_machine_btn1;
    private TextView tv_machine_btn2;
    private TextView tv_status_tip;
    /**
     * Kept as a String. Case 2 parses it as an int, and the other cases pass it on unchanged.
     */
    private String orderId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_machine_operation);
        bindViews();
        // The countdown starts before the extras are read, so it runs for every showType.
        showInterval();
        // getExtras() is dereferenced directly, so the Intent must carry extras or this line
        // throws.
        orderId = getIntent().getExtras().getString("machine_order_id_key");
        showType = getIntent().getExtras().getInt("machine_operation_type", 1);
        LogUtils.debugInfo("接收到的订单号：" + orderId + "    类型：" + showType);

        switch (showType) {
            case 1://下发
                tv_status_tip.setText(getString(R.string.deliver_success_tip));
                tv_machine_btn1.setText("查看下发记录");
                break;
            case 2://换绑
                tv_status_tip.setText(getString(R.string.change_bind_success_tip));
                tv_machine_btn1.setText("查看解绑绑状态");
                common_title_view.setTitle("申请结果");
                break;
            // Cases 3 and 4 show the same text. They differ only in the request type passed when
            // the first button opens the detail screen.
            case 3:
                tv_status_tip.setText(getString(R.string.change_bind_success_tip));
                tv_machine_btn1.setText("查看换机状态");
                common_title_view.setTitle("申请结果");
                break;
            case 4:
                tv_status_tip.setText(getString(R.string.change_bind_success_tip));
                tv_machine_btn1.setText("查看换机状态");
                common_title_view.setTitle("申请结果");
                break;
            case 5://提交机具兑换
                tv_status_tip.setText("已提交订单，请耐心等待通知");
                tv_machine_btn1.setText("查看兑换详情");
                common_title_view.setTitle("支付结果");
                // Only case 5 relabels the second button. Its action is still just finish().
                tv_machine_btn2.setText("返回机具兑换");
                break;
            default:
                break;
        }


    }

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_machine_btn1:
                // Case 1 sends only the order id, so the detail screen reads its in/out type as
                // the default 2. A showType outside 1 to 5 opens nothing and only finishes.
                switch (showType) {
                    case 1://下发记录
                        ARouter.getInstance().build("/activity/machine_operation_detail").
                                withString("machine_order_id_key", orderId).
                                navigation();
                        break;
                    case 2:
                        Bundle bundle = new Bundle();
                        // Integer.valueOf throws NumberFormatException if orderId is not a plain
                        // integer, before any navigation happens.
                        bundle.putInt(RouterParamKeys.ChANGE_BIND_ID_KEY, Integer.valueOf(orderId));
                        ARouter.getInstance()
                                .build("/activity/change_bind_detail")
                                .with(bundle)
                                .navigation();
                        break;
                    case 3:
                        Bundle bundle1 = new Bundle();
                        bundle1.putString("machine_order_id_key", orderId);
                        bundle1.putInt(RouterParamKeys.ORGANIZATION_MACHINE_CHANGE_REQUEST_TYPE, 1);
                        ARouter.getInstance()
                                .build("/activity/change_machine_detail")
                                .with(bundle1)
                                .navigation();
                        break;
                    case 4:
                        Bundle bundle2 = new Bundle();
                        bundle2.putString("machine_order_id_key", orderId);
                        bundle2.putInt(RouterParamKeys.ORGANIZATION_MACHINE_CHANGE_REQUEST_TYPE, 4);
                        ARouter.getInstance()
                                .build("/activity/change_machine_detail")
                                .with(bundle2)
                                .navigation();
                        break;
                    case 5://提交机具兑换

                        Bundle b = new Bundle();
                        b.putString("purchase_order_sn_key", orderId);
                        b.putInt("purchase_order_request_type", 2);
                        ARouter.getInstance()
                                .build("/activity/purchase_order_detail")
                                .with(b)
                                .navigation();
                        break;
                }

                // Runs after any route, so the result screen leaves the back stack once the next
                // screen is opened.
                finish();
                break;
            case R.id.tv_machine_btn2:
                finish();
                break;
        }

    }


    private void bindViews() {
        common_title_view = (CommonTitleLayout) findViewById(R.id.common_title_view);
        tv_status_countdown = (TextView) findViewById(R.id.tv_status_countdown);
        tv_machine_btn1 = (TextView) findViewById(R.id.tv_machine_btn1);
        tv_machine_btn2 = (TextView) findViewById(R.id.tv_machine_btn2);
        tv_machine_btn1.setOnClickListener(this);
        tv_machine_btn2.setOnClickListener(this);
        common_title_view.setOnBackClickListener(view -> {
            finish();
        });
        tv_status_tip = (TextView) findViewById(R.id.tv_status_tip);
    }

    /**
     * 自动消失提示
     */
    private void showInterval() {
        // intervalRange(0, 5, 0, 1 s) emits 0 to 4 one second apart, starting at once. The text
        // reads "5秒…" down to "1秒…", and completion follows the value 4, about four seconds in,
        // which calls finish().
        Flowable.intervalRange(0, 5, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(aLong -> tv_status_countdown.setText((5 - aLong) + "秒后自动返回"))
                .doOnComplete(() -> finish())
                .subscribe();
    }
}
