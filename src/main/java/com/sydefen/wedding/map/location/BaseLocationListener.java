package com.sydefen.wedding.map.location;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;

/**
 * Keeps each received location in a field, then hands it to the subclass through handleLocation.
 */
public abstract class BaseLocationListener implements BDLocationListener {

    private BDLocation location;

    public abstract void handleLocation(BDLocation bdLocation);

    @Override
    public void onReceiveLocation(BDLocation bdLocation) {
        location = bdLocation;
        handleLocation(bdLocation);
    }
}
