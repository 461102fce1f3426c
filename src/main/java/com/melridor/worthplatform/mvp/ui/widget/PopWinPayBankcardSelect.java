/*
 * Builds a bottom-sheet popup for quick pay that shows the amount, a single-choice list of bound
 * bank cards and confirm and add-card actions. The caller fills it through setMoney and setData,
 * wires the two buttons, and then calls show, which dims the activity window; the dismiss listener
 * undoes the dimming. Selection is stored as a flag on each QuickPayBankBean in mBankBeans, which
 * the adapter also displays. select and setData both rewrite those flags and then refresh the
 * adapter, and getSelectQuickPayBankBean reads the first flagged bean back.
 */
package com.melridor.worthplatform.mvp.ui.widget;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.melridor.worthplatform.R;
import com.melridor.worthplatform.mvp.model.entity.QuickPayBankBean;
import com.melridor.worthplatform.mvp.ui.adapter.PopPayBankcardAdatper;

import java.util.ArrayList;
import java.util.List;

/**
 * 快捷支付选卡弹窗 (底部弹出): 付款金额 (可改或固定), 已绑定的银行卡列表 (单选, 默认第一张), 添加银行卡入口和确认按钮
 */
public class PopWinPayBankcardSelect extends PopupWindow {

    private Activity mActivity;
    private EditText et_pay_money;
    private Button btn_pay_confirm;
    private PopPayBankcardAdatper mAdapter;
    /**
     * The adapter receives this list when it is built, and the list is only cleared and refilled,
     * never reassigned.
     */
    private List<QuickPayBankBean> mBankBeans = new ArrayList<>();
    /**
     * 金额是否可修改
     */
    private boolean isChangeMoney;
    /**
     * Starts empty, so getPayment returns "" when setMoney has not been called and the amount is
     * fixed.
     */
    private String mMoney = "";

    public PopWinPayBankcardSelect(Activity activity, boolean isInstallment) {
        mActivity = activity;
        View view = View.inflate(activity, R.layout.pop_pay_bankcard_select, null);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0));
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        ((TextView) view.findViewById(R.id.tv_pay_money_title)).setText(isInstallment ? "本期付款金额" : "付款金额");
        et_pay_money = view.findViewById(R.id.et_pay_money);
        btn_pay_confirm = view.findViewById(R.id.btn_pay_confirm);
        view.findViewById(R.id.iv_pay_close).setOnClickListener(v -> dismiss());

        RecyclerView rv_bank_list = view.findViewById(R.id.rv_bank_list);
        rv_bank_list.setLayoutManager(new LinearLayoutManager(activity));
        mAdapter = new PopPayBankcardAdatper(R.layout.item_pop_pay_bankcard, mBankBeans);
        rv_bank_list.setAdapter(mAdapter);
        // A tap on a row or on one of its child views selects that row.
        mAdapter.setOnItemClickListener((adapter, v, position) -> select(position));
        mAdapter.setOnItemChildClickListener((adapter, v, position) -> select(position));

        // 关闭时恢复界面亮度
        setOnDismissListener(() -> {
            WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
            lp.alpha = 1.0f;
            mActivity.getWindow().setAttributes(lp);
        });
    }

    private void select(int position) {
        // Only the bean at position ends up flagged; a position outside the list clears every
        // flag.
        for (int i = 0; i < mBankBeans.size(); i++) {
            mBankBeans.get(i).setSelect(i == position);
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * @param isChange 为 true 时金额可修改, money 为初始金额; 为 false 时 money 只做展示 (可带 ¥ 前缀)
     */
    public void setMoney(boolean isChange, String money) {
        isChangeMoney = isChange;
        mMoney = money;
        et_pay_money.setText(money);
        et_pay_money.setEnabled(isChange);
    }

    public boolean isChangeMoney() {
        return isChangeMoney;
    }

    /**
     * 付款金额 (不带 ¥ 前缀)
     */
    public String getPayment() {
        // When the amount is fixed the stored string is used and the disabled field is ignored;
        // for example, "¥100.00" gives "100.00", and a typed " ¥50 " gives "50". Every "¥" is
        // removed.
        String money = isChangeMoney ? et_pay_money.getText().toString() : mMoney;
        return money.replace("¥", "").trim();
    }

    /**
     * 添加银行卡
     */
    public void setFootViewOnclickListtener(View.OnClickListener listener) {
        getContentView().findViewById(R.id.tv_add_bankcard).setOnClickListener(listener);
    }

    /**
     * 确认付款
     */
    public void setSelectBankOnClickListener(View.OnClickListener listener) {
        btn_pay_confirm.setOnClickListener(listener);
    }

    /**
     * 银行卡列表; 没有选中的卡时默认选中第一张
     */
    public void setData(List<QuickPayBankBean> beans) {
        mBankBeans.clear();
        if (beans != null) {
            mBankBeans.addAll(beans);
        }
        QuickPayBankBean selected = getSelectQuickPayBankBean();
        // A card that arrives already flagged keeps its selection; for example, three unflagged
        // cards make the first one selected.
        if (selected == null && mBankBeans.size() > 0) {
            mBankBeans.get(0).setSelect(true);
        }
        // An empty list disables confirm, so a payment cannot start without a card.
        btn_pay_confirm.setEnabled(mBankBeans.size() > 0);
        mAdapter.notifyDataSetChanged();
    }

    public QuickPayBankBean getSelectQuickPayBankBean() {
        for (QuickPayBankBean bean : mBankBeans) {
            if (bean.isSelect()) {
                return bean;
            }
        }
        return null;
    }

    public void show() {
        // Dimming is done here before showing at the bottom of the decor view; calling
        // showAtLocation directly shows the popup without dimming.
        WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
        lp.alpha = 0.5f;
        mActivity.getWindow().setAttributes(lp);
        showAtLocation(mActivity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }
}
