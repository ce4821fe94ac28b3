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

    public String getNewpic() {
        return newpic;
    }
}
