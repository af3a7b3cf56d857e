/*
 * Wraps WeddingApi endpoints as suspend functions that return ApiResponse values to the rest of
 * the app. Every method except fetchUserBean goes through the private call helper. That helper
 * hands the coroutine's continuation to a WeddingApi method that takes a trailing Continuation,
 * then either returns that method's immediate result or suspends until the continuation is
 * resumed. Most methods forward their request object or arguments unchanged. addBehavior,
 * cancelCollection, collection and shareFriends build their requests themselves, filling fixed
 * codes; the two collection calls also read the user id from UserSession at call time. The api
 * instance given at construction is the only state.
 */
package com.sydefen.core.repository

import android.text.TextUtils
import com.sydefen.core.api.ApiResponse
import com.sydefen.core.api.WeddingApi
import com.sydefen.core.entitiy.ActivityBannerRequest
import com.sydefen.core.entitiy.ActivityBannerResponseEntity
import com.sydefen.core.entitiy.AddCollectRequest
import com.sydefen.core.entitiy.AddCollectResponse
import com.sydefen.core.entitiy.AddCouponMerRequest
import com.sydefen.core.entitiy.AddWelfarealusersignprobabilityBean
import com.sydefen.core.entitiy.AddWelfarealusersignprobabilityRequest
import com.sydefen.core.entitiy.AddressListInfoBean
import com.sydefen.core.entitiy.AddressListListsResponse
import com.sydefen.core.entitiy.AddressListRequest
import com.sydefen.core.entitiy.AddwelfarealuserSignRequest
import com.sydefen.core.entitiy.AppointmentData
import com.sydefen.core.entitiy.AppointmentRequest
import com.sydefen.core.entitiy.BannerInfo
import com.sydefen.core.entitiy.BannerInfoData
import com.sydefen.core.entitiy.BlessingInfoResponse
import com.sydefen.core.entitiy.CancelCollectRequestBean
import com.sydefen.core.entitiy.CancelOrderRequest
import com.sydefen.core.entitiy.CartShoppingCarDeleteRequest
import com.sydefen.core.entitiy.CartShoppingCarListResponse
import com.sydefen.core.entitiy.CartTotalNumResponse
import com.sydefen.core.entitiy.CasusDetailrecommendBean
import com.sydefen.core.entitiy.CheckGoodTotalCountRequest
import com.sydefen.core.entitiy.CheckGoodTotalCountResponse
import com.sydefen.core.entitiy.CollectClassData
import com.sydefen.core.entitiy.CollectRequestBean
import com.sydefen.core.entitiy.CollectionGetListRequest
import com.sydefen.core.entitiy.CollectionGetListResponse
import com.sydefen.core.entitiy.CouponListRequest
import com.sydefen.core.entitiy.CouponListResponse
import com.sydefen.core.entitiy.Detail
import com.sydefen.core.entitiy.DetailBannerRequest
import com.sydefen.core.entitiy.DisplayTitleEntityBean
import com.sydefen.core.entitiy.DisplayTitleRequest
import com.sydefen.core.entitiy.EditMusicRequest
import com.sydefen.core.entitiy.EditPhotoLikesTaskRequest
import com.sydefen.core.entitiy.EditUserInvitationChangeRequest
import com.sydefen.core.entitiy.EditUserInvitationRequest
import com.sydefen.core.entitiy.EditUserInvitationResponse
import com.sydefen.core.entitiy.EnsureOrderResponse
import com.sydefen.core.entitiy.EntranceInfoData
import com.sydefen.core.entitiy.FixedScreenEntity
import com.sydefen.core.entitiy.FixedScreenRequest
import com.sydefen.core.entitiy.GetAddInvitationPageyIdResponse
import com.sydefen.core.entitiy.GetAddInvitationPageyRequest
import com.sydefen.core.entitiy.GetAddInvitationPageyResponse
import com.sydefen.core.entitiy.GetBrandListBeanEntity
import com.sydefen.core.entitiy.GetBrandListRequest
import com.sydefen.core.entitiy.GetCarouselResponse
import com.sydefen.core.entitiy.GetCoverImgResponse
import com.sydefen.core.entitiy.GetGoodsrecommendBean
import com.sydefen.core.entitiy.GetIntegralgoodsFindBean
import com.sydefen.core.entitiy.GetIntegralgoodsFindRequest
import com.sydefen.core.entitiy.GetInvitationDetailsRequest
import com.sydefen.core.entitiy.GetInvitationDetailsResponse
import com.sydefen.core.entitiy.GetMusicData
import com.sydefen.core.entitiy.GetMusicRequest
import com.sydefen.core.entitiy.GetNewMerdetailegoodsBean
import com.sydefen.core.entitiy.GetNewMerdetailegoodsRequest
import com.sydefen.core.entitiy.GetNewMerdetailegoodscasusRequest
import com.sydefen.core.entitiy.GetQueryScheduleRequest
import com.sydefen.core.entitiy.GetShareUserInvitationRequest
import com.sydefen.core.entitiy.GetShareUserInvitationResponse
import com.sydefen.core.entitiy.GetTypeTemplateRequest
import com.sydefen.core.entitiy.GetUserCouFindBean
import com.sydefen.core.entitiy.GetUserCouFindRequest
import com.sydefen.core.entitiy.GetUserCouponuserlistBean
import com.sydefen.core.entitiy.GetUserCouponuserlistRequest
import com.sydefen.core.entitiy.GetUserInvitationStatusRequest
import com.sydefen.core.entitiy.GetUserInvitationStatusResponse
import com.sydefen.core.entitiy.GetUserSelectBlessingRequest
import com.sydefen.core.entitiy.GetUserSelectBlessingResponse
import com.sydefen.core.entitiy.GetUsergetintegralBean
import com.sydefen.core.entitiy.GetUsergetintegralRequest
import com.sydefen.core.entitiy.GetUsergetintegrallistBean
import com.sydefen.core.entitiy.GetUsergetintegrallistRequest
import com.sydefen.core.entitiy.GetWelfarealBean
import com.sydefen.core.entitiy.GetWelfarealFindData
import com.sydefen.core.entitiy.GetWelfarealFindGoodListRequest
import com.sydefen.core.entitiy.GetWelfarealFindRequest
import com.sydefen.core.entitiy.GetWelfarealinvitationBean
import com.sydefen.core.entitiy.GetWelfarealinvitationlistBean
import com.sydefen.core.entitiy.GetWelfarealinvitationqrcodeBean
import com.sydefen.core.entitiy.GetWelfarealinvitationuserlistRequest
import com.sydefen.core.entitiy.GetWelfarealshareintegralRequest
import com.sydefen.core.entitiy.GetWelfarealuserinvitationBean
import com.sydefen.core.entitiy.GetWelfarealuserinvitationRequest
import com.sydefen.core.entitiy.GetnewmerdetailecasusBean
import com.sydefen.core.entitiy.GetnewmerdetailecasusRequest
import com.sydefen.core.entitiy.GoodListBean
import com.sydefen.core.entitiy.GoodsCheckNumRequest
import com.sydefen.core.entitiy.GoodsDetailData
import com.sydefen.core.entitiy.GoodsDetailRequest
import com.sydefen.core.entitiy.GoodsInfoBean
import com.sydefen.core.entitiy.GoodsWelfarealFindGoodData
import com.sydefen.core.entitiy.HsAfterOrderBeanEntity
import com.sydefen.core.entitiy.HsBaseResult
import com.sydefen.core.entitiy.HsCaseData
import com.sydefen.core.entitiy.HsCustomBeanEntity
import com.sydefen.core.entitiy.HsInfoPrizeReponseBean
import com.sydefen.core.entitiy.HsInfoPrizeRequest
import com.sydefen.core.entitiy.HsIntegralGoodsDetailRequest
import com.sydefen.core.entitiy.HsIntegralGoodsDetailResponse
import com.sydefen.core.entitiy.HsIntegralSendOrderRequest
import com.sydefen.core.entitiy.HsMyInvitationInfoResponse
import com.sydefen.core.entitiy.HsScreenAttrEntity
import com.sydefen.core.entitiy.HsScreenAttrRequest
import com.sydefen.core.entitiy.HsSendOrderRequest
import com.sydefen.core.entitiy.HsWeddingHotelBean
import com.sydefen.core.entitiy.HsWeddingHotelCaseEntity
import com.sydefen.core.entitiy.HsWeddingHotelCaseRequest
import com.sydefen.core.entitiy.HsWeddingHotelRequest
import com.sydefen.core.entitiy.HsWeddingHotelSetMealEntity
import com.sydefen.core.entitiy.HsWeddingHotelSetMealRequest
import com.sydefen.core.entitiy.Invitation
import com.sydefen.core.entitiy.InvitationGiftRequest
import com.sydefen.core.entitiy.InvitationGiftResponse
import com.sydefen.core.entitiy.LoginBean
import com.sydefen.core.entitiy.MarriageList
import com.sydefen.core.entitiy.MarriageListData
import com.sydefen.core.entitiy.MerchantDetail
import com.sydefen.core.entitiy.MerchantInfoRequest
import com.sydefen.core.entitiy.MyAfterListRequest
import com.sydefen.core.entitiy.MyAfterListResponseBean
import com.sydefen.core.entitiy.MyOrderCount
import com.sydefen.core.entitiy.MyOrderListRequest
import com.sydefen.core.entitiy.MyOrderListResponseBean
import com.sydefen.core.entitiy.MyOrderRequest
import com.sydefen.core.entitiy.NewgoodsinfoBean
import com.sydefen.core.entitiy.NewgoodsinfoRequest
import com.sydefen.core.entitiy.NewgoodsinfolistRequest
import com.sydefen.core.entitiy.NewinvitationToarrayRequest
import com.sydefen.core.entitiy.NewmerchantInfoBean
import com.sydefen.core.entitiy.NewmerchantInfoRequest
import com.sydefen.core.entitiy.OneKeyLogin
import com.sydefen.core.entitiy.OrderDetailHsRequest
import com.sydefen.core.entitiy.OrderDetailInfoV2HsResponse
import com.sydefen.core.entitiy.PhotoLikesTaskStatusListDataResponse
import com.sydefen.core.entitiy.PhotoLikesTaskStatusListRequest
import com.sydefen.core.entitiy.PlannerCreatedWeddingRequest
import com.sydefen.core.entitiy.PlannerWeddingListBean
import com.sydefen.core.entitiy.ProvinceData
import com.sydefen.core.entitiy.PushAddressRequest
import com.sydefen.core.entitiy.PushCartRequest
import com.sydefen.core.entitiy.QiniuBatchDeleteRequest
import com.sydefen.core.entitiy.RegionAllResponseBean
import com.sydefen.core.entitiy.RegisterSms
import com.sydefen.core.entitiy.ReservationBean
import com.sydefen.core.entitiy.SaveprizeResonse
import com.sydefen.core.entitiy.SearchAreaInfoData
import com.sydefen.core.entitiy.SearchAreaRequest
import com.sydefen.core.entitiy.SearchCityData
import com.sydefen.core.entitiy.SearchClassifyInfoData
import com.sydefen.core.entitiy.SearchHotWordBeanEntity
import com.sydefen.core.entitiy.SearchHotWordRequest
import com.sydefen.core.entitiy.SearchInfoData
import com.sydefen.core.entitiy.SearchListData
import com.sydefen.core.entitiy.SearchListRequest
import com.sydefen.core.entitiy.SearchRequest
import com.sydefen.core.entitiy.SearchWordRequest
import com.sydefen.core.entitiy.SelectInvitationResponse
import com.sydefen.core.entitiy.SetDefaultAddressRequest
import com.sydefen.core.entitiy.ShareFriendsFlower
import com.sydefen.core.entitiy.SharePageEntityRequest
import com.sydefen.core.entitiy.ShopProvince
import com.sydefen.core.entitiy.SkugExchangeBuyNumberRequest
import com.sydefen.core.entitiy.SkugetGoodRequest
import com.sydefen.core.entitiy.SuitDay
import com.sydefen.core.entitiy.SuitDayData
import com.sydefen.core.entitiy.TokenBean
import com.sydefen.core.entitiy.UpdateImgBean
import com.sydefen.core.entitiy.UpdateShareImageRequest
import com.sydefen.core.entitiy.UserBeanData
import com.sydefen.core.entitiy.UserData
import com.sydefen.core.entitiy.UserIdRequest
import com.sydefen.core.entitiy.V2ConfirmOrderRequest
import com.sydefen.core.entitiy.VersionUpdateBean
import com.sydefen.core.entitiy.WeChatCode
import com.sydefen.core.entitiy.WeChatPayResponse
import com.sydefen.core.entitiy.WeReplaceBean
import com.sydefen.core.entitiy.WechatPayResquest
import com.sydefen.core.entitiy.WeddingBannerGoodsRequest
import com.sydefen.core.entitiy.WeddingBannerGoodseResponse
import com.sydefen.core.entitiy.WeddingGoodsRecommendGoodsRequest
import com.sydefen.core.entitiy.WeddingGoodsRecommendGoodsResponse
import com.sydefen.core.entitiy.WeddingGoodsTypeRequest
import com.sydefen.core.entitiy.WeddingGoodsTypeResponse
import com.sydefen.core.entitiy.WeddingSceneResponseEntity
import com.sydefen.core.entitiy.WeddingSceneWinnerResonse
import com.sydefen.core.util.UserSession
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * The app's one data source: each method calls the WeddingApi endpoint its request and result
 * name and hands back the server's envelope.
 */
class Repository(private val api: WeddingApi) {

    /**
     * WeddingApi declares its suspend endpoints in Java form (a trailing Continuation), so they
     * are called through the continuation here.
     */
    private suspend fun <T> call(endpoint: (Continuation<HsBaseResult<T>>) -> Any?): ApiResponse<T> =
        suspendCoroutineUninterceptedOrReturn { endpoint(it) }

    /**
     * Records a browse of a page (type "2"); the same user id fills s_userid and u_id.
     */
    suspend fun addBehavior(userId: String?, module: String, browseNotes: String, visitorUuid: String?): ApiResponse<Any> =
        call { api.addBehavior(SharePageEntityRequest().apply {
            // The type is hard-coded, so every record sent through addBehavior carries the same
            // type, whichever module is passed.
            type = "2"
            // A null user id is sent as "" in both id fields, so the request never carries a null
            // id; a signed-out caller passing null gets "" twice.
            s_userid = userId ?: ""
            u_id = userId ?: ""
            this.module = module
            browse_notes = browseNotes
            // TextUtils.isEmpty is true for both null and "", so either one sends ""; any other
            // value, such as "abc", is sent as it is. toString turns the nullable String into the
            // non-null value the field takes.
            visitor_uuid = if (TextUtils.isEmpty(visitorUuid)) "" else visitorUuid.toString()
        }, it) }

    /**
     * Removes the collections of every id in one request; all also clears the rest of that type.
     */
    suspend fun cancelCollection(relevanceId: List<String>, type: String, all: Boolean): ApiResponse<Any> =
        call { api.cancelCollection(CancelCollectRequestBean().apply {
            // The user id is read from UserSession on each call rather than once at construction,
            // so it follows login and logout. A missing session or a null stored value falls back
            // to "" through the elvis operator.
            user_id = UserSession.getInstance()?.getString("user_id", "") ?: ""
            // The whole list goes in one request; an empty list is not checked here and is sent as
            // it is.
            relevance_id = relevanceId
            this.type = type
            // is_all is assigned only when all is true; with false, the value the bean starts with
            // is sent.
            if (all) {
                is_all = "1"
            }
        }, it) }

    /**
     * Collects an item; cart ids are sent only when given.
     */
    suspend fun collection(relevanceId: Any, type: String, cartIds: String): ApiResponse<Any> =
        call { api.addCollection(CollectRequestBean().apply {
            // Uses the same session lookup as cancelCollection, so collecting and uncollecting
            // send the same user id.
            user_id = UserSession.getInstance()?.getString("user_id", "") ?: ""
            // relevanceId is typed Any and passed through untouched, so the request carries
            // whatever object the caller supplies.
            relevance_id = relevanceId
            this.type = type
            // cartIds cannot be null here, so only an empty string skips the field: "" leaves
            // cart_ids unset, and any non-empty string sets it.
            if (!TextUtils.isEmpty(cartIds)) {
                cart_ids = cartIds
            }
        }, it) }

    /**
     * Records a share from the app (share_platform "2").
     */
    suspend fun shareFriends(userId: String?, shareType: String, sharePage: String): ApiResponse<Any> =
        call { api.getShareValue(SharePageEntityRequest().apply {
            // Unlike addBehavior, this fills user_id rather than s_userid and u_id, although both
            // build a SharePageEntityRequest; null again becomes "".
            user_id = userId ?: ""
            // The platform code is fixed, so every share sent here carries the same platform,
            // whatever shareType or sharePage is.
            share_platform = "2"
            share_type = shareType
            share_page = sharePage
        }, it) }

    /**
     * Takes a prebuilt AddCollectRequest and adds nothing from UserSession, unlike collection
     * above, which builds its own bean with the session user id.
     */
    suspend fun addCollect(request: AddCollectRequest): ApiResponse<Any> = call { api.addCollect(request, it) }

    /**
     * The request is forwarded unchanged; like most methods below, any user or target fields must
     * already be set by the caller.
     */
    suspend fun addCouponMer(request: AddCouponMerRequest): ApiResponse<Any> = call { api.addCouponMer(request, it) }

    /**
     * Returns the typed sign-probability bean. submitWelfareUserSign further down sends a
     * different request type to addWelfarealUserSign.
     */
    suspend fun addWelfareSignProbability(request: AddWelfarealusersignprobabilityRequest): ApiResponse<AddWelfarealusersignprobabilityBean> = call { api.addWelfarealUserSignProbability(request, it) }

    /**
     * Shares CancelOrderRequest with withdrawOrder near the end, which posts the same type to
     * confirmReceive instead.
     */
    suspend fun cancelOrder(request: CancelOrderRequest): ApiResponse<Any> = call { api.cancelOrder(request, it) }

    /**
     * Although named "change", this posts to editUserInvitation, while editUserInvitation below
     * posts to copyUserInvitation; choose between them by endpoint, not by method name.
     */
    suspend fun changeUserInvitation(request: EditUserInvitationChangeRequest): ApiResponse<Any> = call { api.editUserInvitation(request, it) }

    suspend fun checkGoodsNum(request: GoodsCheckNumRequest): ApiResponse<Any> = call { api.checkGoodsNum(request, it) }

    /**
     * Posts to the checkedMoney endpoint and returns the total-count response type.
     */
    suspend fun checkGoodTotalCount(request: CheckGoodTotalCountRequest): ApiResponse<CheckGoodTotalCountResponse> = call { api.checkedMoney(request, it) }

    /**
     * Returns an EnsureOrderResponse rather than a pay response; sendOrder and sendIntegralOrder
     * are the calls here that return WeChatPayResponse.
     */
    suspend fun confirmOrder(request: V2ConfirmOrderRequest): ApiResponse<EnsureOrderResponse> = call { api.confirmOrder(request, it) }

    /**
     * Returns Any, so a caller can only learn success or failure from the envelope, not any
     * created data.
     */
    suspend fun createPlannerWedding(request: PlannerCreatedWeddingRequest): ApiResponse<Any> = call { api.createPlannerWedding(request, it) }

    suspend fun deleteCartItems(request: CartShoppingCarDeleteRequest): ApiResponse<Any> = call { api.deleteCart(request, it) }

    suspend fun deleteQiniuBatch(request: QiniuBatchDeleteRequest): ApiResponse<Any> = call { api.batchDeleteQiniu(request, it) }

    suspend fun editMusic(request: EditMusicRequest): ApiResponse<Any> = call { api.editMusic(request, it) }

    suspend fun editPhotoLikesTask(request: EditPhotoLikesTaskRequest): ApiResponse<Any> = call { api.editPhotoLikesTask(request, it) }

    /**
     * Posts to copyUserInvitation and returns an EditUserInvitationResponse, unlike
     * changeUserInvitation above, which returns Any.
     */
    suspend fun editUserInvitation(request: EditUserInvitationRequest): ApiResponse<EditUserInvitationResponse> = call { api.copyUserInvitation(request, it) }

    suspend fun fetchActivityBanner(request: ActivityBannerRequest): ApiResponse<ActivityBannerResponseEntity> = call { api.getActivityBanner(request, it) }

    /**
     * Uses the same request type as fetchAddInvitationPageId below. This one calls
     * getAddInvitationPage and that one calls toAddPage, and they return different response types.
     */
    suspend fun fetchAddInvitationPage(request: GetAddInvitationPageyRequest): ApiResponse<GetAddInvitationPageyResponse> = call { api.getAddInvitationPage(request, it) }

    suspend fun fetchAddInvitationPageId(request: GetAddInvitationPageyRequest): ApiResponse<GetAddInvitationPageyIdResponse> = call { api.toAddPage(request, it) }

    /**
     * deleteAddress, fetchAddressInfo and setDefaultAddress all take SetDefaultAddressRequest, so
     * one request object can serve all three.
     */
    suspend fun deleteAddress(request: SetDefaultAddressRequest): ApiResponse<Any> = call { api.deleteAddress(request, it) }

    suspend fun fetchAddressInfo(request: SetDefaultAddressRequest): ApiResponse<AddressListInfoBean> = call { api.getAddressDetail(request, it) }

    /**
     * Takes its own AddressListRequest rather than the SetDefaultAddressRequest that the
     * single-address calls share.
     */
    suspend fun fetchAddressLists(request: AddressListRequest): ApiResponse<AddressListListsResponse> = call { api.getAddressList(request, it) }

    suspend fun fetchAppointment(request: AppointmentRequest): ApiResponse<AppointmentData> = call { api.getAppointmentInfo(request, it) }

    /**
     * fetchBannerInfo, fetchBannerInfoData and fetchEntranceInfo take the same BannerInfo request.
     * The first two both return BannerInfoData, from getHomeBanner and getBannerInfos
     * respectively.
     */
    suspend fun fetchBannerInfo(request: BannerInfo): ApiResponse<BannerInfoData> = call { api.getHomeBanner(request, it) }

    suspend fun fetchBannerInfoData(request: BannerInfo): ApiResponse<BannerInfoData> = call { api.getBannerInfos(request, it) }

    /**
     * Among the many calls that take HsInfoPrizeRequest, this one returns BlessingInfoResponse
     * from getBlessingInfo.
     */
    suspend fun fetchBlessingInfo(request: HsInfoPrizeRequest): ApiResponse<BlessingInfoResponse> = call { api.getBlessingInfo(request, it) }

    suspend fun fetchBrandList(request: GetBrandListRequest): ApiResponse<GetBrandListBeanEntity> = call { api.getBrandList(request, it) }

    /**
     * Passes no arguments of its own; only the continuation reaches getCarousel.
     */
    suspend fun fetchCarousel(): ApiResponse<GetCarouselResponse> = call { api.getCarousel(it) }

    /**
     * Cart list and cart count both take a caller-built UserIdRequest; neither reads UserSession
     * the way the collection helpers do.
     */
    suspend fun fetchCartShoppingList(request: UserIdRequest): ApiResponse<CartShoppingCarListResponse> = call { api.getCartList(request, it) }

    suspend fun fetchCartTotalNum(request: UserIdRequest): ApiResponse<CartTotalNumResponse> = call { api.getCartTotalNum(request, it) }

    /**
     * Plain string parameters such as categoryId go to the endpoint as separate arguments rather
     * than inside a request object.
     */
    suspend fun fetchCasusRecommend(categoryId: String): ApiResponse<List<CasusDetailrecommendBean>> = call { api.getCasusDetailRecommend(categoryId, it) }

    suspend fun fetchCollectClass(): ApiResponse<CollectClassData> = call { api.getClassAll(it) }

    suspend fun fetchCollectionGetList(request: CollectionGetListRequest): ApiResponse<CollectionGetListResponse> = call { api.getCollectionList(request, it) }

    /**
     * Calls getCollectionCount, yet returns the same CollectionGetListResponse type as
     * fetchCollectionGetList above.
     */
    suspend fun fetchCollectionList(request: UserIdRequest): ApiResponse<CollectionGetListResponse> = call { api.getCollectionCount(request, it) }

    suspend fun fetchCollectList(request: UserIdRequest): ApiResponse<List<AddCollectResponse>> = call { api.getUserInvitationCollect(request, it) }

    suspend fun fetchCouponList(request: CouponListRequest): ApiResponse<CouponListResponse> = call { api.getCouponList(request, it) }

    /**
     * invitationId and platform are forwarded in that order, as getCoverImg takes them.
     */
    suspend fun fetchCoverImages(invitationId: String, platform: String): ApiResponse<List<GetCoverImgResponse>> = call { api.getCoverImg(invitationId, platform, it) }

    /**
     * Also yields BannerInfoData, but from getTopicBanner and keyed by a DetailBannerRequest.
     */
    suspend fun fetchDetailBanner(request: DetailBannerRequest): ApiResponse<BannerInfoData> = call { api.getTopicBanner(request, it) }

    suspend fun fetchDisplayTitles(request: DisplayTitleRequest): ApiResponse<List<DisplayTitleEntityBean>> = call { api.getDisplayTitle(request, it) }

    suspend fun fetchEntranceInfo(request: BannerInfo): ApiResponse<EntranceInfoData> = call { api.getEntranceInfo(request, it) }

    suspend fun fetchFixedScreen(request: FixedScreenRequest): ApiResponse<FixedScreenEntity> = call { api.getFixedScreen(request, it) }

    /**
     * Calls getGoodsSku and returns one GoodsDetailData, while fetchGoodsDetailList returns a list
     * from getNewGoodsDetail.
     */
    suspend fun fetchGoodsDetail(request: SkugetGoodRequest): ApiResponse<GoodsDetailData> = call { api.getGoodsSku(request, it) }

    suspend fun fetchGoodsDetailList(request: GoodsDetailRequest): ApiResponse<List<GoodsDetailData>> = call { api.getNewGoodsDetail(request, it) }

    /**
     * Reuses the GoodsDetailRequest type from fetchGoodsDetailList, so one request object can
     * drive both the detail list and the recommendations.
     */
    suspend fun fetchGoodsRecommend(request: GoodsDetailRequest): ApiResponse<List<GetGoodsrecommendBean>> = call { api.getGoodsRecommend(request, it) }

    /**
     * This method takes categoryId first but hands caseId first to getCasusDetail; callers pass
     * arguments in this method's order, and the reordering for the endpoint happens here.
     */
    suspend fun fetchHsCases(categoryId: String, caseId: String, userId: String): ApiResponse<List<HsCaseData>> = call { api.getCasusDetail(caseId, categoryId, userId, it) }

    /**
     * Calls getGoodsId with no arguments and returns the HsCustomBeanEntity it yields.
     */
    suspend fun fetchHsCustom(): ApiResponse<HsCustomBeanEntity> = call { api.getGoodsId(it) }

    suspend fun fetchIntegralGoods(request: GetIntegralgoodsFindRequest): ApiResponse<GetIntegralgoodsFindBean> = call { api.getIntegralGoodsFind(request, it) }

    /**
     * Although named as a detail fetch, this posts to confirmIntegralOrder; sendIntegralOrder is
     * the step that returns a WeChatPayResponse.
     */
    suspend fun fetchIntegralGoodsDetail(request: HsIntegralGoodsDetailRequest): ApiResponse<HsIntegralGoodsDetailResponse> = call { api.confirmIntegralOrder(request, it) }

    suspend fun fetchInvitation(request: UserIdRequest): ApiResponse<Invitation> = call { api.getUserInvitationInfo(request, it) }

    suspend fun fetchInvitationDetails(request: GetInvitationDetailsRequest): ApiResponse<GetInvitationDetailsResponse> = call { api.getInvitationDetails(request, it) }

    suspend fun fetchInvitationGift(request: InvitationGiftRequest): ApiResponse<InvitationGiftResponse> = call { api.getInvitationGift(request, it) }

    suspend fun fetchMarriageList(request: MarriageList): ApiResponse<List<MarriageListData>> = call { api.getMarriageList(request, it) }

    /**
     * Five positional strings go to getMerchantDetail in this order: uId, userId, merchantId,
     * merLat, merLon. Because all are String, swapping the two ids or the two coordinates would
     * still compile.
     */
    suspend fun fetchMerchantDetail(uId: String, userId: String, merchantId: String, merLat: String, merLon: String): ApiResponse<MerchantDetail> = call { api.getMerchantDetail(uId, userId, merchantId, merLat, merLon, it) }

    suspend fun fetchMerchantInfo(request: MerchantInfoRequest): ApiResponse<GoodsInfoBean> = call { api.getGoodsInfo(request, it) }

    suspend fun fetchMusicList(request: GetMusicRequest): ApiResponse<List<GetMusicData>> = call { api.getMusicList(request, it) }

    suspend fun fetchMyAfterList(request: MyAfterListRequest): ApiResponse<MyAfterListResponseBean> = call { api.getMyAfterList(request, it) }

    /**
     * limit and page are strings passed through unparsed, so the caller formats them, for example
     * "10" and "1".
     */
    suspend fun fetchMyInvitationInfo(userId: String, limit: String, page: String): ApiResponse<HsMyInvitationInfoResponse> = call { api.getUserCover(userId, limit, page, it) }

    suspend fun fetchMyOrderCount(request: MyOrderRequest): ApiResponse<MyOrderCount> = call { api.getMyOrderCount(request, it) }

    suspend fun fetchMyOrderList(request: MyOrderListRequest): ApiResponse<MyOrderListResponseBean> = call { api.getMyOrderList(request, it) }

    suspend fun fetchNewGoodsInfo(request: NewgoodsinfoRequest): ApiResponse<NewgoodsinfoBean> = call { api.getNewGoodsInfo(request, it) }

    /**
     * Returns the same GoodsInfoBean type as fetchMerchantInfo, but from getNewGoodsInfoList.
     */
    suspend fun fetchNewGoodsInfoList(request: NewgoodsinfolistRequest): ApiResponse<GoodsInfoBean> = call { api.getNewGoodsInfoList(request, it) }

    suspend fun fetchNewMerchantInfo(request: NewmerchantInfoRequest): ApiResponse<NewmerchantInfoBean> = call { api.getNewMerchantInfo(request, it) }

    suspend fun fetchNewMerDetailCasus(request: GetnewmerdetailecasusRequest): ApiResponse<GetnewmerdetailecasusBean> = call { api.getNewMerdetailCasus(request, it) }

    suspend fun fetchNewMerDetailGoods(request: GetNewMerdetailegoodsRequest): ApiResponse<GetNewMerdetailegoodsBean> = call { api.getNewMerdetailGoods(request, it) }

    /**
     * The result is a plain list of GoodListBean rather than the wrapper bean that
     * fetchNewMerDetailGoods returns.
     */
    suspend fun fetchNewMerDetailGoodsCasus(request: GetNewMerdetailegoodscasusRequest): ApiResponse<List<GoodListBean>> = call { api.getNewMerdetailGoodsCasus(request, it) }

    suspend fun fetchOrderDetail(request: OrderDetailHsRequest): ApiResponse<OrderDetailInfoV2HsResponse> = call { api.getOrderDetail(request, it) }

    suspend fun fetchPhotoLikesTaskStatus(request: PhotoLikesTaskStatusListRequest): ApiResponse<PhotoLikesTaskStatusListDataResponse> = call { api.getPhotoLikesTaskStatusList(request, it) }

    /**
     * The planner wedding list is keyed by a UserIdRequest, like the cart and collection reads.
     */
    suspend fun fetchPlannerWeddingList(request: UserIdRequest): ApiResponse<List<PlannerWeddingListBean>> = call { api.getPlannerWeddingList(request, it) }

    suspend fun fetchProvinces(request: ShopProvince): ApiResponse<List<ProvinceData>> = call { api.getProvinceList(request, it) }

    suspend fun fetchRegionAll(): ApiResponse<List<RegionAllResponseBean>> = call { api.getRegionAll(it) }

    /**
     * Saves a prize with an HsInfoPrizeRequest. That request type is shared by the blessing,
     * winner, and prize edit, delete and check calls, each of which hits its own endpoint.
     */
    suspend fun fetchSavePrize(request: HsInfoPrizeRequest): ApiResponse<SaveprizeResonse> = call { api.savePrize(request, it) }

    suspend fun fetchScreenAttr(request: HsScreenAttrRequest): ApiResponse<HsScreenAttrEntity> = call { api.getScreenAttr(request, it) }

    /**
     * fetchSearchArea and fetchSearchClassify both take SearchAreaRequest, but they call
     * searchArea and searchClassify and return different data types.
     */
    suspend fun fetchSearchArea(request: SearchAreaRequest): ApiResponse<SearchAreaInfoData> = call { api.searchArea(request, it) }

    suspend fun fetchSearchCity(): ApiResponse<SearchCityData> = call { api.getSearchCity(it) }

    suspend fun fetchSearchClassify(request: SearchAreaRequest): ApiResponse<SearchClassifyInfoData> = call { api.searchClassify(request, it) }

    suspend fun fetchSearchHotWord(request: SearchHotWordRequest): ApiResponse<SearchHotWordBeanEntity> = call { api.getSearchHotWord(request, it) }

    /**
     * fetchSearchInfo and fetchSearchList use separate request types and separate endpoints,
     * search and searchList.
     */
    suspend fun fetchSearchInfo(request: SearchRequest): ApiResponse<SearchInfoData> = call { api.search(request, it) }

    suspend fun fetchSearchList(request: SearchListRequest): ApiResponse<SearchListData> = call { api.searchList(request, it) }

    /**
     * The result is a String from getFlowerImage rather than a bean.
     */
    suspend fun fetchShareFriendsFlower(request: ShareFriendsFlower): ApiResponse<String> = call { api.getFlowerImage(request, it) }

    suspend fun fetchShareUserInvitation(request: GetShareUserInvitationRequest): ApiResponse<List<GetShareUserInvitationResponse>> = call { api.getShareUserInvitation(request, it) }

    suspend fun fetchStringValue(): ApiResponse<String> = call { api.getQiniuToken(it) }

    suspend fun fetchSuitDay(request: SuitDay): ApiResponse<SuitDayData> = call { api.getSuitDay(request, it) }

    suspend fun fetchToken(): ApiResponse<TokenBean> = call { api.getToken(it) }

    /**
     * Returns the templates as a List of Detail from getTypeTemplate.
     */
    suspend fun fetchTypeTemplates(request: GetTypeTemplateRequest): ApiResponse<List<Detail>> = call { api.getTypeTemplate(request, it) }

    suspend fun fetchUserCouponList(request: GetUserCouponuserlistRequest): ApiResponse<List<GetUserCouponuserlistBean>> = call { api.getUserCouponList(request, it) }

    suspend fun fetchUserGetIntegral(request: GetUsergetintegralRequest): ApiResponse<GetUsergetintegralBean> = call { api.getUserGetIntegral(request, it) }

    suspend fun fetchUserGetIntegralList(request: GetUsergetintegrallistRequest): ApiResponse<List<GetUsergetintegrallistBean>> = call { api.getUserGetIntegralList(request, it) }

    suspend fun fetchUserInvitationStatus(request: GetUserInvitationStatusRequest): ApiResponse<GetUserInvitationStatusResponse> = call { api.getUserInvitationStatus(request, it) }

    suspend fun fetchUserSelectBlessing(request: GetUserSelectBlessingRequest): ApiResponse<GetUserSelectBlessingResponse> = call { api.getUserSelectBlessing(request, it) }

    /**
     * platform is the only input and goes straight to getVersion.
     */
    suspend fun fetchVersionUpdate(platform: String): ApiResponse<VersionUpdateBean> = call { api.getVersion(platform, it) }

    suspend fun fetchWeddingBannerGoods(request: WeddingBannerGoodsRequest): ApiResponse<WeddingBannerGoodseResponse> = call { api.postBannerInfo(request, it) }

    suspend fun fetchWeddingGoodsRecommend(request: WeddingGoodsRecommendGoodsRequest): ApiResponse<WeddingGoodsRecommendGoodsResponse> = call { api.getWeddingGoodsRecommend(request, it) }

    suspend fun fetchWeddingGoodsTypes(request: WeddingGoodsTypeRequest): ApiResponse<List<WeddingGoodsTypeResponse>> = call { api.getWeddingGoodsType(request, it) }

    /**
     * The three hotel screens map to getScreenMerchant, getScreenCase and getScreenGoods, each
     * with its own request and entity type.
     */
    suspend fun fetchWeddingHotel(request: HsWeddingHotelRequest): ApiResponse<HsWeddingHotelBean> = call { api.getScreenMerchant(request, it) }

    suspend fun fetchWeddingHotelCase(request: HsWeddingHotelCaseRequest): ApiResponse<HsWeddingHotelCaseEntity> = call { api.getScreenCase(request, it) }

    suspend fun fetchWeddingHotelSetMeal(request: HsWeddingHotelSetMealRequest): ApiResponse<HsWeddingHotelSetMealEntity> = call { api.getScreenGoods(request, it) }

    /**
     * Reads the wedding scene with a UserIdRequest; resetUserState below sends the same request
     * type to saveScene.
     */
    suspend fun fetchWeddingScene(request: UserIdRequest): ApiResponse<WeddingSceneResponseEntity> = call { api.getWeddingScene(request, it) }

    suspend fun fetchWeddingSceneWinner(request: HsInfoPrizeRequest): ApiResponse<WeddingSceneWinnerResonse> = call { api.getPrizeWinner(request, it) }

    /**
     * Calls getIntegralGoodsList, so this welfare good list comes from the integral goods
     * endpoint.
     */
    suspend fun fetchWelfareGoodList(request: GetWelfarealFindGoodListRequest): ApiResponse<List<GoodsWelfarealFindGoodData>> = call { api.getIntegralGoodsList(request, it) }

    /**
     * fetchWelfareInfo and fetchWelfareInvitationList take no request.
     */
    suspend fun fetchWelfareInfo(): ApiResponse<GetWelfarealBean> = call { api.getWelfareal(it) }

    /**
     * fetchWelfareInvitation and fetchWelfareInvitationQrCode share
     * GetWelfarealinvitationuserlistRequest but call different endpoints and return different
     * beans.
     */
    suspend fun fetchWelfareInvitation(request: GetWelfarealinvitationuserlistRequest): ApiResponse<GetWelfarealinvitationBean> = call { api.getWelfarealInvitationUserList(request, it) }

    suspend fun fetchWelfareInvitationQrCode(request: GetWelfarealinvitationuserlistRequest): ApiResponse<GetWelfarealinvitationqrcodeBean> = call { api.getWelfarealInvitationQrcode(request, it) }

    suspend fun fetchWelfareInvitationList(): ApiResponse<List<GetWelfarealinvitationlistBean>> = call { api.getWelfarealInvitationList(it) }

    suspend fun fetchWelfareUserInvitation(request: GetWelfarealuserinvitationRequest): ApiResponse<GetWelfarealuserinvitationBean> = call { api.getWelfarealUserInvitation(request, it) }

    suspend fun fetchWelfareShareIntegral(request: GetWelfarealshareintegralRequest): ApiResponse<Any> = call { api.shareIntegral(request, it) }

    suspend fun findUserCoupon(request: GetUserCouFindRequest): ApiResponse<GetUserCouFindBean> = call { api.getUserCouFind(request, it) }

    suspend fun findWelfareData(request: GetWelfarealFindRequest): ApiResponse<GetWelfarealFindData> = call { api.getWelfarealFind(request, it) }

    /**
     * All four login calls return ApiResponse<UserData>, so their results can be handled by one
     * code path.
     */
    suspend fun loginOneKey(request: OneKeyLogin): ApiResponse<UserData> = call { api.oneKeyLogin(request, it) }

    suspend fun loginUser(request: LoginBean): ApiResponse<UserData> = call { api.login(request, it) }

    suspend fun loginWithReplace(request: WeReplaceBean): ApiResponse<UserData> = call { api.wxReplace(request, it) }

    suspend fun loginWithWeChatCode(request: WeChatCode): ApiResponse<UserData> = call { api.wxLogin(request, it) }

    /**
     * payWithWeChat, sendOrder and sendIntegralOrder all yield a WeChatPayResponse.
     */
    suspend fun payWithWeChat(request: WechatPayResquest): ApiResponse<WeChatPayResponse> = call { api.requestWechatPay(request, it) }

    suspend fun pushAddress(request: PushAddressRequest): ApiResponse<Any> = call { api.pushAddress(request, it) }

    suspend fun pushCart(request: PushCartRequest): ApiResponse<Any> = call { api.pushCart(request, it) }

    suspend fun querySchedule(request: GetQueryScheduleRequest): ApiResponse<Any> = call { api.getQuerySchedule(request, it) }

    suspend fun registerSms(request: RegisterSms): ApiResponse<Any> = call { api.registerSms(request, it) }

    /**
     * resetData posts to logoff and resetSession to logout; the method names do not follow the
     * endpoint names, so choose by endpoint.
     */
    suspend fun resetData(): ApiResponse<Any> = call { api.logoff(it) }

    suspend fun resetSession(): ApiResponse<Any> = call { api.logout(it) }

    /**
     * Sends a UserIdRequest to saveScene, the same request type that fetchWeddingScene reads with.
     */
    suspend fun resetUserState(request: UserIdRequest): ApiResponse<Any> = call { api.saveScene(request, it) }

    /**
     * Takes EditMusicRequest, the same type editMusic uses, but calls getUserShareImage.
     */
    suspend fun selectInvitation(request: EditMusicRequest): ApiResponse<SelectInvitationResponse> = call { api.getUserShareImage(request, it) }

    /**
     * sendInfoPrize, submitInfoPrize, claimInfoPrize, submitInfoPrizeData and
     * submitInfoPrizeRecord go to editPrize, deletePrize, checkDuplicatePrize, addBlacklist and
     * deleteGreetings; the method names do not mirror these endpoints.
     */
    suspend fun sendInfoPrize(request: HsInfoPrizeRequest): ApiResponse<Any> = call { api.editPrize(request, it) }

    suspend fun sendIntegralOrder(request: HsIntegralSendOrderRequest): ApiResponse<WeChatPayResponse> = call { api.submitIntegralOrder(request, it) }

    suspend fun sendOrder(request: HsSendOrderRequest): ApiResponse<WeChatPayResponse> = call { api.submitOrder(request, it) }

    suspend fun setDefaultAddress(request: SetDefaultAddressRequest): ApiResponse<Any> = call { api.setDefaultAddress(request, it) }

    suspend fun submitAfterOrder(request: HsAfterOrderBeanEntity): ApiResponse<Any> = call { api.submitAfterOrder(request, it) }

    suspend fun submitDefaultAction(): ApiResponse<Any> = call { api.deleteWxInfo(it) }

    suspend fun submitInfoPrize(request: HsInfoPrizeRequest): ApiResponse<Any> = call { api.deletePrize(request, it) }

    /**
     * Of the six prize calls in this group, this is the one with a typed result,
     * HsInfoPrizeReponseBean.
     */
    suspend fun fetchInfoPrizeResponse(request: HsInfoPrizeRequest): ApiResponse<HsInfoPrizeReponseBean> = call { api.getInfoPrize(request, it) }

    suspend fun claimInfoPrize(request: HsInfoPrizeRequest): ApiResponse<Any> = call { api.checkDuplicatePrize(request, it) }

    suspend fun submitInfoPrizeData(request: HsInfoPrizeRequest): ApiResponse<Any> = call { api.addBlacklist(request, it) }

    suspend fun submitInfoPrizeRecord(request: HsInfoPrizeRequest): ApiResponse<Any> = call { api.deleteGreetings(request, it) }

    /**
     * Three calls share NewinvitationToarrayRequest: this one hits toArrayInvitation,
     * submitNewInvitation hits editText, and submitNewInvitationArray hits addPage.
     */
    suspend fun submitInvitationArray(request: NewinvitationToarrayRequest): ApiResponse<Any> = call { api.toArrayInvitation(request, it) }

    /**
     * Sends a raw string map to perfectWxUser; its keys and values are not checked here.
     */
    suspend fun submitMap(request: Map<String, String>): ApiResponse<Any> = call { api.perfectWxUser(request, it) }

    suspend fun submitNewInvitation(request: NewinvitationToarrayRequest): ApiResponse<Any> = call { api.editText(request, it) }

    suspend fun submitNewInvitationArray(request: NewinvitationToarrayRequest): ApiResponse<Any> = call { api.addPage(request, it) }

    suspend fun submitPhotoLikesTask(request: EditPhotoLikesTaskRequest): ApiResponse<Any> = call { api.savePhotoLikesTask(request, it) }

    /**
     * Both RequestBody calls pass the body untouched, so the caller sets its content and media
     * type; each returns a String.
     */
    suspend fun submitRequestBody(request: RequestBody): ApiResponse<String> = call { api.toUpImage(request, it) }

    suspend fun submitRequestBodyText(request: RequestBody): ApiResponse<String> = call { api.upUserPage(request, it) }

    suspend fun submitReservation(request: ReservationBean): ApiResponse<Any> = call { api.addReservation(request, it) }

    suspend fun submitShareUserInvitation(request: GetShareUserInvitationRequest): ApiResponse<Any> = call { api.shareUserInvitation(request, it) }

    /**
     * Posts the request to editCartNum.
     */
    suspend fun submitSkugExchangeBuyNumber(request: SkugExchangeBuyNumberRequest): ApiResponse<Any> = call { api.editCartNum(request, it) }

    /**
     * Both string-pair methods take userId then invitationId and forward them in that order. This
     * one reaches deleteBlessing, and updatePair reaches deleteAllUserInvitation.
     */
    suspend fun submitStringPair(userId: String, invitationId: String): ApiResponse<Any> = call { api.deleteBlessing(userId, invitationId, it) }

    suspend fun submitWelfareUserSign(request: AddwelfarealuserSignRequest): ApiResponse<Any> = call { api.addWelfarealUserSign(request, it) }

    suspend fun updatePair(userId: String, invitationId: String): ApiResponse<Any> = call { api.deleteAllUserInvitation(userId, invitationId, it) }

    suspend fun updateShareImage(request: UpdateShareImageRequest): ApiResponse<Any> = call { api.updateShareImage(request, it) }

    /**
     * Both upload a single MultipartBody.Part: uploadImage gets an UpdateImgBean back, while
     * uploadFileText gets a String.
     */
    suspend fun uploadFileText(request: MultipartBody.Part): ApiResponse<String> = call { api.uploadPhotoLikes(request, it) }

    suspend fun uploadImage(request: MultipartBody.Part): ApiResponse<UpdateImgBean> = call { api.uploadHead(request, it) }

    /**
     * Takes the same CancelOrderRequest as cancelOrder, but posts it to confirmReceive.
     */
    suspend fun withdrawOrder(request: CancelOrderRequest): ApiResponse<Any> = call { api.confirmReceive(request, it) }

    /**
     * Sends the search word to postSearchWord; the result type is Any, so only the envelope
     * matters to the caller.
     */
    suspend fun submitSearchWord(request: SearchWordRequest): ApiResponse<Any> = call { api.postSearchWord(request, it) }

    /**
     * The WeChat user endpoint answers with the user itself, not the usual envelope.
     */
    suspend fun fetchUserBean(userId: String): UserBeanData =
        suspendCoroutineUninterceptedOrReturn { api.getWxUser(userId, it) }
}
