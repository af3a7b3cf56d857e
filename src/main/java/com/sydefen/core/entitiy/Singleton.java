/*
 * Keeps one process-wide holder for the current city, area, area lists, user data and merchant
 * coordinates, reached through getInstance. getInstance builds the instance lazily, using a double
 * null check around a lock on the class. The public volatile instance field and setInstance let
 * any caller replace the instance or set it to null. After that, the next getInstance builds a
 * fresh, empty holder. All other members are plain getters and setters with no checks.
 */
package com.sydefen.core.entitiy;

import java.util.ArrayList;
import java.util.List;

public class Singleton {

    private SearchCityData cityData;
    private List<SearchArea> areaData;

    /**
     * Starts as an empty list rather than null. getAreaCityIds returns this same list object, so a
     * caller that adds to it changes the shared state. setAreaCityIds can replace it with null.
     */
    private List<String> areaCityIds = new ArrayList<>();

    public String getMer_lat() {
        return mer_lat;
    }

    public void setMer_lat(String mer_lat) {
        this.mer_lat = mer_lat;
    }

    public String getMer_lon() {
        return mer_lon;
    }

    public void setMer_lon(String mer_lon) {
        this.mer_lon = mer_lon;
    }

    /**
     * Both coordinates start as empty strings rather than null, so getMer_lat and getMer_lon
     * return "" until they are set.
     */
    private   String mer_lat="";
    private   String mer_lon="";


    private UserBeanData userBean;
    private SearchCity city;

    private SearchArea area;

    private UserData userInfoBean;

    public  SearchArea getArea() {
        return area;
    }

    public  List<String> getAreaCityIds() {
        return areaCityIds;
    }

    public List<SearchArea> getAreaData() {
        return areaData;
    }

    public SearchCity getCity() {
        return city;
    }

    public SearchCityData getCityData() {
        return cityData;
    }

    public UserBeanData getUserBean() {
        return userBean;
    }

    public UserData getUserInfoBean() {
        return userInfoBean;
    }

    public  void setArea(SearchArea area) {
        this.area = area;
    }

    public  void setAreaData(List<SearchArea> areaData) {
        this.areaData = areaData;
    }

    public void setAreaCityIds(List<String> areaCityIds) {
        this.areaCityIds = areaCityIds;
    }

    public void setCity(SearchCity city) {
        this.city = city;
    }

    public void setUserBean(UserBeanData userBean) {
        this.userBean = userBean;
    }

    public void setUserInfoBean(UserData userInfoBean) {
        this.userInfoBean = userInfoBean;
    }

    public void setCityData(SearchCityData cityData) {
        this.cityData = cityData;
    }

    private void  Singleton(){

    }
    //公共访问点
    public static volatile Singleton instance = null;
    //定义一个获取唯一实例的静态方法
    public static Singleton getInstance() {
        // The second null check inside the lock stops two threads that both saw null from each
        // creating an instance.
        if (instance == null) {
            synchronized(Singleton.class) {
                if(instance == null) {
                    instance= new Singleton();
                }
            }

        }
        return instance;
    }

    public static void setInstance(Singleton instance) {
        Singleton.instance = instance;
    }

    @Override
    public String toString() {
        return "{" + userInfoBean +
                '}';
    }
}
