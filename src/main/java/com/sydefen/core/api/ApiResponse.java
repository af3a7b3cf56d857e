/*
 * Read-only accessors for an API reply's status, texts and typed data.
 */
package com.sydefen.core.api;

public interface ApiResponse<T> {
    boolean isSuccess();

    String code();

    String msg();

    String src();

    String domain();

    T data();
}
