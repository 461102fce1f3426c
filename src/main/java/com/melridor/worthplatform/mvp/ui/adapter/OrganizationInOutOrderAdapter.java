/*
 * Binds a sectioned list of organisation orders, which are either machine dispatch orders or
 * machine exchange orders. Header rows show the bean's header text. Item rows show the quantity,
 * creation time, a role-labelled name and a coloured status. The type set through setType picks
 * both the name label and the status table: 1 and 2 go through showOutStatus, while 3 and 4 go
 * through showChangeMachineStatus, which colours the text via the three setStatus helpers. The
 * type starts at 0 and is read on every bind, so it has to be set before rows are bound.
 */
package com.melridor.worthplatform.mvp.ui.adapter;

import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.utils.ArmsUtils;
import com.melridor.baselibrary.CommonConstants;
import com.melridor.worthplatform.R;
import com.melridor.worthplatform.mvp.model.entity.OrganizationOrderBean;

import java.util.List;

public class OrganizationInOutOrderAdapter extends BaseSectionQuickAdapter<OrganizationOrderBean, BaseViewHolder> {

    //列表类型：1、2 显示下发单状态，3、4 显示换机单状态
    private int type;


    public OrganizationInOutOrderAdapter(int sectionHeadResId, int layoutResId, List<OrganizationOrderBean> data) {
        super(sectionHeadResId, layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrganizationOrderBean item) {
        TextView tvTime = helper.getView(R.id.tv_order_time);
        TextView statusTxt = helper.getView(R.id.tv_order_status);
        TextView title = helper.getView(R.id.tv_order_name);

        TextView machineNum = helper.getView(R.id.tv_machine_num);
        // Appending "" turns the quantity into a String. If the getter returns an int,
        // setText(int) would instead treat it as a string resource id.
        machineNum.setText(item.getQuantity() + "");
        tvTime.setText(TimeUtils.millis2String(item.getCreateTime(), CommonConstants.FORMAT_YY_MM_DD_HH_MM));
        // Type 4 labels the name as service provider and 3 as applicant, both with exchange
        // statuses. Type 2 labels it as receiver and 1 as dispatcher, both with dispatch statuses.
        // Any other type sets neither the title nor the status.
        switch (type){
            case 4:
                title.setText("服务商：" + item.getName());
                showChangeMachineStatus(item,statusTxt);
                break;
            case 3:
                title.setText("申请人：" + item.getName());
                showChangeMachineStatus(item,statusTxt);
                break;
            case 2:
                title.setText("接收者：" + item.getName());
                showOutStatus(item,statusTxt);
                break;
            case 1:
                title.setText("下发者：" + item.getName());
                showOutStatus(item,statusTxt);
                break;
        }
    }

    @Override
    protected void convertHead(BaseViewHolder helper, OrganizationOrderBean item) {
        TextView viewById = helper.getView(R.id.tv_order_header_month);
        viewById.setText(item.header);
    }

    /**
     * Only rows bound after this call use the new type; rows already on screen need the adapter to
     * be notified before they change.
     */
    public void setType(int type) {
        this.type = type;
    }
    /**
     * 下发单状态
     */
    private void showOutStatus(OrganizationOrderBean item, TextView statusTxt) {
        // For dispatch orders, codes 0, 1, 4, 6 and 8 all read as system processing, and 3 waits
        // for stock-in, so all of these use the wait colour. Codes 2, 7 and 9 use the fail colour
        // (dispatch failed, stock-in failed, revoked), and 5 is the only success. Unlisted codes
        // leave the view unchanged.
        switch (item.getStatus()) {
            case 0:
            case 1:
            case 4:
            case 6:
            case 8:
                statusTxt.setText( "系统处理中");
                statusTxt.setTextColor(ArmsUtils.getColor(mContext, R.color.machine_change_order_detail_wait_color));
                break;
            case 2:
                statusTxt.setText( "下发失败");
                statusTxt.setTextColor(ArmsUtils.getColor(mContext, R.color.machine_change_order_detail_fail_color));
                break;
            case 3:
                statusTxt.setText( "等待入库");
                statusTxt.setTextColor(ArmsUtils.getColor(mContext, R.color.machine_change_order_detail_wait_color));
                break;
            case 5:
                statusTxt.setText("入库成功");
                statusTxt.setTextColor(ArmsUtils.getColor(mContext, R.color.machine_change_order_detail_success_color));
                break;
            case 7:
                statusTxt.setText("入库失败");
                statusTxt.setTextColor(ArmsUtils.getColor(mContext, R.color.machine_change_order_detail_fail_color));
                break;
            case 9:
                statusTxt.setText("已撤销");
                statusTxt.setTextColor(ArmsUtils.getColor(mContext, R.color.machine_change_order_detail_fail_color));
                break;

        }
    }


    /**
     * 换机单状态
     */
    private void showChangeMachineStatus(OrganizationOrderBean item, TextView statusTxt) {
        // For exchange orders, codes 1 and 4 use the fail colour (processing failed, rejected),
        // and 8 is the only success (exchange complete). Codes 0, 2, 3, 5, 6 and 7 use the wait
        // colour: 2 waits for the old machine to be recovered, 6 waits for receipt, and the rest
        // read as system processing.
        switch (item.getStatus()) {
            case 0:
                statusTxt.setText("系统处理中");
                setStatusWait(statusTxt);
                break;
            case 1:
                statusTxt.setText("系统处理失败");
                setStatusFail(statusTxt);
                break;
            case 2:
                statusTxt.setText( "等待回收");
                setStatusWait(statusTxt);
                break;
            case 3:
                statusTxt.setText("系统处理中");
                setStatusWait(statusTxt);
                break;
            case 4:
                statusTxt.setText( "已拒绝");
                setStatusFail(statusTxt);
                break;
            case 5:
                statusTxt.setText("系统处理中");
                setStatusWait(statusTxt);
                break;
            case 6:
                statusTxt.setText("待收货");
                setStatusWait(statusTxt);
                break;
            case 7:
                statusTxt.setText("系统处理中");
                setStatusWait(statusTxt);
                break;
            case 8:
                statusTxt.setText("换机完成");
                setStatusSuccess(statusTxt);
                break;

        }
    }

    /**
     * 设置成功状态
     */
    private void setStatusSuccess(TextView statusTxt) {
        // The three setStatus helpers differ only in the colour resource they resolve through
        // ArmsUtils with mContext. showOutStatus sets the same three colours inline.
        statusTxt.setTextColor(ArmsUtils.getColor(mContext, R.color.machine_change_order_detail_success_color));
    }

    /**
     * 设置失败状态
     */
    private void setStatusFail(TextView statusTxt) {
        statusTxt.setTextColor(ArmsUtils.getColor(mContext, R.color.machine_change_order_detail_fail_color));
    }
    /**
     * 设置等待状态
     */
    private void setStatusWait(TextView statusTxt) {
        statusTxt.setTextColor(ArmsUtils.getColor(mContext, R.color.machine_change_order_detail_wait_color));
    }
}
