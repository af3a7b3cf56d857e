/*
 * Holds the settings screen's state: a version label plus two account actions. logoffAccount calls
 * resetData and posts true to logoutState, while exit calls resetSession and posts false. Both
 * actions show the error message as a toast when the call fails.
 */
package com.sydefen.wedding.account.set

import android.app.Application
import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.MediatorLiveData
import com.sydefen.core.base.HsBaseViewModel
import com.sydefen.core.repository.Repository
import com.sydefen.core.util.ClickThrottle
import com.sydefen.core.util.ToastUtils
import com.sydefen.core.util.versionName

class HsSetViewModel @ViewModelInject constructor(
    val repository: Repository
) : HsBaseViewModel() {
    val versionInfo = MediatorLiveData<String>()
    var message = MediatorLiveData<String>()
    var logoutState = MediatorLiveData<Boolean>()

    init {
        val app = getApplication<Application>()
        // Set synchronously at construction, so observers get the label immediately.
        versionInfo.value = "版本: " + versionName(app)
    }

    fun logoffAccount() {
        launchOnlySuccessResult({
            repository.resetData()
        },
            {
                logoutState.postValue(true)
            }, {
                ToastUtils.show(it.msg())
            })
    }

    fun exit() {
        // Only exit drops fast repeated taps; logoffAccount has no throttle.
        if (ClickThrottle.isFastClick()) {
            return
        }
        launchOnlySuccessResult({
            repository.resetSession()
        }, {
            logoutState.postValue(false)
        }, {
            ToastUtils.show(it.msg())
        })
    }
}
