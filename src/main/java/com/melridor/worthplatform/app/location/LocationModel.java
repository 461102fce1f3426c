/*
 * Holds one pair of coordinates as the strings it was given, without parsing or range checks.
 */
package com.melridor.worthplatform.app.location;

/**
 * 一次定位的结果: 纬度和经度 (字符串)
 */
public class LocationModel {
    private String latitude;
    private String longitude;

    public LocationModel(String latitude, String longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }
}
