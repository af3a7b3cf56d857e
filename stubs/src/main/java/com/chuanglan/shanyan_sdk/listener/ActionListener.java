// Stand-in for the one-key login SDK's auth-page action callback (not served by any registry): type 2 is the privacy checkbox.
package com.chuanglan.shanyan_sdk.listener;

public interface ActionListener {
    void onAction(int type, int code, String message);
}
