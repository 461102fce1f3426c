/*
 * Binds one system notification: an icon chosen from the numeric type, the type name, the creation
 * time, the title and a text colour that depends on the status. Taps on the content area go to the
 * adapter's child-click callback.
 */
package com.melridor.worthplatform.mvp.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.utils.ArmsUtils;
import com.melridor.baselibrary.CommonConstants;
import com.melridor.worthplatform.R;
import com.melridor.worthplatform.mvp.model.entity.SystemNotifiactionBean;

import java.util.List;

public class SystemNotificationAdapter extends BaseQuickAdapter<SystemNotifiactionBean, BaseViewHolder> {

    public SystemNotificationAdapter( int layoutResId,  List<SystemNotifiactionBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SystemNotifiactionBean item) {
        // Several codes share an icon: 7, 8, 11 and 12 use the binding icon, and 5, 6, 9 and 10
        // use the exchange icon. Codes without a case, such as 0 or 13, leave whatever image the
        // view already shows.
        switch (item.getType()) {
            case 16:
                ((ImageView) helper.getView(R.id.iv_notification_type)).setImageResource(R.mipmap.icon_inform_system_info);
                break;
            case 7:
            case 8:
                ((ImageView) helper.getView(R.id.iv_notification_type)).setImageResource(R.mipmap.icon_inform_binding);
                break;
            case 5:
            case 6:
            case 9:
            case 10:
                ((ImageView) helper.getView(R.id.iv_notification_type)).setImageResource(R.mipmap.icon_inform_exchange);
                break;
            case 3:
            case 4:
                ((ImageView) helper.getView(R.id.iv_notification_type)).setImageResource(R.mipmap.icon_inform_purchase);
                break;
            case 2:
                ((ImageView) helper.getView(R.id.iv_notification_type)).setImageResource(R.mipmap.icon_inform_come);
                break;
            case 1:
                ((ImageView) helper.getView(R.id.iv_notification_type)).setImageResource(R.mipmap.icon_inform_income);
                break;
            case 11:
            case 12:
                ((ImageView) helper.getView(R.id.iv_notification_type)).setImageResource(R.mipmap.icon_inform_binding);
                break;
        }
        ((TextView) helper.getView(R.id.tv_notification_type)).setText(item.getTypeName());
        ((TextView) helper.getView(R.id.tv_notification_time)).setText(TimeUtils.millis2String(item.getCreateTime(), CommonConstants.FORMAT_YY_MM_DD_HH_MM));
        ((TextView) helper.getView(R.id.tv_notification_content)).setText(item.getTitle());
        // Only the content container is registered, so taps elsewhere in the row are not reported
        // as child clicks.
        helper.addOnClickListener(R.id.rl_notification_content);

        // Status 0 uses the title colour and every other status uses the tip colour. A change of
        // status only recolours the text after the row is bound again.
        if (item.getStatus() == 0) {
            ((TextView) helper.getView(R.id.tv_notification_content)).setTextColor(ArmsUtils.getColor(mContext, R.color.title_text_color));
        } else {
            ((TextView) helper.getView(R.id.tv_notification_content)).setTextColor(ArmsUtils.getColor(mContext, R.color.common_tip_color));
        }

    }


}
