// Stand-in for the WeChat-pay wrapper's event bus (not served by any registry): posts succeed and reach no one, as the stand-in client waits for no event.
package app.pay.rx.api

class RxBus private constructor() {

    fun post(event: Any) {
    }

    companion object {
        private val instance = RxBus()

        fun getInstance(): RxBus = instance
    }
}
