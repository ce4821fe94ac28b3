/*
 * Holds one video record: company id, creation time, id, title, URL, description, picture and time
 * text, plus a public position value. All strings are stored as given, with no URL or time checks.
 */
package com.bribetro.smm.yunjike.beans;

import java.io.Serializable;

public class VideoModel extends BaseBean implements Serializable {
    private int companyId;
    private String createtime;
    /**
     * Unlike the other fields, position is public and has no accessor, so code reads and writes it
     * directly; it defaults to 0.
     */
    public int position;
    private int videosId;
    private String videosTitle;
    private String videosUrl;
    private String videosdescribe;
    private String videospic;
    private String videostime;

    public int getCompanyId() {
        return companyId;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public int getVideosId() {
        return videosId;
    }

    public void setVideosId(int videosId) {
        this.videosId = videosId;
    }

    public String getVideosTitle() {
        return videosTitle;
    }

    public void setVideosTitle(String videosTitle) {
        this.videosTitle = videosTitle;
    }

    public String getVideosUrl() {
        return videosUrl;
    }

    public void setVideosUrl(String videosUrl) {
        this.videosUrl = videosUrl;
    }

    public String getVideosdescribe() {
        return videosdescribe;
    }

    public void setVideosdescribe(String videosdescribe) {
        this.videosdescribe = videosdescribe;
    }

    public String getVideospic() {
        return videospic;
    }

    public void setVideospic(String videospic) {
        this.videospic = videospic;
    }

    /**
     * The time is kept as a String next to createtime, and neither is parsed here, so any duration
     * or date logic must parse it first.
     */
    public String getVideostime() {
        return videostime;
    }

    public void setVideostime(String videostime) {
        this.videostime = videostime;
    }


}
