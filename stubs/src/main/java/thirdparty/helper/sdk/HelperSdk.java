// Stand-in for the unnamed "helper" SDK the splash screen initializes (no published package): initialize does nothing.
package thirdparty.helper.sdk;

import android.content.Context;

public class HelperSdk {

    public static void initialize(Context context) {
    }
}
