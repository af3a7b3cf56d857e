// Stand-in for the Baidu location SDK's answer (not served by any registry): type, coordinates and city of one location request.
package com.baidu.location;

public class BDLocation {

    /** The SDK's type for a request without a fix (no GPS, cell or Wi-Fi to locate by). */
    public static final int TypeCriteriaException = 62;

    private final int locType;

    // without a fix the SDK leaves its coordinates at Double.MIN_VALUE (4.9E-324)
    private double latitude = Double.MIN_VALUE;

    private double longitude = Double.MIN_VALUE;

    private String city;

    BDLocation(int locType) {
        this.locType = locType;
    }

    public int getLocType() {
        return locType;
    }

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
