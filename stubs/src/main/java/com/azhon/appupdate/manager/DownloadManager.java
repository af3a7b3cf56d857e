// Stand-in for azhon AppUpdate's manager (not served by any registry): shows the update dialog for a newer version, downloads nothing.
package com.azhon.appupdate.manager;

import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.widget.Button;
import android.widget.Toast;

import com.azhon.appupdate.config.UpdateConfiguration;

/**
 * Collects the update's settings through chained setters; download reads the installed version
 * code, falling back to zero when it can't be read, and either toasts or shows an update dialog
 * whose button at most closes it.
 */
public final class DownloadManager {

    private final Context context;

    private boolean showNewerToast;

    private UpdateConfiguration configuration = new UpdateConfiguration();

    private int apkVersionCode;

    private String apkDescription = "";

    private DownloadManager(Context context) {
        this.context = context;
    }

    public static DownloadManager getInstance(Context context) {
        return new DownloadManager(context);
    }

    /**
     * Nothing is downloaded, so the apk's name, address and notification icon are not used.
     */
    public DownloadManager setApkName(String apkName) {
        return this;
    }

    public DownloadManager setApkUrl(String apkUrl) {
        return this;
    }

    public DownloadManager setSmallIcon(int smallIcon) {
        return this;
    }

    public DownloadManager setShowNewerToast(boolean showNewerToast) {
        this.showNewerToast = showNewerToast;
        return this;
    }

    public DownloadManager setConfiguration(UpdateConfiguration configuration) {
        this.configuration = configuration;
        return this;
    }

    public DownloadManager setApkVersionCode(int apkVersionCode) {
        this.apkVersionCode = apkVersionCode;
        return this;
    }

    public DownloadManager setApkDescription(String apkDescription) {
        this.apkDescription = apkDescription;
        return this;
    }

    /**
     * Shows the dialog only when the given version code is above the installed one. Its update
     * button closes the dialog (unless forced) and downloads nothing.
     */
    public void download() {
        if (apkVersionCode <= installedVersionCode()) {
            if (showNewerToast) {
                Toast.makeText(context, "当前已是最新版本", Toast.LENGTH_SHORT).show();
            }
            return;
        }
        boolean forced = configuration.isForcedUpgrade();
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle("发现新版本")
                .setMessage(apkDescription)
                .setCancelable(!forced)
                .setPositiveButton("升级", null);
        if (!forced) {
            builder.setNegativeButton("取消", null);
        }
        AlertDialog dialog = builder.create();
        dialog.show();
        Button update = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        if (configuration.getDialogButtonColor() != 0) {
            update.setBackgroundColor(configuration.getDialogButtonColor());
        }
        if (configuration.getDialogButtonTextColor() != 0) {
            update.setTextColor(configuration.getDialogButtonTextColor());
        }
        update.setOnClickListener(v -> {
            if (!forced) {
                dialog.dismiss();
            }
        });
    }

    private long installedVersionCode() {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.getLongVersionCode();
        } catch (Exception e) {
            return 0;
        }
    }
}
