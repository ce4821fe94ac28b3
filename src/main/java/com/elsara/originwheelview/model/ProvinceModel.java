/*
 * Serializable province entry holding a name, an id and the list of its cities, which the JSON and
 * XML parsers fill in place through getCityList. The list is stored and returned by reference, so
 * the model and its callers share one list.
 */
package com.elsara.originwheelview.model;

import com.elsara.originwheelview.NotProguard;

import java.io.Serializable;
import java.util.List;

/**
 * 省份
 */
@NotProguard
public class ProvinceModel implements Serializable {
    /**
     * 省份名称
     */
    private String provincesName;
    /**
     * 省份编码
     */
    private int provincesId;

    /**
     * 下级城市
     */
    private List<CityModel> cityList;


    public String getProvincesName() {
        return provincesName;
    }

    public void setProvincesName(String provincesName) {
        this.provincesName = provincesName;
    }

    public int getProvincesId() {
        return provincesId;
    }

    public void setProvincesId(int provincesId) {
        this.provincesId = provincesId;
    }

    public List<CityModel> getCityList() {
        return cityList;
    }

    public void setCityList(List<CityModel> cityList) {
        this.cityList = cityList;
    }

    /**
     * Constructor used by both parsers; cityList stays null until setCityList is called.
     */
    @NotProguard
    public ProvinceModel() {
    }

    /**
     * Leaves provincesId at 0.
     */
    public ProvinceModel(String provincesName, List<CityModel> cityList) {
        this.provincesName = provincesName;
        this.cityList = cityList;
    }

    @Override
    public String toString() {
        // Prints each city through CityModel's toString, which is Object's default because
        // CityModel overrides none.
        return "ProvinceModel{" +
                "provincesName='" + provincesName + '\'' +
                ", provincesId=" + provincesId +
                ", cityList=" + cityList +
                '}';
    }
}
