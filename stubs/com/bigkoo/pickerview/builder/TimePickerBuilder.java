// Stand-in for Android-PickerView 4.1.9 (com.bigkoo.pickerview): builds a date picker; plus the app's non-upstream addOnTitleClickListener.
package com.bigkoo.pickerview.builder;

import android.content.Context;
import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

public class TimePickerBuilder {
    private final PickerOptions options = new PickerOptions();

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        options.context = context;
        options.timeSelectListener = listener;
    }

    /** Shown parts: year, month, day, hours, minutes, seconds. */
    public TimePickerBuilder setType(boolean[] type) {
        options.type = type;
        return this;
    }

    public TimePickerBuilder setTitleText(String text) {
        options.textContentTitle = text;
        return this;
    }

    /** The wheels here are the platform's date/time pickers, which keep their own wrapping. */
    public TimePickerBuilder isCyclic(boolean cyclic) {
        return this;
    }

    public TimePickerBuilder setSubmitColor(int color) {
        options.textColorConfirm = color;
        return this;
    }

    public TimePickerBuilder setCancelColor(int color) {
        options.textColorCancel = color;
        return this;
    }

    public TimePickerBuilder setDate(Calendar date) {
        options.date = date;
        return this;
    }

    public TimePickerBuilder setRangDate(Calendar startDate, Calendar endDate) {
        options.startDate = startDate;
        options.endDate = endDate;
        return this;
    }

    /** Not upstream: a click on the title runs the listener and closes the picker without a date. */
    public TimePickerBuilder addOnTitleClickListener(View.OnClickListener listener) {
        options.titleClickListener = listener;
        return this;
    }

    public TimePickerView build() {
        return new TimePickerView(options);
    }
}
