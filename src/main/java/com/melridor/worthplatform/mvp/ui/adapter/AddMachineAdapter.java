/*
 * Shows the name of each machine type in the row's name view; this adapter binds nothing else and
 * registers no click listeners.
 */
package com.melridor.worthplatform.mvp.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melridor.worthplatform.R;
import com.melridor.worthplatform.mvp.model.entity.MachineType;

import java.util.List;

public class AddMachineAdapter extends BaseQuickAdapter<MachineType, BaseViewHolder> {
  private List<MachineType> clientListBeanList;

  public AddMachineAdapter(int layoutResId, @Nullable List<MachineType> data) {
    super(layoutResId, data);
  }

  @Override
  protected void convert(BaseViewHolder helper, MachineType item) {
    helper.setText(R.id.name, item.getName());
  }
}
