/*
 * Lists machine issue, receive and exchange orders grouped under section headers. Each item row
 * shows the quantity and creation time. The type set through setType then picks the name prefix
 * and the status table that maps the order's status to a label and a color. Types 1 and 2 share
 * one table and type 3 uses the exchange table. Taps on the row root go to the host's child click
 * listener.
 */
package com.melridor.worthplatform.mvp.ui.adapter;

import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.utils.ArmsUtils;
import com.melridor.baselibrary.CommonConstants;
import com.melridor.worthplatform.R;
import com.melridor.worthplatform.mvp.model.entity.ChangeOrderListBean;

import java.util.List;

public class ChangeOrderListAdapter extends BaseSectionQuickAdapter<ChangeOrderListBean, BaseViewHolder> {

  /**
   * Stays 0 until setType is called. With 0, or any value other than 1 to 3, the name and status
   * views are left as they were.
   */
  private int type;

  public ChangeOrderListAdapter(int layoutResId, int sectionHeadResId, List<ChangeOrderListBean> data) {
    super(layoutResId, sectionHeadResId, data);
  }

  @Override
  protected void convert(BaseViewHolder helper, ChangeOrderListBean item) {
    TextView tv_order_time = helper.getView(R.id.tv_order_time);
    TextView tv_order_status = helper.getView(R.id.tv_order_status);
    TextView tv_order_name = helper.getView(R.id.tv_order_name);
    TextView tv_machine_num = helper.getView(R.id.tv_machine_num);

    tv_machine_num.setText("" + item.getQuantity());
    tv_order_time.setText(TimeUtils.millis2String(item.getCreateTime(), CommonConstants.FORMAT_YY_MM_DD_HH_MM));
    switch (type) {
      case 1://下发
        tv_order_name.setText("下发者：" + item.getName());
        showOutStatus(item, tv_order_status);
        break;
      case 2://接收
        tv_order_name.setText("接收者：" + item.getName());
        showOutStatus(item, tv_order_status);
        break;
      case 3://置换
        tv_order_name.setText("服务商：" + item.getName());
        showChangeMachineStatus(item, tv_order_status);
        break;
      default:
        break;
    }
    helper.addOnClickListener(R.id.rl_change_order_item_root);
  }

  @Override
  protected void convertHead(BaseViewHolder helper, ChangeOrderListBean item) {
    helper.<TextView>getView(R.id.tv_order_header_month).setText(item.header);
  }

  /**
   * convert reads the type on every bind, so set it before rows are bound or refresh afterwards;
   * changing it alone does not redraw rows already shown.
   */
  public void setType(int type) {
    this.type = type;
  }

  /**
   * Status table for issue and receive orders: 0, 1, 4, 6 and 8 all read as processing; 2 and 7
   * are failures; 3 waits for stock-in; 5 succeeded; 9 was revoked. Other codes leave the view
   * unchanged.
   */
  private void showOutStatus(ChangeOrderListBean item, TextView tv_order_status) {
    switch (item.getStatus()) {
      case 0:
      case 1:
      case 4:
      case 6:
      case 8:
        tv_order_status.setText("系统处理中");
        tv_order_status.setTextColor(ArmsUtils.getColor(mContext, R.color.machine_change_order_detail_wait_color));
        break;
      case 2:
        tv_order_status.setText("下发失败");
        tv_order_status.setTextColor(ArmsUtils.getColor(mContext, R.color.machine_change_order_detail_fail_color));
        break;
      case 3:
        tv_order_status.setText("等待入库");
        tv_order_status.setTextColor(ArmsUtils.getColor(mContext, R.color.machine_change_order_detail_wait_color));
        break;
      case 5:
        tv_order_status.setText("入库成功");
        tv_order_status.setTextColor(ArmsUtils.getColor(mContext, R.color.machine_change_order_detail_success_color));
        break;
      case 7:
        tv_order_status.setText("入库失败");
        tv_order_status.setTextColor(ArmsUtils.getColor(mContext, R.color.machine_change_order_detail_fail_color));
        break;
      case 9:
        tv_order_status.setText("已撤销");
        tv_order_status.setTextColor(ArmsUtils.getColor(mContext, R.color.machine_change_order_detail_fail_color));
        break;
      default:
        break;
    }
  }

  /**
   * Status table for exchange orders: 0, 3, 5 and 7 read as processing, 2 waits for recovery, 6
   * waits for receipt, 1 and 4 are failures, and 8 is complete. The three helpers below pick the
   * wait, fail or success color.
   */
  private void showChangeMachineStatus(ChangeOrderListBean item, TextView tv_order_status) {
    switch (item.getStatus()) {
      case 0:
      case 3:
      case 5:
      case 7:
        tv_order_status.setText("系统处理中");
        setStatusWait(tv_order_status);
        break;
      case 1:
        tv_order_status.setText("系统处理失败");
        setStatusFail(tv_order_status);
        break;
      case 2:
        tv_order_status.setText("等待回收");
        setStatusWait(tv_order_status);
        break;
      case 4:
        tv_order_status.setText("已拒绝");
        setStatusFail(tv_order_status);
        break;
      case 6:
        tv_order_status.setText("待收货");
        setStatusWait(tv_order_status);
        break;
      case 8:
        tv_order_status.setText("换机完成");
        setStatusSuccess(tv_order_status);

        break;
      default:
        break;
    }
  }

  /**
   * Each helper only sets the text color; the caller sets the label text.
   */
  private void setStatusSuccess(TextView tv_order_status) {
    tv_order_status.setTextColor(ArmsUtils.getColor(mContext, R.color.machine_change_order_detail_success_color));
  }

  private void setStatusFail(TextView tv_order_status) {
    tv_order_status.setTextColor(ArmsUtils.getColor(mContext, R.color.machine_change_order_detail_fail_color));
  }

  private void setStatusWait(TextView tv_order_status) {
    tv_order_status.setTextColor(ArmsUtils.getColor(mContext, R.color.machine_change_order_detail_wait_color));
  }
}
