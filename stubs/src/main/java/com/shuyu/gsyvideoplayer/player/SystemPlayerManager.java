// Stand-in for GSYVideoPlayer's system player core (not served by any registry): only its class is named.
package com.shuyu.gsyvideoplayer.player;

public class SystemPlayerManager {
}
