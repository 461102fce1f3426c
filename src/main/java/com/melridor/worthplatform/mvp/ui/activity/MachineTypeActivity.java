/*
 * Lists machine types as a grid of tappable tiles. initData sets the title and back action, then
 * asks the presenter for the list, whose reply arrives in setMachineTypeList and rebuilds the
 * grid. Each tile keeps its type string as its view tag. One shared click listener reads that tag
 * and opens the "/activity/my_machine" route with it under "machine_type". Messages go to a
 * snackbar, and the loading hooks do nothing.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.GridLayout;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.melridor.worthplatform.R;
import com.melridor.worthplatform.di.component.DaggerMachineTypeComponent;
import com.melridor.worthplatform.di.module.MachineTypeModule;
import com.melridor.worthplatform.mvp.contract.MachineTypeContract;
import com.melridor.worthplatform.mvp.model.entity.MachineType;
import com.melridor.worthplatform.mvp.presenter.MachineTypePresenter;
import com.melridor.worthplatform.mvp.ui.widget.CommonTitleLayout;

import java.util.List;

public class MachineTypeActivity extends BaseActivity<MachineTypePresenter> implements MachineTypeContract.View {
    private GridLayout mGridLayout;
    /**
     * Title bar, set in initData; unlike the grid field it is package-visible.
     */
    CommonTitleLayout common_title_view;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerMachineTypeComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .machineTypeModule(new MachineTypeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_machine_type; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        common_title_view = (CommonTitleLayout) findViewById(R.id.common_title_view);
        common_title_view.setTitle("机具类型");
        common_title_view.setOnBackClickListener(v -> finish());
        mGridLayout = findViewById(R.id.gridLayout);
        //请求机型
        mPresenter.getMachineTypeList();
    }


    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(String message) {
        // A null message throws here instead of reaching the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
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


    /**
     * 请求数据后 id为gridlayout的view进行设置
     * @param result
     */
    @Override
    public void setMachineTypeList(List<MachineType> result) {
        initGridLayout(result);
    }

    /**
     * init GridLayout
     */
    protected void initGridLayout(List<MachineType> machineTypeList) {
        // Clearing first makes a repeated reply replace the tiles instead of adding to them.
        if (mGridLayout.getChildCount() > 0)
            mGridLayout.removeAllViews();
        for (int i = 0; i < machineTypeList.size(); i++) {
            // Items fill the grid row by row: with 2 columns, index 3 goes to row 1, column 1. A
            // weight of 0 gives the cells no extra space.
            GridLayout.Spec rowSpec = GridLayout.spec(i / mGridLayout.getColumnCount(), 0f);
            GridLayout.Spec columnSpec = GridLayout.spec(i % mGridLayout.getColumnCount(), 0f);
            GridLayout.LayoutParams params = new GridLayout.LayoutParams(rowSpec, columnSpec);
            ImageView machineImage = new ImageView(this);
            // Glide fills the icon into the new ImageView asynchronously.
            Glide.with(this).load(machineTypeList.get(i).getIconurl()).into(machineImage);
            TextView machineName = new TextView(this);
            machineName.setText(machineTypeList.get(i).getName());
            machineName.setTextColor(Color.parseColor("#999999"));
            machineName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f);
            LinearLayout.LayoutParams machineNameParms = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);

            TextView machineCount = new TextView(this);
            machineCount.setText(machineTypeList.get(i).getCount());
            machineCount.setTextColor(Color.parseColor("#333333"));
            // Fake bold thickens the strokes through the paint instead of using a bold typeface.
            machineCount.getPaint().setFakeBoldText(true);
            machineCount.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f);
            LinearLayout.LayoutParams machineCountParms = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);


            LinearLayout textContainer = new LinearLayout(this);
            textContainer.setBackgroundColor(Color.WHITE);
            textContainer.setGravity(Gravity.CENTER);
            textContainer.setOrientation(LinearLayout.VERTICAL);
            textContainer.addView(machineName,machineNameParms);
            textContainer.addView(machineCount, machineCountParms);

            LinearLayout container = new LinearLayout(this);
            container.setBackgroundResource(R.drawable.bg_machine_type_item);
            container.setGravity(Gravity.CENTER);
            container.setOrientation(LinearLayout.HORIZONTAL);
            // The icon is 30dp square, converted to pixels for this device.
            container.addView(machineImage, ArmsUtils.dip2px(this, 30.f), ArmsUtils.dip2px(this, 30.f));
            container.addView(textContainer);
            // The listener casts this tag back to String to get the type.
            container.setTag(machineTypeList.get(i).getType());
            container.setOnClickListener(mOnClickListener);

            // Margins and size are raw pixel values, unlike the icon size, which is converted from
            // dp.
            params.topMargin = 60;
            params.leftMargin = 60;
            params.rightMargin = 60;
            params.height = 200;
            params.width = 400;
            mGridLayout.addView(container, params);
        }
    }

    /**
     * onClick listener
     */
    private View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            String machineType =(String) v.getTag();
            Bundle args = new Bundle();
            args.putString("machine_type",machineType);
            // Navigates by route path, with the type carried in the bundle.
            ARouter.getInstance().build("/activity/my_machine").with(args).navigation();
        }
    };
}
