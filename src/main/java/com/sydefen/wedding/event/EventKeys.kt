/*
 * Gives each message channel a fixed string, spread over the companion object and three nested
 * objects. Names come in three forms: const val, plain val and zero-argument functions, and each
 * yields a constant string. Changing one string moves only that name. Every alias of a channel
 * must therefore change together, or its senders and receivers stop meeting.
 */
package com.sydefen.wedding.event

/**
 * LiveEventBus channel names of the wedding screens. A sender and its receiver must read the same
 * string, so names that different screens use for one channel share one value.
 */
class EventKeys {

    /**
     * Java callers see const entries here as static fields, while plain vals are read through the
     * Companion getters.
     */
    companion object {
        const val ACCOUNT_HOME_REFRESH_KEY = "hs_account_home_refresh"
        const val ALL_COLLECT_KEY = "hs_all_collect"
        const val ALL_COLLECT_REFRESH_KEY = "hs_all_collect_refresh"
        const val HAS_GOOD_EVENT = "hs_has_good_event"
        /**
         * Same channel as loginEvent, getLoginResultKey() and eventNames.loginCallbackKey.
         */
        const val LOGIN_KEY = "hs_login_result"
        const val MESSAGE_NEW_KEYWORDS = "hs_message_new_keywords"
        const val ORDER_TAB_KEY = "hs_order_tab"
        const val TRANSMIT_PLATFORM_MERCHANT_COUPONS = "hs_transmit_platform_merchant_coupons"
        const val WELFARE_REFRESH_KEY = "hs_welfare_refresh"
        /**
         * Shares one channel with collectChanged(), collectChangedKey(), ChannelKeys.collectKey(),
         * collectionChangedKey() and refreshCollect().
         */
        const val collectionChanged = "hs_collection_changed"
        const val couponReceivedKey = "hs_coupon_received"
        /**
         * Distinct from invitationEvent(), which uses the invitation JS event channel.
         */
        const val eventChannel = "hs_invitation_collect_event"
        const val loginEvent = "hs_login_result"
        const val picProductMessage = "hs_pic_product_message"
        const val productMessage = "hs_product_message"
        const val refreshGoods = "hs_refresh_goods"
        const val refreshShoppingCar = "hs_refresh_shopping_car"

        /**
         * Same string as addPageSuccessKey() and addPagerKey().
         */
        val changeBasicAddpagerKey = "hs_add_pager"
        val channelKey = "hs_page_selected"
        /**
         * Same channel as messageKey below.
         */
        val channelName = "hs_appointment_message"
        val couponDetailKey = "hs_coupon_detail"
        val invitationPageKey = "hs_refresh_invitation"
        val invitationSwitchKey = "hs_switch_page"
        val marriageMessageKey = "hs_marriage_message"
        val messageKey = "hs_appointment_message"
        /**
         * Same as picProductMessage, picProductMessageKey and ChannelKeys.picProductEventKey().
         */
        val picProductKey = "hs_pic_product_message"
        val picProductMessageKey = "hs_pic_product_message"
        val productMessageEventKey = "hs_product_message"
        val productMessageKey = "hs_product_message"
        val shareBlessingsPageKey = "hs_share_blessings_page"
        val shareBlessingsRefreshKey = "hs_share_blessings_refresh"

        /**
         * Each function returns a fixed literal, so calling it twice gives the same channel.
         */
        fun addPageSuccessKey() = "hs_add_pager"
        fun addPagerKey() = "hs_add_pager"
        fun changeMusicKey() = "hs_change_music"
        fun collectChanged() = "hs_collection_changed"
        fun collectChangedKey() = "hs_collection_changed"
        /**
         * getMusicKey(), musicEvent(), playMusicKey() and ChannelKeys.musicKey() and
         * musicControlKey() all name one channel.
         */
        fun getMusicKey() = "hs_play_music"
        fun getRefreshWebKey() = "hs_refresh_web"
        fun getSelectPoiKey() = "hs_select_poi"
        fun invitationEvent() = "hs_invitation_js_event"
        fun invitationJsKey() = "hs_invitation_js_event"
        fun joinShoppingCarKey() = "hs_join_shopping_car"
        fun musicEvent() = "hs_play_music"
        fun navigateActionKey() = "hs_navigate_action"
        /**
         * orderChangedKey() and orderRefreshKey() match ChannelKeys.ORDER_LIST_REFRESH_KEY.
         */
        fun orderChangedKey() = "hs_order_list_refresh"
        fun orderRefreshKey() = "hs_order_list_refresh"
        fun playMusicKey() = "hs_play_music"
        fun prizeRefreshKey() = "hs_prize_refresh"
        /**
         * Same channel as getRefreshWebKey(), but not the same as ChannelKeys.refreshKey() or
         * channelKeys.refreshKey(), which carry other strings.
         */
        fun refreshKey() = "hs_refresh_web"
        fun refreshShoppingCarKey() = "hs_refresh_shopping_car"
        fun websocketEventKey() = "hs_websocket_event"
        /**
         * Matches ChannelKeys.websocketSend, channelKey() and sendSocketMessageKey().
         */
        fun websocketMessageKey() = "hs_websocket_send"
        fun weddingCreatedKey() = "hs_wedding_created"
        fun weddingUserIdKey() = "hs_wedding_user_id"
    }

    object ChannelKeys {
        const val ORDER_LIST_REFRESH_KEY = "hs_order_list_refresh"
        const val SELECTED_LIST_ID = "hs_selected_list_id"
        const val blessingCountKey = "hs_blessing_count"
        const val couponListKey = "hs_coupon_list"
        const val couponPageClosedKey = "hs_coupon_page_closed"
        const val guestIdKey = "hs_guest_id"
        const val invitationTemplateRefresh = "hs_refresh_invitation"
        const val pageKey = "hs_current_position"
        const val searchChannel = "hs_search_channel"
        const val selectedFilter = "hs_selected_filter"
        const val updateKey = "hs_points_update"
        const val websocketSend = "hs_websocket_send"

        @JvmStatic
        val invitationEventKey = "hs_invitation_js_event"
        @JvmStatic
        val myOrderEventKey = "hs_order_tab"
        @JvmStatic
        val pointsRefreshKey = "hs_points_refresh"
        @JvmStatic
        val refreshCoupon = "hs_refresh_coupon"
        /**
         * Read by refreshKey() below, so the property and the function always agree.
         */
        @JvmStatic
        val refreshKey = "hs_refresh"
        @JvmStatic
        val shareFriendsFlowerKey = "hs_share_friends_flower"
        @JvmStatic
        val updateHeaderKey = "hs_update_header"

        fun refreshKey() = refreshKey
        fun addressRefreshKey() = "hs_address_refresh"
        fun addressSelectedKey() = "hs_address_selected"
        fun adminMode() = "hs_collect_admin_mode"
        fun adminStateKey() = "hs_collect_admin_mode"
        fun bannerPopup() = "hs_banner_popup"
        fun casusChannel() = "hs_casus_channel"
        /**
         * Returns the websocket send channel, the same string as websocketSend.
         */
        fun channelKey() = "hs_websocket_send"
        fun cityUpdate() = "hs_city_update"
        fun collectCount() = "hs_collect_count"
        fun collectCountKey() = "hs_collect_count"
        /**
         * This, collectionChangedKey() and refreshCollect() share the collection-changed channel.
         */
        fun collectKey() = "hs_collection_changed"
        fun collectionChangedKey() = "hs_collection_changed"
        fun countUpdate() = "hs_blessing_count"
        fun editorUpdate() = "hs_editor_update"
        fun getCartEventKey() = "hs_refresh_shopping_car"
        fun getCartResetKey() = "hs_cart_reset"
        fun getCurrentPositionChannel() = "hs_current_position"
        fun getCurrentPositionKey() = "hs_current_position"
        fun getItemClickKey() = "hs_item_click"
        fun getLocationSelectedKey() = "hs_select_poi"
        fun getLoginResultKey() = "hs_login_result"
        fun getMarriageMessageKey() = "hs_marriage_message"
        fun getRefreshInvitationKey() = "hs_refresh_invitation"
        fun getSearchRefreshKey() = "hs_search_refresh"
        fun getTabIndexKey() = "hs_tab_index"
        fun goodsChannel() = "hs_goods_channel"
        fun invitationDeletedKey() = "hs_refresh_invitation"
        fun invitationSelect() = "hs_guest_id"
        fun mainRouteKey() = "hs_main_route"
        fun musicControlKey() = "hs_play_music"
        fun musicKey() = "hs_play_music"
        fun musicSelectedKey() = "hs_change_music"
        fun musicTabChangedKey() = "hs_music_tab_changed"
        fun pageSelected() = "hs_page_selected"
        fun picProductEventKey() = "hs_pic_product_message"
        fun previewKey() = "hs_preview"
        fun refreshCity() = "hs_city_changed"
        fun refreshCollect() = "hs_collection_changed"
        fun refreshCouponKey() = "hs_refresh_coupon"
        fun refreshEditorList() = "hs_share_blessings_refresh"
        fun sceneTabChangedKey() = "hs_wedding_user_id"
        fun selectedItemKey() = "hs_page_selected"
        fun selectedListIdKey() = "hs_selected_list_id"
        fun sendSocketMessageKey() = "hs_websocket_send"
        fun switchPageKey() = "hs_switch_page"
        fun tabChanged() = "hs_collect_tab_changed"
        fun toMainFragment() = "hs_main_route"
    }

    /**
     * A lower-case holder separate from ChannelKeys; its refreshKey() returns the share-blessings
     * page channel, not ChannelKeys' refresh channel.
     */
    object channelKeys {
        const val addressSelected = "hs_address_selected"
        const val clearKey = "hs_confirm_order_clear"
        /**
         * Same string as TRANSMIT_PLATFORM_MERCHANT_COUPONS in the companion.
         */
        const val couponSelected = "hs_transmit_platform_merchant_coupons"
        /**
         * Same main-route channel as ChannelKeys.mainRouteKey() and toMainFragment().
         */
        const val navigateMain = "hs_main_route"

        /**
         * Shares the share-blessings refresh channel with shareBlessingsRefreshKey and
         * ChannelKeys.refreshEditorList().
         */
        fun firstPositionKey() = "hs_share_blessings_refresh"
        fun refreshKey() = "hs_share_blessings_page"
    }

    object eventNames {
        const val bannerKey = "hs_banner"
        const val cityChangedKey = "hs_city_changed"
        /**
         * Same channel as invitationSwitchKey and ChannelKeys.switchPageKey().
         */
        const val goHomeKey = "hs_switch_page"
        const val jumpPageKey = "hs_jump_page"
        const val loginCallbackKey = "hs_login_result"
        const val orderTabKey = "hs_order_tab"
        const val pageSelectedKey = "hs_page_selected"
        const val shareFriendsFlowerKey = "hs_share_friends_flower"
        const val suppliesRefreshKey = "hs_supplies_refresh"
        /**
         * Same string as ChannelKeys.cityUpdate(), while cityChangedKey matches
         * ChannelKeys.refreshCity().
         */
        const val userInfoKey = "hs_city_update"
    }
}
