/*
 * Lists invoice-eligible entries, each with a checkbox, and keeps the checked entries in a set
 * that row binding, row taps and a select-all toggle all share. A single tap reports the touched
 * item to the listener. The select-all toggle flips a flag, refills or empties the set, redraws
 * every row, and reports the whole data list with the new flag.
 */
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

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ApplyInvoiceAdapter extends BaseQuickAdapter<PreApplyInvoiceBean, BaseViewHolder> {

  ApplyInvoiceListener listener;
  List<BaseViewHolder> baseViewHolderList;
  /**
   * Tracks only the select-all toggle. Single-row taps never change it, so after rows are picked
   * one by one, the next allSelect call still flips from this flag's last value.
   */
  private boolean isSelect = false;
  /**
   * HashSet matches entries by the bean's equals and hashCode, which means object identity unless
   * the bean overrides them, so two equal beans count as one selection.
   */
  private final Set<PreApplyInvoiceBean> selectedItems = new HashSet<>();

  public ApplyInvoiceAdapter(int layoutResId, @Nullable List<PreApplyInvoiceBean> data, ApplyInvoiceListener listener) {
    super(layoutResId, data);
    this.listener = listener;
  }

  public void allSelect() {
    if (this.isSelect) {
      this.isSelect = false;
    } else {
      this.isSelect = true;
    }
    // Clearing first means that turning the flag on selects exactly the current data, and turning
    // it off also drops every single-row choice.
    selectedItems.clear();
    if (this.isSelect) {
      selectedItems.addAll(getData());
    }
    notifyDataSetChanged();
    this.listener.onAllValueChange(getData(),isSelect);
  }

  @Override
  protected void convert(BaseViewHolder helper, PreApplyInvoiceBean item) {
    ImageView cb_check = helper.getView(R.id.cb_check);
    // Every bind restores the checkbox from the per-item selection, so single-row selections
    // survive when a row is rebound or scrolled.
    if (selectedItems.contains(item)) {
      cb_check.setSelected(true);
    } else {
      cb_check.setSelected(false);
    }
    cb_check.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // Tapping toggles the view's selected state and the adapter's per-item record; the
        // listener gets the item and must track the selection itself.
        if (cb_check.isSelected()) {
          cb_check.setSelected(false);
          selectedItems.remove(item);
        } else {
          cb_check.setSelected(true);
          selectedItems.add(item);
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
