package com.melridor.worthplatform.app.utils;

/**
 * 全局状态
 */
public class Constant {

    /** 是否停留在登录页 */
    public static boolean isOnLogin = false;
}
