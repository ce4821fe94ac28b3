/*
 * The notice shown on the splash page: its text and cover picture URL.
 */
package com.bribetro.smm.yunjike.beans;

import java.io.Serializable;

public class SplashBean extends BaseBean implements Serializable {
    private String content;
    private String newpic;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getNewpic() {
        return newpic;
    }

    public void setNewpic(String newpic) {
        this.newpic = newpic;
    }
}
