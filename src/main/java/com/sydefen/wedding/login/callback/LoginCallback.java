/*
 * Callback contract for a login outcome: success with a message, error, or cancel.
 */
package com.sydefen.wedding.login.callback;

public interface LoginCallback {
        void onSuccess(String msg);

        void onError();

        void onCancel();
}
