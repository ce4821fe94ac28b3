/*
 * Empty utility class; it declares no fields or methods of its own.
 */
package com.bribetro.smm.yunjike.utils;

public class MineToastUtils {
}
