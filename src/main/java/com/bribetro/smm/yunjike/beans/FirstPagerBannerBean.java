/*
 * Holds one banner advertisement record: its id, title, picture, rich-text content, start and end
 * dates, company, type and deletion marker, plus the red-packet amount, count and sent flag
 * attached to it. Every value is stored exactly as set, and nothing is parsed or validated.
 */
package com.bribetro.smm.yunjike.beans;

import java.io.Serializable;

public class FirstPagerBannerBean extends BaseBean implements Serializable {

    //广告主键
    private int bannerId;
    //广告截止日期
    private String bannerendTime;
    //广告图册
    private String bannerpic;
    //广告开始日期
    private String bannerstartTime;
    //广告标题
    private String bannertitle;
    //广告类型
    private int bannertype;
    //公司Id
    private int companyid;
    //富文本
    private String content;
    //是否删除
    private String isdel;
    //红包金额
    private float redpacket;
    //红包数量
    private int redpacketcount;
    //是否发过
    private String iflq;

    /**
     * Both this flag and isdel are Strings, so checks compare text rather than booleans; null
     * means the value was never set.
     */
    public String getIflq() {
        return iflq;
    }

    public void setIflq(String iflq) {
        this.iflq = iflq;
    }

    public int getBannerId() {
        return bannerId;
    }

    public void setBannerId(int bannerId) {
        this.bannerId = bannerId;
    }

    /**
     * The end date is kept as a raw String, with no parsing and no ordering check against the
     * start date, so any comparison must parse it first.
     */
    public String getBannerendTime() {
        return bannerendTime;
    }

    public void setBannerendTime(String bannerendTime) {
        this.bannerendTime = bannerendTime;
    }

    public String getBannerpic() {
        return bannerpic;
    }

    /**
     * A single String holds the picture value even though the field is described as an album; any
     * splitting into several images is left to the caller.
     */
    public void setBannerpic(String bannerpic) {
        this.bannerpic = bannerpic;
    }

    public String getBannerstartTime() {
        return bannerstartTime;
    }

    public void setBannerstartTime(String bannerstartTime) {
        this.bannerstartTime = bannerstartTime;
    }

    public String getBannertitle() {
        return bannertitle;
    }

    public void setBannertitle(String bannertitle) {
        this.bannertitle = bannertitle;
    }

    public int getBannertype() {
        return bannertype;
    }

    public void setBannertype(int bannertype) {
        this.bannertype = bannertype;
    }

    public int getCompanyid() {
        return companyid;
    }

    public void setCompanyid(int companyid) {
        this.companyid = companyid;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getIsdel() {
        return isdel;
    }

    public void setIsdel(String isdel) {
        this.isdel = isdel;
    }

    /**
     * The amount is a float, so decimal money values such as 0.1 are held only approximately;
     * round them before showing or summing.
     */
    public float getRedpacket() {
        return redpacket;
    }

    public void setRedpacket(float redpacket) {
        this.redpacket = redpacket;
    }

    /**
     * An unset count reads as 0, which looks the same as a banner whose count really is zero.
     */
    public int getRedpacketcount() {
        return redpacketcount;
    }

    public void setRedpacketcount(int redpacketcount) {
        this.redpacketcount = redpacketcount;
    }
}
