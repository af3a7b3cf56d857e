/*
 * Exposes methods that JavaScript in a WebView can call and turns each call into a LiveEventBus
 * event for native observers. Editing and screenshot callbacks log the argument and post an
 * InvitationEventBean on the invitation channel. It carries the stored origin, an action name, and
 * the argument passed through getStringNotNull with an empty default. Navigation and sharing
 * callbacks post a ShareFriendsFlowerEvent on the share channel, and post nothing when the
 * argument is null or empty.
 */
package com.sydefen.wedding.web2;

import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.sydefen.core.util.Logger;
import com.sydefen.wedding.bean.InvitationEventBean;
import com.sydefen.wedding.bean.ShareFriendsFlowerEvent;
import com.sydefen.wedding.event.EventKeys;
import com.sydefen.wedding.utils.TextEmptyUtilsKt;
import com.jeremyliao.liveeventbus.LiveEventBus;

public final class JsBridge {
    /**
     * Origin tag copied into every InvitationEventBean so observers can tell which page sent it;
     * only the constructors set it.
     */
    private String originStr;
    public JsBridge() {
        // The no-argument form tags events with an empty origin.
        this("");
    }

    public JsBridge(final String origin) {
        super();
        this.originStr = origin;
    }

    /**
     * WebView calls these methods on a background thread, not the main thread. Each one here only
     * logs and posts an event and touches no views.
     */
    @JavascriptInterface
    public final void imgChange(final String id) {
        Logger.log("测试imgChange:" + id);
        // The action name is a literal string that observers compare against; renaming the method
        // does not change it.
        LiveEventBus.get(EventKeys.ChannelKeys.getInvitationEventKey()).post(new InvitationEventBean(originStr, "imgChange", TextEmptyUtilsKt.getStringNotNull(id, "")));
    }

    @JavascriptInterface
    public final void textChange(final String id) {
        Logger.log("textChange:" + id);
        LiveEventBus.get(EventKeys.ChannelKeys.getInvitationEventKey()).post(new InvitationEventBean(originStr, "textChange", TextEmptyUtilsKt.getStringNotNull(id, "")));
    }
    //运动截图
    @JavascriptInterface
    public final void appScreenShot(final String s) {
        Logger.log("js调用安卓截屏JS截屏");
        // The action posted is "sportScran", not the method name, so observers must match that
        // string.
        LiveEventBus.get(EventKeys.ChannelKeys.getInvitationEventKey()).post(new InvitationEventBean(originStr, "sportScran", com.sydefen.wedding.utils.TextEmptyUtilsKt.getStringNotNull(s, "")));
    }

    //截屏
    @JavascriptInterface
    public final void appScreenShotIndex(final String s) {
        Logger.log("测试appScreenShotIndex:" + s);
        LiveEventBus.get(EventKeys.ChannelKeys.getInvitationEventKey()).post(new InvitationEventBean(originStr, "appScreenShotIndex", com.sydefen.wedding.utils.TextEmptyUtilsKt.getStringNotNull(s, "")));
    }

    //地图APP
    @JavascriptInterface
    public final void skipAppMapForLocation(final String id) {
        Logger.log("测试skipAppMapForLocation:" + id);
        LiveEventBus.get(EventKeys.ChannelKeys.getInvitationEventKey()).post(new InvitationEventBean(originStr, "skipAppMapForLocation", com.sydefen.wedding.utils.TextEmptyUtilsKt.getStringNotNull(id, "")));
    }

    //事件time
    @JavascriptInterface
    public final void timeInfoChange(final String id) {
        Logger.log("timeInfoChange:" + id);
        // As with the other invitation callbacks, the event carries this bridge's origin, so one
        // observer can serve several pages.
        LiveEventBus.get(EventKeys.ChannelKeys.getInvitationEventKey()).post(new InvitationEventBean(originStr, "timeInfoChange", com.sydefen.wedding.utils.TextEmptyUtilsKt.getStringNotNull(id, "")));
    }

    //文字编辑
    @JavascriptInterface
    public final void textInfoChange(final String id) {
        Logger.log(" 编辑节点文字信息:" + id);
        LiveEventBus.get(EventKeys.ChannelKeys.getInvitationEventKey()).post(new InvitationEventBean(originStr, "textInfoChange", com.sydefen.wedding.utils.TextEmptyUtilsKt.getStringNotNull(id, "")));
    }

    //鲜花分享
    @JavascriptInterface
    public final void flowershareaction(final String id) {
        // TextUtils.isEmpty is true for both null and "", so such calls are dropped rather than
        // posted with an empty id.
        if (!TextUtils.isEmpty(id))
            LiveEventBus.get(EventKeys.ChannelKeys.getShareFriendsFlowerKey(), ShareFriendsFlowerEvent.class).post(new ShareFriendsFlowerEvent("flowerShare", String.valueOf(id)));
    }

    @JavascriptInterface
    public final void jumpLoginPage(final String id) {
        // Each jump method posts its own method name as the action on the share channel, with the
        // id as data.
        if (!TextUtils.isEmpty(id))
            LiveEventBus.get(EventKeys.ChannelKeys.getShareFriendsFlowerKey(), ShareFriendsFlowerEvent.class).post(new ShareFriendsFlowerEvent("jumpLoginPage", String.valueOf(id)));
    }

    @JavascriptInterface
    public final void jumpCasusDetailsPage(final String id) {
        if (!TextUtils.isEmpty(id))
            LiveEventBus.get(EventKeys.ChannelKeys.getShareFriendsFlowerKey(), ShareFriendsFlowerEvent.class).post(new ShareFriendsFlowerEvent("jumpCasusDetailsPage", String.valueOf(id)));
    }

    @JavascriptInterface
    public final void jumpMerDetailsPage(final String id) {
        if (!TextUtils.isEmpty(id))
            LiveEventBus.get(EventKeys.ChannelKeys.getShareFriendsFlowerKey(), ShareFriendsFlowerEvent.class).post(new ShareFriendsFlowerEvent("jumpMerDetailsPage", String.valueOf(id)));
    }

    @JavascriptInterface
    public final void jumpGoodsDetailsPage(final String id) {
        // id is non-null past the check, so String.valueOf(id) yields the same text.
        if (!TextUtils.isEmpty(id))
            LiveEventBus.get(EventKeys.ChannelKeys.getShareFriendsFlowerKey(), ShareFriendsFlowerEvent.class).post(new ShareFriendsFlowerEvent("jumpGoodsDetailsPage", String.valueOf(id)));
    }

    @JavascriptInterface
    public final void jumpMyOrderPage(final String id) {
        if (!TextUtils.isEmpty(id))
            LiveEventBus.get(EventKeys.ChannelKeys.getShareFriendsFlowerKey(), ShareFriendsFlowerEvent.class).post(new ShareFriendsFlowerEvent("jumpMyOrderPage", String.valueOf(id)));
    }

    @JavascriptInterface
    public final void jumpIntegralGoodsDetailsPage(final String id) {
        if (!TextUtils.isEmpty(id))
            LiveEventBus.get(EventKeys.ChannelKeys.getShareFriendsFlowerKey(), ShareFriendsFlowerEvent.class).post(new ShareFriendsFlowerEvent("jumpIntegralGoodsDetailsPage", String.valueOf(id)));
    }

    @JavascriptInterface
    public final void jumpMainPage(final String id) {
        if (!TextUtils.isEmpty(id))
            LiveEventBus.get(EventKeys.ChannelKeys.getShareFriendsFlowerKey(), ShareFriendsFlowerEvent.class).post(new ShareFriendsFlowerEvent("jumpMainPage", String.valueOf(id)));
    }

    @JavascriptInterface
    public final void jumpHomePage(final String id) {
        // jumpHomePage and jumpMainPage post different action names, so observers must handle each
        // one separately.
        if (!TextUtils.isEmpty(id))
            LiveEventBus.get(EventKeys.ChannelKeys.getShareFriendsFlowerKey(), ShareFriendsFlowerEvent.class).post(new ShareFriendsFlowerEvent("jumpHomePage", String.valueOf(id)));
    }

}
