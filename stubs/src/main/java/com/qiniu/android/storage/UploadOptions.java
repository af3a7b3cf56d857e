// Stand-in for Qiniu's per-upload options (not served by any registry): the progress callback is used.
package com.qiniu.android.storage;

import java.util.Map;

public final class UploadOptions {

    final UpProgressHandler progressHandler;

    public UploadOptions(Map<String, String> params, String mimeType, boolean checkCrc, UpProgressHandler progressHandler) {
        this.progressHandler = progressHandler;
    }

    public UploadOptions(Map<String, String> params, String mimeType, boolean checkCrc, UpProgressHandler progressHandler,
                         UpCancellationSignal cancellationSignal) {
        this(params, mimeType, checkCrc, progressHandler);
    }
}
