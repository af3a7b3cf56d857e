// Stand-in for the Baidu place search's request (not served by any registry).
package com.baidu.mapapi.search.poi;

public class PoiCitySearchOption {

    String city;

    String keyword;

    /**
     * Ignored by this PoiSearch, which answers every match at once, while Baidu pages results.
     */
    int pageNum;

    boolean cityLimit = true;

    int scope;

    public PoiCitySearchOption city(String city) {
        this.city = city;
        return this;
    }

    public PoiCitySearchOption keyword(String keyword) {
        this.keyword = keyword;
        return this;
    }

    public PoiCitySearchOption pageNum(int pageNum) {
        this.pageNum = pageNum;
        return this;
    }

    public PoiCitySearchOption cityLimit(boolean cityLimit) {
        this.cityLimit = cityLimit;
        return this;
    }

    public PoiCitySearchOption scope(int scope) {
        this.scope = scope;
        return this;
    }
}
