// Stand-in for Qiniu's upload answer (not served by any registry): the HTTP status and the error, if any.
package com.qiniu.android.http;

public final class ResponseInfo {

    public final int statusCode;

    public final String error;

    public ResponseInfo(int statusCode, String error) {
        this.statusCode = statusCode;
        this.error = error;
    }

    public boolean isOK() {
        return statusCode == 200 && error == null;
    }

    @Override
    public String toString() {
        return "{statusCode: " + statusCode + ", error: " + error + "}";
    }
}
