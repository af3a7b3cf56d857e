package app.shop.callback;

import kotlinx.coroutines.q1;

/**
 * Reports payment results, state changes and cancellation.
 */
public interface PaymentListener {

    void onPaymentResult(String orderId, String paymentChannelId, String result);

    /**
     * Hands back the q1 value together with the success flag and the pay method.
     */
    void onPaymentStateChanged(q1 jobResult, boolean success, String payMethod);

    void onPaymentCancel();
}
