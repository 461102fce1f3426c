/*
 * Binds a sectioned device list. The library calls convertHead for header entries, which read the
 * header string, and convert for item entries, which read the machine payload in t. Each item
 * shows the machine's serial number. It then shows either an activation time or, when the machine
 * has an authorization code, the code, its time and its usage status.
 */
package com.melridor.worthplatform.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melridor.worthplatform.R;
import com.melridor.worthplatform.app.utils.DateUtils;
import com.melridor.worthplatform.mvp.model.entity.MyClientDetailsBuildBean;

import java.util.List;

public class MyClientDetailAdapter extends BaseSectionQuickAdapter<MyClientDetailsBuildBean, BaseViewHolder> {


    public MyClientDetailAdapter(int layoutResId, int sectionHeadResId, List<MyClientDetailsBuildBean> data) {
        super(layoutResId,sectionHeadResId, data);



    }

    @Override
    protected void convertHead(BaseViewHolder helper, MyClientDetailsBuildBean item) {
        helper.setText(R.id.title,item.header);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyClientDetailsBuildBean item) {
        MyClientDetailsBuildBean.MyClientDetailsBean.Content.MachineList data = item.t;
        helper.setText(R.id.sn, "设备编号：" + data.getSn());

        // A null or empty auth code takes this branch. Both branches set the visibility of the
        // auth-code and status views, so a recycled row never keeps the other branch's views.
        if(TextUtils.isEmpty(data.getAuth_code())){
            //没有授权码 显示激活时间
            helper.getView(R.id.auth_code).setVisibility(View.GONE);
            helper.getView(R.id.active_status).setVisibility(View.GONE);
            if (data.getActiveTime() != null) {
                String activeTime = DateUtils.timeStamp2Date(data.getActiveTime(), "");
                helper.setText(R.id.active_time, "激活时间：" + activeTime);
            } else {
                helper.setText(R.id.active_time, "激活时间：");
            }
        }else {
            //有授权码 显示授权码时间和使用状态
            helper.getView(R.id.auth_code).setVisibility(View.VISIBLE);
            helper.getView(R.id.active_status).setVisibility(View.VISIBLE);
            // In this branch the time shown is the auth-code time, placed under the same
            // activation-time label. A null timestamp leaves the label with no value after it.
            if(data.getAuthCodeTime() != null) {
                String authTime = DateUtils.timeStamp2Date(data.getAuthCodeTime(), "");
                helper.setText(R.id.active_time, "激活时间：" + authTime);
            }else {
                helper.setText(R.id.active_time, "激活时间：");
            }
            helper.setText(R.id.auth_code, "授权码：" + data.getAuth_code());
            // Status 1 reads "unused", 2 reads "used" and any other value reads "unknown". For
            // example, a status of 0 shows "unknown".
            if(data.getAuthCodeStatus() == 1){
                helper.setText(R.id.active_status,"授权码使用状态：" + "未使用");
            }else if(data.getAuthCodeStatus() == 2){
                helper.setText(R.id.active_status,"授权码使用状态：" + "已使用");
            }else {
                helper.setText(R.id.active_status,"授权码使用状态：" + "未知");
            }
        }

    }
}
