/*
 * Builds the inventory-record filter popup with three exclusive type buttons and a start and end
 * date, and hands the choice to a callback when confirm is tapped. initView finds the views,
 * registers this class as the click listener for all of them, fills in a default range ending
 * today and starting one month earlier, and selects "all". onClick routes each tap either to
 * selectType, which keeps the type field and the selected states in step, or to pickDate. The
 * dates live only in the two TextViews, so confirm reads them back from there.
 */
package com.melridor.worthplatform.mvp.ui.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.melridor.worthplatform.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * 库存记录筛选: 类型 (全部 null / 入库 "1" / 出库 "2") 和起止日期 (yyyy-MM-dd), 确定后交给回调
 */
public class PopInventTypeSelect extends BasePopupView implements View.OnClickListener {

    private TextView tv_type_all, tv_type_in, tv_type_out, tv_start_time, tv_end_time;
    private String type;
    private SelectCallback callback;
    /**
     * Both the default dates and every picker result use this one formatter, so the callback
     * always receives the two dates in the same pattern.
     */
    private static final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);

    public interface SelectCallback {
        void reuslt(String type, String selectStarTime, String selectEndTime);
    }

    /**
     * rootView 为界面的根布局, 弹窗显示在标题下方, 不用它定位
     */
    public PopInventTypeSelect(Context context, View rootView) {
        super(context);
    }

    @Override
    public int getMenuView() {
        return R.layout.pop_invent_type_select;
    }

    @Override
    public void initView() {
        tv_type_all = (TextView) findViewById(R.id.tv_type_all);
        tv_type_in = (TextView) findViewById(R.id.tv_type_in);
        tv_type_out = (TextView) findViewById(R.id.tv_type_out);
        tv_start_time = (TextView) findViewById(R.id.tv_start_time);
        tv_end_time = (TextView) findViewById(R.id.tv_end_time);
        tv_type_all.setOnClickListener(this);
        tv_type_in.setOnClickListener(this);
        tv_type_out.setOnClickListener(this);
        tv_start_time.setOnClickListener(this);
        tv_end_time.setOnClickListener(this);
        findViewById(R.id.tv_confirm).setOnClickListener(this);
        //默认最近一个月
        Calendar calendar = Calendar.getInstance();
        tv_end_time.setText(format.format(calendar.getTime()));
        // Calendar.add clamps the day to the length of the target month, so the start date can
        // fall on a shorter month's last day.
        calendar.add(Calendar.MONTH, -1);
        tv_start_time.setText(format.format(calendar.getTime()));
        // This call must come after the findViewById calls above, because selectType writes to the
        // three type views.
        selectType(null);
    }

    public void setResultCallback(SelectCallback callback) {
        this.callback = callback;
    }

    /**
     * The values null, "1" and "2" exclude one another, so exactly one button is selected; any
     * other value would leave none selected.
     */
    private void selectType(String type) {
        this.type = type;
        tv_type_all.setSelected(type == null);
        tv_type_in.setSelected("1".equals(type));
        tv_type_out.setSelected("2".equals(type));
    }

    private void pickDate(TextView target) {
        // The flags show only year, month and day; the chosen date overwrites the tapped TextView.
        new TimePickerBuilder(mContext, (date, v) -> target.setText(format.format(date)))
                .setType(new boolean[]{true, true, true, false, false, false})
                .setTitleText("选择日期")
                .build()
                .show();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_type_all) {
            selectType(null);
        } else if (id == R.id.tv_type_in) {
            selectType("1");
        } else if (id == R.id.tv_type_out) {
            selectType("2");
        } else if (id == R.id.tv_start_time) {
            pickDate(tv_start_time);
        } else if (id == R.id.tv_end_time) {
            pickDate(tv_end_time);
        } else if (id == R.id.tv_confirm && callback != null) {
            callback.reuslt(type, tv_start_time.getText().toString(), tv_end_time.getText().toString());
        }
    }
}
