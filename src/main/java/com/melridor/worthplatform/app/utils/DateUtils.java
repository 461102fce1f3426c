/*
 * Converts "yyyy-MM" or "yyyy-MM-dd" text to shorter month or day strings, and epoch milliseconds
 * to formatted date text. The string helpers share one pattern: they split on "-", pick segments
 * by position, and catch any exception so that malformed input gives a fallback value instead of
 * an error. The three timestamp methods differ only in the pattern they fall back to when none is
 * given.
 */
package com.melridor.worthplatform.app.utils;

import android.text.TextUtils;
import android.util.Log;

import com.jess.arms.utils.LogUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils {

    private static String TAG = "DateUtils";

    //ISO8601格式就是Java语言的SimpleDateFormat参数yyyy-MM-dd'T'HH:mm:ss.SSSZ

    /**
     * 2019-12  -> 12
     * @param yearMonth
     * @return
     */
    public static String YearMonthToMonth(String yearMonth) {
        if (TextUtils.isEmpty(yearMonth))
            return "";

        // Starts as the whole input, so a value with no "-" (for example "2019") fails at index 1
        // and is returned unchanged.
        String mouth = yearMonth;
        try {
            mouth = yearMonth.split("-")[1];
            LogUtils.debugInfo("YearMonthToMonth: "+mouth);

            // Only a two-character month loses a leading zero, so "2019-05" gives "05" and then
            // "5", while "2019-5" stays "5".
            if(mouth!=null && mouth.length()==2){
                LogUtils.debugInfo("YearMonthToMonth: "+mouth.split(""));
                LogUtils.debugInfo("YearMonthToMonth: "+mouth.split("")[0]);
                LogUtils.debugInfo("YearMonthToMonth: "+mouth.split("")[1]);
                if("0".equals(mouth.split("")[0])){
                    mouth = mouth.split("")[1];
                }
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
        return mouth;
    }


    /**
     * 2019-05  -> 5
     * @param yearMonth
     * @return
     */
    public static String YearMonthToSingleMonth(String yearMonth) {
        if (TextUtils.isEmpty(yearMonth))
            return "";

        // Unlike YearMonthToMonth, the first character is checked without a length test, so
        // "2019-05" gives "5" and "2019-12" gives "12".
        String mouth = yearMonth;
        try {
            String month = yearMonth.split("-")[1];
            Log.d(TAG, "YearMonthToSingleMonth 1"+month);
            String split = month.split("")[0];
            Log.d(TAG, "YearMonthToSingleMonth 2"+split);
            if ("0".equals(split)) {
                mouth = month.split("")[1];
            } else {
                mouth = month;
            }

        } catch (Exception e) {
            e.printStackTrace();

        }

        return mouth;
    }


    /**
     * 2019-12-03 ->03;2019-12->12
     *
     * @param yearMonth
     * @return
     */
    public static String YearMonthDayToMonthOrDay(String yearMonth) {
        if (TextUtils.isEmpty(yearMonth))
            return "";

        // Starts empty, so input with one part or more than three parts, such as "2019" or
        // "2019-12-03-01", returns "".
        String mouth = "";
        try {
            String[] split = yearMonth.split("-");
            // Two parts return the month and three parts return the day, so "2019-12" gives "12"
            // and "2019-12-03" gives "03".
            if (split != null && split.length == 2) {
                mouth = yearMonth.split("-")[1];
            } else if (split != null && split.length == 3) {
                mouth = yearMonth.split("-")[2];
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
        return mouth;
    }


    /**
     * 2019-12-03 ->12-03;2019-12->2019-12
     *
     * @param yearMonth
     * @return
     */
    public static String YearMonthDayToMonthDay(String yearMonth) {
        if (TextUtils.isEmpty(yearMonth))
            return "";

        String mouth = "";
        try {
            String[] split = yearMonth.split("-");
            // A two-part value is already month level and is returned whole; a three-part value
            // drops the year.
            if (split != null && split.length == 2) {
                mouth = yearMonth;
            } else if (split != null && split.length == 3) {
                mouth = yearMonth.split("-")[1] + "-" + yearMonth.split("-")[2];
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
        return mouth;
    }

    /**
     * 时间戳转换为日期格式
     * @param msec 当前时间戳
     * @param dateFormat 时间格式
     */
    public static  String timeStamp2Date(long msec, String dateFormat){
        String date = null;
        if (dateFormat==null || dateFormat.isEmpty()) {
            dateFormat = "yyyy-MM-dd HH:mm:ss";
        }
        // SimpleDateFormat uses the device's default locale and time zone, so the same msec can
        // format differently on other devices; an invalid pattern throws IllegalArgumentException
        // and is not caught.
        date = new SimpleDateFormat(dateFormat).format(new Date(msec));

        return date;
    }
    public static  String timeStamp3Date(long msec, String dateFormat){
        String date = null;
        if (dateFormat==null || dateFormat.isEmpty()) {
            // Same as timeStamp2Date, but the default pattern stops at minutes.
            dateFormat = "yyyy-MM-dd HH:mm";
        }
        date = new SimpleDateFormat(dateFormat).format(new Date(msec));

        return date;
    }
    public static  String timeStamp4Date(long msec, String dateFormat){
        String date = null;
        if (dateFormat==null || dateFormat.isEmpty()) {
            // Same as timeStamp2Date, but the default pattern keeps only the date.
            dateFormat = "yyyy-MM-dd";
        }
        date = new SimpleDateFormat(dateFormat).format(new Date(msec));

        return date;
    }
}
