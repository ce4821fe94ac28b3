/*
 * Serializable holder for one city's name, hot flag, id and province id, read and written only
 * through plain getters and setters.
 */
package com.elsara.originwheelview.model;

import com.elsara.originwheelview.NotProguard;

import java.io.Serializable;

/**
 * 城市
 */
@NotProguard
public class CityModel implements Serializable {
    /**
     * 城市名称
     */
    private String citysName;

    /**
     * Kept as text rather than a boolean; neither parser shown sets it, so it stays null after
     * parsing.
     */
    private String citysIsHot;
    // 城市编码
    private int citysId;

    /**
     * Neither parser shown sets it, so it stays 0 after parsing.
     */
    private int provincesId;

    public String getCitysName() {
        return citysName;
    }

    public void setCitysName(String citysName) {
        this.citysName = citysName;
    }

    public String getCitysIsHot() {
        return citysIsHot;
    }

    public void setCitysIsHot(String citysIsHot) {
        this.citysIsHot = citysIsHot;
    }

    public int getProvincesId() {
        return provincesId;
    }

    public void setProvincesId(int provincesId) {
        this.provincesId = provincesId;
    }

    public int getCitysId() {
        return citysId;
    }

    public void setCitysId(int citysId) {
        this.citysId = citysId;
    }
}
