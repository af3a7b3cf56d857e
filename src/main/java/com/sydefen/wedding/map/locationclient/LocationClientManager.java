/*
 * Keeps one process-wide LocationClient and one shared LocationClientOption in static fields, each
 * created on first use. The constructor creates the static client only if none exists yet and
 * configures it with getDefaultOption(). Other classes, such as BaseLocationListener, take the
 * same option for their own clients. The option sets up a single location request in bd09ll
 * coordinates with GPS on, asking for the address, a location description and a nearby POI list.
 */
package com.sydefen.wedding.map.locationclient;

import android.content.Context;

import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

public class LocationClientManager {

    /**
     * Static, so it is shared by all instances; the Context given to the first constructor call is
     * the one it is built with.
     */
    private static LocationClient locationClient;

    private static LocationClientOption locationClientOption;

    private Object lock = new Object();


    public LocationClientManager(Context application){
        synchronized (lock){
            if(locationClient == null){
                locationClient = new LocationClient(application);
                locationClient.setLocOption(getDefaultOption());
            }
        }
    }

    /**
     * Builds the option on the first call and then returns that same object, so a change one
     * caller makes to it is seen by every later caller and by clients that were already configured
     * with it.
     */
    public LocationClientOption getDefaultOption(){
        if(locationClientOption == null){
            locationClientOption = new LocationClientOption();
            locationClientOption.setOpenAutoNotifyMode(1, 2, 3);
            //可选，设置返回经纬度坐标类型，bd09ll：百度经纬度坐标
            locationClientOption.setCoorType("bd09ll");
            //可选，设置发起定位请求的间隔，单位ms，设置为0则代表单次定位
            locationClientOption.setScanSpan(0);
            //可选，设置是否需要地址信息
            locationClientOption.setIsNeedAddress(true);
            //可选，设置是否需要位置语义化结果
            locationClientOption.setIsNeedLocationDescribe(true);
            //设置是否需要方向回调
            locationClientOption.setNeedDeviceDirect(false);
            //可选，设置是否当GPS有效时按照1S/1次频率输出GPS结果
            locationClientOption.setLocationNotify(false);
            //可选，定位SDK内部是一个service，并放到了独立进程，设置是否在stop的时候杀死这个进程
            locationClientOption.setIgnoreKillProcess(true);
            //可选，设置是否需要位置语义化信息
            locationClientOption.setIsNeedLocationDescribe(true);
            //可选，设置是否需要POI列表信息
            locationClientOption.setIsNeedLocationPoiList(true);
            //可选，设置是否收集Crash信息，false表示收集
            locationClientOption.SetIgnoreCacheException(false);
            //可选，设置是否打开gps进行定位
            locationClientOption.setOpenGps(true);
            //可选，设置定位结果是否包含海拔信息
            locationClientOption.setIsNeedAltitude(false);
        }

        return locationClientOption;
    }
}
