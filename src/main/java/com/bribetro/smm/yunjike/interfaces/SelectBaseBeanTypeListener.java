/*
 * Declares no methods, so implementing it requires nothing at all.
 */
package com.bribetro.smm.yunjike.interfaces;

public interface SelectBaseBeanTypeListener {
}
