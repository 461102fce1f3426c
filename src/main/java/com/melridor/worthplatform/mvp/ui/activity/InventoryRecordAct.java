/*
 * Shows paged inventory records on top of a base refresh/load-more activity that owns mDataList,
 * pageNo, pageSize, the adapter and the title view. initData starts with no type or time filter
 * and loads the first page. The title's right text opens a filter popup; its callback checks the
 * dates, stores type, mStartTime and mEndTime, empties the list and loads again from page 1.
 * loadMoreData sends the current filter on every request, and updata appends each page that is
 * answered.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.jess.arms.di.component.AppComponent;
import com.melridor.worthplatform.R;
import com.melridor.worthplatform.app.base.BaseRefreshLoadmorAct;
import com.melridor.worthplatform.di.component.DaggerInventoryRecordComponent;
import com.melridor.worthplatform.di.module.InventoryRecordModule;
import com.melridor.worthplatform.mvp.contract.InventoryRecordContact;
import com.melridor.worthplatform.mvp.model.entity.InventoryRecordBean;
import com.melridor.worthplatform.mvp.presenter.InventoryRecordPresenter;
import com.melridor.worthplatform.mvp.ui.adapter.InventoryRecordAdapter;
import com.melridor.worthplatform.mvp.ui.widget.PopInventTypeSelect;

import java.util.List;

/**
 * 库存记录
 * */
public class InventoryRecordAct extends BaseRefreshLoadmorAct<InventoryRecordPresenter, InventoryRecordAdapter, InventoryRecordBean> implements InventoryRecordContact.View {

    private PopInventTypeSelect popInventTypeSelect;
    /**
     * Filter values sent by loadMoreData; they are null until a filter is chosen, and once set the
     * times carry the suffixes added in the popup callback.
     */
    private String  type,mStartTime,mEndTime;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerInventoryRecordComponent
                .builder()
                .appComponent(appComponent)
                .inventoryRecordModule(new InventoryRecordModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initNewAdapter() {
        // The adapter draws straight from the base class's mDataList.
        mListAdapter=new InventoryRecordAdapter(R.layout.item_inventory_record,mDataList);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        type=null;
        common_title_view.getRightTextView().setText("筛选");
        common_title_view.setOnRightTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The popup and its callback are created on the first tap only, and later taps
                // reuse the same popup.
                if(popInventTypeSelect==null){
                    popInventTypeSelect=new PopInventTypeSelect(InventoryRecordAct.this,findViewById(R.id.ll_root));
                    popInventTypeSelect.setResultCallback(new PopInventTypeSelect.SelectCallback() {
                        @Override
                        public void reuslt(String typeTemp,String selectStarTime,String selectEndTime) {
                            // If the start is later than the end, the popup stays open and no
                            // filter value changes.
                            if(!timeComparing(selectStarTime,selectEndTime)){
                                return;
                            }
                            popInventTypeSelect.dismiss();
                            type=typeTemp;
                            // The start date gets " 00:00" and the end date " 24:00" as sent to
                            // the presenter; pageNo and the list are reset so the filtered results
                            // start from page 1.
                            mStartTime=selectStarTime+" 00:00";
                            mEndTime=selectEndTime+" 24:00";
                            mDataList.clear();
                            pageNo=1;
                            mListAdapter.notifyDataSetChanged();
                            loadMoreData();
                        }
                    });
                }
                popInventTypeSelect.setShowmast(true);
                popInventTypeSelect.showPopowWindow(common_title_view,0,0);
            }
        });
        // With type and both times null, the first request is unfiltered.
        mStartTime=null;
        mEndTime=null;
        loadMoreData();
    }

    @Override
    public void loadMoreData() {
        mPresenter.getInitposCountRecode(type,pageNo+"",pageSize+"",mStartTime,mEndTime);
    }

    @Override
    public void onViewClick(View v) {
        switch (v.getId()){

        }
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void updata(List<InventoryRecordBean> mRecordBeans) {
        // Nothing is cleared here, so a return to page 1 relies on the caller emptying mDataList
        // first, as the filter callback does.
        resetSmartView();
        mDataList.addAll(mRecordBeans);
        mListAdapter.notifyDataSetChanged();
    }

    /**
     * Compares two dates as numbers after removing every dash, so they must hold only digits and
     * dashes, with the same field order and widths. For example, "10-02" and "09-30" become 1002
     * and 930, so the start is later and false is returned after a message. Equal dates pass.
     */
    private boolean timeComparing(String selectStarTime,String selectEndTime){
        String strTime=selectStarTime.replaceAll("-","");
        String endTime=selectEndTime.replaceAll("-","");
        Long strLon=Long.valueOf(strTime);
        Long endLon=Long.valueOf(endTime);
        if(strLon>endLon){
            showMessage("开始时间不能大于结束时间");
            return false;
        }
        return true;
    }

    @Override
    public String getCommonTitle() {
        return "库存记录";
    }

    @Override
    public void launchActivity(Intent intent) {
    }

}
