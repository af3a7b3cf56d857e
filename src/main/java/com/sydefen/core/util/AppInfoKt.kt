/*
 * Helpers that read the current process name, package name, version code, version name and OS
 * release. The package lookups go through PackageManager for the context's own package. If the
 * package is not found, they log the error and return an empty string instead of throwing.
 */
package com.sydefen.core.util

import android.app.ActivityManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Process

/**
 * 获取进程名称
 */
fun processName(context: Context): String? {
    val pid = Process.myPid()
    val mActivityManager =
        context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    // runningAppProcesses may be null; it is treated as an empty list, so the result is then null.
    for (appProcess in mActivityManager.runningAppProcesses ?: emptyList()) {
        if (appProcess.pid == pid) {
            return appProcess.processName
        }
    }
    // Null when no running process entry has this pid.
    return null
}

/**
 * 获取包名称
 */
fun packageName(ctx: Context): String {
    return try {
        ctx.applicationContext.packageManager
            .getPackageInfo(ctx.packageName,0).packageName
    } catch (e: PackageManager.NameNotFoundException) {
        e.printStackTrace()
        ""
    }
}

/**
 * 获取版本号
 */
fun versionCode(ctx: Context): String {
    return try {
        ctx.applicationContext.packageManager
            .getPackageInfo(ctx.packageName,0).versionCode.toString()
    } catch (e: PackageManager.NameNotFoundException) {
        e.printStackTrace()
        ""
    }
}

/**
 * 获取版本名称
 */
fun versionName(ctx: Context): String {
    return try {
        ctx.applicationContext.packageManager
            .getPackageInfo(ctx.packageName,0).versionName
    } catch (e: PackageManager.NameNotFoundException) {
        e.printStackTrace()
        ""
    }
}

/**
 * 获取系统版本
 */
fun systemRelease(): String {
    return Build.VERSION.RELEASE
}
