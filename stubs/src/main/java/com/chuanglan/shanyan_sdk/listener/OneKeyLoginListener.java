// Stand-in for the one-key login SDK's sign-in callback (not served by any registry): code 1000 with a JSON result holding the token.
package com.chuanglan.shanyan_sdk.listener;

public interface OneKeyLoginListener {
    void getOneKeyLoginStatus(int code, String result);
}
