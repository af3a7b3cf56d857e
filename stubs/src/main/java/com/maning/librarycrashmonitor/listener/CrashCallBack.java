// Stand-in for MNCrashMonitor's crash callback (not served by any registry).
package com.maning.librarycrashmonitor.listener;

import java.io.File;

public interface CrashCallBack {
    void onCrash(File file);
}
