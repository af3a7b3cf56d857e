// Stand-in for MNCrashMonitor (not served by any registry): init succeeds and records nothing.
package com.maning.librarycrashmonitor;

import android.content.Context;

import com.maning.librarycrashmonitor.listener.CrashCallBack;

public class MCrashMonitor {

    public static void init(Context context, boolean isDebug, CrashCallBack crashCallBack) {
    }
}
