// Stand-in for the Baidu location client (not served by any registry): there is no device, so each request is
// answered as a phone without a fix answers it: no city, no coordinates.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {

    private LocationClientOption option;

    private final List<BDLocationListener> listeners = new ArrayList<>();

    private boolean started;

    public LocationClient(Context context) {
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void registerLocationListener(BDLocationListener listener) {
        listeners.add(listener);
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        listeners.remove(listener);
    }

    public void start() {
        started = true;
        for (BDLocationListener listener : new ArrayList<>(listeners)) {
            new Handler(Looper.getMainLooper()).post(() -> {
                if (started && listeners.contains(listener)) listener.onReceiveLocation(new BDLocation());
            });
        }
    }

    public void stop() {
        started = false;
    }
}
