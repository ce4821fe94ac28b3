/*
 * Formats amounts to exactly two decimals in the default locale, e.g. 3.456 becomes "3.46"; both
 * methods give identical output.
 */
package com.bribetro.smm.yunjike.utils;

/**
 * describe: 数学金额计算 工具类
 */

public class MathMoneyUtils {
    /**
     * 格式化金额
     */
    public static String formatMoney(double money) {
        return String.format("%.2f", money);
    }

    public static String formatMoneyPlain(double money) {
        return String.format("%.2f", money);
    }
}
