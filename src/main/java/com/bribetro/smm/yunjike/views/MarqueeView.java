/*
 * Turns a list of BaoBeiBeans into marquee lines before passing them to the library's MarqueeView;
 * both startWithList overloads share the same conversion, so callers pass beans, not strings.
 */
package com.bribetro.smm.yunjike.views;

import android.content.Context;
import android.util.AttributeSet;

import com.bribetro.smm.yunjike.beans.BaoBeiBeans;

import java.util.ArrayList;
import java.util.List;

/**
 * Marquee of the main screen: takes the BaoBeiBeans list and shows each record as
 * employeeName + fronts + ends.
 */
public class MarqueeView extends com.sunfusheng.marqueeview.MarqueeView {

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void startWithList(List list) {
        super.startWithList(texts(list));
    }

    @Override
    public void startWithList(List list, int inAnimResId, int outAnimResId) {
        super.startWithList(texts(list), inAnimResId, outAnimResId);
    }

    private static List<String> texts(List list) {
        List<String> texts = new ArrayList<>();
        // Every element must be a BaoBeiBeans, or the cast throws ClassCastException; a null list
        // throws on iteration.
        for (Object item : list) {
            BaoBeiBeans bean = (BaoBeiBeans) item;
            // A null field is appended as the text null.
            texts.add(bean.getEmployeeName() + bean.getFronts() + bean.getEnds());
        }
        return texts;
    }
}
