// Stand-in for the Baidu search SDK's point of interest (not served by any registry).
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

public class PoiInfo {

    public String name;

    public String address;

    public String city;

    public String area;

    public LatLng location;
}
