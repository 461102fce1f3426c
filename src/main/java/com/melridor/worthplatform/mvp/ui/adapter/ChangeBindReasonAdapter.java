/*
 * Lists the reasons offered for changing a binding, with each row showing the reason's title and
 * description in two text views. No click handling is registered here, so any tap handling must
 * come from the host.
 */
package com.melridor.worthplatform.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melridor.worthplatform.R;
import com.melridor.worthplatform.mvp.model.entity.ChangeBindInitBean;

import java.util.List;

public class ChangeBindReasonAdapter extends BaseQuickAdapter<ChangeBindInitBean.BindReasonsBean, BaseViewHolder> {

  public ChangeBindReasonAdapter(int layoutResId, @Nullable List<ChangeBindInitBean.BindReasonsBean> data) {
    super(layoutResId, data);
  }

  @Override
  protected void convert(BaseViewHolder helper, ChangeBindInitBean.BindReasonsBean item) {
    TextView tv_reason_title = (TextView) helper.getView(R.id.tv_reason_title);
    TextView tv_reason_content = (TextView) helper.getView(R.id.tv_reason_content);
    tv_reason_title.setText(item.getTitle());
    tv_reason_content.setText(item.getDescription());
  }
}
