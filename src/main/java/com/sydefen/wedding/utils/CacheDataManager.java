/*
 * Reports and clears the app's cache storage. Size is the internal cache folder plus the external
 * cache folder when external storage is mounted, formatted for display. Clearing removes the web
 * view disk cache and both cache folders. Photo-cache clearing runs directly when the storage
 * permission group is already granted, and otherwise goes through the permission request helper.
 */
package com.sydefen.wedding.utils;

import android.content.Context;
import android.os.Environment;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.sydefen.core.util.ToastUtils;
import com.just.agentweb.AgentWebConfig;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

public final class CacheDataManager {

    /**
     * Single shared instance; the private constructor blocks any others.
     */
    public static final CacheDataManager INSTANCE = new CacheDataManager();

    public final String getTotalCacheSize(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        long folderSize = CacheDataManagerKt.getFolderSize(context.getCacheDir());
        // "mounted" is the value of Environment.MEDIA_MOUNTED; the external size is added only in
        // that state.
        if (Intrinsics.areEqual(Environment.getExternalStorageState(), "mounted")) {
            folderSize += CacheDataManagerKt.getFolderSize(context.getExternalCacheDir());
        }
        // The summed byte count is passed to the formatter, so the caller gets a display string
        // rather than a number.
        return CacheDataManagerKt.getFormatSize(folderSize);
    }

    public final void clearAllCache(AppCompatActivity activity) {
        // A null activity makes the call a silent no-op.
        if (activity != null) {
            AgentWebConfig.clearDiskCache(activity);
            File cacheDir = activity.getCacheDir();
            Intrinsics.checkNotNullExpressionValue(cacheDir, "it.cacheDir");
            CacheDataManagerKt.deleteDir(cacheDir);
            boolean isMounted = Intrinsics.areEqual(Environment.getExternalStorageState(), "mounted");
            File externalCacheDir = activity.getExternalCacheDir();
            // Toasts appear only when storage is mounted: failure for a null external directory,
            // success only if deleteDir returns true, and no toast at all when storage is not
            // mounted.
            if (isMounted) {
                if (externalCacheDir == null) {
                    ToastUtils.show("清理缓存失败");
                } else {
                    Intrinsics.checkNotNullExpressionValue(externalCacheDir, "file");
                    if (CacheDataManagerKt.deleteDir(externalCacheDir)) {
                        ToastUtils.show("清理缓存成功");
                    }
                }
            }
        }
    }

    public final void clearPhotoCache(AppCompatActivity activity,
                                               FragmentManager fragmentManager) {
        Boolean isFinishing = activity != null ? Boolean.valueOf(activity.isFinishing()) : null;
        // A null activity makes isFinishing null, so this check throws instead of skipping the
        // work.
        Intrinsics.checkNotNull(isFinishing);
        if (!isFinishing) {
            // Permission.Group.STORAGE is already an array, so it is wrapped as one element of the
            // varargs array.
            String[][] requestPermission = {Permission.Group.STORAGE};
            if (XXPermissions.isGranted(activity, requestPermission)) {
                CacheDataManagerKt.clearCacheLuckSelectPhoto(activity);
            } else {
                // Without the permission, the activity and fragment manager are handed to the
                // request helper instead of clearing now.
                CacheDataManagerKt.requestPermissionClearCache(activity, fragmentManager);
            }
        }
    }

    private CacheDataManager() {
    }
}
