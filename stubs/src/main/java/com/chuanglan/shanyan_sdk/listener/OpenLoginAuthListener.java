// Stand-in for the one-key login SDK's auth-page callback (not served by any registry): code 1000 means the page opened.
package com.chuanglan.shanyan_sdk.listener;

public interface OpenLoginAuthListener {
    void getOpenLoginAuthStatus(int code, String result);
}
