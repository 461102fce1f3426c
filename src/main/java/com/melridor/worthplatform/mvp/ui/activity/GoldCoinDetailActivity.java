/*
 * Shows one gold-coin record. initData binds the views, reads the record id from the launching
 * intent and passes it to the presenter's getDetail; setDetailData, the contract callback, fills
 * the views from a CoinListBean. Most of the detail sits in the bean's source text, a JSON string
 * read key by key with JsonUtils, and the bean's type decides which extra rows are made visible
 * and which keys are read. Views are looked up once in bindViews, which must run before
 * setDetailData touches them.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.melridor.baselibrary.CommonConstants;
import com.melridor.worthplatform.R;
import com.melridor.worthplatform.app.base.MyBaseActivity;
import com.melridor.worthplatform.app.utils.JsonUtils;
import com.melridor.worthplatform.di.component.DaggerGoldCoinDetailComponent;
import com.melridor.worthplatform.di.module.GoldCoinDetailModule;
import com.melridor.worthplatform.mvp.contract.GoldCoinDetailContract;
import com.melridor.worthplatform.mvp.model.entity.CoinListBean;
import com.melridor.worthplatform.mvp.presenter.GoldCoinDetailPresenter;
import com.melridor.worthplatform.mvp.ui.widget.CommonTitleLayout;

import org.json.JSONException;

public class GoldCoinDetailActivity extends MyBaseActivity<GoldCoinDetailPresenter> implements GoldCoinDetailContract.View {

    private CommonTitleLayout common_title_view;

    private TextView tv_detail_status;

    private TextView tv_coin_type;

    private TextView tv_coin_mount;

    private RelativeLayout rl_machine_info;

    private TextView tv_machine_number;

    private RelativeLayout rl_order_info;

    private TextView tv_order_number;

    private RelativeLayout rl_partner_info;

    private TextView tv_receive_name;

    private TextView tv_create_time;

    /**
     * Record id taken from the launching intent; 0 when the extra is absent.
     */
    private int orderId;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerGoldCoinDetailComponent
                .builder()
                .appComponent(appComponent)
                .goldCoinDetailModule(new GoldCoinDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Views are bound first so the fields are set before any detail reaches setDetailData.
        bindViews();
        // A missing extra gives 0, and that 0 is still sent to getDetail.
        orderId = this.getIntent().getIntExtra("gold_coin_item_id_key", 0);
        mPresenter.getDetail(orderId);
    }

    @Override
    public void onViewClick(View view) {

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_gold_coin_detail;

    }


    @Override
    public void launchActivity(Intent intent) {
        // A null intent is rejected before anything is started.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    private void bindViews(){
        common_title_view = findViewById(R.id.common_title_view);

        tv_detail_status = findViewById(R.id.tv_detail_status);

        tv_coin_type = findViewById(R.id.tv_coin_type);

        tv_coin_mount = findViewById(R.id.tv_coin_mount);

        rl_machine_info = findViewById(R.id.rl_machine_info);

        tv_machine_number = findViewById(R.id.tv_machine_number);

        rl_order_info = findViewById(R.id.rl_order_info);

        tv_order_number = findViewById(R.id.tv_order_number);

        rl_partner_info = findViewById(R.id.rl_partner_info);

        tv_receive_name = findViewById(R.id.tv_receive_name);

        tv_create_time = findViewById(R.id.tv_create_time);

        // The title bar's back button just finishes this screen.
        common_title_view.setOnBackClickListener(view -> finish());
    }


    @Override
    public void setDetailData(CoinListBean bean) {
        tv_detail_status.setText(bean.getDescription());
        tv_create_time.setText(TimeUtils.millis2String(bean.getCreateTime(), CommonConstants.FORMAT_YY_MM_DD_HH_MM));
        // Backslashes are stripped so escaped JSON parses, e.g. {\"gold\":0} becomes {"gold":0}.
        String source = bean.getSource().replace("\\","");
        String isWorthCoin = null;
        try {
            isWorthCoin = JsonUtils.getValueFromJson(source,"gold").toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The suffix defaults to the general label and switches to the activity label only when
        // the gold key was read and parses to 0: gold 0 gives the activity suffix, while gold 1 or
        // a failed lookup keeps the general one.
        String coinName = "(通用积分)";
        if (isWorthCoin!=null&&Integer.parseInt(isWorthCoin)==0){
            coinName = "(活动积分)";
        }
        // Amount text is the bean's gold value followed by that suffix.
        tv_coin_mount.setText(String.valueOf(bean.getGold()) + coinName);
        // Types 0 and 1 both show the order row filled from orderSn and differ only in the type
        // label; type 2 shows the partner and machine rows from businessName and posNo; any other
        // type leaves the rows and the type label untouched.
        switch (bean.getType()) {
            case 0:
                rl_order_info.setVisibility(View.VISIBLE);
                tv_coin_type.setText("支出唔积分");
                try {
                    tv_order_number.setText(JsonUtils.getValueFromJson(source,"orderSn").toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                break;
            case 1:
                rl_order_info.setVisibility(View.VISIBLE);
                tv_coin_type.setText("收入唔积分");
                try {
                    tv_order_number.setText(JsonUtils.getValueFromJson(source,"orderSn").toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                break;
            case 2:
                rl_partner_info.setVisibility(View.VISIBLE);
                rl_machine_info.setVisibility(View.VISIBLE);
                // Both lookups share one try, so if businessName fails the machine number is not
                // set either.
                try {
                    tv_receive_name.setText(JsonUtils.getValueFromJson(source,"businessName").toString());
                    tv_machine_number.setText(JsonUtils.getValueFromJson(source,"posNo").toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                tv_coin_type.setText("收入唔积分");
                break;

            default:
                break;
        }
    }

}
