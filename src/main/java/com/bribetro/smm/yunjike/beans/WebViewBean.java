/*
 * A page of HTML content.
 */
package com.bribetro.smm.yunjike.beans;

import java.io.Serializable;

public class WebViewBean extends BaseBean implements Serializable {
    private String content;

    public String getContent() {
        return content;
    }
}
