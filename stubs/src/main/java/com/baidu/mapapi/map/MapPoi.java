// Stand-in for the Baidu map's tapped point of interest (not served by any registry).
package com.baidu.mapapi.map;

public class MapPoi {
}
