/*
 * Binds each GoldInfoPlatform entry to a row built from the layout id passed in, showing its
 * picture, name, free count and a per-unit exchange label on the confirm view. BaseQuickAdapter
 * calls convert once per visible row, and taps on confirm reach whoever listens for child clicks
 * on this adapter.
 */
package com.melridor.worthplatform.mvp.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melridor.worthplatform.R;
import com.melridor.worthplatform.mvp.model.entity.GoldInfoPlatform;

import java.util.List;

public class WpToPointsAdapter extends BaseQuickAdapter<GoldInfoPlatform,BaseViewHolder> {
    public WpToPointsAdapter(int layoutResId, List<GoldInfoPlatform> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoldInfoPlatform item) {
        ImageView pic =helper.getView(R.id.pic);
        TextView goldName =helper.getView(R.id.goldName);
        TextView goldFreeNum =helper.getView(R.id.goldFreeNum);
        TextView confirm = helper.getView(R.id.confirm);
        // This registers confirm as a child-click view, so its taps go to the adapter's item-child
        // click listener and not to the row click listener.
        helper.addOnClickListener(R.id.confirm);

        // With an empty URL no load starts, so a recycled row keeps the picture it showed before.
        if(!TextUtils.isEmpty(item.getPicUrl())){
            Glide.with(mContext).load(item.getPicUrl()).into(pic);
        }

        if(!TextUtils.isEmpty(item.getGoldName())){
            goldName.setText(item.getGoldName());
        }else{
            goldName.setText("");
        }

        if(!TextUtils.isEmpty(item.getGoldFreeNum()+"")){
            goldFreeNum.setText(item.getGoldFreeNum()+"");
        }else{
            goldFreeNum.setText("0");
        }

        if(!TextUtils.isEmpty(item.getOneGold()+"")){
            // The label is the oneGold value followed by the fixed exchange suffix, for example 5
            // gives "5/台兑换".
            confirm.setText(item.getOneGold()+"/台兑换");
        }else{
            confirm.setText("参数异常");
        }

    }
}
