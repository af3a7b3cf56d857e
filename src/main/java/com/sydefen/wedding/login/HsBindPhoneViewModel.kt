/*
 * Drives a phone-plus-SMS-code login screen. The view binds phone and code through the exposed
 * MediatorLiveData holders, calls getPhoneCode to request a code, then calls phoneLogin to submit
 * both. Each request runs inside launchResult from the base view model. Results come back as
 * postValue updates on the holders, as toasts, or as session writes and event-bus posts.
 * changeMode starts as false here.
 */
package com.sydefen.wedding.login

import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.MediatorLiveData
import com.sydefen.core.base.HsBaseViewModel
import com.sydefen.core.entitiy.LoginBean
import com.sydefen.core.entitiy.RegisterSms
import com.sydefen.core.repository.Repository
import com.sydefen.core.util.UserSession
import com.sydefen.wedding.account.ToastHelper
import com.jeremyliao.liveeventbus.LiveEventBus

class HsBindPhoneViewModel @ViewModelInject
constructor(private val repository: Repository) : HsBaseViewModel() {

    private var phone: MediatorLiveData<String> = MediatorLiveData()
    private var code: MediatorLiveData<String> = MediatorLiveData()
    private val bindRequired: MediatorLiveData<Boolean> = MediatorLiveData()
    private var changeMode: MediatorLiveData<Boolean> = MediatorLiveData()
    private var codeSent: MediatorLiveData<Boolean> = MediatorLiveData()
    private var billCode: MediatorLiveData<String> = MediatorLiveData()
    private var pendingValue: MediatorLiveData<String> = MediatorLiveData()


    // postValue applies the value later on the main thread, so reading changeMode right after
    // construction can still give null.
    init {
        changeMode.postValue(false)
    }

    /**
     * 获取验证码
     */
    fun getPhoneCode() {

        // Only a null phone skips the request; unlike phoneLogin, no other input check runs first.
        val registerSms = RegisterSms()
        registerSms.phone = phone.value ?: return
        launchResult({
            val registerSms = repository.registerSms(registerSms)
            // Only a "200" reply marks the code as sent, but the server message is shown as a
            // toast either way.
            if (registerSms.code() == "200") {
                codeSent.postValue(true)
            }
            ToastHelper.show(getApplication(), registerSms.msg())
        })
    }


    fun getPhone(): MediatorLiveData<String> {
        return phone
    }


    fun getRepository(): Repository {
        return repository
    }

    fun getCodeSent(): MediatorLiveData<Boolean> {
        return codeSent
    }

    fun getBindRequired(): MediatorLiveData<Boolean> {
        return bindRequired
    }

    fun getChangeMode(): MediatorLiveData<Boolean> {
        return changeMode
    }


    fun phoneLogin() {
        if (isInputValid()) {
            val loginBean = LoginBean()
            // isInputValid has already rejected null, so toString yields the entered text rather
            // than the string "null".
            loginBean.phone = phone.value.toString()
            loginBean.code = code.value.toString()
            loginBean.from = "sms"
            launchResult({
                val login = repository.loginUser(loginBean)
                // The server's string code picks the outcome. Exactly one branch runs per reply.
                when (login.code()) {
                    "200" -> {
                        // The session gets the user id, phone and login flag before the two bus
                        // events are posted for other screens.
                        UserSession.getInstance()
                            ?.putString("user_id", "${login.data().user_id}")
                        UserSession.getInstance()
                            ?.putString("user_phone", login.data().user_phone.toString())
                        UserSession.getInstance()?.putBoolean("isLogin", true)
                        LiveEventBus.get("close_activity", String::class.java)
                            .post("closActivity")
                        LiveEventBus.get("update_header", String::class.java)
                            .post("isLoginSuccess")
                    }
                    "003" -> {
                        // A "003" reply keeps the returned bill_code for the view and posts false
                        // to bindRequired.
                        billCode.postValue(login.data().bill_code)
                        bindRequired.postValue(false)
                    }
                    else -> {
                        // Any other code, including an unexpected one, shows the server message as
                        // an error.
                        ToastHelper.showError(login.msg())
                    }
                }
            })
        }

    }

    // Both values must be non-null and non-empty. For example, phone "" with any code gives false,
    // so phoneLogin does nothing.
    fun isInputValid(): Boolean {
        return (!phone.value.isNullOrEmpty()
                && !code.value.isNullOrEmpty())
    }

    fun clearPhone() {
        // An empty string blocks phoneLogin through isInputValid, but getPhoneCode still sends it
        // because only null stops that path.
        phone.postValue("")
    }

    fun getBillCode(): MediatorLiveData<String> {
        return billCode
    }

    fun getCode(): MediatorLiveData<String> {
        return code
    }


}
