/*
 * Lets the user move one merchant to another partner. The launching intent supplies the candidate
 * partners, the merchant's name and phone, and a business id. The candidates are shown in a list,
 * and checklist holds at most one picked candidate. The complete button is enabled only while a
 * candidate is picked; pressing it opens a confirm dialog whose yes button sends the business id
 * and the picked partner's id through the presenter. When changeSuc is called, the success screen
 * opens.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.melridor.worthplatform.R;
import com.melridor.worthplatform.app.base.MyBaseActivity;
import com.melridor.worthplatform.app.utils.DialogUtils;
import com.melridor.worthplatform.di.component.DaggerTransferMerchantComponent;
import com.melridor.worthplatform.di.module.TransferMerchantModule;
import com.melridor.worthplatform.mvp.contract.TransferMerchantContract;
import com.melridor.worthplatform.mvp.model.entity.InitChangePartnerBean;
import com.melridor.worthplatform.mvp.presenter.TransferMerchantPresenter;
import com.melridor.worthplatform.mvp.ui.adapter.TransferMerchantAdapter;
import com.melridor.worthplatform.mvp.ui.widget.CustomDialog;
import com.melridor.worthplatform.mvp.ui.widget.HeaderView;

import java.util.ArrayList;
import java.util.List;

public class TransferMerchantActivity extends MyBaseActivity<TransferMerchantPresenter> implements TransferMerchantContract.View {

    private HeaderView headerview;
    private TextView tvTransferMerchantName;
    private RecyclerView rvTransferMerchant;
    private TextView tvTransferMarchantComplete;
    private TransferMerchantAdapter mAdapter;
    /**
     * Holds the picked partner. The row click handler keeps it at zero or one entry, so
     * onViewClick can read index 0 whenever the complete button is enabled.
     */
    private List<InitChangePartnerBean> checklist;
    /**
     * Business id from the businessId extra, passed unchanged to the presenter when the transfer
     * is confirmed.
     */
    private int mBusinessId;
    /**
     * Kept in a field so the yes callback can dismiss the same dialog it was opened from.
     */
    private CustomDialog mCustomDialog;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds this screen's component from the app-wide component plus a module wrapping this
        // view, then injects the presenter into mPresenter.
        DaggerTransferMerchantComponent
                .builder()
                .appComponent(appComponent)
                .transferMerchantModule(new TransferMerchantModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_transfer_merchant;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The launching intent must carry a Serializable list under initChangePartner, the strings
        // name and phone, and an int under businessId.
        Bundle bundle = getIntent().getExtras();
        List<InitChangePartnerBean> initChangePartnerBeans = (List<InitChangePartnerBean>) bundle.getSerializable("initChangePartner");
        String name = bundle.getString("name");
        String phone = bundle.getString("phone");
        mBusinessId = bundle.getInt("businessId");
        checklist = new ArrayList<>();
        // With exactly one candidate it is preselected, so the complete button starts enabled;
        // with two or more, nothing is picked until the user taps a row.
        if (initChangePartnerBeans.size() == 1) {
            checklist.add(initChangePartnerBeans.get(0));
        }
        initViewAndListener(initChangePartnerBeans, name, phone);
    }

    private void initViewAndListener(List<InitChangePartnerBean> initChangePartnerBeans, String name, String phone) {
        headerview = findViewById(R.id.headerview);
        headerview.setHeadBackground(Color.rgb(255, 255, 255));
        tvTransferMerchantName = findViewById(R.id.tv_transfer_merchant_name);
        rvTransferMerchant = findViewById(R.id.rv_transfer_merchant);
        // The heading asks to move the merchant, shown as name(phone), to the partner picked
        // below.
        tvTransferMerchantName.setText("将商户" + name + "(" + phone + ")" + "转移至");
        tvTransferMarchantComplete = findViewById(R.id.tv_transfer_marchant_complete);
        // The activity itself is the click listener; onViewClick matches the complete button by
        // its id.
        tvTransferMarchantComplete.setOnClickListener(this);
        headerview.setHeaderLeftLister(new HeaderView.OnLeftClickLister() {
            @Override
            public void leftClickLister() {
                killMyself();
            }
        });
        // Must run after the button is found and after initData has filled checklist, so the
        // button's first state matches the preselection.
        setTvComplete();
        rvTransferMerchant.setLayoutManager(new LinearLayoutManager(this));
        // On this first call mAdapter is still null, so the adapter is created here; the listener
        // set just below needs it to exist.
        refreshUI(initChangePartnerBeans);
        mAdapter.setOnItemClickListener(new TransferMerchantAdapter.onItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                // Tapping the picked row unpicks it, and tapping any other row replaces the pick:
                // for example, tapping row 2 while row 0 is picked leaves only row 2. Both
                // contains and remove rely on the bean's equals.
                if (checklist.contains(initChangePartnerBeans.get(position))) {
                    checklist.remove(initChangePartnerBeans.get(position));
                    setTvComplete();
                } else {
                    checklist.clear();
                    checklist.add(initChangePartnerBeans.get(position));
                    setTvComplete();
                }
            }
        });
    }

    @Override
    public void onViewClick(View view) {
        if (view.getId() == R.id.tv_transfer_marchant_complete) {
            // Read before the dialog opens, so the id sent is whatever was picked at the moment of
            // the press.
            int neoPartnerId = checklist.get(0).getId();
            mCustomDialog = DialogUtils.getInstance(this).showDialog(this, "确认转移该用户", new CustomDialog.onYesOnclickListener() {
                @Override
                public void onYesClick() {
                    mPresenter.getInitChangePartner(mBusinessId, neoPartnerId);
                    mCustomDialog.dismiss();
                }
            });
        }
    }

    /**
     * Syncs the complete button with checklist: disabled when nothing is picked, enabled when one
     * partner is. Call it after every change to checklist.
     */
    private void setTvComplete() {
        if (checklist.size() == 0 || checklist == null) {
            tvTransferMarchantComplete.setEnabled(false);
        } else {
            tvTransferMarchantComplete.setEnabled(true);
        }
    }

    /**
     * The first call creates and attaches an adapter over the given list. Once an adapter exists,
     * the argument is not used and the adapter is only told that its data changed.
     */
    private void refreshUI(List<InitChangePartnerBean> initChangePartnerBeans) {
        if (mAdapter == null) {
            mAdapter = new TransferMerchantAdapter(this, initChangePartnerBeans);
            rvTransferMerchant.setAdapter(mAdapter);
        } else {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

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
    public void changeSuc() {
        // Opens the success screen through its route path.
        startActivity("/activity/transfer_merchant_suc");
    }
}
