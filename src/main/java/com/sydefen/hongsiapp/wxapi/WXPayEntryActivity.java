/*
 * Receives WeChat payment results and reports them to the rest of the app as a WeChatPayEvent.
 * onCreate builds the API with the app id read from the "WX_APPID" metadata and passes it the
 * launching intent. onNewIntent does the same for later intents. onResp posts true for errCode 0
 * and false for any other code, then closes the activity.
 */
package com.sydefen.hongsiapp.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.pay.rx.api.MetaDataUtils;
import app.pay.rx.api.RxBus;
import app.pay.rx.api.WeChatPayEvent;

public class WXPayEntryActivity extends Activity implements
		IWXAPIEventHandler {
	
    private IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    	api = WXAPIFactory.createWXAPI(this, MetaDataUtils.Companion.getMetaData(this, "WX_APPID"));
        api.handleIntent(getIntent(), this);
    }

	@Override
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Replaces the stored intent so that getIntent returns this newer one.
		setIntent(intent);
        api.handleIntent(intent, this);
	}

    @Override
	public void onReq(BaseReq req) {
	}

	/**
	 * Every response is treated as a payment result, and the activity finishes after posting.
	 */
	@Override
	public void onResp(BaseResp resp) {
		// 把支付是否成功的结果发送出去
		if(resp.errCode == 0){
			RxBus.Companion.getInstance().post(new WeChatPayEvent(true));
		}else{
			RxBus.Companion.getInstance().post(new WeChatPayEvent(false));
		}
		finish();
	}
}
