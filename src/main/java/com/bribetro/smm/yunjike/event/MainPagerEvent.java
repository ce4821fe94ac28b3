package com.bribetro.smm.yunjike.event;

/**
 * Event object that carries a single text value; the setter's parameter is named type but fills
 * text.
 */
public class MainPagerEvent {
    private String text;

    public String getText() {
        return text;
    }

    public void setText(String type) {
        this.text = type;
    }
}
