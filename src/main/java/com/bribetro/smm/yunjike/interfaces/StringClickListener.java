/*
 * Callback that hands one String key to its listener.
 */
package com.bribetro.smm.yunjike.interfaces;

public interface StringClickListener {
    void onStringClick(String key);
}
