/*
 * Static format checks for enrolment inputs; both return false for null instead of throwing.
 */
package com.melridor.worthplatform.mvp.ui.fragment.merfill;

/**
 * 入网资料的格式校验
 */
public class Examine {

    /**
     * 11 位, 以 1 开头的手机号
     */
    public static boolean isPhone(String phone) {
        return phone != null && phone.matches("1\\d{10}");
    }

    /**
     * 15 位数字, 或 17 位数字加一位数字或 X
     */
    public static boolean isIdCard(String idCard) {
        return idCard != null && idCard.matches("\\d{15}|\\d{17}[\\dXx]");
    }
}
