/*
 * Adds a list of VariousChildMoneyBean children to the fields inherited from VariousMoneyBean; the
 * list is null until set.
 */
package com.bribetro.smm.yunjike.beans;

import java.io.Serializable;
import java.util.List;

public class VariousGroupMoneyBean extends VariousMoneyBean implements Serializable {
    private List<VariousChildMoneyBean> childs;

    public List<VariousChildMoneyBean> getChilds() {
        return childs;
    }

    public void setChilds(List<VariousChildMoneyBean> childs) {
        this.childs = childs;
    }


}
