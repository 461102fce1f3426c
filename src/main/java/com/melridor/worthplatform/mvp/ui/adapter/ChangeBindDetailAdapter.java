/*
 * Shows each change-bind log entry as a row with its description and its creation time, formatted
 * from epoch milliseconds with the shared date-time pattern.
 */
package com.melridor.worthplatform.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melridor.baselibrary.CommonConstants;
import com.melridor.worthplatform.R;
import com.melridor.worthplatform.mvp.model.entity.ChangeBindDetailBean;

import java.util.List;

public class ChangeBindDetailAdapter extends BaseQuickAdapter<ChangeBindDetailBean.ChangeBindLogsBean, BaseViewHolder> {

  public ChangeBindDetailAdapter(int layoutResId, @Nullable List<ChangeBindDetailBean.ChangeBindLogsBean> data) {
    super(layoutResId, data);
  }

  @Override
  protected void convert(BaseViewHolder helper, ChangeBindDetailBean.ChangeBindLogsBean item) {

    TextView tv_detail_service_name = (TextView) helper.getView(R.id.tv_detail_service_name);
    TextView tv_detail_time = (TextView) helper.getView(R.id.tv_detail_time);

    tv_detail_service_name.setText(item.getDescription());
    // millis2String formats in the device's default time zone, so the same log shows different
    // clock times on devices set to different zones.
    tv_detail_time.setText(TimeUtils.millis2String(item.getCreateTime(), CommonConstants.FORMAT_YY_MM_DD_HH_MM));
  }
}
