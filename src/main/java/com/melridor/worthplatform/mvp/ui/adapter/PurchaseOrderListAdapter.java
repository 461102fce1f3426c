/*
 * Binds one purchase order row: creation time, product image, name, price, quantity, total, a
 * counterparty name and a coloured status label. The type field, set through setType, chooses
 * which counterparty is shown. The three private helpers colour the status text from colour
 * resources.
 */
package com.melridor.worthplatform.mvp.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.utils.ArmsUtils;
import com.melridor.baselibrary.CommonConstants;
import com.melridor.worthplatform.R;
import com.melridor.worthplatform.mvp.model.entity.PurchaseOrderListBean;

import java.util.List;

public class PurchaseOrderListAdapter extends BaseQuickAdapter<PurchaseOrderListBean, BaseViewHolder> {

    /**
     * A value of 1 shows the applicant name; any other value, including the default 0, shows the
     * partner name. Rows that are already bound keep their old label until they are bound again.
     */
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public PurchaseOrderListAdapter(int layoutResId, List<PurchaseOrderListBean> list) {
        super(layoutResId, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, PurchaseOrderListBean item) {
        TextView tv_order_time = holder.getView(R.id.tv_order_time);
        TextView tv_order_status = holder.getView(R.id.tv_order_status);
        ImageView iv_product_image = holder.getView(R.id.iv_product_image);
        TextView tv_product_name = holder.getView(R.id.tv_product_name);
        TextView tv_product_price = holder.getView(R.id.tv_product_price);
        TextView tv_product_quantity = holder.getView(R.id.tv_product_quantity);
        TextView tv_product_total_price = holder.getView(R.id.tv_product_total_price);
        tv_product_price.setText(item.getProductGold() + "");
        TextView tv_order_name = holder.getView(R.id.tv_order_name);
        tv_product_name.setText(item.getProductName());
        tv_product_quantity.setText("X" + item.getQuantity());
        // The total shown is the deductible gold value as returned, not a product of price and
        // quantity.
        tv_product_total_price.setText("合计：¥" + item.getDeductibleGold());
        // createTime is read as epoch milliseconds and formatted with the shared pattern
        // CommonConstants.FORMAT_YY_MM_DD_HH_MM.
        tv_order_time.setText(TimeUtils.millis2String(item.getCreateTime(), CommonConstants.FORMAT_YY_MM_DD_HH_MM));
        // A null picture skips loading. Otherwise the value is converted with toString before
        // Glide loads it into the image view.
        if (item.getProductPic() != null) {
            Glide.with(mContext).load(item.getProductPic().toString()).into(iv_product_image);
        }
        if (type == 1) {
            tv_order_name.setText("申请人：" + item.getProposerName());
        } else {
            tv_order_name.setText("服务商：" + item.getPartnerName());
        }

        // Code 0 gets the fail colour, code 7 the success colour, and codes 1, 2, 4 and 5 the
        // waiting colour. Any other code, such as 3 or 6, matches no case and leaves the label's
        // text and colour as they were.
        switch (item.getStatus()) {
            case 0:
                tv_order_status.setText("已取消");
                setStatusFail(tv_order_status);
                break;
            case 1:
                tv_order_status.setText("待发货");
                setStatusWait(tv_order_status);
                break;
            case 2:
                tv_order_status.setText("下发处理中");
                setStatusWait(tv_order_status);
                break;
            case 4:
                tv_order_status.setText("待收货");
                setStatusWait(tv_order_status);
                break;
            case 5:
                tv_order_status.setText("确认收货处理中");
                setStatusWait(tv_order_status);
                break;
            case 7:
                tv_order_status.setText("已完成");
                setStatusSuccess(tv_order_status);
                break;
        }
    }

    /**
     * Each helper resolves its colour resource against mContext at bind time.
     */
    private void setStatusSuccess(TextView textView) {
        textView.setTextColor(ArmsUtils.getColor(mContext, R.color.machine_change_order_detail_success_color));
    }

    private void setStatusFail(TextView textView) {
        textView.setTextColor(ArmsUtils.getColor(mContext, R.color.machine_change_order_detail_fail_color));
    }

    private void setStatusWait(TextView textView) {
        textView.setTextColor(ArmsUtils.getColor(mContext, R.color.machine_change_order_detail_wait_color));
    }
}
