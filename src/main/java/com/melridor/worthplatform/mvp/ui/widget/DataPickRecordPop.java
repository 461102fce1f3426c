/*
 * Popup of three wheels (year, month, day) whose every change is sent to a Handler as a map of the
 * selected strings. initView must run setViewsID before setUpData, because filling the day list
 * already sets an adapter on the day wheel. onChanged refreshes the day count after a year or
 * month change, then posts the selection with the constructor's type as the message what. It
 * differs from DataPickPop only in the layout that getMenuView returns.
 */
package com.melridor.worthplatform.mvp.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.melridor.worthplatform.R;
import com.melridor.worthplatform.app.ProTools;
import com.melridor.worthplatform.mvp.ui.widget.wheel.OnWheelChangedListener;
import com.melridor.worthplatform.mvp.ui.widget.wheel.WheelView;
import com.melridor.worthplatform.mvp.ui.widget.wheel.adapters.ArrayWheelAdapter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Map;

public class DataPickRecordPop extends BasePopup implements OnWheelChangedListener {
    private Handler mhandle;
    /**
     * 时间滚动选择器
     */
    private WheelView mViewYear;
    private WheelView mViewmonth;
    private WheelView mViewDay;

    private String[] mStrs_year;
    private String[] mStrs_month;
    private String[] mStrs_day;
    private TextView mTv_title;

    public int MSG_WHEEL = 0;
    private int int_type = 0;

    public DataPickRecordPop(Context conte, Handler handler, int inttype) {
        super(conte);
        mhandle = handler;
        int_type = inttype;
    }

    @Override
    public void initView() {
        setBackgroundAlpha(false);
        setViewsID();
        setUpListener();
        setUpData();
    }

    private void setUpListener() {
        // 添加change事件
        mViewYear.addChangingListener(this);
        // 添加change事件
        mViewmonth.addChangingListener(this);
        // 添加change事件
        mViewDay.addChangingListener(this);
    }

    private void setViewsID() {
        mViewYear = (WheelView) findViewById(R.id.id_year);
        mViewmonth = (WheelView) findViewById(R.id.id_month);
        mViewDay = (WheelView) findViewById(R.id.id_day);
        mTv_title = (TextView) findViewById(R.id.tv_title);
        mViewDay.setBackgroundColor(Color.BLACK);
        findViewById(R.id.iv_true).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    private void initProvinceDatas() {
        SimpleDateFormat Sdf = new SimpleDateFormat("yy-MM-dd  HH:mm:ss");
        Date d = new Date(System.currentTimeMillis());
        mStrs_year = new String[10];
        // For a ProTools year value Y, the wheel lists Y-9 through Y in ascending order, so the
        // last index, 9, is the current year.
        for (int i = 0; i < 10; i++) {
            mStrs_year[i] = (Integer.valueOf(ProTools.getTime("year")) - 9 + i) + "";
        }

        mStrs_month = new String[12];
        for (int i = 0; i < 12; i++) {
            mStrs_month[i] = (i + 1) + "";
            // Single-digit numbers get a leading zero, so month 7 is "07". The selection map
            // carries these padded strings.
            if (mStrs_month[i].length() < 2) {
                mStrs_month[i] = "0" + mStrs_month[i];
            }
        }

        // Date.getYear() counts from 1900 and Date.getMonth() from 0
        mStrs_day = new String[getDays((d.getYear() + 1900) + "", (d.getMonth() + 1) + "")];
        // Each loop-condition call to getDays rebuilds the day adapter from mStrs_day, so the
        // final check creates an adapter after every slot is filled. A 31-day month gives "01"
        // through "31".
        for (int i = 0; i < getDays((d.getYear() + 1900) + "", (d.getMonth() + 1) + ""); i++) {
            mStrs_day[i] = (i + 1) + "";
            if (mStrs_day[i].length() < 2) {
                mStrs_day[i] = "0" + mStrs_day[i];
            }
        }
    }

    /**
     * 初始化滚动控件的默认数据
     */
    private void setUpData() {
        initProvinceDatas();
        mViewYear.setViewAdapter(new ArrayWheelAdapter<String>(mContext, mStrs_year));
        mViewmonth.setViewAdapter(new ArrayWheelAdapter<String>(mContext, mStrs_month));
        mViewDay.setViewAdapter(new ArrayWheelAdapter<String>(mContext, mStrs_day));
        mViewYear.setVisibleItems(6);
        mViewmonth.setVisibleItems(6);
        mViewDay.setVisibleItems(6);
    }

    /**
     * Joins year and month as "year-month", parses it with yyyy-MM and asks the calendar for that
     * month's actual maximum day. A 30-day month returns 30. It also replaces the day wheel's
     * adapter with the current mStrs_day.
     */
    private int getDays(String year, String month) {
        String cur_date = year + "-" + month;
        SimpleDateFormat lsdStrFormat = new SimpleDateFormat("yyyy-MM");
        // 构造一个Date类型的日期
        Date myDate = null;
        try {
            myDate = lsdStrFormat.parse(cur_date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // 使用Calendar来转化
        Calendar cale = new GregorianCalendar();
        cale.setTime(myDate);
        mViewDay.setViewAdapter(new ArrayWheelAdapter<String>(mContext, mStrs_day));
        return cale.getActualMaximum(Calendar.DATE);
    }

    public void initData() {
        ProTools.getTime("year");
        // Selects the tenth year entry, the current one. The month and day from ProTools are
        // one-based, so one is subtracted to get a wheel index.
        mViewYear.setCurrentItem(9);
        mViewmonth.setCurrentItem(Integer.valueOf(ProTools.getTime("month")) - 1);
        mViewDay.setCurrentItem(Integer.valueOf(ProTools.getTime("day")) - 1);
    }

    private int setDays(String year, String month) {
        // getDays runs before mStrs_day is reassigned, so its adapter still wraps the old array.
        // The calls in the loop condition wrap the new one.
        mStrs_day = new String[getDays(year, month)];
        for (int i = 0; i < getDays(year, month); i++) {
            mStrs_day[i] = (i + 1) + "";
            if (mStrs_day[i].length() < 2) {
                mStrs_day[i] = "0" + mStrs_day[i];
            }
        }
        return mStrs_day.length;
    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        // Changing the year resets both the month and the day wheels to index 0, and changing the
        // month resets only the day. Both first rebuild the days for the current year and month.
        if (wheel == mViewYear) {
            setDays(mStrs_year[mViewYear.getCurrentItem()], mStrs_month[mViewmonth.getCurrentItem()]);
            mViewmonth.setCurrentItem(0);
            mViewDay.setCurrentItem(0);
        } else if (wheel == mViewmonth) {
            setDays(mStrs_year[mViewYear.getCurrentItem()], mStrs_month[mViewmonth.getCurrentItem()]);
            mViewDay.setCurrentItem(0);
        }
        Map<String, String> map = new HashMap<>();
        map.put("year", mStrs_year[mViewYear.getCurrentItem()]);
        map.put("month", mStrs_month[mViewmonth.getCurrentItem()]);
        map.put("day", mStrs_day[mViewDay.getCurrentItem()]);
        mhandle.obtainMessage(int_type, map).sendToTarget();
    }

    @Override
    public int getMenuView() {
        // setViewsID expects this layout to contain id_year, id_month, id_day, tv_title and
        // iv_true.
        return R.layout.popuwindow_data_pick_record;
    }
}
