/*
 * Shows the user's points screen: a total plus two counts for the selected tab, all taken from a
 * GoldInfo fetched through the presenter. initData binds the views and clicks, seeds an empty
 * GoldInfo and requests data, and onResume requests it again. Results arrive through setGoldInfo,
 * which replaces the shared goldInfo field and rebuilds one tab per list entry, so tab positions
 * double as list indexes. Submit sends the selected entry to one of two routed screens, chosen by
 * its view type.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.melridor.worthplatform.R;
import com.melridor.worthplatform.app.base.MyBaseActivity;
import com.melridor.worthplatform.di.component.DaggerMyPointsComponent;
import com.melridor.worthplatform.di.module.MyPointsModule;
import com.melridor.worthplatform.mvp.contract.MyPointsContract;
import com.melridor.worthplatform.mvp.model.entity.GoldInfo;
import com.melridor.worthplatform.mvp.presenter.MyPointsPresenter;

/**
 * Describe:我的 积分界面
 */
public class MyPointsActivity extends MyBaseActivity<MyPointsPresenter> implements MyPointsContract.View {


    /**
     * Holds one tab per entry of goldInfo's list, in list order; its selected position is used
     * directly as the list index.
     */
    private TabLayout mTablLayut;
    private TextView tv_all_gold_num;
    /**
     *积金详情对象
     */
    private GoldInfo goldInfo;

    /**
     * Shows the selected entry's common count, while activityNum shows its activity count.
     */
    private TextView commonNum;
    private TextView activityNum;

    /**
     * Shown together with ll_activity_points for every view type except 2, which hides both.
     */
    private View view_line;
    private LinearLayout ll_activity_points;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component from the app component and a module holding this view, then
        // injects this activity; mPresenter is only set once this has run.
        DaggerMyPointsComponent
                .builder()
                .appComponent(appComponent)
                .myPointsModule(new MyPointsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {

        // Returned to the base activity as the content layout id.
        return R.layout.activity_my_points;
    }





    /**
     * 初始化视图
     */
    @Override
    public void initData(Bundle savedInstanceState) {

        mTablLayut = (TabLayout) findViewById(R.id.tabLayout);
        tv_all_gold_num = (TextView) findViewById(R.id.tv_all_gold_num);
        commonNum = findViewById(R.id.commonNum);
        activityNum = findViewById(R.id.activityNum);

        view_line = findViewById(R.id.view_line);
        ll_activity_points = findViewById(R.id.ll_activity_points);


        findViewById(R.id.submit).setOnClickListener(this);
        findViewById(R.id.rl_gold_back).setOnClickListener(this);
        findViewById(R.id.rl_gold_detail).setOnClickListener(this);
        // Empty placeholder with no list, so a submit tap before data arrives hits the null-list
        // check and does nothing.
        goldInfo = new GoldInfo();
        // On first start this request and the one in onResume both run, since onResume follows
        // creation.
        mPresenter.getGoldInfo();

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
    public void onViewClick(View view) {

        switch (view.getId()) {

            case R.id.rl_gold_back:
                finish();
                break;
            case R.id.rl_gold_detail:

                // Opens the routed gold coin list through the base class helper.
                startActivity("/activity/gold_coin_list_activity");

                break;
            case R.id.submit:
                int selectedTabPosition = mTablLayut.getSelectedTabPosition();
                // Uses the selected tab as an index into the current list. If there are no tabs
                // or no list yet, there is nothing to submit.
                if (selectedTabPosition == -1 || goldInfo.getGoldInfoList() == null) {
                    break;
                }
                // The position maps to the entry because initTab adds tabs in list order.
                GoldInfo.GoldInfoList goldInfoList = goldInfo.getGoldInfoList().get(selectedTabPosition);
                // View type 2 goes to the wp exchange route; every other type, 1 included, goes to
                // the machine purchase route. Both get the entry as a Serializable extra named
                // goldInfoList.
                if (goldInfoList.getViewType() == 2){//跳转到兑换wp
                    ARouter.getInstance()
                            .build("/activity/wp_to_points")
                            .withSerializable("goldInfoList", goldInfoList)
                            .navigation();
                }  else {
                    ARouter.getInstance()
                            .build("/activity/machine_purchase")
                            .withSerializable("goldInfoList", goldInfoList)
                            .navigation();
                }

                break;

            default:
                break;
        }
    }


    @Override
    public void setGoldInfo(GoldInfo goldInfo) {
        // Replaces the object that the submit handler later indexes.
        this.goldInfo = goldInfo;
        Integer allGoldNum = goldInfo.getAllGoldNum();
        // A missing total shows as 0; for example 150 shows as 150.
        if(allGoldNum == null){
            tv_all_gold_num.setText("0");
        }else{
            tv_all_gold_num.setText(allGoldNum + "");
        }
        initTab(this.goldInfo);


    }

    private void initTab(GoldInfo bean){
        // An absent or empty list returns before touching the tabs, so the previous tabs and
        // counts stay on screen.
        if (bean == null || bean.getGoldInfoList() == null || bean.getGoldInfoList().size() == 0){
            return;
        }
        // Read before removeAllTabs, which clears the selection.
        int selectedTabPosition = mTablLayut.getSelectedTabPosition();

        if(mTablLayut.getChildCount() > 0){
            mTablLayut.removeAllTabs();
        }
        for (int i = 0; i < bean.getGoldInfoList().size(); i++) {
            mTablLayut.addTab(mTablLayut.newTab());
            mTablLayut.getTabAt(i).setText(bean.getGoldInfoList().get(i).getName());
        }


        // The listener reads from bean, the list these tabs were built from. View type 2 hides the
        // line and activity panel, and types 1 and any other value show them.
        mTablLayut.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                int type = bean.getGoldInfoList().get(tab.getPosition()).getViewType();

                if(type == 1){
                    view_line.setVisibility(View.VISIBLE);
                    ll_activity_points.setVisibility(View.VISIBLE);
                }else if(type == 2){
                    view_line.setVisibility(View.GONE);
                    ll_activity_points.setVisibility(View.GONE);
                }else{
                    view_line.setVisibility(View.VISIBLE);
                    ll_activity_points.setVisibility(View.VISIBLE);
                }

                if(bean != null && bean.getGoldInfoList().size() > 0){

                    // Counts are turned into text by concatenation; for example 12 becomes 12.
                    Integer commonNumT = bean.getGoldInfoList().get(tab.getPosition()).getCommonNum();
                    Integer activityNumT = bean.getGoldInfoList().get(tab.getPosition()).getActivityNum();

                    commonNum.setText(commonNumT + "");
                    activityNum.setText(activityNumT + "");
                }else{
                    commonNum.setText("0");
                    activityNum.setText("0");
                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // Restores the earlier tab after a refresh. If the new list is shorter than that position,
        // the first entry's numbers are shown instead.
        if (selectedTabPosition != -1 && selectedTabPosition < bean.getGoldInfoList().size()){
            mTablLayut.getTabAt(selectedTabPosition).select();
            // Counts are written here as well, because select() on a tab that is already selected
            // reports a reselect and does not call onTabSelected.
            if(bean != null && bean.getGoldInfoList() != null && bean.getGoldInfoList().size() > 0){
                commonNum.setText(bean.getGoldInfoList().get(selectedTabPosition).getCommonNum()+"");
                activityNum.setText(bean.getGoldInfoList().get(selectedTabPosition).getActivityNum()+"");
            }
        }else {
            if(bean != null && bean.getGoldInfoList() != null && bean.getGoldInfoList().size() > 0){
                commonNum.setText(bean.getGoldInfoList().get(0).getCommonNum()+"");
                activityNum.setText(bean.getGoldInfoList().get(0).getActivityNum()+"");
            }
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches each time the screen returns to the front, so the counts reflect changes made
        // in screens opened from here.
        mPresenter.getGoldInfo();
    }
}
