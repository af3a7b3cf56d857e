package com.sydefen.core.error;

/**
 * Kinds of request failure, each with the code (key) and message (value) an ApiError carries.
 */
public enum ErrorType {
    HTTP_ERROR("1003", "协议出错"),
    PARSE_ERROR("1001", "解析错误"),
    NETWORD_ERROR("1002", "网络错误"),
    SSL_ERROR("1005", "证书出错"),
    TIMEOUT_ERROR("1006", "网络连接超时"),
    UNKNOWN("1000", "未知错误");

    private final String key;
    private final String value;

    ErrorType(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public final String getKey() {
        return this.key;
    }

    public final String getValue() {
        return this.value;
    }
}
