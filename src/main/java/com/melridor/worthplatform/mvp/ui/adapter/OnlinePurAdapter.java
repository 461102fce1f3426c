/*
 * Binds each online purchase record into item_online_pur. Each row shows a send-status label, the
 * formatted creation time, a product image loaded with Glide, the product name, the unit amount
 * twice and a per-terminal count. The type given to the constructor decides whether the status
 * label is shown, and it applies to every row of this adapter.
 */
package com.melridor.worthplatform.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melridor.worthplatform.R;
import com.melridor.worthplatform.mvp.model.entity.OnlinePurBean;

import java.text.SimpleDateFormat;
import java.util.List;

public class OnlinePurAdapter extends BaseQuickAdapter<OnlinePurBean, BaseViewHolder> {


    private String mType ="";
    public OnlinePurAdapter(List<OnlinePurBean> data,String type) {
        super(R.layout.item_online_pur, data);
        this.mType =type;

    }

    @Override
    protected void convert(BaseViewHolder helper, OnlinePurBean item) {
        // TextUtils.equals treats a null mType as different from "1", so in that case the label is
        // shown.
        if(TextUtils.equals(mType,"1")){
            helper.getView(R.id.tvSend).setVisibility(View.GONE);
        }else {
            helper.getView(R.id.tvSend).setVisibility(View.VISIBLE);
            helper.setText(R.id.tvSend, getTypeMsg(item.getSendStatus()));

        }

        // createTime must hold epoch milliseconds as decimal text. Long.parseLong throws on
        // anything else, including null.
        helper.setText(R.id.tvCreateTime, new SimpleDateFormat("yyyy-MM-dd HH:mm").format(Long.parseLong(item.getCreateTime())));
        ImageView imageView = helper.getView(R.id.iv_product_image);
        Glide.with(mContext).load(item.getPicUrl()).into(imageView);

        helper.setText(R.id.tv_product_name, item.getProductName());
        helper.setText(R.id.tv_product_price2, "￥"+item.getOneAmt());
        helper.setText(R.id.tv_product_price, item.getOneAmt());
        helper.setText(R.id.tv_machine_number,"/"+ item.getOneSendPos() + "台");


    }
    /**
     * Maps a sendStatus code to its label. Both "0" and "1" read as awaiting shipment, and unknown
     * codes give an empty string. The code must be non-null, because a switch on a null String
     * throws NullPointerException.
     */
    public String getTypeMsg(String type) {
        switch (type){
            case "0": return "待发货";
            case "1": return "待发货";
            case "2": return "发货中";
            case "3": return "发货完成";
            default: return "";
        }
    }

}
