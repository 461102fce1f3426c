/*
 * Implements MyGoldCoinContract.View for MyGoldCoinPresenter with empty method bodies, so clicks,
 * launch and finish requests, and the available and total gold amounts passed in all return with
 * no effect.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import android.content.Intent;
import android.view.View;

import com.melridor.worthplatform.app.base.MyBaseActivity;
import com.melridor.worthplatform.mvp.contract.MyGoldCoinContract;
import com.melridor.worthplatform.mvp.presenter.MyGoldCoinPresenter;

public class MyGoldCoinActivity extends MyBaseActivity<MyGoldCoinPresenter> implements MyGoldCoinContract.View {
    @Override
    public void onViewClick(View view) {

    }


    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void setAvailableGold(double amount) {

    }

    @Override
    public void setAllGold(double allGold, double pendingAmount) {

    }
}
