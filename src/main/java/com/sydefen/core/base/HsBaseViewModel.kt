/*
 * Gives screen ViewModels a shared way to run network calls as coroutines in viewModelScope and to
 * report how each call ended through one-shot events and toasts. Each launch helper can first
 * touch the loading event, then starts a coroutine and hands a block, an error handler and a
 * completion handler to runScoped or runScopedAction. Those two run the handlers in that order,
 * and completion runs in every case. The response helpers unwrap ApiResponse on Dispatchers.IO and
 * throw an ApiError for an unsuccessful response, so it takes the error path; otherwise they pass
 * the data to success. The remaining methods are ready-made Repository calls built on
 * launchOnlySuccessResult.
 */
package com.sydefen.core.base

import android.text.TextUtils
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sydefen.core.CoreApplication
import com.sydefen.core.api.ApiResponse
import com.sydefen.core.callback.ActionCallback
import com.sydefen.core.error.ApiError
import com.sydefen.core.error.ErrorHandling
import com.sydefen.core.event.SingleLiveEvent
import com.sydefen.core.repository.Repository
import com.sydefen.core.util.ToastUtils
import com.sydefen.core.util.UserSession
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The application instance comes from CoreApplication at construction, so that singleton must
 * exist before any subclass is created.
 */
open class HsBaseViewModel : AndroidViewModel(CoreApplication.instance()) {
    /**
     * Created on first access, and each event inside is itself lazy, so an event object is built
     * only when first read or posted.
     */
    val eventHolder by lazy { EventHolder() }

    private val loading: MutableLiveData<Boolean> = MutableLiveData()

    private val error: MutableLiveData<Throwable> = MutableLiveData()

    inner class EventHolder {
        val loadingEvent by lazy { SingleLiveEvent<String>() }
        val hideLoadingEvent by lazy { SingleLiveEvent<Void>() }
        val messageEvent by lazy { SingleLiveEvent<String>() }
        val toastEvent by lazy { SingleLiveEvent<String>() }
        val showLoadingEvent by lazy { SingleLiveEvent<Void>() }
    }

    /**
     * 通用的错误信息不弹出 toast
     */
    private fun shouldToast(msg: String): Boolean {
        // Returns false when the message contains any of the six generic error phrases, so those
        // are not toasted; any other message, including an empty one, returns true.
        return !msg.contains("未知错误")
                && !msg.contains("解析错误")
                && !msg.contains("网络错误")
                && !msg.contains("协议出错")
                && !msg.contains("证书出错")
                && !msg.contains("token失效")
    }

    internal suspend fun runScoped(
            block: suspend CoroutineScope.() -> Unit,
            error: suspend CoroutineScope.(ApiError) -> Unit,
            complete: suspend CoroutineScope.() -> Unit
    ) {
        // coroutineScope waits for every child launched inside block, so a failing child is caught
        // here too and complete runs only after all of that work has ended.
        coroutineScope {
            try {
                block()
            } catch (e: Throwable) {
                // Every failure, a transport or parse error and cancellation too, reaches error
                // as an ApiError.
                error(ErrorHandling.ErrorMapper.toApiError(e))
            } finally {
                // Runs after success and after error alike; if error itself throws, complete still
                // runs and the exception then leaves runScoped.
                complete()
            }
        }
    }

    internal suspend fun runScopedAction(
            block: suspend CoroutineScope.() -> Unit,
            complete: suspend CoroutineScope.() -> Unit,
    ) {
        // Same shape as runScoped but without an error handler, so the caller learns of the end
        // only through complete.
        coroutineScope {
            try {
                block()
            } catch (e: Throwable) {
                // 忽略异常
            } finally {
                complete()
            }
        }
    }

    /**
     * 启动协程处理异步回调
     */
    fun launchInScope(block: suspend CoroutineScope.() -> Unit): Job = viewModelScope.launch { block() }

    /**
     * 启动一个挂起的请求
     *
     * @param block 所要执行的挂起方法
     * @param error 处理错误时的回调，默认会弹出 toast
     * @param complete 请求结束的响应，不关心是否成功失败都会调用
     * @param showLoading 是否显示 loading
     */
    fun launchResult(
            block: suspend CoroutineScope.() -> Unit,
            error: suspend CoroutineScope.(ApiError) -> Unit = { e ->
                eventHolder.messageEvent.postValue("${e.code()}:${e.msg()}")
                if (shouldToast(e.msg())) {
                    // A message holding the coroutine cancellation text is not toasted even when
                    // it passes shouldToast; the message event above is still posted, e.g. code
                    // 500 with message x posts "500:x".
                    if (!e.msg().contains("Job was cancelled")) {
                        ToastUtils.show(e.msg())
                    }
                }
            },
            complete: suspend CoroutineScope.() -> Unit = {},
            showLoading: Boolean = true
    ) {
        // The loading event is touched only when showLoading is true, but hideLoadingEvent is
        // touched in complete whatever this flag is.
        if (showLoading) {
            eventHolder.loadingEvent.clearValue()
        }
        launchInScope {
            runScoped(
                    withContext(Dispatchers.IO) {
                        block
                    },
                    { error(it) },
                    {
                        eventHolder.hideLoadingEvent.clearValue()
                        complete()
                    }
            )
        }
    }

    fun <T : Any> launchOnlySuccessResult(
        block: suspend CoroutineScope.() -> ApiResponse<T>,
        success: (T?) -> Unit,
        error: (ApiError) -> Unit = { e ->
            eventHolder.messageEvent.postValue("${e.code()}:${e.msg()}")
            if (shouldToast(e.msg())) {
                if (!e.msg().contains("Job was cancelled")) {
                    ToastUtils.show(e.msg())
                }
            }
        },
        complete: () -> Unit = {},
        showLoading: Boolean = false,
        showToast: Boolean = false,
    ) {
        // Unlike launchResult, showLoading defaults to false here, so the loading event is left
        // alone unless the caller asks for it.
        if (showLoading) {
            eventHolder.loadingEvent.clearValue()
        }
        launchInScope {
            runScoped(
                block = {
                    withContext(Dispatchers.IO) {
                        // The request runs on Dispatchers.IO, and withContext returns the response
                        // data. success is then called back in the context the coroutine was
                        // launched in.
                        val rsp = block()
                        // Posted for every response that arrives, successful or not, before the
                        // success check, e.g. code 200 with message ok posts "200:ok".
                        eventHolder.messageEvent.postValue("${rsp.code()}:${rsp.msg()}")
                        if (!rsp.isSuccess()) {
                            // Throwing inside runScoped sends an unsuccessful response to error as
                            // an ApiError. It carries the code, the message and the data text, or
                            // an empty string when data is null.
                            throw ApiError(rsp.code(), rsp.msg(), rsp.data()?.toString() ?: "")
                        }
                        if (showToast) {
                            // Shown only when showToast is set and the server message is not
                            // empty.
                            if (!TextUtils.isEmpty(rsp.msg())) ToastUtils.show(rsp.msg())
                        }
                        rsp.data()
                    }.let {
                        // success runs inside runScoped's try, so an exception it throws is also
                        // mapped and passed to error, and complete still follows.
                        success(it)
                    }
                },
                error = { error(it) },
                complete = {
                    eventHolder.hideLoadingEvent.clearValue()
                    complete()
                }
            )
        }
    }

    /**
     * Same flow as launchOnlySuccessResult; only the value handed to success differs.
     */
    fun <T : Any> launchOnlyPhotoSuccessResult(
        block: suspend CoroutineScope.() -> ApiResponse<T>,
        success: (T?) -> Unit,
        error: (ApiError) -> Unit = { e ->
            eventHolder.messageEvent.postValue("${e.code()}:${e.msg()}")
            if (shouldToast(e.msg())) {
                if (!e.msg().contains("Job was cancelled")) {
                    ToastUtils.show(e.msg())
                }
            }
        },
        complete: () -> Unit = {},
        showLoading: Boolean = false,
        showToast: Boolean = false,
    ) {
        if (showLoading) {
            eventHolder.loadingEvent.clearValue()
        }
        launchInScope {
            runScoped(
                block = {
                    withContext(Dispatchers.IO) {
                        val rsp = block()
                        eventHolder.messageEvent.postValue("${rsp.code()}:${rsp.msg()}")
                        if (!rsp.isSuccess()) {
                            throw ApiError(rsp.code(), rsp.msg(), rsp.data()?.toString() ?: "")
                        }
                        if (showToast) {
                            if (!TextUtils.isEmpty(rsp.msg())) ToastUtils.show(rsp.msg())
                        }
                        "https://" + rsp.domain() + "/" + rsp.data()
                    }.let {
                        @Suppress("UNCHECKED_CAST")
                        success(it as T)
                    }
                },
                error = { error(it) },
                complete = {
                    eventHolder.hideLoadingEvent.clearValue()
                    complete()
                }
            )
        }
    }

    /**
     * Runs just like launchOnlySuccessResult, except that the data reaches success through an
     * unchecked cast to T.
     */
    fun <T : Any> launchOnlyPhotoUpdateSuccessResult(
        block: suspend CoroutineScope.() -> ApiResponse<T>,
        success: (T?) -> Unit,
        error: (ApiError) -> Unit = { e ->
            eventHolder.messageEvent.postValue("${e.code()}:${e.msg()}")
            if (shouldToast(e.msg())) {
                if (!e.msg().contains("Job was cancelled")) {
                    ToastUtils.show(e.msg())
                }
            }
        },
        complete: () -> Unit = {},
        showLoading: Boolean = false,
        showToast: Boolean = false,
    ) {
        if (showLoading) {
            eventHolder.loadingEvent.clearValue()
        }
        launchInScope {
            runScoped(
                block = {
                    withContext(Dispatchers.IO) {
                        val rsp = block()
                        eventHolder.messageEvent.postValue("${rsp.code()}:${rsp.msg()}")
                        if (!rsp.isSuccess()) {
                            throw ApiError(rsp.code(), rsp.msg(), rsp.data()?.toString() ?: "")
                        }
                        if (showToast) {
                            if (!TextUtils.isEmpty(rsp.msg())) ToastUtils.show(rsp.msg())
                        }
                        rsp.data()
                    }.let {
                        @Suppress("UNCHECKED_CAST")
                        success(it as T)
                    }
                },
                error = { error(it) },
                complete = {
                    eventHolder.hideLoadingEvent.clearValue()
                    complete()
                }
            )
        }
    }

    fun recordBrowse(repository: Repository, moDule: String, browseNotes: String, extraInfo: String?) {
        // userId is null when there is no session instance and empty when no user id is stored; it
        // is passed to addBehavior as it is.
        val userId = UserSession.instance()?.getString("user_id", "")
        // Empty success and error lambdas replace the default handler, so a failure shows no
        // toast. A response that arrives is still posted to messageEvent.
        launchOnlySuccessResult({ repository.addBehavior(userId, moDule, browseNotes, extraInfo) }, {
        }, {
        })
    }

    fun addRelevance(repository: Repository, relevanceId: List<String>, tyPe: String, flag: Boolean, callback: ActionCallback?) {
        eventHolder.toastEvent.clearValue()
        launchOnlySuccessResult({ repository.cancelCollection(relevanceId, tyPe, flag) }, {
            callback?.call()
        }, { e ->
            ToastUtils.show(e.msg())
            // On failure the message is toasted without the shouldToast filter. showLoadingEvent
            // is touched here and again in complete, so twice on failure and once on success.
            eventHolder.showLoadingEvent.clearValue()
        }, {
            eventHolder.showLoadingEvent.clearValue()
        })
    }

    /**
     * True only when a session instance exists and its "isLogin" flag is true; a missing session
     * or flag gives false, never null.
     */
    fun isLoggedIn(): Boolean? = UserSession.instance()?.getBoolean("isLogin", false) == true

    fun collection(repository: Repository, relevanceId: Any, tyPe: String, callback: ActionCallback?, cartIds: String = "") {
        // Keeps the default error handler, so failures are toasted subject to shouldToast;
        // callback runs only on success.
        launchOnlySuccessResult({ repository.collection(relevanceId, tyPe, cartIds) }, {
            callback?.call()
        })
    }

    fun share(repository: Repository, shareType: String, sharePage: String) {
        // When not logged in, nothing is sent and no event is posted.
        if (isLoggedIn() == true) {
            val userId = UserSession.instance()?.getString("user_id", "")
            launchOnlySuccessResult({ repository.shareFriends(userId, shareType, sharePage) }, {
            }, {
            })
        }
    }

    fun launchOnlyResult(
            block: suspend CoroutineScope.() -> Unit,
            complete: suspend CoroutineScope.() -> Unit = {},
            showLoading: Boolean = true
    ) {
        if (showLoading) {
            eventHolder.loadingEvent.clearValue()
        }
        launchInScope {
            // There is no error callback here, so any exception is dropped; complete still runs.
            runScopedAction(
                    withContext(Dispatchers.IO) {
                        block
                    }, {
                // Runs whether block finished or threw, since runScopedAction swallows the
                // exception before complete.
                eventHolder.hideLoadingEvent.clearValue()
                complete()
            })
        }
    }
}
