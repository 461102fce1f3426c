package com.melridor.worthplatform.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melridor.worthplatform.R;
import com.melridor.worthplatform.mvp.model.entity.PreApplyInvoiceBean;

import java.util.List;

public class ApplyInvoiceAdapter extends BaseQuickAdapter<PreApplyInvoiceBean, BaseViewHolder> {

  ApplyInvoiceListener listener;
  List<BaseViewHolder> baseViewHolderList;
  private boolean isSelect = false;

  public ApplyInvoiceAdapter(int layoutResId, @Nullable List<PreApplyInvoiceBean> data, ApplyInvoiceListener listener) {
    super(layoutResId, data);
    this.listener = listener;
  }

  /**
   * Each call flips the select-all state, redraws every row from that flag, then reports the whole
   * data list and the new state.
   */
  public void allSelect() {
    if (this.isSelect) {
      this.isSelect = false;
    } else {
      this.isSelect = true;
    }
    notifyDataSetChanged();
    this.listener.onAllValueChange(getData(),isSelect);
  }

  @Override
  protected void convert(BaseViewHolder helper, PreApplyInvoiceBean item) {
    ImageView cb_check = helper.getView(R.id.cb_check);
    // Every bind resets the checkbox from the shared flag, so single-row selections are lost when
    // a row is rebound or scrolled.
    if (isSelect) {
      cb_check.setSelected(true);
    } else {
      cb_check.setSelected(false);
    }
    cb_check.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // Tapping toggles only the view's selected state; the listener gets the item and must
        // track the selection itself.
        if (cb_check.isSelected()) {
          cb_check.setSelected(false);
        } else {
          cb_check.setSelected(true);
        }
        listener.onValueChange(item);
      }
    });
    LinearLayout linearLayout = helper.getView(R.id.linearLayout);
    linearLayout.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
      }
    });
    ((TextView) helper.getView(R.id.sun_money)).setText(item.getSunMoney());
    ((TextView) helper.getView(R.id.time)).setText(item.getTime());
  }
}
