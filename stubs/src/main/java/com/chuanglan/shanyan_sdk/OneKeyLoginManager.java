// Stand-in for the one-key carrier login SDK (not served by any registry): answers as a successful carrier sign-in would, with a token.
package com.chuanglan.shanyan_sdk;

import android.os.Handler;
import android.os.Looper;

import com.chuanglan.shanyan_sdk.listener.ActionListener;
import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;

import java.util.UUID;

public class OneKeyLoginManager {

    private static final OneKeyLoginManager INSTANCE = new OneKeyLoginManager();

    private static final int SUCCESS = 1000;

    private final Handler handler = new Handler(Looper.getMainLooper());

    private ActionListener actionListener;

    public static OneKeyLoginManager getInstance() {
        return INSTANCE;
    }

    public void setDebug(boolean debug) {
    }

    public void setAuthThemeConfig(ShanYanUIConfig portraitConfig, ShanYanUIConfig landscapeConfig) {
    }

    /**
     * The carrier pre-fetch: answered as done.
     */
    public void getPhoneInfo(GetPhoneInfoListener listener) {
        handler.post(() -> listener.getPhoneInfoStatus(SUCCESS, "{}"));
    }

    /**
     * The auth page reports it opened, then the sign-in reports success with a new token, each on
     * the main thread as the carrier's answers would come.
     */
    public void openLoginAuth(boolean isFinish, OpenLoginAuthListener openListener, OneKeyLoginListener loginListener) {
        String token = UUID.randomUUID().toString().replace("-", "");
        handler.post(() -> {
            openListener.getOpenLoginAuthStatus(SUCCESS, "{}");
            loginListener.getOneKeyLoginStatus(SUCCESS, "{\"token\":\"" + token + "\"}");
        });
    }

    public void setActionListener(ActionListener listener) {
        actionListener = listener;
    }

    /**
     * No auth page is shown, so there is none to close.
     */
    public void finishAuthActivity() {
    }

    public void removeAllListener() {
        actionListener = null;
    }
}
