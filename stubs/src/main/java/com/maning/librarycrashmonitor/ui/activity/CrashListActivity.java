// Stand-in for MNCrashMonitor's crash log screen (not served by any registry): an empty screen, as no crash is recorded.
package com.maning.librarycrashmonitor.ui.activity;

import android.app.Activity;

public class CrashListActivity extends Activity {
}
