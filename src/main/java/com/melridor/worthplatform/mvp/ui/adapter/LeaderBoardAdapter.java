/*
 * Binds a ranking list of partners. Each row's rank is its position in the adapter's current data:
 * the first three rows show medal images with highlighted text, and later rows show a numbered
 * badge with grey text. Every row reports clicks on its root layout to the item-child click
 * listener. Because rank follows list order, any sorting has to happen before the data is set.
 */
package com.melridor.worthplatform.mvp.ui.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melridor.worthplatform.R;
import com.melridor.worthplatform.mvp.model.entity.LeaderBoardBean;

import java.util.List;

public class LeaderBoardAdapter extends BaseQuickAdapter<LeaderBoardBean, BaseViewHolder> {
    private List<LeaderBoardBean> leaderBoardBeanList;


    public LeaderBoardAdapter(int layoutResId, @Nullable List<LeaderBoardBean> data) {
        super(layoutResId, data);
        // Keeps the list passed in; the null/empty check below reads the adapter's current data.
        leaderBoardBeanList = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, LeaderBoardBean item) {

        RelativeLayout rlPartnerRoot = helper.getView(R.id.rl_partner_root);
        RelativeLayout rlItemLeaderNumRoot = helper.getView(R.id.rl_item_leader_num_root);
        ImageView ivItemLeaderNum = helper.getView(R.id.iv_item_leader_num);
        RelativeLayout rlItemLeaderNum = helper.getView(R.id.rl_item_leader_num);
        TextView tvItemLeaderNum = helper.getView(R.id.tv_item_leader_num);
        TextView tvItemLeaderName = helper.getView(R.id.tv_item_leader_name);
        TextView tvItemLeaderCount = helper.getView(R.id.tv_item_leader_count);
        // When the adapter's current data is null or empty, nothing is bound, so name and count stay
        // as they were in the layout.
        if (getData() !=null && getData().size()!=0){


            // indexOf scans the list with equals, so binding cost grows with list length, and
            // equal items all get the rank of the first one. Example: the item at index 4 misses
            // cases 0 to 2, falls to default and shows 5.
            switch (getData().indexOf(item)){
                // Cases 0 to 2 differ only in the medal image. Each hides the number badge and
                // shows the image view, which matters because a recycled row may have shown a
                // badge before.
                case 0:
                    ivItemLeaderNum.setImageResource(R.mipmap.img_list_first);
                    rlItemLeaderNum.setVisibility(View.GONE);
                    ivItemLeaderNum.setVisibility(View.VISIBLE);
                    tvItemLeaderName.setTextColor(Color.rgb(255,170,0));
                    tvItemLeaderCount.setTextColor(Color.rgb(255,170,0));

                    tvItemLeaderName.setText(item.getPartnerName());
                    tvItemLeaderCount.setText(String.valueOf(item.getActivateCount()));
                    break;
                case 1:
                    ivItemLeaderNum.setImageResource(R.mipmap.img_list_second);
                    rlItemLeaderNum.setVisibility(View.GONE);
                    ivItemLeaderNum.setVisibility(View.VISIBLE);
                    tvItemLeaderName.setTextColor(Color.rgb(255,170,0));
                    tvItemLeaderCount.setTextColor(Color.rgb(255,170,0));

                    tvItemLeaderName.setText(item.getPartnerName());
                    tvItemLeaderCount.setText(String.valueOf(item.getActivateCount()));
                    break;
                case 2:
                    ivItemLeaderNum.setImageResource(R.mipmap.img_list_thirdly);
                    rlItemLeaderNum.setVisibility(View.GONE);
                    ivItemLeaderNum.setVisibility(View.VISIBLE);
                    tvItemLeaderName.setTextColor(Color.rgb(255,170,0));
                    tvItemLeaderCount.setTextColor(Color.rgb(255,170,0));

                    tvItemLeaderName.setText(item.getPartnerName());
                    tvItemLeaderCount.setText(String.valueOf(item.getActivateCount()));
                    break;
                    // Undoes the visibility and colour set by the medal cases, so a row recycled
                    // from the top three drops its image and highlight.
                    default:
                        // mData is the list getData() returns, so this is the zero-based position
                        // plus one.
                        tvItemLeaderNum.setText((mData.indexOf(item) + 1) + "");
                        rlItemLeaderNum.setVisibility(View.VISIBLE);
                        ivItemLeaderNum.setVisibility(View.GONE);
                        tvItemLeaderName.setTextColor(Color.rgb(102,102,102));
                        tvItemLeaderCount.setTextColor(Color.rgb(102,102,102));

                        tvItemLeaderName.setText(item.getPartnerName());
                        tvItemLeaderCount.setText(String.valueOf(item.getActivateCount()));
                }






        }
        // Registered outside the data check, so the root stays clickable even when nothing was
        // bound.
        helper.addOnClickListener(R.id.rl_partner_root);
    }
}
