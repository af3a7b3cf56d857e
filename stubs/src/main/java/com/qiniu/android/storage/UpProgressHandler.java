// Stand-in for Qiniu's progress callback (not served by any registry): percent runs from 0.0 to 1.0.
package com.qiniu.android.storage;

public interface UpProgressHandler {
    void progress(String key, double percent);
}
