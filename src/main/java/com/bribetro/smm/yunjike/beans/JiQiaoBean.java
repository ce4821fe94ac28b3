/*
 * One customer-winning tip: its title and creation time as listed, and the HTML content that the
 * detail page shows.
 */
package com.bribetro.smm.yunjike.beans;

import java.io.Serializable;

public class JiQiaoBean extends BaseBean implements Serializable {
    private String tuokejqtitle;
    private String createTime;
    private String content;

    public String getTuokejqtitle() {
        return tuokejqtitle;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getContent() {
        return content;
    }
}
