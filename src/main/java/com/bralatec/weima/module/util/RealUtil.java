/*
 * Rounds doubles to a fixed number of decimal places through BigDecimal and returns either text
 * with an appended suffix or the rounded double. Every public method goes through roundBigDecimal,
 * which builds the BigDecimal from String.valueOf(double), so it starts from the double's shortest
 * decimal text rather than its exact binary value.
 */
package com.bralatec.weima.module.util;

import java.math.BigDecimal;

/**
 * 精度处理工具
 *
 *
 */
public class RealUtil {

    /**
     * 根据指定小数位对数值进行四舍五入处理，并返回指定精度文字
     *
     * @param basicNum
     * @param precision  number: = 0
     *                   decimal :  > 0
     * @param half true  =   BigDecimal.ROUND_HALF_UP
     *             false =   不进行舍入
     *             */
    public static String formatWithSuffix(double basicNum, int precision, boolean half, String suffix) {
        BigDecimal bigDecimal = roundBigDecimal(String.valueOf(basicNum), precision, half);
        // toPlainString avoids exponent notation, so large or tiny values print as plain digits.
        String normal = bigDecimal.toPlainString();
        return normal + suffix;
    }

    public static double roundDouble(double basicNum, int precision, boolean half) {
        BigDecimal bigDecimal = roundBigDecimal(String.valueOf(basicNum), precision, half);
        return bigDecimal.doubleValue();
    }
    /**
     * 根据指定小数位对数值进行四舍五入处理，并返回指定精度文字
     *
     * @param basicNum
     * @param precision  number: = 0
     *                   decimal :  > 0
     * @param half true  =   BigDecimal.ROUND_HALF_UP
     *             false =   不进行舍入
     *             */
    public static String formatWithUnit(double basicNum, int precision, boolean half, String unit) {
        BigDecimal bigDecimal = roundBigDecimal(String.valueOf(basicNum), precision, half);
        String normal = bigDecimal.toPlainString();
        return normal + unit;
    }

    private static BigDecimal roundBigDecimal(String numberStr, int precision, boolean half) {
        // With half false, setScale without a rounding mode throws ArithmeticException when digits
        // would be lost, as with 1.25 at precision 1; with half true, 1.25 becomes 1.3. Raising
        // the scale only adds zeros, so 2.0 at precision 2 gives "2.00".
        return half ? new BigDecimal(String.valueOf(numberStr)).setScale(precision, BigDecimal.ROUND_HALF_UP) :
                new BigDecimal(String.valueOf(numberStr)).setScale(precision);
    }
}
