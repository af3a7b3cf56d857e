/*
 * Runs one-shot location requests for an activity. startLocation builds a new LocationClient with
 * the shared default option and registers this listener. A received result first stops and drops
 * that client, then reaches the subclass. A second start replaces any running client, so an
 * instance holds at most one client at a time.
 */
package com.sydefen.wedding.map.location;

import android.app.Activity;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.sydefen.wedding.map.locationclient.LocationClientManager;

/**
 * Keeps each received location in a field, then hands it to the subclass through onLocationReceived.
 */
public abstract class BaseLocationListener implements BDLocationListener {

    private BDLocation location;

    private final Activity activity;

    private LocationClient locationClient;

    public BaseLocationListener(Activity activity) {
        this.activity = activity;
    }

    public abstract void onLocationReceived(BDLocation bdLocation);

    /**
     * Starts one location request with the shared default option; without an activity nothing starts.
     */
    public void startLocation() {
        if (activity == null) return;
        // Stopping first unregisters any earlier client, so a repeated call never leaves two
        // clients delivering to this listener.
        stopClient();
        locationClient = new LocationClient(activity.getApplicationContext());
        // Constructing LocationClientManager also creates its static client the first time; here
        // only its option is used.
        locationClient.setLocOption(new LocationClientManager(activity.getApplicationContext()).getDefaultOption());
        locationClient.registerLocationListener(this);
        locationClient.start();
    }

    @Override
    public void onReceiveLocation(BDLocation bdLocation) {
        location = bdLocation;
        // The client is stopped before the callback, so a subclass may call startLocation again
        // from onLocationReceived without the old client still registered.
        stopClient();
        onLocationReceived(bdLocation);
    }

    private void stopClient() {
        // Calls after the first do nothing, because the field is reset to null below.
        if (locationClient == null) return;
        locationClient.unRegisterLocationListener(this);
        locationClient.stop();
        locationClient = null;
    }
}
