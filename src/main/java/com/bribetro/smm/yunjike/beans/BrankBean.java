/*
 * One share picture offered for sharing; sharepic is its image URL.
 */
package com.bribetro.smm.yunjike.beans;

import java.io.Serializable;

public class BrankBean extends BaseBean implements Serializable {
    private String sharepic;

    public String getSharepic() {
        return sharepic;
    }
}
