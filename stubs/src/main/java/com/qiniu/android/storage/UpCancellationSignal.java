// Stand-in for Qiniu's upload cancel check (not served by any registry).
package com.qiniu.android.storage;

public interface UpCancellationSignal {
    boolean isCancelled();
}
