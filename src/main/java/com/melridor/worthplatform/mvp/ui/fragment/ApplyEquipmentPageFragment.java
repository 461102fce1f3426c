/*
 * Wires a page fragment to its presenter through a Dagger component and implements the view
 * contract. No screen logic is added here. initData only calls an empty listener setup,
 * launchActivity starts the given intent through ArmsUtils, and killMyself and onViewClick take no
 * action.
 */
package com.melridor.worthplatform.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.melridor.worthplatform.app.base.MyBaseFragment;
import com.melridor.worthplatform.di.component.DaggerApplyEquipmentPageComponent;
import com.melridor.worthplatform.di.module.ApplyEquipmentPageModule;
import com.melridor.worthplatform.mvp.contract.ApplyEquipmentPageContract;
import com.melridor.worthplatform.mvp.presenter.ApplyEquipmentPagePresenter;

public class ApplyEquipmentPageFragment extends MyBaseFragment<ApplyEquipmentPagePresenter> implements ApplyEquipmentPageContract.View {

    /**
     * Sets no arguments, so the fragment needs no bundle data.
     */
    public static ApplyEquipmentPageFragment newInstance() {
        ApplyEquipmentPageFragment fragment = new ApplyEquipmentPageFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Building the component with this fragment as the module's view injects the presenter.
        // This has to happen before anything uses it.
        DaggerApplyEquipmentPageComponent
                .builder()
                .appComponent(appComponent)
                .applyEquipmentPageModule(new ApplyEquipmentPageModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initListener();
    }

    private void initListener() {
    }


    @Override
    public void launchActivity(Intent intent) {
        // A null intent throws here before any start is attempted.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void onViewClick(int id) {

    }
}
