/*
 * Builds the bill filter popup, pairing a list of bill types that is rebuilt from data with a
 * month picker. initData clears the type row and inflates one TextView per type through addType,
 * putting "all" (tag null) first; each item's tag holds its type value. Tapping an item copies its
 * tag into the type field and makes it the only selected child. The month picker stores its result
 * in month, kept apart from the label. Confirm and reset both notify the callback and dismiss, and
 * reset first returns every selection to its defaults.
 */
package com.melridor.worthplatform.mvp.ui.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.melridor.worthplatform.R;
import com.melridor.worthplatform.mvp.model.entity.BillsLogType;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

/**
 * 账单筛选: 账单类型 (BillsLogType, 全部为 null) 和月份 (yyyy-MM, 未选为 null).
 * 确定: reuslt(类型, 月份, false); 重置: 清空选择并 reuslt(null, null, true)
 */
public class PopMyBillSelect extends BasePopupView implements View.OnClickListener {

    private LinearLayout ll_bill_types;
    private TextView tv_month;
    private String type;
    private String month;
    private SelectCallback callback;
    /**
     * Only year and month are formatted, which matches the picker below that hides the day.
     */
    private SimpleDateFormat format = new SimpleDateFormat("yyyy-MM", Locale.CHINA);

    public interface SelectCallback {
        void reuslt(String type, String time, boolean reset);
    }

    /**
     * rootView 为界面的根布局, 弹窗显示在标题下方, 不用它定位
     */
    public PopMyBillSelect(Context context, View rootView) {
        super(context);
    }

    @Override
    public int getMenuView() {
        return R.layout.pop_my_bill_select;
    }

    @Override
    public void initView() {
        ll_bill_types = (LinearLayout) findViewById(R.id.ll_bill_types);
        tv_month = (TextView) findViewById(R.id.tv_month);
        tv_month.setOnClickListener(this);
        findViewById(R.id.tv_reset).setOnClickListener(this);
        findViewById(R.id.tv_confirm).setOnClickListener(this);
    }

    /**
     * 每次打开前刷新类型列表, 第一项为 "全部"; 已选的类型保持选中
     */
    public void initData(List<BillsLogType> typeList) {
        // Clearing first stops repeated calls from stacking duplicate rows and keeps "all" at
        // index 0, which the reset branch relies on.
        ll_bill_types.removeAllViews();
        addType("全部", null);
        if (typeList != null) {
            for (BillsLogType logType : typeList) {
                addType(logType.getName(), logType.getType());
            }
        }
    }

    private void addType(String name, String value) {
        TextView item = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_pop_bill_type, ll_bill_types, false);
        item.setText(name);
        item.setTag(value);
        // Restores the earlier choice when the list is rebuilt; for example, with type "3" only
        // the item tagged "3" comes back selected, and if no item has that tag none is selected.
        item.setSelected(value == null ? type == null : value.equals(type));
        item.setOnClickListener(v -> {
            type = (String) v.getTag();
            // Deselects every other child so the row stays single-choice.
            for (int i = 0; i < ll_bill_types.getChildCount(); i++) {
                ll_bill_types.getChildAt(i).setSelected(ll_bill_types.getChildAt(i) == v);
            }
        });
        ll_bill_types.addView(item);
    }

    public void setResultCallback(SelectCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_month) {
            // The result goes into month as well as the label, so reset can set month to null
            // without parsing the text.
            new TimePickerBuilder(mContext, (date, view) -> {
                month = format.format(date);
                tv_month.setText(month);
            })
                    .setType(new boolean[]{true, true, false, false, false, false})
                    .setTitleText("选择月份")
                    .build()
                    .show();
        } else if (id == R.id.tv_reset) {
            type = null;
            month = null;
            tv_month.setText("");
            // Index 0 is the "all" item added first by initData; if initData was never called the
            // row is empty and nothing is selected.
            for (int i = 0; i < ll_bill_types.getChildCount(); i++) {
                ll_bill_types.getChildAt(i).setSelected(i == 0);
            }
            if (callback != null) {
                // Reset reports null type and month with the flag set, so the receiver can tell it
                // apart from confirming an empty choice.
                callback.reuslt(null, null, true);
            }
            dismiss();
        } else if (id == R.id.tv_confirm) {
            if (callback != null) {
                callback.reuslt(type, month, false);
            }
            dismiss();
        }
    }
}
