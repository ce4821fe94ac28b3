package com.bribetro.smm.yunjike.event;

/**
 * Event object that carries a single text value.
 */
public class MainPagerEvent {
    private String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
