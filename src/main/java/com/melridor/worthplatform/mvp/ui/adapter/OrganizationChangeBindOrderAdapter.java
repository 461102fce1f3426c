/*
 * Binds a sectioned list of unbind requests. Header rows show the bean's header text. Item rows
 * show the creation time, a party name and a colour-coded status, with the machine count fixed to
 * "1". requestType chooses whether that name is the applicant or the approver. It defaults to 1
 * and is read on each bind, so rows already on screen keep their old label until they are bound
 * again.
 */
package com.melridor.worthplatform.mvp.ui.adapter;

import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.utils.ArmsUtils;
import com.melridor.baselibrary.CommonConstants;
import com.melridor.worthplatform.R;
import com.melridor.worthplatform.mvp.model.entity.UnBindDetailBean;

import java.util.List;

public class OrganizationChangeBindOrderAdapter extends BaseSectionQuickAdapter<UnBindDetailBean, BaseViewHolder> {

    private int requestType = 1;

    public OrganizationChangeBindOrderAdapter(int sectionHeadResId, int layoutResId, List<UnBindDetailBean> data) {
        super(sectionHeadResId, layoutResId, data);
    }

    /**
     * Section header beans carry their label in the header field inherited from the section entity
     * type.
     */
    @Override
    protected void convertHead(BaseViewHolder helper, UnBindDetailBean item) {
        TextView viewById = helper.getView(R.id.tv_order_header_month);
        viewById.setText(item.header);
    }

    @Override
    protected void convert(BaseViewHolder helper, UnBindDetailBean item) {
        TextView tvTime = helper.getView(R.id.tv_order_time);
        TextView statusTxt = helper.getView(R.id.tv_order_status);
        TextView title = helper.getView(R.id.tv_order_name);

        TextView machineNum = helper.getView(R.id.tv_machine_num);
        // Each unbind record counts as one machine, so the count is not read from the bean.
        machineNum.setText("1");

        tvTime.setText(TimeUtils.millis2String(item.getCreateTime(), CommonConstants.FORMAT_YY_MM_DD_HH_MM));
        // Type 1 shows the applicant (partner name, or "无" when null). Any other value shows the
        // approver (institution name, or "--" when null).
        if (requestType == 1) {
            title.setText("申请人: " + (item.getPartnerName() == null ? "无" : item.getPartnerName()));
        } else {
            title.setText("审批人: " + (item.getInstitutionName() == null ? "--" : item.getInstitutionName()));
        }

        // Code 0 is pending (wait colour), 1 is unbind failed (fail colour) and 2 is unbound
        // (success colour). Any other code leaves the text and colour the view already held.
        switch (item.getStatus()) {
            case 0:
                statusTxt.setText("待审批");
                statusTxt.setTextColor(ArmsUtils.getColor(mContext, R.color.machine_change_order_detail_wait_color));
                break;
            case 1:
                statusTxt.setText("解绑失败");
                statusTxt.setTextColor(ArmsUtils.getColor(mContext, R.color.machine_change_order_detail_fail_color));
                break;
            case 2:
                statusTxt.setText("已解绑");
                statusTxt.setTextColor(ArmsUtils.getColor(mContext, R.color.machine_change_order_detail_success_color));
                break;
        }
    }


    /**
     * Call this before the list is bound, or refresh the adapter afterwards, so existing rows pick
     * up the new label.
     */
    public void setRequestType(int requestType) {
        this.requestType = requestType;
    }
}
