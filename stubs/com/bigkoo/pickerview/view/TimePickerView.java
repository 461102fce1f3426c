// Stand-in for Android-PickerView 4.1.9 (com.bigkoo.pickerview): date (and time) pickers in range; submit hands the date on.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

public class TimePickerView extends BasePickerView implements View.OnClickListener {
    private final DatePicker datePicker;
    private final TimePicker timePicker;
    private final Calendar initial;

    public TimePickerView(PickerOptions options) {
        super(options);
        boolean[] type = options.type;
        Calendar date = initial = (Calendar) (options.date != null ? options.date : Calendar.getInstance()).clone();
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        datePicker = new DatePicker(context, null, 0, android.R.style.Widget_DatePicker);
        datePicker.setCalendarViewShown(false);
        if (options.startDate != null) {
            datePicker.setMinDate(options.startDate.getTimeInMillis());
        }
        if (options.endDate != null) {
            datePicker.setMaxDate(options.endDate.getTimeInMillis());
        }
        datePicker.updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        // Year, month and day share one platform picker, so setting any of their flags shows all
        // three; upstream each has its own wheel with its own flag.
        datePicker.setVisibility(type[0] || type[1] || type[2] ? View.VISIBLE : View.GONE);
        content.addView(datePicker);
        timePicker = new TimePicker(context);
        timePicker.setIs24HourView(true);
        timePicker.setHour(date.get(Calendar.HOUR_OF_DAY));
        timePicker.setMinute(date.get(Calendar.MINUTE));
        // type[5] is never read, so no seconds column appears and the result keeps the seconds of
        // the start date; upstream type[5] shows a seconds wheel.
        timePicker.setVisibility(type[3] || type[4] ? View.VISIBLE : View.GONE);
        content.addView(timePicker);
        initViews(this, content, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /** Hands the chosen date to the select listener, as the submit button does. */
    public void returnData() {
        Calendar c = (Calendar) initial.clone();
        c.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
        if (timePicker.getVisibility() == View.VISIBLE) {
            c.set(Calendar.HOUR_OF_DAY, timePicker.getHour());
            c.set(Calendar.MINUTE, timePicker.getMinute());
        }
        if (mPickerOptions.timeSelectListener != null) {
            mPickerOptions.timeSelectListener.onTimeSelect(c.getTime(), null);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == android.R.id.button1) {
            returnData();
        }
        dismiss();
    }
}
