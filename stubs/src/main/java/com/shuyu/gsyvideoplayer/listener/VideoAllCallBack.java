// Stand-in for GSYVideoPlayer's player callback (not served by any registry).
package com.shuyu.gsyvideoplayer.listener;

public interface VideoAllCallBack {
}
