/*
 * One shop to visit (探店): its name, address and position (GCJ-02, as AMap uses).
 */
package com.bribetro.smm.yunjike.beans;

import java.io.Serializable;

public class CheckShopBean extends BaseBean implements Serializable {
    private String name;
    private String address;
    private double latitude;
    private double longitude;

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
