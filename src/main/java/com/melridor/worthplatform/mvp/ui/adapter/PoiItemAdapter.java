/*
 * Lists map points of interest from the AMap search SDK. Each row shows the item's snippet
 * followed by its title, and only the first adapter position shows the tvRecomoend label.
 */
package com.melridor.worthplatform.mvp.ui.adapter;

import android.view.View;

import com.amap.api.services.core.PoiItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melridor.worthplatform.R;

import java.util.List;

public class PoiItemAdapter extends BaseQuickAdapter<PoiItem, BaseViewHolder> {

    public PoiItemAdapter(List<PoiItem> data) {
        super(R.layout.item_poi, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PoiItem item) {
        helper.setText(R.id.tvPoi,item.getSnippet() + item.getTitle());
        // Other rows use INVISIBLE rather than GONE, so the label's space is kept and all rows lay
        // out alike. Setting both branches matters because holders are recycled.
        if (helper.getAdapterPosition() == 0){
            helper.getView(R.id.tvRecomoend).setVisibility(View.VISIBLE);
        }else {
            helper.getView(R.id.tvRecomoend).setVisibility(View.INVISIBLE);
        }
    }

}
