/*
 * Tracks whether the app is in the foreground by counting started activities across the whole
 * application. The listener hears onFront when the count goes from 0 to 1 and onBack when it goes
 * from 1 to 0. register must be called once, before any activity starts, or the count is off.
 */
package com.sydefen.wedding.utils

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * 应用前后台切换监听: the app is in front while at least one of its activities is started.
 */
class AppFrontBackHelper {

    private var listener: OnAppStatusListener? = null
    /**
     * Moving between activities starts the new one before the old one stops, so the count stays
     * above 0 and no onBack fires.
     */
    private var activityStartCount = 0

    fun register(application: Application, listener: OnAppStatusListener) {
        this.listener = listener
        application.registerActivityLifecycleCallbacks(activityLifecycleCallbacks)
    }

    private val activityLifecycleCallbacks = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityStarted(activity: Activity) {
            activityStartCount++
            if (activityStartCount == 1) {
                listener?.onFront()
            }
        }

        override fun onActivityStopped(activity: Activity) {
            activityStartCount--
            if (activityStartCount == 0) {
                listener?.onBack()
            }
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    }

    interface OnAppStatusListener {
        fun onFront()
        fun onBack()
    }
}
