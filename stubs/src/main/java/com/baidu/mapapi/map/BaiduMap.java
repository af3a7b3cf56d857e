// Stand-in for the Baidu map controller (not served by any registry): keeps the overlays and status it is given, draws nothing.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {

    private final List<OverlayOptions> overlays = new ArrayList<>();

    private MapStatusUpdate mapStatus;

    private OnMapClickListener onMapClickListener;

    BaiduMap() {
    }

    public final void clear() {
        overlays.clear();
    }

    public final void addOverlay(OverlayOptions options) {
        overlays.add(options);
    }

    public final void setMapStatus(MapStatusUpdate update) {
        mapStatus = update;
    }

    public final void animateMapStatus(MapStatusUpdate update) {
        mapStatus = update;
    }

    public final void setOnMapClickListener(OnMapClickListener listener) {
        onMapClickListener = listener;
    }

    /** A tap on the map view; this stand-in knows no point under the finger. */
    final void tap() {
        if (onMapClickListener != null) {
            onMapClickListener.onMapClick(null);
        }
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);

        void onMapPoiClick(MapPoi mapPoi);
    }
}
