// Stand-in for the Baidu location client (not served by any registry): there is no device, so it never reports a fix.
package com.baidu.location;

import android.content.Context;

public class LocationClient {

    private LocationClientOption option;

    public LocationClient(Context context) {
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void registerLocationListener(BDLocationListener listener) {
    }

    public void start() {
    }
}
