// Stand-in for the Baidu place search (not served by any registry): a city search answers, on the main thread, the places of
// the stand-in world (Places) whose name or address holds the keyword, or "not found".
package com.baidu.mapapi.search.poi;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.Places;
import com.baidu.mapapi.search.core.SearchResult;

public class PoiSearch {

    private final Handler handler = new Handler(Looper.getMainLooper());

    private OnGetPoiSearchResultListener listener;

    private PoiSearch() {
    }

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    public boolean searchInCity(PoiCitySearchOption option) {
        PoiResult result = new PoiResult();
        String keyword = option.keyword == null ? "" : option.keyword.trim();
        for (PoiInfo place : Places.all()) {
            if (!keyword.isEmpty() && (place.name.contains(keyword) || place.address.contains(keyword))
                    && (!option.cityLimit || Places.inCity(place, option.city))) {
                result.getAllPoi().add(place);
            }
        }
        if (!result.getAllPoi().isEmpty()) {
            result.error = SearchResult.ERRORNO.NO_ERROR;
        }
        handler.post(() -> {
            if (listener != null) {
                listener.onGetPoiResult(result);
            }
        });
        return true;
    }

    public void destroy() {
        listener = null;
        handler.removeCallbacksAndMessages(null);
    }
}
