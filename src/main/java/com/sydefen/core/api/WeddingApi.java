/*
 * Declares the app's HTTP client contract with Retrofit: each abstract method maps one server
 * endpoint, relative to the client's base URL, to a typed request and reply. Every method takes a
 * Kotlin Continuation as its last parameter, so Retrofit runs it as a suspend call; callers in
 * Kotlin await it and get the type bound in that Continuation. All but one reply arrive wrapped in
 * HsBaseResult, while getWxUser yields a bare UserBeanData. No state is kept here, and nothing
 * fixes an order between calls; any ordering, such as getting a Qiniu token before uploading,
 * lives in the callers.
 */
package com.sydefen.core.api;

import com.sydefen.core.entitiy.ActivityBannerRequest;
import com.sydefen.core.entitiy.ActivityBannerResponseEntity;
import com.sydefen.core.entitiy.AddCollectRequest;
import com.sydefen.core.entitiy.AddCollectResponse;
import com.sydefen.core.entitiy.AddCouponMerRequest;
import com.sydefen.core.entitiy.AddWelfarealusersignprobabilityBean;
import com.sydefen.core.entitiy.AddWelfarealusersignprobabilityRequest;
import com.sydefen.core.entitiy.AddressListInfoBean;
import com.sydefen.core.entitiy.AddressListListsResponse;
import com.sydefen.core.entitiy.AddressListRequest;
import com.sydefen.core.entitiy.AddwelfarealuserSignRequest;
import com.sydefen.core.entitiy.AppointmentData;
import com.sydefen.core.entitiy.AppointmentRequest;
import com.sydefen.core.entitiy.BannerInfo;
import com.sydefen.core.entitiy.BannerInfoData;
import com.sydefen.core.entitiy.BlessingInfoResponse;
import com.sydefen.core.entitiy.CancelCollectRequestBean;
import com.sydefen.core.entitiy.CancelOrderRequest;
import com.sydefen.core.entitiy.CartShoppingCarDeleteRequest;
import com.sydefen.core.entitiy.CartShoppingCarListResponse;
import com.sydefen.core.entitiy.CartTotalNumResponse;
import com.sydefen.core.entitiy.CasusDetailrecommendBean;
import com.sydefen.core.entitiy.CheckGoodTotalCountRequest;
import com.sydefen.core.entitiy.CheckGoodTotalCountResponse;
import com.sydefen.core.entitiy.CollectClassData;
import com.sydefen.core.entitiy.CollectRequestBean;
import com.sydefen.core.entitiy.CollectionGetListRequest;
import com.sydefen.core.entitiy.CollectionGetListResponse;
import com.sydefen.core.entitiy.CouponListRequest;
import com.sydefen.core.entitiy.CouponListResponse;
import com.sydefen.core.entitiy.Detail;
import com.sydefen.core.entitiy.DetailBannerRequest;
import com.sydefen.core.entitiy.DisplayTitleEntityBean;
import com.sydefen.core.entitiy.DisplayTitleRequest;
import com.sydefen.core.entitiy.EditMusicRequest;
import com.sydefen.core.entitiy.EditPhotoLikesTaskRequest;
import com.sydefen.core.entitiy.EditUserInvitationChangeRequest;
import com.sydefen.core.entitiy.EditUserInvitationRequest;
import com.sydefen.core.entitiy.EditUserInvitationResponse;
import com.sydefen.core.entitiy.EnsureOrderResponse;
import com.sydefen.core.entitiy.EntranceInfoData;
import com.sydefen.core.entitiy.FixedScreenEntity;
import com.sydefen.core.entitiy.FixedScreenRequest;
import com.sydefen.core.entitiy.GetAddInvitationPageyIdResponse;
import com.sydefen.core.entitiy.GetAddInvitationPageyRequest;
import com.sydefen.core.entitiy.GetAddInvitationPageyResponse;
import com.sydefen.core.entitiy.GetBrandListBeanEntity;
import com.sydefen.core.entitiy.GetBrandListRequest;
import com.sydefen.core.entitiy.GetCarouselResponse;
import com.sydefen.core.entitiy.GetCoverImgResponse;
import com.sydefen.core.entitiy.GetGoodsrecommendBean;
import com.sydefen.core.entitiy.GetIntegralgoodsFindBean;
import com.sydefen.core.entitiy.GetIntegralgoodsFindRequest;
import com.sydefen.core.entitiy.GetInvitationDetailsRequest;
import com.sydefen.core.entitiy.GetInvitationDetailsResponse;
import com.sydefen.core.entitiy.GetMusicData;
import com.sydefen.core.entitiy.GetMusicRequest;
import com.sydefen.core.entitiy.GetNewMerdetailegoodsBean;
import com.sydefen.core.entitiy.GetNewMerdetailegoodsRequest;
import com.sydefen.core.entitiy.GetNewMerdetailegoodscasusRequest;
import com.sydefen.core.entitiy.GetQueryScheduleRequest;
import com.sydefen.core.entitiy.GetShareUserInvitationRequest;
import com.sydefen.core.entitiy.GetShareUserInvitationResponse;
import com.sydefen.core.entitiy.GetTypeTemplateRequest;
import com.sydefen.core.entitiy.GetUserCouFindBean;
import com.sydefen.core.entitiy.GetUserCouFindRequest;
import com.sydefen.core.entitiy.GetUserCouponuserlistBean;
import com.sydefen.core.entitiy.GetUserCouponuserlistRequest;
import com.sydefen.core.entitiy.GetUserInvitationStatusRequest;
import com.sydefen.core.entitiy.GetUserInvitationStatusResponse;
import com.sydefen.core.entitiy.GetUserSelectBlessingRequest;
import com.sydefen.core.entitiy.GetUserSelectBlessingResponse;
import com.sydefen.core.entitiy.GetUsergetintegralBean;
import com.sydefen.core.entitiy.GetUsergetintegralRequest;
import com.sydefen.core.entitiy.GetUsergetintegrallistBean;
import com.sydefen.core.entitiy.GetUsergetintegrallistRequest;
import com.sydefen.core.entitiy.GetWelfarealBean;
import com.sydefen.core.entitiy.GetWelfarealFindData;
import com.sydefen.core.entitiy.GetWelfarealFindGoodListRequest;
import com.sydefen.core.entitiy.GetWelfarealFindRequest;
import com.sydefen.core.entitiy.GetWelfarealinvitationBean;
import com.sydefen.core.entitiy.GetWelfarealinvitationlistBean;
import com.sydefen.core.entitiy.GetWelfarealinvitationqrcodeBean;
import com.sydefen.core.entitiy.GetWelfarealinvitationuserlistRequest;
import com.sydefen.core.entitiy.GetWelfarealshareintegralRequest;
import com.sydefen.core.entitiy.GetWelfarealuserinvitationBean;
import com.sydefen.core.entitiy.GetWelfarealuserinvitationRequest;
import com.sydefen.core.entitiy.GetnewmerdetailecasusBean;
import com.sydefen.core.entitiy.GetnewmerdetailecasusRequest;
import com.sydefen.core.entitiy.GoodListBean;
import com.sydefen.core.entitiy.GoodsCheckNumRequest;
import com.sydefen.core.entitiy.GoodsDetailData;
import com.sydefen.core.entitiy.GoodsDetailRequest;
import com.sydefen.core.entitiy.GoodsInfoBean;
import com.sydefen.core.entitiy.GoodsWelfarealFindGoodData;
import com.sydefen.core.entitiy.HsAfterOrderBeanEntity;
import com.sydefen.core.entitiy.HsBaseResult;
import com.sydefen.core.entitiy.HsCaseData;
import com.sydefen.core.entitiy.HsCustomBeanEntity;
import com.sydefen.core.entitiy.HsInfoPrizeReponseBean;
import com.sydefen.core.entitiy.HsInfoPrizeRequest;
import com.sydefen.core.entitiy.HsIntegralGoodsDetailRequest;
import com.sydefen.core.entitiy.HsIntegralGoodsDetailResponse;
import com.sydefen.core.entitiy.HsIntegralSendOrderRequest;
import com.sydefen.core.entitiy.HsMyInvitationInfoResponse;
import com.sydefen.core.entitiy.HsScreenAttrEntity;
import com.sydefen.core.entitiy.HsScreenAttrRequest;
import com.sydefen.core.entitiy.HsSendOrderRequest;
import com.sydefen.core.entitiy.HsWeddingHotelBean;
import com.sydefen.core.entitiy.HsWeddingHotelCaseEntity;
import com.sydefen.core.entitiy.HsWeddingHotelCaseRequest;
import com.sydefen.core.entitiy.HsWeddingHotelRequest;
import com.sydefen.core.entitiy.HsWeddingHotelSetMealEntity;
import com.sydefen.core.entitiy.HsWeddingHotelSetMealRequest;
import com.sydefen.core.entitiy.Invitation;
import com.sydefen.core.entitiy.InvitationGiftRequest;
import com.sydefen.core.entitiy.InvitationGiftResponse;
import com.sydefen.core.entitiy.LoginBean;
import com.sydefen.core.entitiy.MarriageList;
import com.sydefen.core.entitiy.MarriageListData;
import com.sydefen.core.entitiy.MerchantDetail;
import com.sydefen.core.entitiy.MerchantInfoRequest;
import com.sydefen.core.entitiy.MyAfterListRequest;
import com.sydefen.core.entitiy.MyAfterListResponseBean;
import com.sydefen.core.entitiy.MyOrderCount;
import com.sydefen.core.entitiy.MyOrderListRequest;
import com.sydefen.core.entitiy.MyOrderListResponseBean;
import com.sydefen.core.entitiy.MyOrderRequest;
import com.sydefen.core.entitiy.NewgoodsinfoBean;
import com.sydefen.core.entitiy.NewgoodsinfoRequest;
import com.sydefen.core.entitiy.NewgoodsinfolistRequest;
import com.sydefen.core.entitiy.NewinvitationToarrayRequest;
import com.sydefen.core.entitiy.NewmerchantInfoBean;
import com.sydefen.core.entitiy.NewmerchantInfoRequest;
import com.sydefen.core.entitiy.OneKeyLogin;
import com.sydefen.core.entitiy.OrderDetailHsRequest;
import com.sydefen.core.entitiy.OrderDetailInfoV2HsResponse;
import com.sydefen.core.entitiy.PhotoLikesTaskStatusListDataResponse;
import com.sydefen.core.entitiy.PhotoLikesTaskStatusListRequest;
import com.sydefen.core.entitiy.PlannerCreatedWeddingRequest;
import com.sydefen.core.entitiy.PlannerWeddingListBean;
import com.sydefen.core.entitiy.ProvinceData;
import com.sydefen.core.entitiy.PushAddressRequest;
import com.sydefen.core.entitiy.PushCartRequest;
import com.sydefen.core.entitiy.QiniuBatchDeleteRequest;
import com.sydefen.core.entitiy.RegionAllResponseBean;
import com.sydefen.core.entitiy.RegisterSms;
import com.sydefen.core.entitiy.ReservationBean;
import com.sydefen.core.entitiy.SaveprizeResonse;
import com.sydefen.core.entitiy.SearchAreaInfoData;
import com.sydefen.core.entitiy.SearchAreaRequest;
import com.sydefen.core.entitiy.SearchCityData;
import com.sydefen.core.entitiy.SearchClassifyInfoData;
import com.sydefen.core.entitiy.SearchHotWordBeanEntity;
import com.sydefen.core.entitiy.SearchHotWordRequest;
import com.sydefen.core.entitiy.SearchInfoData;
import com.sydefen.core.entitiy.SearchListData;
import com.sydefen.core.entitiy.SearchListRequest;
import com.sydefen.core.entitiy.SearchRequest;
import com.sydefen.core.entitiy.SearchWordRequest;
import com.sydefen.core.entitiy.SelectInvitationResponse;
import com.sydefen.core.entitiy.SetDefaultAddressRequest;
import com.sydefen.core.entitiy.ShareFriendsFlower;
import com.sydefen.core.entitiy.SharePageEntityRequest;
import com.sydefen.core.entitiy.ShopProvince;
import com.sydefen.core.entitiy.SkugExchangeBuyNumberRequest;
import com.sydefen.core.entitiy.SkugetGoodRequest;
import com.sydefen.core.entitiy.SuitDay;
import com.sydefen.core.entitiy.SuitDayData;
import com.sydefen.core.entitiy.TokenBean;
import com.sydefen.core.entitiy.UpdateImgBean;
import com.sydefen.core.entitiy.UpdateShareImageRequest;
import com.sydefen.core.entitiy.UserBeanData;
import com.sydefen.core.entitiy.UserData;
import com.sydefen.core.entitiy.UserIdRequest;
import com.sydefen.core.entitiy.V2ConfirmOrderRequest;
import com.sydefen.core.entitiy.VersionUpdateBean;
import com.sydefen.core.entitiy.WeChatCode;
import com.sydefen.core.entitiy.WeChatPayResponse;
import com.sydefen.core.entitiy.WeReplaceBean;
import com.sydefen.core.entitiy.WechatPayResquest;
import com.sydefen.core.entitiy.WeddingBannerGoodsRequest;
import com.sydefen.core.entitiy.WeddingBannerGoodseResponse;
import com.sydefen.core.entitiy.WeddingGoodsRecommendGoodsRequest;
import com.sydefen.core.entitiy.WeddingGoodsRecommendGoodsResponse;
import com.sydefen.core.entitiy.WeddingGoodsTypeRequest;
import com.sydefen.core.entitiy.WeddingGoodsTypeResponse;
import com.sydefen.core.entitiy.WeddingSceneResponseEntity;
import com.sydefen.core.entitiy.WeddingSceneWinnerResonse;

import kotlin.coroutines.Continuation;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface WeddingApi {
    /**
     * 用户接口
     */
   // 账号密码登录
    @POST("access/login")
    Object login(@Body LoginBean loginBean, Continuation<? super HsBaseResult<UserData>> continuation);
    //微信登录
    @POST("access/wx_login")
    Object wxLogin(@Body WeChatCode user_id, Continuation<? super HsBaseResult<UserData>> continuation);
    //微信替换登录
    @POST("access/wx_replace")
    Object wxReplace(@Body WeReplaceBean user_id, Continuation<? super HsBaseResult<UserData>> continuation);
    //获取用户访问令牌
    @POST("access/token")
    Object getToken(Continuation<? super HsBaseResult<TokenBean>> continuation);
    //删除微信登录信息
    @GET("access/del_wx_info")
    Object deleteWxInfo(Continuation<? super HsBaseResult<Object>> continuation);
    //注销
    @POST("access/logout")
    Object logout(Continuation<? super HsBaseResult<Object>> continuation);
    //注销账号
    @POST("access/logoff")
    Object logoff(Continuation<? super HsBaseResult<Object>> continuation);
    //获取短信验证码
    @POST("access/register_sms")
    Object registerSms(@Body RegisterSms user_id, Continuation<? super HsBaseResult<Object>> continuation);
    //获取版本信息
    @GET("mobile/index/GetVersion")
    Object getVersion(@Query("platform") String platform, Continuation<? super HsBaseResult<VersionUpdateBean>> continuation);

    /**
     * 婚礼场景接口
     */
    //获取策划师的婚礼列表
    @POST("wedding_scene/PlannerWeddingList")
    Object getPlannerWeddingList(@Body UserIdRequest user_id, Continuation<? super HsBaseResult<List<PlannerWeddingListBean>>> continuation);
    //发布作品
    @POST("wedding_scene/PlannerCreatedWedding")
    Object createPlannerWedding(@Body PlannerCreatedWeddingRequest user_id, Continuation<? super HsBaseResult<Object>> continuation);
    //保存场景
    @POST("wedding_scene/savescene")
    Object saveScene(@Body UserIdRequest user_id, Continuation<? super HsBaseResult<Object>> continuation);
    //获取婚礼场景的详情
    @POST("wedding_scene/index")
    Object getWeddingScene(@Body UserIdRequest user_id, Continuation<? super HsBaseResult<WeddingSceneResponseEntity>> continuation);
    //查询同档期
    @POST("merchant/Merdetail/getQuerySchedule")
    Object getQuerySchedule(@Body GetQueryScheduleRequest user_id, Continuation<? super HsBaseResult<Object>> continuation);
    //判断是否重复提交答题
    @POST("wedding_scene/isdeduplication")
    Object checkDuplicatePrize(@Body HsInfoPrizeRequest user_id, Continuation<? super HsBaseResult<Object>> continuation);
    //获取奖品列表
    @POST("wedding_scene/InfoPrize")
    Object getInfoPrize(@Body HsInfoPrizeRequest user_id, Continuation<? super HsBaseResult<HsInfoPrizeReponseBean>> continuation);
    //保存奖品
    @POST("wedding_scene/saveprize")
    Object savePrize(@Body HsInfoPrizeRequest user_id, Continuation<? super HsBaseResult<SaveprizeResonse>> continuation);
    //编辑奖品
    @POST("wedding_scene/editprize")
    Object editPrize(@Body HsInfoPrizeRequest user_id, Continuation<? super HsBaseResult<Object>> continuation);
    //获取中奖信息
    @POST("wedding_scene/winner")
    Object getPrizeWinner(@Body HsInfoPrizeRequest user_id, Continuation<? super HsBaseResult<WeddingSceneWinnerResonse>> continuation);
    //获取祝福语
    @POST("wedding_scene/infogreetings")
    Object getBlessingInfo(@Body HsInfoPrizeRequest user_id, Continuation<? super HsBaseResult<BlessingInfoResponse>> continuation);
    //删除祝福语
    @POST("wedding_scene/delgreetings")
    Object deleteGreetings(@Body HsInfoPrizeRequest user_id, Continuation<? super HsBaseResult<Object>> continuation);
    //添加黑名单
    @POST("wedding_scene/blacklist")
    Object addBlacklist(@Body HsInfoPrizeRequest user_id, Continuation<? super HsBaseResult<Object>> continuation);
    //删除奖品
    @POST("wedding_scene/deleteprize")
    Object deletePrize(@Body HsInfoPrizeRequest user_id, Continuation<? super HsBaseResult<Object>> continuation);
    /**
     * 分享图片接口
     */
    //获取用户分享图片
    @POST("invitation/Refactornewinvitation/getUserShareImage")
    Object getUserShareImage(@Body EditMusicRequest user_id, Continuation<? super HsBaseResult<SelectInvitationResponse>> continuation);
    //更新分享图片
    @POST("invitation/Refactornewinvitation/updateShareImage")
    Object updateShareImage(@Body UpdateShareImageRequest user_id, Continuation<? super HsBaseResult<Object>> continuation);
    /**
     * 获取用户基本信息
     */
    // 获取用户信息
    @GET("wechat/user/getUser")
    Object getWxUser(@Query("id") String id,Continuation<? super UserBeanData> continuation);

    //完善用户信息
    @GET("wechat/user/perfect")
    Object perfectWxUser(@QueryMap Map<String, String> params,Continuation<? super HsBaseResult<Object>> continuation);
    //获取用户二维码
    @POST("merchant/c_api.Welfareal/getWelfarealinvitationqrcode")
    Object getWelfarealInvitationQrcode(@Body GetWelfarealinvitationuserlistRequest user_id, Continuation<? super HsBaseResult<GetWelfarealinvitationqrcodeBean>> continuation);
    //上传头像
    @Multipart
    @POST("access/upload_head")
    Object uploadHead(@Part MultipartBody.Part phone, Continuation<? super HsBaseResult<UpdateImgBean>> continuation);

    /**
     * 福利接口
     */
    //获取福利
    @POST("merchant/c_api.Welfareal/getWelfareal")
    Object getWelfareal(Continuation<? super HsBaseResult<GetWelfarealBean>> continuation);
    //福利新增积分
    @POST("merchant/c_api.Welfareal/getUsergetintegral")
    Object getUserGetIntegral(@Body GetUsergetintegralRequest user_id, Continuation<? super HsBaseResult<GetUsergetintegralBean>> continuation);
    //福利签到
    @POST("merchant/c_api.Welfareal/addWelfarealusersign")
    Object addWelfarealUserSign(@Body AddwelfarealuserSignRequest user_id, Continuation<? super HsBaseResult<Object>> continuation);
    //获取福利邀请列表
    @GET("merchant/c_api.Welfareal/getWelfarealinvitationlist")
    Object getWelfarealInvitationList(Continuation<? super HsBaseResult<List<GetWelfarealinvitationlistBean>>> continuation);
    //获取邀请用户列表
    @POST("merchant/c_api.Welfareal/getWelfarealinvitationuserlist")
    Object getWelfarealInvitationUserList(@Body GetWelfarealinvitationuserlistRequest user_id, Continuation<? super HsBaseResult<GetWelfarealinvitationBean>> continuation);
    //我的分享
    @POST("merchant/c_api.Welfareal/getWelfarealuserinvitation")
    Object getWelfarealUserInvitation(@Body GetWelfarealuserinvitationRequest user_id, Continuation<? super HsBaseResult<GetWelfarealuserinvitationBean>> continuation);
    //分享积分
    @POST("merchant/c_api.Welfareal/getWelfarealshareintegral")
    Object shareIntegral(@Body GetWelfarealshareintegralRequest user_id, Continuation<? super HsBaseResult<Object>> continuation);
    //福利列表
    @POST("merchant/c_api.Welfareal/getWelfarealFind")
    Object getWelfarealFind(@Body GetWelfarealFindRequest user_id, Continuation<? super HsBaseResult<GetWelfarealFindData>> continuation);
    //优惠券列表
    @POST("merchant/c_api.Welfareal/getUserCouFind")
    Object getUserCouFind(@Body GetUserCouFindRequest user_id, Continuation<? super HsBaseResult<GetUserCouFindBean>> continuation);
    //获取用户优惠券列表
    @POST("merchant/c_api.Welfareal/getUserCouponuserlist")
    Object getUserCouponList(@Body GetUserCouponuserlistRequest user_id, Continuation<? super HsBaseResult<List<GetUserCouponuserlistBean>>> continuation);
    //领取优惠券
    @POST("merchant/merchant/addCouponMer")
    Object addCouponMer(@Body AddCouponMerRequest user_id, Continuation<? super HsBaseResult<Object>> continuation);
    //积分商品列表
    @POST("merchant/c_api.Welfareal/getIntegralgoods")
    Object getIntegralGoodsList(@Body GetWelfarealFindGoodListRequest user_id, Continuation<? super HsBaseResult<List<GoodsWelfarealFindGoodData>>> continuation);
    //积分明细列表
    @POST("merchant/c_api.Welfareal/getUsergetintegrallist")
    Object getUserGetIntegralList(@Body GetUsergetintegrallistRequest user_id, Continuation<? super HsBaseResult<List<GetUsergetintegrallistBean>>> continuation);
    //积分商品详情
    @POST("merchant/c_api.Welfareal/getIntegralgoodsFind")
    Object getIntegralGoodsFind(@Body GetIntegralgoodsFindRequest user_id, Continuation<? super HsBaseResult<GetIntegralgoodsFindBean>> continuation);
    //提交积分订单
    @POST("v2/order/integral_order")
    Object submitIntegralOrder(@Body HsIntegralSendOrderRequest user_id, Continuation<? super HsBaseResult<WeChatPayResponse>> continuation);
    //积分商品确认订单
    @POST("v2/order/integral_confirm_order")
    Object confirmIntegralOrder(@Body HsIntegralGoodsDetailRequest user_id, Continuation<? super HsBaseResult<HsIntegralGoodsDetailResponse>> continuation);



    //获取用户封面
    @GET("invitation/Userinvitation/GetUserCover")
    Object getUserCover(@Query("user_id") String user_id,@Query("limit") String limit,@Query("page") String page, Continuation<? super HsBaseResult<HsMyInvitationInfoResponse>> continuation);
    //删除用户发布的作品
    @GET("invitation/Userinvitation/DelAll")
    Object deleteAllUserInvitation(@Query("user_id") String user_id,@Query("invitation_id") String invitation_id, Continuation<? super HsBaseResult<Object>> continuation);
    //删除上传的图片
    @POST("merchant/Upload/QiniuBatchDelete")
    Object batchDeleteQiniu(@Body QiniuBatchDeleteRequest user_id, Continuation<? super HsBaseResult<Object>> continuation);
    //添加收藏
    @POST("invitation/Collect/addCollect")
    Object addCollect(@Body AddCollectRequest user_id, Continuation<? super HsBaseResult<Object>> continuation);
    //获取用户收藏的邀请函
    @POST("invitation/Refactornewinvitation/getUserInvitationCollect")
    Object getUserInvitationCollect(@Body UserIdRequest user_id, Continuation<? super HsBaseResult<List<AddCollectResponse>>> continuation);
    //添加喜欢
    @POST("presell/collection/collection")
    Object addCollection(@Body CollectRequestBean user_id, Continuation<? super HsBaseResult<Object>> continuation);
    //获取喜欢列表
    @POST("presell/collection/getList")
    Object getCollectionList(@Body CollectionGetListRequest user_id, Continuation<? super HsBaseResult<CollectionGetListResponse>> continuation);
    //获取喜欢总数
    @POST("presell/collection/getAllCount")
    Object getCollectionCount(@Body UserIdRequest user_id, Continuation<? super HsBaseResult<CollectionGetListResponse>> continuation);
    //添加行为记录
    @POST("mobile/Behavior/addBehavior")
    Object addBehavior(@Body SharePageEntityRequest user_id, Continuation<? super HsBaseResult<Object>> continuation);
    //删除收藏
    @POST("presell/collection/cancelCollection")
    Object cancelCollection(@Body CancelCollectRequestBean user_id, Continuation<? super HsBaseResult<Object>> continuation);
    //获取全部分类
    @POST("merchant/get_class_all")
    Object getClassAll(Continuation<? super HsBaseResult<CollectClassData>> continuation);


    /**
     * 获取服务器打标签的信息
     */
    @GET("deploy/get_goods_id")
    Object getGoodsId(Continuation<? super HsBaseResult<HsCustomBeanEntity>> continuation);

    /**
     * 获取电子邀请函的信息
     */
    //获取封面图片
    @GET("invitation/Userinvitation/GetCoverImg")
    Object getCoverImg(@Query("invitation_id") String invitation_id,@Query("platform") String platform, Continuation<? super HsBaseResult<List<GetCoverImgResponse>>> continuation);
    //获取七牛云token
    @GET("mobile/uploadimg/getQiniuToken")
    Object getQiniuToken( Continuation<? super HsBaseResult<String>> continuation);
    //上传图片
    @POST("invitation/Refactornewinvitation/ToUpImage")
    Object toUpImage(@Body RequestBody user_id, Continuation<? super HsBaseResult<String>> continuation);
    //上传用户页面
    @POST("invitation/Refactornewinvitation/upUserPage")
    Object upUserPage(@Body RequestBody user_id, Continuation<? super HsBaseResult<String>> continuation);
    //获取页码
    @POST("invitation/Newinvitation/toAddPage")
    Object toAddPage(@Body GetAddInvitationPageyRequest user_id, Continuation<? super HsBaseResult<GetAddInvitationPageyIdResponse>> continuation);
    //获取添加邀请函页面
    @POST("invitation/Refactornewinvitation/getAddInvitationPage")
    Object getAddInvitationPage(@Body GetAddInvitationPageyRequest user_id, Continuation<? super HsBaseResult<GetAddInvitationPageyResponse>> continuation);
    //获取页面母版
    @POST("invitation/Refactornewinvitation/getTypeTemplate")
    Object getTypeTemplate(@Body GetTypeTemplateRequest user_id, Continuation<? super HsBaseResult<List<Detail>>> continuation);
    //编辑文本
    @POST("invitation/Userinvitation/EditText")
    Object editText(@Body NewinvitationToarrayRequest user_id, Continuation<? super HsBaseResult<Object>> continuation);
    //编辑用户邀请函
    @POST("invitation/Refactornewinvitation/editUserInvitation")
    Object editUserInvitation(@Body EditUserInvitationChangeRequest user_id, Continuation<? super HsBaseResult<Object>> continuation);
    //复制用户邀请函
    @POST("invitation/Userinvitation/ToCopy")
    Object copyUserInvitation(@Body EditUserInvitationRequest user_id, Continuation<? super HsBaseResult<EditUserInvitationResponse>> continuation);
    //获取用户电子邀请函的数据
    @POST("invitation/Refactornewinvitation/getUserInvitationInfo")
    Object getUserInvitationInfo(@Body UserIdRequest user_id, Continuation<? super HsBaseResult<Invitation>> continuation);
    //添加页面
    @POST("invitation/Newinvitation/addPage")
    Object addPage(@Body NewinvitationToarrayRequest user_id, Continuation<? super HsBaseResult<Object>> continuation);
    //获取页面详情
    @POST("invitation/Refactornewinvitation/getInvitationDetails")
    Object getInvitationDetails(@Body GetInvitationDetailsRequest user_id, Continuation<? super HsBaseResult<GetInvitationDetailsResponse>> continuation);
    //分享邀请函
    @POST("invitation/Refactornewinvitation/shareUserInvitation")
    Object shareUserInvitation(@Body GetShareUserInvitationRequest user_id, Continuation<? super HsBaseResult<Object>> continuation);
    //获取用户分享的邀请函列表
    @POST("invitation/Refactornewinvitation/getShareUserInvitation")
    Object getShareUserInvitation(@Body GetShareUserInvitationRequest user_id, Continuation<? super HsBaseResult<List<GetShareUserInvitationResponse>>> continuation);

    /**
     * 获取轮播图的封面
     */
    //获取轮播图
    @POST("invitation/Refactornewinvitation/getCarousel")
    Object getCarousel(Continuation<? super HsBaseResult<GetCarouselResponse>> continuation);

    /**
     * 搜索接口
     */
    //获取热搜词
    @POST("searchhot/searchhotword")
    Object getSearchHotWord(@Body SearchHotWordRequest user_id, Continuation<? super HsBaseResult<SearchHotWordBeanEntity>> continuation);
    //获取城市
    @POST("search/city")
    Object getSearchCity(Continuation<? super HsBaseResult<SearchCityData>> continuation);
    //获取全部区域
    @POST("order/region_all")
    Object getRegionAll(Continuation<? super HsBaseResult<List<RegionAllResponseBean>>> continuation);
    //获取分类的信息
    @POST("search/Classify")
    Object searchClassify(@Body SearchAreaRequest user_id, Continuation<? super HsBaseResult<SearchClassifyInfoData>> continuation);
    //搜索
    @POST("search/search")
    Object search(@Body SearchRequest user_id, Continuation<? super HsBaseResult<SearchInfoData>> continuation);
    //搜索列表
    @POST("/search/searchlist")
    Object searchList(@Body SearchListRequest user_id, Continuation<? super HsBaseResult<SearchListData>> continuation);

    //搜索区域
    @POST("search/area")
    Object searchArea(@Body SearchAreaRequest user_id, Continuation<? super HsBaseResult<SearchAreaInfoData>> continuation);

    //提交搜索词
    @POST("search/searchword")
    @Headers("Content-Type:application/x-www-form-urlencoded")
    Object postSearchWord(@Body SearchWordRequest user_id, Continuation<? super HsBaseResult<Object>> continuation);

    /**
     * 获取商品列表
     */
    //获取新得商品列表
    @POST("windex/newgoodsinfolist")
    Object getNewGoodsInfoList(@Body NewgoodsinfolistRequest user_id, Continuation<? super HsBaseResult<GoodsInfoBean>> continuation);
    //获取新的商品信息
    @POST("windex/newgoodsinfo")
    Object getNewGoodsInfo(@Body NewgoodsinfoRequest user_id, Continuation<? super HsBaseResult<NewgoodsinfoBean>> continuation);
    //根据商品的ID获取商品信息
    @POST("windex/goodsinfo")
    Object getGoodsInfo(@Body MerchantInfoRequest user_id, Continuation<? super HsBaseResult<GoodsInfoBean>> continuation);
    //获取商品推荐
    @POST("merchant/Merdetail/getGoodsrecommend")
    Object getGoodsRecommend(@Body GoodsDetailRequest user_id, Continuation<? super HsBaseResult<List<GetGoodsrecommendBean>>> continuation);
    //获取商品详情
    @POST("merchant/Merdetail/getNewGoodsDetail")
    Object getNewGoodsDetail(@Body GoodsDetailRequest user_id, Continuation<? super HsBaseResult<List<GoodsDetailData>>> continuation);
    //获取商家案例
    @POST("merchant/Merdetail/getnewmerdetailecasus")
    Object getNewMerdetailCasus(@Body GetnewmerdetailecasusRequest user_id, Continuation<? super HsBaseResult<GetnewmerdetailecasusBean>> continuation);
    //获取相关商品
    @POST("merchant/Merdetail/getNewMerdetailegoods")
    Object getNewMerdetailGoods(@Body GetNewMerdetailegoodsRequest user_id, Continuation<? super HsBaseResult<GetNewMerdetailegoodsBean>> continuation);
    //获取商家详情
    @GET("merchant/Merdetail/getnewMerdetaile")
    Object getMerchantDetail(@Query("u_id") String u_id,@Query("user_id") String user_id,@Query("id") String id,@Query("mer_lat") String mer_lat,@Query("mer_lon") String mer_lon, Continuation<? super HsBaseResult<MerchantDetail>> continuation);
    //获取商品相关sku信息
    @POST("v2/cart/goods_sku")
    Object getGoodsSku(@Body SkugetGoodRequest user_id, Continuation<? super HsBaseResult<GoodsDetailData>> continuation);
    //获取案例详情
    @POST("merchant/Merdetail/casusDetail")
    Object getCasusDetail(@Query("id") String id,@Query("cid") String cid,@Query("user_id") String user_id, Continuation<? super HsBaseResult<List<HsCaseData>>> continuation);
    //获取案例推荐
    @POST("merchant/Merdetail/casusDetailrecommend")
    Object getCasusDetailRecommend(@Query("id") String id, Continuation<? super HsBaseResult<List<CasusDetailrecommendBean>>> continuation);
    //获取商家商品与案例
    @POST("merchant/Merdetail/getNewMerdetailegoodscasus")
    Object getNewMerdetailGoodsCasus(@Body GetNewMerdetailegoodscasusRequest user_id, Continuation<? super HsBaseResult<List<GoodListBean>>> continuation);
    //检查商品库存
    @POST("v2/order/goods_check_num")
    Object checkGoodsNum(@Body GoodsCheckNumRequest user_id, Continuation<? super HsBaseResult<Object>> continuation);
    //获取婚礼商品分类
    @POST("merchant/Classify/weddingGoodsType")
    Object getWeddingGoodsType(@Body WeddingGoodsTypeRequest user_id, Continuation<? super HsBaseResult<List<WeddingGoodsTypeResponse>>> continuation);
    //获取婚礼商品推荐
    @POST("presell/presell_goods/weddingGoodsRecommend")
    Object getWeddingGoodsRecommend(@Body WeddingGoodsRecommendGoodsRequest user_id, Continuation<? super HsBaseResult<WeddingGoodsRecommendGoodsResponse>> continuation);


    /**
     * 主页接口
     */
    //获取入口信息
    @POST("windex/newEntranceInfo")
    Object getEntranceInfo(@Body BannerInfo user_id, Continuation<? super HsBaseResult<EntranceInfoData>> continuation);

    //主页广告位获取
    @POST("windex/bannerinfos")
    Object getBannerInfos(@Body BannerInfo user_id, Continuation<? super HsBaseResult<BannerInfoData>> continuation);

    //根据ID获取首页广告
    @POST("windex/bannerinfo")
    Object getHomeBanner(@Body BannerInfo user_id,Continuation<? super HsBaseResult<BannerInfoData>> continuation);
    //根据分类id获取展示模块标题
    @POST("deploy/Screen/displayTitle")
    Object getDisplayTitle(@Body DisplayTitleRequest user_id,Continuation<? super HsBaseResult<List<DisplayTitleEntityBean>>> continuation);


    /**
     * Posts an ActivityBannerRequest to abanner/activityBanner and resumes with the server's
     * envelope around an ActivityBannerResponseEntity. Like the other body calls, the request
     * object is serialized by the converter the Retrofit instance is built with, and the call
     * suspends until the reply is parsed or fails.
     */
    @POST("abanner/activityBanner")
    Object getActivityBanner(@Body ActivityBannerRequest user_id, Continuation<? super HsBaseResult<ActivityBannerResponseEntity>> continuation);

    /**
     * Posts a WeddingBannerGoodsRequest to deploy/index/postBannerInfo and resumes with an
     * HsBaseResult holding a WeddingBannerGoodseResponse. The path sits under deploy/, beside the
     * screen and brand calls below, not under windex/ like getBannerInfos and getHomeBanner.
     */
    @POST("deploy/index/postBannerInfo")
    Object postBannerInfo(@Body WeddingBannerGoodsRequest user_id, Continuation<? super HsBaseResult<WeddingBannerGoodseResponse>> continuation);
    //获取品牌列表
    @POST("deploy/get_brand_list")
    Object getBrandList(@Body GetBrandListRequest user_id, Continuation<? super HsBaseResult<GetBrandListBeanEntity>> continuation);

    //筛选商家
    @POST("deploy/screen_merchant")
    Object getScreenMerchant(@Body HsWeddingHotelRequest user_id, Continuation<? super HsBaseResult<HsWeddingHotelBean>> continuation);
    //筛选案例
    @POST("deploy/screen_casus")
    Object getScreenCase(@Body HsWeddingHotelCaseRequest user_id, Continuation<? super HsBaseResult<HsWeddingHotelCaseEntity>> continuation);
    //筛选商品
    @POST("deploy/screen_goods")
    Object getScreenGoods(@Body HsWeddingHotelSetMealRequest user_id, Continuation<? super HsBaseResult<HsWeddingHotelSetMealEntity>> continuation);
    //获取筛选属性
    @POST("deploy/screen_attr")
    Object getScreenAttr(@Body HsScreenAttrRequest user_id, Continuation<? super HsBaseResult<HsScreenAttrEntity>> continuation);
    //获取固定筛选项
    @POST("deploy/fixed_screen")
    Object getFixedScreen(@Body FixedScreenRequest user_id, Continuation<? super HsBaseResult<FixedScreenEntity>> continuation);

    /**
     * Posts an AddWelfarealusersignprobabilityRequest to the same merchant/c_api.Welfareal/ path
     * prefix as the other Welfareal calls, such as addWelfarealUserSign, and resumes with an
     * AddWelfarealusersignprobabilityBean in the envelope. Unlike addWelfarealUserSign, which
     * resumes with a plain Object payload, this call has a typed result.
     */
    @POST("merchant/c_api.Welfareal/addWelfarealusersignprobability")
    Object addWelfarealUserSignProbability(@Body AddWelfarealusersignprobabilityRequest user_id, Continuation<? super HsBaseResult<AddWelfarealusersignprobabilityBean>> continuation);

    /**
     * 专题接口
     */
    //获取专题广告
    @POST("wtopic/bannerinfo")
    Object getTopicBanner(@Body DetailBannerRequest user_id, Continuation<? super HsBaseResult<BannerInfoData>> continuation);
    /**
     * 购物车接口
     */
    //加入购物车
    @POST("v2/cart/push_cart")
    Object pushCart(@Body PushCartRequest user_id, Continuation<? super HsBaseResult<Object>> continuation);
    //查看购物车列表
    @POST("v2/cart/cart_list")
    Object getCartList(@Body UserIdRequest user_id, Continuation<? super HsBaseResult<CartShoppingCarListResponse>> continuation);
    //查看购物车商品数量
    @POST("v2/cart/cart_total_num")
    Object getCartTotalNum(@Body UserIdRequest user_id, Continuation<? super HsBaseResult<CartTotalNumResponse>> continuation);
    //编辑购物车数量
    @POST("v2/cart/edit_num")
    Object editCartNum(@Body SkugExchangeBuyNumberRequest user_id, Continuation<? super HsBaseResult<Object>> continuation);
    //删除购物车
    @POST("v2/cart/del_cart")
    Object deleteCart(@Body CartShoppingCarDeleteRequest user_id, Continuation<? super HsBaseResult<Object>> continuation);
    //计算选中商品的金额
    @POST("v2/cart/checked_money")
    Object checkedMoney(@Body CheckGoodTotalCountRequest user_id, Continuation<? super HsBaseResult<CheckGoodTotalCountResponse>> continuation);
    //编辑购物车规格
    @POST("v2/cart/edit_sku")
    Object editCartSku(@Body PushCartRequest user_id, Continuation<? super HsBaseResult<Object>> continuation);
    /**
     * 地址接口
     */
    //获取省市区信息
    @POST("mobile/shop/GetProvince")
    Object getProvinceList(@Body ShopProvince user_id, Continuation<? super HsBaseResult<List<ProvinceData>>> continuation);

    //录入地址
    @POST("order/push_address")
    Object pushAddress(@Body PushAddressRequest user_id, Continuation<? super HsBaseResult<Object>> continuation);
    //获取地址列表信息
    @POST("order/address_list")
    Object getAddressList(@Body AddressListRequest user_id, Continuation<? super HsBaseResult<AddressListListsResponse>> continuation);
    //设置默认地址
    @POST("order/set_default")
    Object setDefaultAddress(@Body SetDefaultAddressRequest user_id, Continuation<? super HsBaseResult<Object>> continuation);
    //获取地址详情
    @POST("order/address_detail")
    Object getAddressDetail(@Body SetDefaultAddressRequest user_id, Continuation<? super HsBaseResult<AddressListInfoBean>> continuation);
    //删除地址
    @POST("order/del_address")
    Object deleteAddress(@Body SetDefaultAddressRequest user_id, Continuation<? super HsBaseResult<Object>> continuation);
    /**
     * 获取优惠券列表
     */
    //获取优惠券列表
    @POST("v2/order/coupon_list")
    Object getCouponList(@Body CouponListRequest user_id, Continuation<? super HsBaseResult<CouponListResponse>> continuation);

    /**
     * 确认订单接口
     */
    //确认订单
    @POST("v2/order/confirm_order")
    Object confirmOrder(@Body V2ConfirmOrderRequest user_id, Continuation<? super HsBaseResult<EnsureOrderResponse>> continuation);

    /**
     * 提交订单接口
     */
    //下单
    @POST("v2/order/send_order")
    Object submitOrder(@Body HsSendOrderRequest user_id, Continuation<? super HsBaseResult<WeChatPayResponse>> continuation);
    //获取订单数量
    @POST("order/my_order")
    Object getMyOrderCount(@Body MyOrderRequest user_id, Continuation<? super HsBaseResult<MyOrderCount>> continuation);
    //微信支付接口
    @POST("v2/order/wechat_pay")
    Object requestWechatPay(@Body WechatPayResquest user_id, Continuation<? super HsBaseResult<WeChatPayResponse>> continuation);
    //获取我的订单列表
    @POST("v2/order/my_order_list")
    Object getMyOrderList(@Body MyOrderListRequest user_id, Continuation<? super HsBaseResult<MyOrderListResponseBean>> continuation);
    //获取我的订单列表售后
    @POST("v2/order/my_after_list")
    Object getMyAfterList(@Body MyAfterListRequest user_id, Continuation<? super HsBaseResult<MyAfterListResponseBean>> continuation);
    //获取订单详情
    @POST("v2/order/order_detail")
    Object getOrderDetail(@Body OrderDetailHsRequest user_id, Continuation<? super HsBaseResult<OrderDetailInfoV2HsResponse>> continuation);
    //确认收货
    @POST("v2/order/confirm_receive")
    Object confirmReceive(@Body CancelOrderRequest user_id, Continuation<? super HsBaseResult<Object>> continuation);
    //提交售后
    @POST("order/after_order")
    Object submitAfterOrder(@Body HsAfterOrderBeanEntity user_id, Continuation<? super HsBaseResult<Object>> continuation);
    //取消订单
    @POST("v2/order/cancel_order")
    Object cancelOrder(@Body CancelOrderRequest user_id, Continuation<? super HsBaseResult<Object>> continuation);
    /**
     * 预约与邀请函接口
     */

    //预约
    @POST("windex/reservation")
    Object addReservation(@Body ReservationBean user_id, Continuation<? super HsBaseResult<Object>> continuation);
    //获取最新商品活动配置
    @POST("windex/newmerchantInfo")
    Object getNewMerchantInfo(@Body NewmerchantInfoRequest user_id, Continuation<? super HsBaseResult<NewmerchantInfoBean>> continuation);
    //获取我的预约
    @POST("windex/ReservationInfo")
    Object getAppointmentInfo(@Body AppointmentRequest user_id, Continuation<? super HsBaseResult<AppointmentData>> continuation);
    //获取宜嫁娶日期
    @POST("invitation/Suit/Suit")
    Object getSuitDay(@Body SuitDay user_id, Continuation<? super HsBaseResult<SuitDayData>> continuation);
    //获取婚嫁列表
    @POST("mobile/shop/GetMarriageList")
    Object getMarriageList(@Body MarriageList user_id, Continuation<? super HsBaseResult<List<MarriageListData>>> continuation);
    //获取分享花朵图片
    @POST("getFlowerImg")
    Object getFlowerImage(@Body ShareFriendsFlower user_id, Continuation<? super HsBaseResult<String>> continuation);
    //提交邀请函页面
    @POST("invitation/Newinvitation/toarray")
    Object toArrayInvitation(@Body NewinvitationToarrayRequest user_id, Continuation<? super HsBaseResult<Object>> continuation);
    //编辑音乐
    @POST("invitation/Userinvitation/EditMusic")
    Object editMusic(@Body EditMusicRequest user_id, Continuation<? super HsBaseResult<Object>> continuation);
    //获取音乐列表
    @POST("invitation/Invitation/GetMusic")
    Object getMusicList(@Body GetMusicRequest user_id, Continuation<? super HsBaseResult<List<GetMusicData>>> continuation);
    //获取用户选择的祝福语
    @POST("invitation/Refactornewinvitation/getUserSelectBlessing")
    Object getUserSelectBlessing(@Body GetUserSelectBlessingRequest user_id, Continuation<? super HsBaseResult<GetUserSelectBlessingResponse>> continuation);
    //删除祝福语
    @GET("invitation/Userinvitation/DelBlessing")
    Object deleteBlessing(@Query("user_id") String user_id,@Query("id") String invitation_id, Continuation<? super HsBaseResult<Object>> continuation);
    //获取邀请函状态
    @POST("invitation/Refactornewinvitation/getUserInvitationStatus")
    Object getUserInvitationStatus(@Body GetUserInvitationStatusRequest user_id, Continuation<? super HsBaseResult<GetUserInvitationStatusResponse>> continuation);

    /**
     * 点赞相关接口
     */
    //获取点赞任务状态列表
    @POST("photo_likes/PhotoLikesTaskStatusList")
    Object getPhotoLikesTaskStatusList(@Body PhotoLikesTaskStatusListRequest user_id, Continuation<? super HsBaseResult<PhotoLikesTaskStatusListDataResponse>> continuation);
    //编辑点赞任务
    @POST("photo_likes/EditPhotoLikesTask")
    Object editPhotoLikesTask(@Body EditPhotoLikesTaskRequest user_id, Continuation<? super HsBaseResult<Object>> continuation);
    //保存点赞任务
    @POST("photo_likes/SavePhotoLikesTask")
    Object savePhotoLikesTask(@Body EditPhotoLikesTaskRequest user_id, Continuation<? super HsBaseResult<Object>> continuation);

    /**
     * 一键登录接口
     */
    //一键登录
    @POST("access/login")
    Object oneKeyLogin(@Body OneKeyLogin user_id, Continuation<? super HsBaseResult<UserData>> continuation);

    /**
     * 其他接口
     */
    //上传点赞图片
    @Multipart
    @POST("photo_likes/Upload")
    Object uploadPhotoLikes(@Part MultipartBody.Part part, Continuation<? super HsBaseResult<String>> continuation);
    //获取邀请函礼物
    @POST("invitation/gift")
    Object getInvitationGift(@Body InvitationGiftRequest user_id, Continuation<? super HsBaseResult<InvitationGiftResponse>> continuation);
    /**
     * 分享页面接口
     */
    //分享页面
    @POST("share/share_page")
    Object getShareValue(@Body SharePageEntityRequest user_id,Continuation<? super HsBaseResult<Object>> continuation);


}
