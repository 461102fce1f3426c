/*
 * Lists unbind applications grouped under section headers. Header entries show their header text.
 * Normal entries show the creation time, a fixed machine count of one, the approver's institution
 * name and a colored status.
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

/**
 * @description 更换绑定申请列表
 */
public class ChangeBindListAdapter extends BaseSectionQuickAdapter<UnBindDetailBean, BaseViewHolder> {

  public ChangeBindListAdapter(int layoutResId, int sectionHeadResId, List<UnBindDetailBean> data) {
    super(layoutResId, sectionHeadResId, data);
  }

  @Override
  protected void convert(BaseViewHolder helper, UnBindDetailBean item) {
    TextView tv_order_time = helper.getView(R.id.tv_order_time);
    TextView tv_order_status = helper.getView(R.id.tv_order_status);
    TextView tv_order_name = helper.getView(R.id.tv_order_name);
    TextView tv_machine_num = helper.getView(R.id.tv_machine_num);


    tv_order_time.setText(TimeUtils.millis2String(item.getCreateTime(), CommonConstants.FORMAT_YY_MM_DD_HH_MM));

    tv_machine_num.setText("1");
    tv_order_time.setText(TimeUtils.millis2String(item.getCreateTime(), CommonConstants.FORMAT_YY_MM_DD_HH_MM));
    //  机构名称
    String orderName = item.getInstitutionName();
    // A null institution name shows the "--" placeholder; an empty string still takes the second
    // branch and shows nothing after the prefix.
    tv_order_name.setText(orderName == null ? "审批人: -- " : "审批人: " + item.getInstitutionName());

    // 0 is pending, 1 failed and 2 unbound, each with its own color resource. Any other code sets
    // neither text nor color, so the view keeps whatever it last showed.
    switch (item.getStatus()) {
      case 0:
        tv_order_status.setText("待审批");
        tv_order_status.setTextColor(ArmsUtils.getColor(mContext, R.color.machine_change_order_detail_wait_color));
        break;
      case 1:
        tv_order_status.setText("解绑失败");
        tv_order_status.setTextColor(ArmsUtils.getColor(mContext, R.color.machine_change_order_detail_fail_color));
        break;
      case 2:
        tv_order_status.setText("已解绑");
        tv_order_status.setTextColor(ArmsUtils.getColor(mContext, R.color.machine_change_order_detail_success_color));
        break;
      default:
        break;
    }
  }

  @Override
  protected void convertHead(BaseViewHolder helper, UnBindDetailBean item) {
    helper.<TextView>getView(R.id.tv_order_header_month).setText(item.header);
  }

}
