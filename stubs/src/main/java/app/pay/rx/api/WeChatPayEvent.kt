// Stand-in for the WeChat-pay wrapper's result event (not served by any registry): whether the payment went through.
package app.pay.rx.api

class WeChatPayEvent(val success: Boolean)
