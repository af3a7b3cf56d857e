/*
 * Shared listener for the phone info request that HsLaunchActivity makes to the one-key login SDK;
 * it ignores the returned status code and message.
 */
package com.sydefen.wedding.main;

import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener;

final class MessageListener implements GetPhoneInfoListener {
    public static final MessageListener INSTANCE = new MessageListener();

    MessageListener() {
    }

    @Override // com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener
    public final void getPhoneInfoStatus(int i, String str) {
    }
}
