// Stand-in for the Baidu map's overlay options base (not served by any registry).
package com.baidu.mapapi.map;

public abstract class OverlayOptions {
}
