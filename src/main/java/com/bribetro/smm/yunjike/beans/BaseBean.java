/*
 * Common empty supertype that makes every bean in this package Serializable.
 */
package com.bribetro.smm.yunjike.beans;

import java.io.Serializable;

public class BaseBean implements Serializable
{
}
