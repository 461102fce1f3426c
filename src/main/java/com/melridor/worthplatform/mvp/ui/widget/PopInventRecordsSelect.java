/*
 * Shows a filter popup for records: status options, start and end date fields, and reset and
 * confirm buttons, all routed through one onClick. Choosing a status keeps exactly one option
 * selected and sets code from its position. The date fields open a year-month-day picker. Confirm
 * passes code and both date texts to the callback, then closes the popup.
 */
package com.melridor.worthplatform.mvp.ui.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.melridor.worthplatform.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * 发票记录筛选: 开票状态 (全部 "" / "1" 已提交 / "2" 待发放 / "3" 审核不通过 / "4" 已出款 / "5" 部分出款)
 * 和申请日期范围 (yyyy-MM-dd, 未选时为 ""), 确定后交给回调
 */
public class PopInventRecordsSelect extends BasePopupView implements View.OnClickListener {

    /**
     * The order matters: each id's index becomes the status code, and index 0 means all.
     */
    private static final int[] STATUS_VIEWS = {R.id.tv_status_all, R.id.tv_status_1, R.id.tv_status_2,
            R.id.tv_status_3, R.id.tv_status_4, R.id.tv_status_5};

    private TextView tv_start_time, tv_end_time;
    /**
     * An empty string means all statuses; only selectStatus changes it.
     */
    private String code = "";
    private SelectCallback callback;
    /**
     * Formats picked dates as four-digit year, two-digit month and two-digit day joined by
     * hyphens.
     */
    private SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);

    public interface SelectCallback {
        void reuslt(String code, String startTime, String endTime);
    }

    /**
     * rootView 为界面的根布局, 弹窗显示在标题下方, 不用它定位
     */
    public PopInventRecordsSelect(Context context, View rootView) {
        super(context);
    }

    @Override
    public int getMenuView() {
        return R.layout.pop_invent_records_select;
    }

    @Override
    public void initView() {
        for (int id : STATUS_VIEWS) {
            findViewById(id).setOnClickListener(this);
        }
        tv_start_time = (TextView) findViewById(R.id.tv_start_time);
        tv_end_time = (TextView) findViewById(R.id.tv_end_time);
        tv_start_time.setOnClickListener(this);
        tv_end_time.setOnClickListener(this);
        findViewById(R.id.tv_reset).setOnClickListener(this);
        findViewById(R.id.tv_confirm).setOnClickListener(this);
        // Runs inside the base constructor before field initializers, so code is then reset to ""
        // by its initializer; both give the same all-status value. format is still null here but
        // is only used on later clicks.
        selectStatus(R.id.tv_status_all);
    }

    public void setResultCallback(SelectCallback callback) {
        this.callback = callback;
    }

    private void selectStatus(int viewId) {
        for (int i = 0; i < STATUS_VIEWS.length; i++) {
            findViewById(STATUS_VIEWS[i]).setSelected(STATUS_VIEWS[i] == viewId);
            if (STATUS_VIEWS[i] == viewId) {
                // A position maps straight to a code, so index 2 gives "2"; an id not in the array
                // clears every selection and leaves code unchanged.
                code = i == 0 ? "" : String.valueOf(i);
            }
        }
    }

    private void pickDate(TextView target) {
        // Only the year, month and day wheels are shown; the picked date is written into the
        // target field, which confirm reads later.
        new TimePickerBuilder(mContext, (date, v) -> target.setText(format.format(date)))
                .setType(new boolean[]{true, true, true, false, false, false})
                .setTitleText("选择日期")
                .build()
                .show();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_start_time) {
            pickDate(tv_start_time);
        } else if (id == R.id.tv_end_time) {
            pickDate(tv_end_time);
        } else if (id == R.id.tv_reset) {
            selectStatus(R.id.tv_status_all);
            // Clearing the texts makes confirm report empty start and end dates.
            tv_start_time.setText("");
            tv_end_time.setText("");
        } else if (id == R.id.tv_confirm) {
            if (callback != null) {
                // The dates are read straight from the field texts, so "" means no bound; start
                // and end are not compared with each other.
                callback.reuslt(code, tv_start_time.getText().toString(), tv_end_time.getText().toString());
            }
            dismiss();
        } else {
            // Any other click here comes from one of STATUS_VIEWS, the only remaining views this
            // listener is attached to.
            selectStatus(id);
        }
    }
}
