// Stand-in for the Baidu location SDK's fix (not served by any registry): coordinates and city of one fix.
package com.baidu.location;

public class BDLocation {

    private double latitude;

    private double longitude;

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
