/*
 * A pushed customer with the answers other agents sent to it (list).
 */
package com.bribetro.smm.yunjike.beans;

import java.io.Serializable;
import java.util.List;

/**
 * ListBean is Serializable too, which serializing this bean needs: a list element that is not
 * serializable would make writing the object throw NotSerializableException.
 */
public class MineConfirmBean extends BaseBean implements Serializable {
    private String content;
    private String createtime;
    /**
     * The getter returns this list as stored, so it is null when nothing set it, and code that
     * iterates it has to check.
     */
    private List<ListBean> list;

    public String getContent() {
        return content;
    }

    public String getCreatetime() {
        return createtime;
    }

    public List<ListBean> getList() {
        return list;
    }

    // One answer to the pushed customer; loopbandstate 1 disables its confirm button.
    public static class ListBean extends BaseBean implements Serializable {
        /**
         * Id of this answer; as an int it reads 0 when unset.
         */
        private int loopbandputId;
        private String employeeName;
        private String createtime;
        private String content;
        private String employeepic;
        /**
         * An unset state reads as 0, which is not the disabling value 1.
         */
        private int loopbandstate;

        public int getLoopbandputId() {
            return loopbandputId;
        }

        public String getEmployeeName() {
            return employeeName;
        }

        public String getCreatetime() {
            return createtime;
        }

        public String getContent() {
            return content;
        }

        public String getEmployeepic() {
            return employeepic;
        }

        public int getLoopbandstate() {
            return loopbandstate;
        }
    }
}
