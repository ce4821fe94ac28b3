/*
 * Holds one work-business entry with a URL string, a logo or custom-name string, its company id, a
 * deletion marker and its own id, each stored exactly as set.
 */
package com.bribetro.smm.yunjike.beans;

import java.io.Serializable;

public class MainPagerBean extends BaseBean implements Serializable {
    //banner地址
    private String bnusinessurl;
    //    自定义名字
    private String businesslogo;
    //    公司id
    private int companyid;
    //是否删除
    private String isdel;
    //    banner Id
    private int workbusinessId;

    public String getBnusinessurl() {
        return bnusinessurl;
    }

    public void setBnusinessurl(String bnusinessurl) {
        this.bnusinessurl = bnusinessurl;
    }

    public String getBusinesslogo() {
        return businesslogo;
    }

    public void setBusinesslogo(String businesslogo) {
        this.businesslogo = businesslogo;
    }

    public int getCompanyid() {
        return companyid;
    }

    public void setCompanyid(int companyid) {
        this.companyid = companyid;
    }

    /**
     * The deletion marker is text, so checks compare strings; null means it was never set.
     */
    public String getIsdel() {
        return isdel;
    }

    public void setIsdel(String isdel) {
        this.isdel = isdel;
    }

    /**
     * Both ids are primitive ints, so an entry that never received them reports 0 for each.
     */
    public int getWorkbusinessId() {
        return workbusinessId;
    }

    public void setWorkbusinessId(int workbusinessId) {
        this.workbusinessId = workbusinessId;
    }
}
