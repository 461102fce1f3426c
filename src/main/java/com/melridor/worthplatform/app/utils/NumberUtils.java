/*
 * Formats numbers as text with BigDecimal so that double's binary rounding does not show.
 */
package com.melridor.worthplatform.app.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 数字格式化
 */
public class NumberUtils {

    /**
     * 保留两位小数 (四舍五入), 如 12.345 -> "12.35", 3 -> "3.00"
     */
    public static String save2(double number) {
        // String.valueOf gives the shortest decimal form first, so 2.675 rounds to 2.68 rather
        // than using the binary value just below it; NaN or infinity makes BigDecimal throw.
        return new BigDecimal(String.valueOf(number)).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * 单号: Gson 把数字读成 double, 这里写成不带小数的数字, 如 123.0 -> "123", 1.0E7 -> "10000000"; 其他值原样
     */
    public static String idText(Object data) {
        if (data instanceof Number) {
            // toPlainString keeps the result out of exponent notation after stripTrailingZeros.
            return new BigDecimal(data.toString()).stripTrailingZeros().toPlainString();
        }
        return String.valueOf(data);
    }
}
