/*
 * Shows a read-only list of machines passed in through the launch intent, shows how many there
 * are, and submits a change of those machines by serial number through the presenter. initData
 * reads the change type and the machine list from the intent extras and binds the list to the
 * adapter. It then wires the clicks and asks the presenter for service data. The next button joins
 * every serial number into one comma-separated string and sends it with the change type to
 * changeMachine. setServiceData fills the service name and keeps the phone number for the service
 * row.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.melridor.worthplatform.R;
import com.melridor.worthplatform.app.RouterParamKeys;
import com.melridor.worthplatform.app.base.MyBaseActivity;
import com.melridor.worthplatform.di.component.DaggerOrganizationMachineChangeComponent;
import com.melridor.worthplatform.di.module.OrganizationMachineChangeModule;
import com.melridor.worthplatform.mvp.contract.OrganizationMachineChangeContract;
import com.melridor.worthplatform.mvp.model.entity.MyMachineBean;
import com.melridor.worthplatform.mvp.presenter.OrganizationMachineChangePresenter;
import com.melridor.worthplatform.mvp.ui.adapter.MyMachineAdapter;
import com.melridor.worthplatform.mvp.ui.widget.CommonTitleLayout;

import java.util.List;

public class OrganizationMachineChangeActivity extends MyBaseActivity<OrganizationMachineChangePresenter> implements OrganizationMachineChangeContract.View {

    private RecyclerView rv_machine_list;
    private MyMachineAdapter myMachineAdapter;
    /**
     * The list the adapter shows and the next button reads serial numbers from, taken straight
     * from the intent extras.
     */
    private List<MyMachineBean> changeBeans;
    private Button btn_machine_next;
    private TextView tv_machine_num;
    private CommonTitleLayout commonTitleLayout;

    private RelativeLayout rl_service_name;
    private TextView tv_service_name;

    /**
     * Starts at 1 but is replaced in initData by the extra; Bundle.getInt yields 0 when that key
     * is absent.
     */
    private int changeType = 1;

    /**
     * Stays empty until setServiceData receives a non-empty number; the service row click compares
     * against this empty value.
     */
    private String callPhoneNumber = "";

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerOrganizationMachineChangeComponent
                .builder()
                .appComponent(appComponent)
                .organizationMachineChangeModule(new OrganizationMachineChangeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_organization_machine_change;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        rv_machine_list = findViewById(R.id.rv_machine_list);

        rv_machine_list.setLayoutManager(new LinearLayoutManager(this));

        Bundle bundle = getIntent().getExtras();
        // The launch intent must carry extras, as the bundle is used here without a null check.
        changeType = bundle.getInt("machine_change_type");
        changeBeans = bundle.getParcelableArrayList(RouterParamKeys.MACHINE_BOX_KEY);

        myMachineAdapter = new MyMachineAdapter(R.layout.item_machine_list, changeBeans);
        rv_machine_list.setAdapter(myMachineAdapter);
        myMachineAdapter.setNoDrag();
        myMachineAdapter.setSelectImageGone();


        btn_machine_next = findViewById(R.id.btn_machine_next);
        btn_machine_next.setOnClickListener(this);
        btn_machine_next.setEnabled(true);

        tv_machine_num = findViewById(R.id.tv_machine_num);
        // The label shows the size of the passed list, so three machines give the label followed
        // by 3.
        tv_machine_num.setText("数量: " + changeBeans.size());

        commonTitleLayout = findViewById(R.id.common_title_view);
        commonTitleLayout.setOnBackClickListener(view -> finish());

        tv_service_name = findViewById(R.id.tv_service_name);
        rl_service_name = findViewById(R.id.rl_service_name);
        rl_service_name.setOnClickListener(this);

        // Requested only after tv_service_name is bound, so setServiceData, which writes to that
        // view, can run whenever the result comes back.
        mPresenter.getMachineService();
        
    }

    @Override
    public void onViewClick(View view) {
        switch (view.getId()){
            case R.id.btn_machine_next:
                // Every serial is followed by a comma, so two machines build "SN1,SN2,".
                StringBuilder stringBuffer = new StringBuilder();
                for (MyMachineBean bean : changeBeans){
                    stringBuffer.append(bean.getSn() + ",");
                }
                // Drops the trailing comma, turning "SN1,SN2," into "SN1,SN2" before it goes to
                // changeMachine with the change type.
                stringBuffer.deleteCharAt(stringBuffer.length() - 1);
                mPresenter.changeMachine(changeType, stringBuffer.toString());
                break;
            case R.id.rl_service_name:
                if (!callPhoneNumber.equals("")){
                    
                }
                break;
        }
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void setServiceData(String name, String number) {
        tv_service_name.setText(name);
        // A null or empty number keeps the stored number, so callPhoneNumber only moves from empty
        // to a real value; the name is still shown either way.
        if (number != null && !number.equals("")){
            callPhoneNumber = number;
        }
    }
}
