// Stand-in for the Baidu location SDK's answer (not served by any registry): coordinates and city of one location request.
package com.baidu.location;

public class BDLocation {

    // without a fix the SDK leaves its coordinates at Double.MIN_VALUE (4.9E-324)
    private double latitude = Double.MIN_VALUE;

    private double longitude = Double.MIN_VALUE;

    private String city;

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getCity() {
        return city;
    }
}
