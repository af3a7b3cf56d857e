// Stand-in for GSYVideoPlayer's player core switch (not served by any registry): keeps the chosen class, plays nothing.
package com.shuyu.gsyvideoplayer.player;

public class PlayerFactory {

    private static Class<? extends SystemPlayerManager> playManager;

    public static void setPlayManager(Class<? extends SystemPlayerManager> managerClass) {
        playManager = managerClass;
    }
}
