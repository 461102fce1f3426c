/*
 * Shared constants for date patterns, SharedPreferences file and key names, verification-code
 * purposes and the app's storage directory; the string values are what get stored or sent, so
 * changing one leaves data saved under the old value unreachable.
 */
package com.melridor.baselibrary;

import android.os.Environment;

/**
 * 公共常量: 时间格式, SharedPreferences 文件名和键, 验证码用途, 文件目录
 */
public class CommonConstants {

    /**
     * SimpleDateFormat-style pattern; HH is the 24-hour clock, so 2 pm prints as 14:00.
     */
    public static final String FORMAT_YY_MM_DD_HH_MM = "yyyy-MM-dd HH:mm";
    public static final String FORMAT_YY_MM = "yyyy-MM";

    /** 用户信息 */
    public static final String SP_USER = "sp_user";
    /**
     * Keys inside the SP_USER preferences file, not file names.
     */
    public static final String SP_USER_INFO_KEY = "sp_user_info_key";
    public static final String SP_USER_TOKEN_KEY = "sp_user_token_key";

    /** 版本更新 */
    public static final String SP_UPDATE = "sp_update";
    public static final String SP_UPDATEKEY = "sp_update_key";

    /** 获取验证码的用途 */
    public static final String SETTING_PAY_PWD = "paypassword";
    /**
     * These strings are the purpose values themselves, not display text.
     */
    public static final String CHANGE_MOBILE = "changeMobile";
    public static final String UPDATE_PWD = "updatepassword";

    /** 应用文件目录 */
    public static final String APP_FILE_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + "/worthplatform/";
}
