/*
 * Binds notification rows. Each row shows an icon chosen by notification type, the type name, the
 * creation time and the title. The creation time is read as epoch milliseconds and formatted with
 * a shared pattern. The title's color reflects the status. Taps on the right menu and on the
 * content area go to the adapter's child-click listener.
 */
package com.melridor.worthplatform.mvp.ui.adapter;

import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.utils.ArmsUtils;
import com.melridor.baselibrary.CommonConstants;
import com.melridor.worthplatform.R;
import com.melridor.worthplatform.mvp.model.entity.NotificationBean;

import java.util.List;

public class NotificationListAdapter extends BaseQuickAdapter<NotificationBean, BaseViewHolder> {

    public NotificationListAdapter(int layoutResId, List<NotificationBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NotificationBean bean) {
        // Types map to icons in groups. Type 1 gets icon_inform_income and 2 gets
        // icon_inform_come; 3 and 4 get the purchase icon, and 5, 6, 9 and 10 the exchange icon.
        // Types 7, 8, 11 and 12 all get the binding icon, and any other value gets the default
        // icon; for example, 9 shows the exchange icon.
        switch (bean.getType()){
            case 1 :helper.setImageResource(R.id.iv_notification_type,R.mipmap.icon_inform_income);
                break;
            case 2 :helper.setImageResource(R.id.iv_notification_type,R.mipmap.icon_inform_come);
                break;
            case 3 :
            case 4 :
                helper.setImageResource(R.id.iv_notification_type,R.mipmap.icon_inform_purchase);
                break;
            case 5 :
            case 6 :
            case 9 :
            case 10 :
                helper.setImageResource(R.id.iv_notification_type,R.mipmap.icon_inform_exchange);
                break;
            case 7 :
            case 8 :
                helper.setImageResource(R.id.iv_notification_type,R.mipmap.icon_inform_binding);
                break;
            case 11 :
            case 12 :
                helper.setImageResource(R.id.iv_notification_type,R.mipmap.icon_inform_binding);
                break;
            default:
                helper.setImageResource(R.id.iv_notification_type,R.mipmap.icon_inform_wp);
                break;
        }
        ((TextView)helper.getView(R.id.tv_notification_type)).setText(bean.getTypeName());
        ((TextView)helper.getView(R.id.tv_notification_time)).setText(TimeUtils.millis2String(bean.getCreateTime(), CommonConstants.FORMAT_YY_MM_DD_HH_MM));
        ((TextView)helper.getView(R.id.tv_notification_content)).setText(bean.getTitle());

        helper.addOnClickListener(R.id.rl_right_menu).addOnClickListener(R.id.rl_notification_content);

        // Status 0 uses the title text color and any other status uses the tip color. Both
        // branches set a color, so recycled rows are reset.
        if(bean.getStatus()==0){
            ((TextView)helper.getView(R.id.tv_notification_content)).setTextColor(ArmsUtils.getColor(mContext,R.color.title_text_color));
        }else {
            ((TextView)helper.getView(R.id.tv_notification_content)).setTextColor(ArmsUtils.getColor(mContext,R.color.common_tip_color));
        }
    }
}
