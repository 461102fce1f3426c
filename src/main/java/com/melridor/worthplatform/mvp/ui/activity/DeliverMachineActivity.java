/*
 * Lets the user hand a batch of machines to another person. initData takes the machine list and a
 * type string from the intent extras and shows the machines under a header, with selection and
 * dragging turned off. It also collects each machine's serial number. Tapping the recipient row
 * opens the person search screen for a result, and onActivityResult stores the chosen person,
 * shows their name and mobile, and enables the next button. The next button then sends the
 * comma-joined serials, the person's id and the type to the presenter.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;
import com.melridor.worthplatform.R;
import com.melridor.worthplatform.app.RouterParamKeys;
import com.melridor.worthplatform.app.base.MyBaseActivity;
import com.melridor.worthplatform.app.utils.JsonUtils;
import com.melridor.worthplatform.di.component.DaggerDeliverMachineComponent;
import com.melridor.worthplatform.di.module.DeliverMachineModule;
import com.melridor.worthplatform.mvp.contract.DeliverMachineContract;
import com.melridor.worthplatform.mvp.model.entity.MyMachineBean;
import com.melridor.worthplatform.mvp.model.entity.PersonSearchBean;
import com.melridor.worthplatform.mvp.presenter.DeliverMachinePresenter;
import com.melridor.worthplatform.mvp.ui.adapter.MyMachineAdapter;
import com.melridor.worthplatform.mvp.ui.widget.CommonTitleLayout;

import java.util.ArrayList;

public class DeliverMachineActivity extends MyBaseActivity<DeliverMachinePresenter> implements DeliverMachineContract.View {

    private RecyclerView rv_machine_deliver;
    private CommonTitleLayout commonTitleLayout;
    private RelativeLayout rl_deliver_person;
    private TextView tv_partner_empty;
    private TextView tv_search_person_info;
    private TextView tv_machine_num;
    private Button btn_machine_next;
    /**
     * Request code for the person search screen; onActivityResult accepts only results that carry
     * this code.
     */
    private final int REQUEST_CODE_PARTNER = 1002;
    private MyMachineAdapter myMachineAdapter;
    /**
     * Stays null until a person is chosen, and while it is null the next button does nothing.
     */
    private PersonSearchBean searchBean;
    private ArrayList<MyMachineBean> boxList;
    /**
     * Holds the serial numbers in the same order as boxList, filled once at the end of initData.
     */
    private ArrayList<String> snsList = new ArrayList<>();
    private String machineType;

    @Override
    public void setupActivityComponent (AppComponent appComponent) {
        DaggerDeliverMachineComponent.builder()
                .appComponent(appComponent)
                .deliverMachineModule(new DeliverMachineModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView (Bundle savedInstanceState) {
        return R.layout.activity_deliver_machine;
    }

    @Override
    public void initData (Bundle savedInstanceState) {
        boxList = getIntent().getExtras().getParcelableArrayList(RouterParamKeys.MACHINE_BOX_KEY);
        // Falls back to the given default when the extra is absent, and the value is passed
        // unchanged to deliverMachines.
        machineType = getIntent().getExtras().getString("machine_type", "");
        rv_machine_deliver = (RecyclerView) findViewById(R.id.rv_machine_deliver);
        rv_machine_deliver.setLayoutManager(new LinearLayoutManager(this));
        myMachineAdapter = new MyMachineAdapter(R.layout.item_machine_list, boxList);
        rv_machine_deliver.setAdapter(myMachineAdapter);
        View headerView = LayoutInflater.from(this).inflate(R.layout.header_machine_list_deliver, null);
        myMachineAdapter.setHeaderView(headerView);
        //去掉多选布局
        myMachineAdapter.setSelectImageGone();
        myMachineAdapter.setNoDrag();
        commonTitleLayout = (CommonTitleLayout) findViewById(R.id.common_title_view);
        commonTitleLayout.setOnBackClickListener(v -> this.finish());
        rl_deliver_person = (RelativeLayout) findViewById(R.id.rl_deliver_person);
        rl_deliver_person.setOnClickListener(this);
        tv_partner_empty = (TextView) findViewById(R.id.tv_partner_empty);
        tv_search_person_info = (TextView) findViewById(R.id.tv_search_person_info);

        tv_machine_num = (TextView) findViewById(R.id.tv_machine_num);
        // The count is the size of the passed list, so three machines show as 数量: 3.
        tv_machine_num.setText("数量: " + boxList.size());
        btn_machine_next = (Button) findViewById(R.id.btn_machine_next);
        btn_machine_next.setOnClickListener(this);

        for (MyMachineBean bean : boxList) {
            snsList.add(bean.getSn());
        }
    }

    @Override
    public void onViewClick (View v) {
        switch (v.getId()) {
            case R.id.rl_deliver_person:
                // Launched with REQUEST_CODE_PARTNER so that the chosen person comes back through
                // onActivityResult.
                ARouter.getInstance().build("/activity/person_search").navigation(this, REQUEST_CODE_PARTNER);
                break;
            case R.id.btn_machine_next:
                if (searchBean != null) {
                    //发送机具
                    LogUtils.debugInfo("打印的JsonArray:" + JsonUtils.objectToJson(snsList));
                    // Joins the serials by appending a comma after each one and then deleting the
                    // final character. For example, A1 and B2 become A1,B2, and then A1,B2.
                    StringBuilder sb = new StringBuilder();
                    for (String s : snsList) {
                        sb.append(s + ",");
                    }
                    sb.deleteCharAt(sb.length() - 1);// 去掉最后一个逗号
                    LogUtils.debugInfo("发送的机具集合为：" + sb.toString());
                    // The joined serial string, the chosen person's id and the machine type from
                    // the intent are handed to the presenter's deliverMachines.
                    mPresenter.deliverMachines(sb.toString(), searchBean.getId(), machineType);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void launchActivity (Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself () {
        finish();
    }

    @Override
    protected void onActivityResult (int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the result code and the request code must match, so a cancelled search leaves any
        // earlier choice and the button state as they were.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_PARTNER) {
            // A new pick replaces the previous one. The empty-state text is hidden, and the
            // person's name and mobile are written into the info view.
            searchBean = data.getParcelableExtra("search_partner");
            tv_partner_empty.setVisibility(View.GONE);

            LogUtils.debugInfo("返回的真实姓名为:" + searchBean.getRealname());
            tv_search_person_info.setText(searchBean.getRealname() + " (" + searchBean.getMobile() + ")");
            btn_machine_next.setEnabled(true);
        }
    }
}
