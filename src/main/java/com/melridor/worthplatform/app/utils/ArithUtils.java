package com.melridor.worthplatform.app.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * ***********************************************************
 * 功能描述：即二进制码在计算机中转化为十进制时所产生的误差
 * 原因：在二进制中的0.1换算成十进制时只能取近似值，所以在计算机中计算出来就会有误差
 * 这样计算机中内存放的是二进制码和实际运用中的十进制有误差。最后才会导致误差的出现
 * 所以这个时候我们要用到下面的方法，利用BigDecimal()解决问题
 * ***********************************************************
 */
/**
 * 1、精确加法，"+" 可进行四舍五入
 * add(String num1, String num2) 默认不进行四舍五入
 * add(String num1, String num2, int scale, int roundingMode) 自定义四舍五入规则
 *
 *
 * 2、精确减法，"-" 可进行四舍五入
 * subtract(String num1, String num2) 默认不进行四舍五入
 * subtract(String num1, String num2, int scale, int roundingMode) 自定义四舍五入规则
 *
 *
 *
 * 3、精确乘法，"X" 可进行四舍五入
 * multiply(String num1, String num2) 默认不进行四舍五入
 * multiply(String num1, String num2, int scale, int roundingMode) 自定义四舍五入规则
 *
 *
 *
 * 4、精确除法，"/"
 * divide(String num1, String num2) 按被除数的精度，ROUND_HALF_DOWN 舍入
 * divide(String num1, String num2, int scale) 自定义精度，ROUND_HALF_UP 舍入
 * divide(String num1, String num2, int scale, RoundingMode mode) 自定义四舍五入规则
 *
 *
 *
 * 5、取最大值，"max()" 默认不进行四舍五入
 * getMax(String num1, String num2)
 *
 *
 * 6、取最小值，"min()" 默认不进行四舍五入
 * getMin(String num1, String num2)
 *
 *
 *
 * 7、可进行四舍五入，"比较大小"
 * compareTo(String num1, String num2, int scale, int roundingMode)
 *
 *
 * 注明：
 * int roundingMode = 0:ROUND_UP 进一法（本类中传 0 表示不进行舍入）
 * int roundingMode = 1:ROUND_DOWN 抛弃，截一法
 * int roundingMode = 2:ROUND_CEILING 取右整数
 * int roundingMode = 3:ROUND_FLOOR 取左整数
 * int roundingMode = 4:ROUND_HALF_UP 四舍五入 默认
 * int roundingMode = 5:ROUND_HALF_DOWN 五舍六入
 * int roundingMode = 6:ROUND_HALF_EVEN
 * int roundingMode = 7:ROUND_UNNECESSARY 计算结果是精确的，不需要舍入模式
 */
public class ArithUtils {
    /**
     * 精确加法
     * @param num1 需要运算的数1
     * @param num2 需要运算的数2
     * @return 加法结果
     */
    public static String add(String num1, String num2) {
        // Passing 0 as roundingMode skips setScale entirely, so the sum keeps the full scale
        // of both decimal operands; scale 0 here is never applied.
        return add(num1, num2, 0, 0);
    }

    /**
     * 精确加法
     * @param num1 需要运算的数1
     * @param num2 需要运算的数2
     * @param scale 小数点精度
     * @return 加法结果
     */
    public static String add(String num1, String num2, int scale) {
        // Mode 4 is HALF_UP in the legacy BigDecimal int constants, so add("1.005","0",2) rounds
        // the decimal value 1.005 and gives 1.01.
        return add(num1, num2, scale, 4);
    }

    /**
     * 精确加法
     * @param num1
     * @param num2
     * @param scale 小数点精度
     * @param roundingMode 四舍五入规则
     * @return 加法结果
     */
    public static String add(String num1, String num2, int scale, int roundingMode) {
        // The operands are parsed directly from their decimal text, so "0.1" is held exactly as
        // 0.1. A null string throws NullPointerException and non-numeric text
        // throws NumberFormatException.
        BigDecimal bigDecimal = new BigDecimal(num1.trim());
        BigDecimal bigDecimal1 = new BigDecimal(num2.trim());
        BigDecimal result = bigDecimal.add(bigDecimal1);
        // 0 is reused as "no rounding" even though it is ROUND_UP in BigDecimal, so ROUND_UP can
        // never be selected through this method.
        if (roundingMode != 0) {
            result = result.setScale(scale, roundingMode);
        }

        return result.toString();
    }

    /**
     * 比较两个数的大小
     * @param num1
     * @param num2
     * @param scale
     * @param roundingMode
     * @return int
     */
    public static int compareTo(String num1, String num2, int scale, int roundingMode) {
        // Returns -1, 0 or 1 for the sign of num1 - num2; with rounding, differences smaller than
        // half a unit at the given scale count as equal, e.g. scale 2 HALF_UP treats 1.004 and
        // 1.000 as 0.
        BigDecimal bigDecimal = new BigDecimal(Double.valueOf(num1));
        BigDecimal bigDecimal1 = new BigDecimal(Double.valueOf(num2));
        BigDecimal result = bigDecimal.subtract(bigDecimal1);
        if (roundingMode != 0) {
            result = result.setScale(scale, roundingMode);
        }
        return result.compareTo(BigDecimal.ZERO);
    }

    /**
     * 精确除法
     * @param num1 需要运算的数1
     * @param num2 需要运算的数2
     * @return 除法结果
     * @throws IllegalAccessException 抛出异常
     */
    public static String divide(String num1, String num2) throws IllegalAccessException {
        // A null mode selects the two-argument divide, which keeps the dividend's scale; because
        // the dividend comes from a double it usually has many digits, so the quotient is not
        // truncated to an integer. Division by zero throws ArithmeticException.
        return divide(num1, num2, 0, (RoundingMode)null);
    }

    /**
     * 精确除法
     * @param num1 需要运算的数1
     * @param num2 需要运算的数2
     * @param scale 运算的精确度
     * @return 除法结果
     * @throws IllegalAccessException 抛出异常
     */
    public static String divide(String num1, String num2, int scale) throws IllegalAccessException {
        return divide(num1, num2, scale, RoundingMode.HALF_UP);
    }

    /**
     * 精确除法
     * @param num1 需要运算的数1
     * @param num2 需要运算的数2
     * @param scale 运算的精确度
     * @param mode 模式
     * @return 商
     * @throws IllegalAccessException
     */
    public static String divide(String num1, String num2, int scale, RoundingMode mode) throws IllegalAccessException {
        // Negative scale is rejected with IllegalAccessException rather than passed to BigDecimal,
        // so every caller of the divide overloads must handle that checked exception.
        if (scale < 0) {
            throw new IllegalAccessException("精确度不能小于0");
        } else {
            BigDecimal bigDecimal = new BigDecimal(Double.valueOf(num1));
            BigDecimal bigDecimal1 = new BigDecimal(Double.valueOf(num2));
            // The quotient is turned back into a double before printing, so the output uses
            // Double.toString form, e.g. "0.5" or "1.0E-4", and may lose digits that the
            // BigDecimal had.
            return mode != null ? (new Double(bigDecimal.divide(bigDecimal1, scale, mode).doubleValue())).toString() : (new Double(bigDecimal.divide(bigDecimal1, RoundingMode.HALF_DOWN).doubleValue())).toString();
        }
    }


    /**取最大值
     * @param num1
     * @param num2
     * @return num1或者num2的最大值
     */
    public static String getMax(String num1, String num2) {
        BigDecimal bigDecimal = new BigDecimal(Double.valueOf(num1));
        BigDecimal bigDecimal1 = new BigDecimal(Double.valueOf(num2));
        // Result goes through double, so max of "2" and "1" prints "2.0", unlike add which prints
        // the BigDecimal's exact digits.
        return (new Double(bigDecimal.max(bigDecimal1).doubleValue())).toString();
    }

    /**取最小值
     * @param num1
     * @param num2
     * @return num1或者num2的最小值
     */
    public static String getMin(String num1, String num2) {
        BigDecimal bigDecimal = new BigDecimal(Double.valueOf(num1));
        BigDecimal bigDecimal1 = new BigDecimal(Double.valueOf(num2));
        return (new Double(bigDecimal.min(bigDecimal1).doubleValue())).toString();
    }

    /**
     * 精确乘法
     * @param num1 需要运算的数1
     * @param num2 需要运算的数2
     * @return 乘法结果
     */
    public static String multiply(String num1, String num2) {
        // As in add, mode 0 leaves the exact product of both decimal operands, whose scale is the
        // sum of the two operand scales.
        return multiply(num1, num2, 0, 0);
    }

    /**
     * 精确乘法
     * @param num1 需要运算的数1
     * @param num2 需要运算的数2
     * @param scale 小数点精度
     * @return 乘法结果
     */
    public static String multiply(String num1, String num2, int scale) {
        return multiply(num1, num2, scale, 4);
    }

    /**
     * 精确乘法
     * @param num1 需要运算的数1
     * @param num2 需要运算的数2
     * @param scale 小数点精度
     * @param roundingMode 四舍五入规则
     * @return 乘法结果
     */
    public static String multiply(String num1, String num2, int scale, int roundingMode) {
        BigDecimal bigDecimal = new BigDecimal(num1.trim());
        BigDecimal bigDecimal1 = new BigDecimal(num2.trim());
        BigDecimal result = bigDecimal.multiply(bigDecimal1);
        if (roundingMode != 0) {
            result = result.setScale(scale, roundingMode);
        }
        return result.toString();
    }

    /**
     * 精确减法
     * @param num1 需要运算的数1
     * @param num2 需要运算的数2
     * @return 减法结果
     */
    public static String subtract(String num1, String num2) {
        return subtract(num1, num2, 0, 0);
    }

    /**
     * 精确减法
     * @param num1 需要运算的数1
     * @param num2 需要运算的数2
     * @param scale 小数点精度
     * @return 减法结果
     */
    public static String subtract(String num1, String num2, int scale) {
        return subtract(num1, num2, scale, 4);
    }

    /**
     * 精确减法
     * @param num1 需要运算的数1
     * @param num2 需要运算的数2
     * @param scale 小数点精度
     * @param roundingMode 四舍五入规则
     * @return 减法结果
     */
    public static String subtract(String num1, String num2, int scale, int roundingMode) {
        BigDecimal bigDecimal = new BigDecimal(num1.trim());
        BigDecimal bigDecimal1 = new BigDecimal(num2.trim());
        BigDecimal result = bigDecimal.subtract(bigDecimal1);
        if (roundingMode != 0) {
            result = result.setScale(scale, roundingMode);
        }

        return result.toString();
    }
}
