/*
 * Binds each added-machine record to a list row: type name, serial number and formatted creation
 * time go into text views, and the machine type code picks a local icon. That icon then serves as
 * placeholder and error image while Glide loads the record's remote mini icon into the same view.
 */
package com.melridor.worthplatform.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melridor.worthplatform.R;
import com.melridor.worthplatform.app.utils.DateUtils;
import com.melridor.worthplatform.mvp.model.entity.AddMachineRecordBean;

import java.util.List;

public class IncreasesMachineRecordsAdapter extends BaseQuickAdapter<AddMachineRecordBean, BaseViewHolder> {



    private List<AddMachineRecordBean> clientListBeanList;

    public IncreasesMachineRecordsAdapter(int layoutResId, @Nullable List<AddMachineRecordBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddMachineRecordBean item) {

        helper.setText(R.id.machineTypeName,item.getMachineTypeName());
        helper.setText(R.id.machineSn,item.getMachineSn());
        helper.setText(R.id.createTime, DateUtils.timeStamp2Date(item.getCreateTime(),""));
        // Each comparison calls equals on the machine type, so a null type throws here. Any code
        // other than "1" to "5" falls to the last branch and gets the same icon as "1".
        if (item.getMachineType().equals("1")){
            helper.setImageResource(R.id.iv_photo,R.mipmap.icon_mpos_def);
        }else if (item.getMachineType().equals("2")){

            helper.setImageResource(R.id.iv_photo,R.mipmap.icon_posc_def);

        }else if (item.getMachineType().equals("3")){

            helper.setImageResource(R.id.iv_photo,R.mipmap.icon_poszhi_def);

        }else if (item.getMachineType().equals("4")){

            helper.setImageResource(R.id.iv_photo,R.mipmap.icon_smw_def);

        }else if (item.getMachineType().equals("5")){

            helper.setImageResource(R.id.iv_photo,R.mipmap.icon_yyx_def);

        }else {

            helper.setImageResource(R.id.iv_photo,R.mipmap.icon_mpos_def);

        }
        // Runs after the type icon is set and passes it on as placeholder and error drawable, so it
        // stays visible until the remote image loads or if loading fails.
        ImageView photo = helper.getView(R.id.iv_photo);
        // mContext comes from the base adapter. The placeholder and error both take the drawable
        // set just above, so a recycled row shows the current type icon while it waits, not the
        // previous row's remote image.
        Glide.with(mContext)
                .load(item.getIconMini())
                .placeholder(photo.getDrawable())
                .error(photo.getDrawable())
                .into(photo);
    }
}
