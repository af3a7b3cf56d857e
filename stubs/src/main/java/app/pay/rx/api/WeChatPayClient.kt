// Stand-in for the RxJava WeChat-pay wrapper (not served by any registry): no payment is ever made, every request answers "not paid".
package app.pay.rx.api

import android.app.Activity
import io.reactivex.Observable

class WeChatPayClient(private val activity: Activity) {

    /**
     * Takes the server's pay parameters as JSON and answers false at once: the payment was cancelled.
     */
    fun requestWeChatPay(payJson: String): Observable<Boolean> {
        return Observable.just(false)
    }
}
