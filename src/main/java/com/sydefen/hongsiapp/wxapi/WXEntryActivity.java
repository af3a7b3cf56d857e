package com.sydefen.hongsiapp.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public final class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    /**
     * The random state of the last auth request sent to WeChat. Only an answer carrying it counts,
     * and only once.
     */
    public static String authState;
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        IWXAPI wxapi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);
        api = wxapi;
        wxapi.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    /**
     * Only the login authorisation response to the last request sent posts its code, under the key
     * "wechat_code"; other responses post nothing. The activity finishes in every case.
     */
    @Override
    public void onResp(BaseResp resp) {
        int result = resp.errCode;
        // 登录授权的回调：把授权 code 通过事件总线发出
        if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH && authState != null && authState.equals(((SendAuth.Resp) resp).state)) {
            authState = null;
            String code = ((SendAuth.Resp) resp).code;
            LiveEventBus.get("wechat_code", String.class).post(code);
        }
        finish();
    }


}
