/*
 * Lists system notifications and opens a detail screen for one notification type. It extends the
 * shared refresh/load-more base: initNewAdapter binds the adapter to mDataList, and initData adds
 * a child-click handler and sends the first request through loadMoreData. The answer arrives in
 * setListData, which replaces all rows, and getOrderId pulls the detail screen's id out of a
 * notification's extended field.
 */
package com.melridor.worthplatform.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.melridor.worthplatform.R;
import com.melridor.worthplatform.app.base.BaseRefreshLoadmorFrag;
import com.melridor.worthplatform.app.utils.JsonUtils;
import com.melridor.worthplatform.di.component.DaggerSystemNotificationComponent;
import com.melridor.worthplatform.di.module.SystemNotificationModule;
import com.melridor.worthplatform.mvp.contract.SystemNotificationContract;
import com.melridor.worthplatform.mvp.model.entity.SystemNotifiactionBean;
import com.melridor.worthplatform.mvp.presenter.SystemNotificationPresenter;
import com.melridor.worthplatform.mvp.ui.adapter.SystemNotificationAdapter;

import java.util.List;

import org.json.JSONException;

public class SystemNotificationFragment extends BaseRefreshLoadmorFrag<SystemNotificationPresenter, SystemNotificationAdapter, SystemNotifiactionBean> implements SystemNotificationContract.View {

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerSystemNotificationComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .systemNotificationModule(new SystemNotificationModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void setListData(List<SystemNotifiactionBean> list) {
        // getSysMessage is not paged: every answer, a load-more's too, is the whole list and replaces the shown one.
        mDataList.clear();
        mDataList.addAll(list);
        mListAdapter.notifyDataSetChanged();
        // Indicator state is reset after the new rows are shown, for first loads and later ones
        // alike.
        resetSmartView();
    }

    @Override
    public void onViewClick(int viewId) {

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        // This closes the host activity, not only this fragment.
        getActivity().finish();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        // Child clicks are handled, not whole-item clicks, and only the content area's id is acted
        // on.
        mListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.rl_notification_content:
                    String id = getOrderId(mDataList.get(position));
                    // Only type 16 opens the detail screen, with the extracted sysid under the key
                    // bundle1. A click on any other type does nothing, and getOrderId returned the
                    // empty string for it.
                    if(mDataList.get(position).getType()==16){
                        Bundle bundle = new Bundle();
                        bundle.putString("bundle1", id);
                        startActivity("/activity/system_message_details", bundle);
                    }


                    break;
            }
        });
        // This sends the first request; its answer comes back through setListData.
        loadMoreData();
    }

    // Reads "sysid" from the extended field for type 16 messages; empty otherwise
    private String getOrderId(SystemNotifiactionBean bean) {
        String id = "";
        // The same type check as the caller's, so any other type returns the empty string without
        // parsing.
        if(bean.getType()==16){
            try {
                 // The extended field is turned back into a JSON string and searched for sysid. A
                 // JSONException is printed and leaves id as the empty string, which the caller
                 // still passes on.
                 id = String.valueOf(JsonUtils.getValueFromJson(bean.getExtendedField().toString(),"sysid"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return id;
    }

    @Override
    public void initNewAdapter() {
        mListAdapter = new SystemNotificationAdapter(R.layout.item_system_notification_list, mDataList);
    }

    @Override
    public void loadMoreData() {
        // The request takes no page argument, so each call fetches the full list that setListData
        // swaps in.
        mPresenter.getListChangeReason();
    }

}
