/*
 * Screen that gets its presenter through Dagger and shows the activity_about_us layout. Its click
 * handler, setProductType and initData have empty bodies, so the screen shows only its layout and
 * supports the base class's launch and close operations.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.melridor.worthplatform.R;
import com.melridor.worthplatform.app.base.MyBaseActivity;
import com.melridor.worthplatform.di.component.DaggerMerchantdevelopmentComponent;
import com.melridor.worthplatform.di.module.MerchantdevelopmentModule;
import com.melridor.worthplatform.mvp.contract.MerchantdevelopmentContract;
import com.melridor.worthplatform.mvp.model.entity.ProductInfoBean;
import com.melridor.worthplatform.mvp.presenter.MerchantdevelopmentPresenter;
import com.melridor.worthplatform.mvp.ui.widget.HeaderView;

/**
 * Must implement MerchantdevelopmentContract.View, because the module is built with this activity
 * as the view.
 */
public class MerchantdevelopmentActivity extends MyBaseActivity<MerchantdevelopmentPresenter>
                implements MerchantdevelopmentContract.View{

        private HeaderView mHeaderview;

        @Override
        public void setupActivityComponent(AppComponent appComponent) {
                // Builds the component with this activity as the view and injects the presenter,
                // as the base class requires before it is used.
                DaggerMerchantdevelopmentComponent
                        .builder()
                        .appComponent(appComponent)
                        .merchantdevelopmentModule(new MerchantdevelopmentModule(this))
                        .build()
                        .inject(this);
        }

        @Override
        public int initView(Bundle savedInstanceState) {
                // Returns the about-us layout resource as this screen's content.
                return R.layout.activity_about_us;
        }

        @Override
        public void onViewClick(View view) {

        }

        @Override
        public void setProductType(ProductInfoBean productInfoBean) {

        }



        @Override
        public void launchActivity(Intent intent) {
                // Throws if the intent is null, so a bad call fails right away instead of inside
                // the start helper.
                Preconditions.checkNotNull(intent);
                ArmsUtils.startActivity(intent);
        }

        @Override
        public void killMyself() {
                finish();
        }

        @Override
        public void initData(Bundle savedInstanceState) {

        }


}
