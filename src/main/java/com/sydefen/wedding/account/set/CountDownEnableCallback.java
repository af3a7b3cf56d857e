/*
 * Watches the countdown on the cancel-account dialog's tvCancel button and enables that button
 * again when the countdown ends. onStart and onStop keep the interface defaults.
 */
package com.sydefen.wedding.account.set;

import com.sydefen.wedding.view.VerifyCodeButton;

import kotlin.jvm.internal.Ref.ObjectRef;

public final class CountDownEnableCallback implements VerifyCodeButton.CountDownCallback {
    final ObjectRef $tvCancel;

    CountDownEnableCallback(ObjectRef sVar) {
        this.$tvCancel = sVar;
    }

    public void onEnd() {
        VerifyCodeButton.CountDownCallback.DefaultImpls.onEnd(this);
        // The button is read from the shared ObjectRef only when the countdown ends, so it sees
        // whatever element holds then. A null element is skipped.
        VerifyCodeButton verifyCodeButton = (VerifyCodeButton) this.$tvCancel.element;
        if (verifyCodeButton != null) {
            verifyCodeButton.setEnabled(true);
        }
    }

    public void onStart() {
        VerifyCodeButton.CountDownCallback.DefaultImpls.onStart(this);
    }

    public void onStop() {
        VerifyCodeButton.CountDownCallback.DefaultImpls.onStop(this);
    }
}
