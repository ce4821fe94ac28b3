package com.bribetro.smm.yunjike.utils;

/**
 * describe: 全局变量 工具类
 */

public class GlobalVarUtils {
}
