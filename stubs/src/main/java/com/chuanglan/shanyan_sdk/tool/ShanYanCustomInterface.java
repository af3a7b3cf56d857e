// Stand-in for the one-key login SDK's custom-view click callback (not served by any registry).
package com.chuanglan.shanyan_sdk.tool;

import android.content.Context;
import android.view.View;

public interface ShanYanCustomInterface {
    void onClick(Context context, View view);
}
