/*
 * Callback with no arguments or result, run through its single call().
 */
package com.sydefen.core.callback;

public interface ActionCallback {
    void call();
}
