// Stand-in for the unnamed "core" SDK the splash screen initializes (no published package): initialize succeeds and does nothing else.
package thirdparty.core.sdk;

import android.content.Context;

import thirdparty.core.sdk.callback.InitResultCallback;

public class CoreSdk {

    private static final CoreSdk INSTANCE = new CoreSdk();

    public static CoreSdk getInstance() {
        return INSTANCE;
    }

    /**
     * Answers the callback at once with code 1000 (initialized).
     */
    public void initialize(Context context, String appKey, InitResultCallback callback) {
        if (callback != null) {
            callback.onResult(1000, "initialized");
        }
    }
}
