package com.bribetro.smm.yunjike.utils;

/**
 * describe: 字符工具类
 */

public class StringUtil {

    private StringUtil() {
        // Blocks instantiation, including by reflection.
        throw new UnsupportedOperationException("未实例化");
    }

    /**
     * 是否为空
     *
     * @param s String
     * @return 为空，或null，or ‘’ ,true else false
     */
    public static boolean isEmpty(CharSequence s) {
        // Returns true for null or length 0. Whitespace-only text counts as non-empty.
        return (s == null || s.length() == 0);
    }

}
