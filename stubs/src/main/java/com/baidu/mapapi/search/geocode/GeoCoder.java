// Stand-in for the Baidu geocoder (not served by any registry): an address is answered, on the main thread, with the location
// of the stand-in world's place (Places) at that address in that city, or "not found".
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.Places;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.regex.Pattern;

public class GeoCoder {

    private final Handler handler = new Handler(Looper.getMainLooper());

    private OnGetGeoCoderResultListener listener;

    private GeoCoder() {
    }

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    public boolean geocode(GeoCodeOption option) {
        GeoCodeResult result = new GeoCodeResult();
        for (PoiInfo place : Places.all()) {
            // the place's address as asked, or with the city (上海 or 上海市) and/or its district in front
            if (Places.inCity(place, option.city) && option.address != null && place.address.equals(option.address
                    .replaceFirst("^" + Pattern.quote(place.city.replaceFirst("市$", "")) + "市?", "")
                    .replaceFirst("^" + Pattern.quote(place.area), ""))) {
                result.error = SearchResult.ERRORNO.NO_ERROR;
                result.location = place.location;
                break;
            }
        }
        handler.post(() -> {
            if (listener != null) {
                listener.onGetGeoCodeResult(result);
            }
        });
        return true;
    }

    public void destroy() {
        listener = null;
        handler.removeCallbacksAndMessages(null);
    }
}
