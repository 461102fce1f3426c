/*
 * Shows the user's bank card: background image, logo, bank name, abbreviation and the last four
 * digits, on a rounded panel filled with the card's colour. On every onResume the presenter
 * fetches the card and calls showBankInfo back. A null card leaves the no-card views as they are.
 * initData binds the views and, depending on the user's status, shows either the add-card button
 * or the change-card row. Both route to other screens through the base class.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.melridor.worthplatform.R;
import com.melridor.worthplatform.app.base.MyBaseActivity;
import com.melridor.worthplatform.di.component.DaggerMyBankComponent;
import com.melridor.worthplatform.di.module.MyBankModule;
import com.melridor.worthplatform.mvp.contract.MyBankContract;
import com.melridor.worthplatform.mvp.model.entity.BankInfoBean;
import com.melridor.worthplatform.mvp.model.entity.UserEntity;
import com.melridor.worthplatform.mvp.presenter.MyBankPresenter;
import com.melridor.worthplatform.mvp.ui.widget.CommonTitleLayout;

/***
 * 我的银行卡信息
 */
public class MyBankActivity extends MyBaseActivity<MyBankPresenter> implements MyBankContract.View {

    private CommonTitleLayout common_title_view;
    private ImageView iv_no_bank_img;
    private ImageView iv_bank_bg;
    private ImageView iv_bank_bottom_icon;//银行卡背景
    private ImageView iv_bank_head_icon;//银行logo
    private TextView tv_bank_name;//银行名称
    private TextView tv_my_bank_number;//银行卡号尾号
    private Button btn_add_bank;
    private RelativeLayout rl_change_bank;
    private ImageView iv_change_bank;
    private TextView tv_change_bank;
    private ImageView iv_bank_tip;
    private TextView tv_no_bank_tip;
    private RelativeLayout rl_bank_info;
    private TextView tv_bank_abbr;

    /**
     * Must run before any field is used. initData calls it first.
     */
    private void bindViews() {
        common_title_view = findViewById(R.id.common_title_view);
        iv_no_bank_img = findViewById(R.id.iv_no_bank_img);
        iv_bank_bg = findViewById(R.id.iv_bank_bg);
        iv_bank_bottom_icon = findViewById(R.id.iv_bank_bottom_icon);
        iv_bank_head_icon = findViewById(R.id.iv_bank_head_icon);
        tv_bank_name = findViewById(R.id.tv_bank_name);
        tv_my_bank_number = findViewById(R.id.tv_my_bank_number);
        btn_add_bank = findViewById(R.id.btn_add_bank);
        rl_change_bank = findViewById(R.id.rl_change_bank);
        iv_change_bank = findViewById(R.id.iv_change_bank);
        tv_change_bank = findViewById(R.id.tv_change_bank);
        iv_bank_tip = findViewById(R.id.iv_bank_tip);
        // The title bar back button closes this screen.
        common_title_view.setOnBackClickListener(view -> finish());
        tv_no_bank_tip = findViewById(R.id.tv_no_bank_tip);
        rl_bank_info = findViewById(R.id.rl_bank_info);
        tv_bank_abbr = findViewById(R.id.tv_bank_abbr);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerMyBankComponent
                .builder()
                .appComponent(appComponent)
                .myBankModule(new MyBankModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_my_bank;
    }

    @Override
    public void onViewClick(View view) {

    }


    @Override
    public void initData(Bundle savedInstanceState) {

        bindViews();

        // Looks up the same two views again and wires their clicks to this activity.
        // setOnClickListener(this) compiles only because the base activity is a
        // View.OnClickListener.
        btn_add_bank = findViewById(R.id.btn_add_bank);
        btn_add_bank.setOnClickListener(this);
        rl_change_bank = findViewById(R.id.rl_change_bank);
        rl_change_bank.setOnClickListener(this);

        // Status 1 shows the change-card row. Any other status shows the add-card button.
        if (UserEntity.getUser().getStatus() == 1) {

            rl_change_bank.setVisibility(View.VISIBLE);
            btn_add_bank.setVisibility(View.GONE);
        } else {

            btn_add_bank.setVisibility(View.VISIBLE);
            rl_change_bank.setVisibility(View.GONE);
        }
    }


    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }


    @Override
    public void onClick(View v) {
        // Lets the base class handle the click first, then routes by view id.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_add_bank://添加银行卡
                // Base class helper that navigates by route path.
                this.startActivity("/activity/identify");
                break;
            case R.id.rl_change_bank://换卡
                this.startActivity("/activity/change_bank");
                break;
            case R.id.iv_title_back://返回
                finish();
                break;

        }
    }


    @Override
    public void showBankInfo(BankInfoBean bankInfoBean) {
        // A 12 dp corner radius converted to pixels for this screen's density.
        int angle = ArmsUtils.dip2px(this, 12);
        // A null card changes nothing, so the no-card image and tip stay visible.
        if (bankInfoBean != null) {
            //有卡
            iv_no_bank_img.setVisibility(View.GONE);
            tv_no_bank_tip.setVisibility(View.GONE);
            String bankCardImageUrl = bankInfoBean.getBackGround();
            String bankImageUrl = bankInfoBean.getLogo();
            String bankNumber = bankInfoBean.getCardNum();
            String bankAbbr = bankInfoBean.getAbbr();
            String bankBgColor = bankInfoBean.getBgColor();
            Glide.with(this).load(bankCardImageUrl).into(iv_bank_bottom_icon);
            // Shows only the last four characters. For example, "1234567890" gives "7890". Card
            // numbers shorter than 4 characters make substring throw
            // StringIndexOutOfBoundsException.
            tv_my_bank_number.setText(String.format(getResources().getString(R.string.my_bank_number), bankNumber.substring(bankNumber.length() - 4, bankNumber.length())));
            Glide.with(this).load(bankImageUrl).into(iv_bank_head_icon);
            tv_bank_name.setText(bankInfoBean.getBankName());
            tv_bank_abbr.setText(bankAbbr);
            // RoundRectShape takes 8 radii, an x/y pair for each of the four corners. All are set
            // to the same value so every corner is equally rounded.
            float[] outerRadian = new float[8];
            float[] innerRadian = new float[8];
            for (int i = 0; i < 8; i++) {
                outerRadian[i] = 0 + angle;
                innerRadian[i] = angle;
            }
            //参数1:外部圆角矩形的圆角半径,参数2:内部矩形与外部矩形的间距,参数3:内部矩形的圆角半径
            ShapeDrawable shapeDrawable = new ShapeDrawable(new RoundRectShape(outerRadian, new RectF(0, 0, 0, 0), innerRadian));
            // bgColor must be a string that Color.parseColor accepts, such as #RRGGBB, otherwise
            // it throws.
            shapeDrawable.getPaint().setColor(Color.parseColor(bankBgColor));
            // View.setBackground exists only from API 16. Older devices fall back to the
            // deprecated setBackgroundDrawable.
            if (Build.VERSION.SDK_INT >= 16) {
                rl_bank_info.setBackground(shapeDrawable);
            } else {
                rl_bank_info.setBackgroundDrawable(shapeDrawable);
            }
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Fetches the card again every time the screen returns, so a card added or changed on the
        // identify or change screens shows up.
        mPresenter.getBankInfo();
    }
}
