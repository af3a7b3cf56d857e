package app.shop.callback;

import kotlinx.coroutines.Job;

/**
 * Reports payment results, state changes and cancellation.
 */
public interface PaymentListener {

    void onPaymentResult(String orderId, String paymentChannelId, String result);

    /**
     * Hands back the Job value together with the success flag and the pay method.
     */
    void onPaymentStateChanged(Job jobResult, boolean success, String payMethod);

    void onPaymentCancel();
}
