/*
 * Adapts PartnerEveryDayData items to rows inflated from the layout given at construction.
 */
package com.melridor.worthplatform.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melridor.worthplatform.mvp.model.entity.PartnerEveryDayData;

import java.util.List;

public class DataInfoAdapter extends BaseQuickAdapter<PartnerEveryDayData, BaseViewHolder> {

    public DataInfoAdapter(int layoutResId, List<PartnerEveryDayData> data) {
        super(layoutResId, data);
    }

    /**
     * The base adapter calls this for each row it binds, passing the row holder and its item.
     */
    @Override
    protected void convert(BaseViewHolder helper, PartnerEveryDayData item) {



    }
}
