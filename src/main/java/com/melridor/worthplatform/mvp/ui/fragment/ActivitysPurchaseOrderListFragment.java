/*
 * Shows a paged, refreshable list of purchase orders for one order type, which is read from the
 * fragment arguments. The base class drives paging through pageNo and pageSize and calls
 * loadMoreData. The presenter's results come back through updataUi and are appended to the shared
 * mDataList behind the adapter. Tapping a row opens the detail activity for a result. A RESULT_OK
 * return broadcasts an EventBus tag, and every registered subscriber, this one included, clears
 * its list and reloads from page 1.
 */
package com.melridor.worthplatform.mvp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.melridor.worthplatform.R;
import com.melridor.worthplatform.app.base.BaseRefreshLoadmorFrag;
import com.melridor.worthplatform.di.component.DaggerActivitysPurchaseOrderListComponent;
import com.melridor.worthplatform.di.module.ActivitysPurchaseOrderListModule;
import com.melridor.worthplatform.mvp.contract.ActivitysPurchaseOrderListContact;
import com.melridor.worthplatform.mvp.model.entity.ActivitysPurchaseOrderListBean;
import com.melridor.worthplatform.mvp.presenter.ActivitysPurchaseOrderListPresenter;
import com.melridor.worthplatform.mvp.ui.activity.ActivitysPurchaseOrderInfoActivity;
import com.melridor.worthplatform.mvp.ui.adapter.ActivitysPurchaseOrderListAdapter;

import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class ActivitysPurchaseOrderListFragment extends BaseRefreshLoadmorFrag<ActivitysPurchaseOrderListPresenter, ActivitysPurchaseOrderListAdapter, ActivitysPurchaseOrderListBean>
        implements ActivitysPurchaseOrderListContact.View {
    /**
     * The request code for the detail activity, which onActivityResult checks before broadcasting
     * the refresh.
     */
    public static int UPDATA_TYPE = 1003;
    private String orderType = "";
    /**
     * This stays false until initData has wired the adapter and type, so updata ignores refresh
     * events that arrive earlier.
     */
    boolean isInitView = false;

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerActivitysPurchaseOrderListComponent.builder()
                .appComponent(appComponent)
                .activitysPurchaseOrderListModule(new ActivitysPurchaseOrderListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initNewAdapter() {
        // The adapter wraps mDataList itself, so clearing or appending to that list and then
        // notifying is how the rows change.
        mListAdapter = new ActivitysPurchaseOrderListAdapter(R.layout.item_purchase_order_list, mDataList);
    }


    @Override
    public void loadMoreData() {
        // The page values go to the presenter as strings together with the current orderType, so
        // orderType must be set before the first load.
        mPresenter.getOrderList(orderType, pageNo + "", pageSize + "");
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        LogUtils.e("===============================" + orderType);
        // Arguments carrying "bundle1" are required. It must be read before loadFirst, because
        // that load sends orderType.
        orderType = getArguments().getString("bundle1");
        loadFirst();
        mListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                Bundle bundle = new Bundle();
                // The tapped row's getField11 value goes to the detail screen under the same
                // "bundle1" key.
                bundle.putString("bundle1", mDataList.get(i).getField11());
                startActivityForResult(new Intent(getContext(), ActivitysPurchaseOrderInfoActivity.class).putExtras(bundle), UPDATA_TYPE);
            }
        });
        isInitView = true;
    }

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public void onViewClick(int id) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == UPDATA_TYPE && resultCode == Activity.RESULT_OK) {
            // Only a successful return from this fragment's own request triggers the broadcast,
            // and all list fragments subscribed to the tag refresh, not only this one.
            EventBus.getDefault().post(1, "UPDATA_PURCHASE_ORDER");
        }
    }

    @Subscriber(tag = "UPDATA_PURCHASE_ORDER")
    public void updata(int code) {
        if (isInitView) {
            // The list is cleared and redrawn before the reload so old rows don't stay under the
            // new first page. Resetting pageNo to 1 makes loadMoreData fetch from the start.
            mDataList.clear();
            mListAdapter.notifyDataSetChanged();
            pageNo = 1;
            loadMoreData();
        }
    }

    @Override
    public void updataUi(List<ActivitysPurchaseOrderListBean> list) {
        // The refresh and load-more indicators are stopped even when the list is null, so a failed
        // load does not leave a spinner running; a failed load-more gives its page back.
        resetSmartView();
        if (list == null) {
            if (pageNo > 1) {
                pageNo--;
            }
            return;
        }
        mDataList.addAll(list);
        mListAdapter.notifyDataSetChanged();
    }

    @Override
    public void killMyself() {
        // Finishes the whole host activity, not just this fragment.
        getActivity().finish();
    }
}
