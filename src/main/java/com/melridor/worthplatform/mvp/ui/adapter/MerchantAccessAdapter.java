/*
 * Shows merchant network entry records, each row giving the login name and the creation time
 * formatted to the second. The row layout is fixed in the constructor.
 */
package com.melridor.worthplatform.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melridor.worthplatform.R;
import com.melridor.worthplatform.app.utils.DateUtils;
import com.melridor.worthplatform.mvp.model.entity.MerEnterNetWorkEntity;

import java.util.List;

public class MerchantAccessAdapter extends BaseQuickAdapter<MerEnterNetWorkEntity, BaseViewHolder> {
    public MerchantAccessAdapter(List<MerEnterNetWorkEntity> list) {
        super(R.layout.item_mer_access, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, MerEnterNetWorkEntity item) {

        helper.setText(R.id.tvTel,item.getLoginName());
        // Passes an explicit pattern, so the time shows down to seconds.
        helper.setText(R.id.tvTime,
                DateUtils.timeStamp2Date(item.getCreateTime(),
                        "yyyy-MM-dd HH:mm:ss"));

    }
}
