// Stand-in for GSYVideoPlayer's manager (not served by any registry): nothing plays, so every call does nothing.
package com.shuyu.gsyvideoplayer;

import android.content.Context;

public class GSYVideoManager {

    private static final GSYVideoManager INSTANCE = new GSYVideoManager();

    public static GSYVideoManager instance() {
        return INSTANCE;
    }

    public static void onPause() {
    }

    public static void onResume() {
    }

    public static void releaseAllVideos() {
    }

    public void clearAllDefaultCache(Context context) {
    }
}
