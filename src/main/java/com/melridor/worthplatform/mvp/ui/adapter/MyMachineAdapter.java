/*
 * Binds machine rows. Each row shows the serial number split into a body and its last four
 * characters, the select and activity icons, an optional partner name in brackets and a swipe menu
 * with configurable text. Screens set the shared switches through the setters before binding, and
 * every row bound afterward reads them. A copy flag on each bean controls the copy button.
 * clearCopyText and setCopyTextVisible rewrite those flags and then rebind all rows.
 */
package com.melridor.worthplatform.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;
import com.melridor.worthplatform.R;
import com.melridor.worthplatform.mvp.model.entity.MyMachineBean;

import java.util.List;

public class MyMachineAdapter extends BaseQuickAdapter<MyMachineBean, BaseViewHolder> {
    private TextView tv_machine_partner;
    /**
     * canDrag and isSelectVisible can only be switched off and partnerShow only on; convert reads
     * all three on every bind.
     */
    private boolean canDrag = true;
    private boolean isSelectVisible = true;
    private boolean partnerShow=false;
    private String slideText="换机";

    public void setNoDrag() {
        canDrag = false;
    }
    /**
     * 是否显示左侧勾选
     */
    public void setSelectImageGone() {
        isSelectVisible = false;
    }

    public void showPartnerName() {
        partnerShow = true;
    }

    public void setSlideText(String slideText) {
        this.slideText = slideText;
    }

    public MyMachineAdapter(int layoutResId, List<MyMachineBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyMachineBean bean) {
        ImageView ivSelect = helper.getView(R.id.iv_machine_select);
        // A select status of 0 shows the add selector and any other value shows the delete
        // selector.
        if (bean.getSelectStatus() == 0) {
            ((ImageView) helper.getView(R.id.iv_machine_select)).setImageResource(R.drawable.selector_machine_add);
        } else {
            ((ImageView) helper.getView(R.id.iv_machine_select)).setImageResource(R.drawable.selector_machine_del);
        }
        if (bean.getActFlag() == 1) {//设置是否是 活动
            ((ImageView) helper.getView(R.id.icon_activity)).setVisibility(View.VISIBLE);
        } else {
            ((ImageView) helper.getView(R.id.icon_activity)).setVisibility(View.GONE);
        }

        ((TextView)helper.getView(R.id.tv_machine_prefix)).setText(bean.getSn().substring(0, bean.getSn().length()-4));
        ((TextView)helper.getView(R.id.tv_machine_postfix)).setText(bean.getSn().substring(bean.getSn().length()-4, bean.getSn().length()));
        // The serial number must be at least four characters long. For example, "1234567890"
        // splits into the prefix "123456" and the postfix "7890".
        tv_machine_partner=(TextView) helper.getView(R.id.tv_machine_partner);
        TextView tvCopyStatus=(TextView) helper.getView(R.id.tv_sn_copy);
        helper.addOnClickListener(R.id.iv_machine_select);
        helper.addOnLongClickListener(R.id.rl_notification_content);
        helper.addOnClickListener(R.id.rl_notification_content);
        helper.addOnClickListener(R.id.tv_sn_copy);
        EasySwipeMenuLayout esMenu = helper.getView(R.id.es);
        // Swipe is only ever disabled here and never re-enabled, which holds because canDrag
        // cannot return to true.
        if(!canDrag){
            esMenu.setCanLeftSwipe(false);
            esMenu.setCanRightSwipe(false);
        }
        if(!isSelectVisible){//是否显示 多选框
            ivSelect.setVisibility(View.GONE);
        }

        // A null or empty partner name clears the text, so a recycled row does not keep the
        // previous partner. A name "X" shows as "(X)".
        if(partnerShow&&bean.getBname()!=null&&!bean.getBname().equals("")){
            tv_machine_partner.setText("("+bean.getBname()+")");
        }else {
            tv_machine_partner.setText("");
        }
        TextView tvSlide=helper.getView(R.id.tv_slide);
        tvSlide.setText(slideText);
        helper.addOnClickListener(R.id.rl_right_menu);

        if(bean.isCopyVisible){
            tvCopyStatus.setVisibility(View.VISIBLE);
        }else {
            tvCopyStatus.setVisibility(View.GONE);
        }

    }

    public void clearCopyText() {
        for(MyMachineBean bean:getData()){
            bean.setCopyVisible(false);
        }
        notifyDataSetChanged();
    }

    /**
     * Sets the flag to true only for the bean whose first index equals position, so at most one
     * copy button is visible. For example, position 2 in a five-row list shows only the third
     * row's button. A position outside the list clears every flag.
     */
    public void setCopyTextVisible(int position) {
        for(MyMachineBean bean:getData()){
            if(position==getData().indexOf(bean)){
                bean.setCopyVisible(true);
            }else {
                bean.setCopyVisible(false);
            }
        }
        notifyDataSetChanged();
    }
}
