/*
 * Builds the generated binding object for an inflated root view, and answers the other lookups
 * DataBinderMapper requires of a module mapper. A layout id is first translated through the
 * layoutIds table. The root view's tag must then equal the exact "layout/<name>_0" string for that
 * layout before the matching BindingImpl constructor runs. An unknown layout yields null, while a
 * missing or different tag throws. getLayoutId walks the same tag strings back to R.layout ids,
 * convertBrIdToString answers from a six-entry table, and collectDependencies returns three
 * further mappers. All tables are static and filled once by class initialisers, after which every
 * method only reads them.
 */
package com.sydefen.wedding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sydefen.hongsiapp.R;
import com.sydefen.wedding.databinding.ActivityHsMapBindingImpl;
import com.sydefen.wedding.databinding.HsAccountFragmentBindingImpl;
import com.sydefen.wedding.databinding.HsAccountInfoFragmentBindingImpl;
import com.sydefen.wedding.databinding.HsActivityChangeNumBindingImpl;
import com.sydefen.wedding.databinding.HsActivityHsSplashBindingImpl;
import com.sydefen.wedding.databinding.HsActivityMainBindingImpl;
import com.sydefen.wedding.databinding.HsActivitySplashBindingImpl;
import com.sydefen.wedding.databinding.HsAwardManagementFragmentBindingImpl;
import com.sydefen.wedding.databinding.HsBindPhoneFragmentBindingImpl;
import com.sydefen.wedding.databinding.HsBlessingManagementFragmentBindingImpl;
import com.sydefen.wedding.databinding.HsBussinessDetailsFragmentBindingImpl;
import com.sydefen.wedding.databinding.HsCarefullyChosenFragmentBindingImpl;
import com.sydefen.wedding.databinding.HsCaseDetailsFragmentBindingImpl;
import com.sydefen.wedding.databinding.HsCaseInfoFragmentBindingImpl;
import com.sydefen.wedding.databinding.HsCasePlaningVenueFragmentBindingImpl;
import com.sydefen.wedding.databinding.HsCaseVenueFragmentBindingImpl;
import com.sydefen.wedding.databinding.HsChangePhoneFragmentBindingImpl;
import com.sydefen.wedding.databinding.HsEntranceInfoDetailFragmentBindingImpl;
import com.sydefen.wedding.databinding.HsEstablishWeddingSceneBindingImpl;
import com.sydefen.wedding.databinding.HsFragementInvitationShareBindingImpl;
import com.sydefen.wedding.databinding.HsFragementWeedingMusicTypeBindingImpl;
import com.sydefen.wedding.databinding.HsFragmentAddNewWeddingLiveGameBindingImpl;
import com.sydefen.wedding.databinding.HsFragmentElectronicInvitationBindingImpl;
import com.sydefen.wedding.databinding.HsFragmentH5EditDetailTemplateBindingImpl;
import com.sydefen.wedding.databinding.HsFragmentH5EditTemplateBindingImpl;
import com.sydefen.wedding.databinding.HsFragmentInvitationAllTemplateBindingImpl;
import com.sydefen.wedding.databinding.HsFragmentInvitationInfoBindingImpl;
import com.sydefen.wedding.databinding.HsFragmentInvitationInfoEditBindingImpl;
import com.sydefen.wedding.databinding.HsFragmentInvitationInfoMapBindingImpl;
import com.sydefen.wedding.databinding.HsFragmentInvitationTemplateAddPagerBindingImpl;
import com.sydefen.wedding.databinding.HsFragmentInvitationTemplateBindingImpl;
import com.sydefen.wedding.databinding.HsFragmentMyCollectionBindingImpl;
import com.sydefen.wedding.databinding.HsFragmentMyCollectionContainerBindingImpl;
import com.sydefen.wedding.databinding.HsFragmentMyGuestReplyBindingImpl;
import com.sydefen.wedding.databinding.HsFragmentMyGuestReplyDetailBindingImpl;
import com.sydefen.wedding.databinding.HsFragmentMyInvitationBindingImpl;
import com.sydefen.wedding.databinding.HsFragmentMyInvitationCollectDetailBindingImpl;
import com.sydefen.wedding.databinding.HsFragmentNewAwardsBindingImpl;
import com.sydefen.wedding.databinding.HsFragmentNewEditorGatherBlessBindingImpl;
import com.sydefen.wedding.databinding.HsFragmentPointExchangeBugBindingImpl;
import com.sydefen.wedding.databinding.HsFragmentShareYourBlessingsBindingImpl;
import com.sydefen.wedding.databinding.HsFragmentShareYourListBlessingBindingImpl;
import com.sydefen.wedding.databinding.HsFragmentShoppingCarBindingImpl;
import com.sydefen.wedding.databinding.HsFragmentStaffOnlyBindingImpl;
import com.sydefen.wedding.databinding.HsFragmentVideoEditTemplateBindingImpl;
import com.sydefen.wedding.databinding.HsFragmentWeddingChangeMusicBindingImpl;
import com.sydefen.wedding.databinding.HsFragmentWeddingLiveGameBindingImpl;
import com.sydefen.wedding.databinding.HsFragmentWeddingSuppliesBindingImpl;
import com.sydefen.wedding.databinding.HsGoodConfirmOrderFragmentBindingImpl;
import com.sydefen.wedding.databinding.HsGoodInfoItemBindingImpl;
import com.sydefen.wedding.databinding.HsGoodsDetailsFragmentBindingImpl;
import com.sydefen.wedding.databinding.HsGoodsInfoDetailFragmentBindingImpl;
import com.sydefen.wedding.databinding.HsGoodsInfoDetailItemBindingImpl;
import com.sydefen.wedding.databinding.HsH5FragmentBindingImpl;
import com.sydefen.wedding.databinding.HsHomeActiveItemBindingImpl;
import com.sydefen.wedding.databinding.HsHomeFragmentBindingImpl;
import com.sydefen.wedding.databinding.HsHomeRecomandCustomerFragmentBindingImpl;
import com.sydefen.wedding.databinding.HsHomeRecommandCustomerInfoItemBindingImpl;
import com.sydefen.wedding.databinding.HsIntegalFragmentBindingImpl;
import com.sydefen.wedding.databinding.HsIntegralConfirmOrderFragmentBindingImpl;
import com.sydefen.wedding.databinding.HsIntergraPointListBindingImpl;
import com.sydefen.wedding.databinding.HsIntergralMycouponFragmentBindingImpl;
import com.sydefen.wedding.databinding.HsIntergralrecommandInfoFragmentBindingImpl;
import com.sydefen.wedding.databinding.HsInvitationFragmentBindingImpl;
import com.sydefen.wedding.databinding.HsItemOrderStateGoodBindingImpl;
import com.sydefen.wedding.databinding.HsLoginFragmentBindingImpl;
import com.sydefen.wedding.databinding.HsMainFragmentBindingImpl;
import com.sydefen.wedding.databinding.HsMapFragmentBindingImpl;
import com.sydefen.wedding.databinding.HsMarriageBudgetFragmentBindingImpl;
import com.sydefen.wedding.databinding.HsMerchantInfoFragmentBindingImpl;
import com.sydefen.wedding.databinding.HsMerchantInfoItemBindingImpl;
import com.sydefen.wedding.databinding.HsMessageFragmentBindingImpl;
import com.sydefen.wedding.databinding.HsMoreCasesFragmentBindingImpl;
import com.sydefen.wedding.databinding.HsMorePackagesFragmentBindingImpl;
import com.sydefen.wedding.databinding.HsMyAppointmentFragmentBindingImpl;
import com.sydefen.wedding.databinding.HsMyAppointmentItemBindingImpl;
import com.sydefen.wedding.databinding.HsMyCouponDetailFragmentBindingImpl;
import com.sydefen.wedding.databinding.HsMyCouponFragmentBindingImpl;
import com.sydefen.wedding.databinding.HsMyGiftpackageFragmentBindingImpl;
import com.sydefen.wedding.databinding.HsMyOrderFragmentBindingImpl;
import com.sydefen.wedding.databinding.HsMyOrderReturnExchangeFragmentBindingImpl;
import com.sydefen.wedding.databinding.HsMyPointsFragmentBindingImpl;
import com.sydefen.wedding.databinding.HsMyShippingAddressFragmentBindingImpl;
import com.sydefen.wedding.databinding.HsNewlyBuildAddressFragmentBindingImpl;
import com.sydefen.wedding.databinding.HsOrderAllFragmentBindingImpl;
import com.sydefen.wedding.databinding.HsOrderStateDetailFragmentBindingImpl;
import com.sydefen.wedding.databinding.HsPlanningSetMealFragmentBindingImpl;
import com.sydefen.wedding.databinding.HsPointsExchangedetailsFragmentBindingImpl;
import com.sydefen.wedding.databinding.HsProductGoodsDetailFragmentBindingImpl;
import com.sydefen.wedding.databinding.HsProductLBTFragmentBindingImpl;
import com.sydefen.wedding.databinding.HsProductPicItemBindingImpl;
import com.sydefen.wedding.databinding.HsQueryScheduleFragmentBindingImpl;
import com.sydefen.wedding.databinding.HsSearchCaseFragmentBindingImpl;
import com.sydefen.wedding.databinding.HsSearchCaseItemBindingImpl;
import com.sydefen.wedding.databinding.HsSearchFragmentBindingImpl;
import com.sydefen.wedding.databinding.HsSearchGoodsFragmentBindingImpl;
import com.sydefen.wedding.databinding.HsSearchGoodsItemBindingImpl;
import com.sydefen.wedding.databinding.HsSearchInfoItemBindingImpl;
import com.sydefen.wedding.databinding.HsSearchMerchantFragmentBindingImpl;
import com.sydefen.wedding.databinding.HsSearchMerchantItemBindingImpl;
import com.sydefen.wedding.databinding.HsSetFragmentBindingImpl;
import com.sydefen.wedding.databinding.HsSetMealFragmentBindingImpl;
import com.sydefen.wedding.databinding.HsSpecialFragmentBindingImpl;
import com.sydefen.wedding.databinding.HsSpecialGoodsFragmentBindingImpl;
import com.sydefen.wedding.databinding.HsSpecialMerchantFragmentBindingImpl;
import com.sydefen.wedding.databinding.HsUseCouponFragmentBindingImpl;
import com.sydefen.wedding.databinding.HsUseCouponListFragmentBindingImpl;
import com.sydefen.wedding.databinding.HsWeddingCarCaseVenueFragmentBindingImpl;
import com.sydefen.wedding.databinding.HsWeddingCarFragmentBindingImpl;
import com.sydefen.wedding.databinding.HsWeddingCarMerchantFragmentBindingImpl;
import com.sydefen.wedding.databinding.HsWeddingCarSetMealFragmentBindingImpl;
import com.sydefen.wedding.databinding.HsWeddingDayFragmentBindingImpl;
import com.sydefen.wedding.databinding.HsWeddingDressFragmentBindingImpl;
import com.sydefen.wedding.databinding.HsWeddingHallFragmentBindingImpl;
import com.sydefen.wedding.databinding.HsWeddingHotelFragmentBindingImpl;
import com.sydefen.wedding.databinding.HsWeddingHotelMerchantFragmentBindingImpl;
import com.sydefen.wedding.databinding.HsWeddingPlanningFragmentBindingImpl;
import com.sydefen.wedding.databinding.HsWeddingPlanningMerchantFragmentBindingImpl;
import com.sydefen.wedding.databinding.HsWeddingRegistrationFragmentBindingImpl;
import com.sydefen.wedding.databinding.HsWeddingRegistrationInfoItemBindingImpl;
import com.sydefen.wedding.databinding.HsWeddingSceneBindingImpl;
import com.sydefen.wedding.databinding.HsWeddingSuppliesListFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layout resources to their binding classes. Lookup runs in two steps: the
 * R.layout id is turned into a dense local id (1..122) through layoutIds. That local id then
 * selects one of three group methods, and inside it a switch picks the binding class. Both steps
 * must stay consistent.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Capacity 122 matches the number of entries put in the static block below. The keys are
   * R.layout ids, which are large, unordered ints. The values are the dense local ids 1..122 that
   * the switches use.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(122);

  static {
    // Each put pairs one R.layout id with a local id. The local ids run 1 through 122 with no gaps
    // and no repeats, and the group arithmetic in getDataBinder depends on that. A repeated number
    // would send two layouts to the same case, where the tag test would throw for one of them.
    // SparseIntArray.put replaces an existing key, so listing the same R.layout id twice would
    // keep only the later local id. Java runs this block once, under the class initialisation
    // lock, before any method can read the table.
    layoutIds.put(R.layout.activity_hs_map, 1);
    layoutIds.put(R.layout.hs_account_fragment, 2);
    layoutIds.put(R.layout.hs_account_info_fragment, 3);
    // Local id 4 and local id 115 are two different layouts, hs_activity_splash and
    // hs_activity_hs_splash, each with its own binding class and tag. Swapping their numbers here
    // without swapping the cases would make getDataBinder build the wrong class or throw on the
    // tag test.
    layoutIds.put(R.layout.hs_activity_splash, 4);
    layoutIds.put(R.layout.hs_award_management_fragment, 5);
    layoutIds.put(R.layout.hs_bind_phone_fragment, 6);
    layoutIds.put(R.layout.hs_blessing_management_fragment, 7);
    layoutIds.put(R.layout.hs_bussiness_details_fragment, 8);
    layoutIds.put(R.layout.hs_carefully_chosen_fragment, 9);
    layoutIds.put(R.layout.hs_case_details_fragment, 10);
    layoutIds.put(R.layout.hs_case_planing_venue_fragment, 11);
    layoutIds.put(R.layout.hs_case_venue_fragment, 12);
    layoutIds.put(R.layout.hs_change_phone_fragment, 13);
    layoutIds.put(R.layout.hs_establish_wedding_scene, 14);
    layoutIds.put(R.layout.hs_fragement_invitation_share, 15);
    layoutIds.put(R.layout.hs_fragement_weeding_music_type, 16);
    layoutIds.put(R.layout.hs_fragment_add_new_wedding_live_game, 17);
    layoutIds.put(R.layout.hs_fragment_electronic_invitation, 18);
    layoutIds.put(R.layout.hs_fragment_h5_edit_detail_template, 19);
    layoutIds.put(R.layout.hs_fragment_h5_edit_template, 20);
    layoutIds.put(R.layout.hs_fragment_invitation_all_template, 21);
    layoutIds.put(R.layout.hs_fragment_invitation_info, 22);
    layoutIds.put(R.layout.hs_fragment_invitation_info_edit, 23);
    layoutIds.put(R.layout.hs_fragment_invitation_info_map, 24);
    layoutIds.put(R.layout.hs_fragment_invitation_template, 25);
    layoutIds.put(R.layout.hs_fragment_invitation_template_add_pager, 26);
    layoutIds.put(R.layout.hs_fragment_my_collection, 27);
    layoutIds.put(R.layout.hs_fragment_my_collection_container, 28);
    layoutIds.put(R.layout.hs_fragment_my_guest_reply, 29);
    layoutIds.put(R.layout.hs_fragment_my_guest_reply_detail, 30);
    layoutIds.put(R.layout.hs_fragment_my_invitation, 31);
    layoutIds.put(R.layout.hs_fragment_my_invitation_collect_detail, 32);
    layoutIds.put(R.layout.hs_fragment_new_awards, 33);
    layoutIds.put(R.layout.hs_fragment_new_editor_gather_bless, 34);
    layoutIds.put(R.layout.hs_fragment_point_exchange_bug, 35);
    layoutIds.put(R.layout.hs_fragment_share_your_blessings, 36);
    layoutIds.put(R.layout.hs_fragment_share_your_list_blessing, 37);
    layoutIds.put(R.layout.hs_fragment_shopping_car, 38);
    layoutIds.put(R.layout.hs_fragment_staff_only, 39);
    layoutIds.put(R.layout.hs_fragment_video_edit_template, 40);
    layoutIds.put(R.layout.hs_fragment_wedding_change_music, 41);
    layoutIds.put(R.layout.hs_fragment_wedding_live_game, 42);
    layoutIds.put(R.layout.hs_fragment_wedding_supplies, 43);
    layoutIds.put(R.layout.hs_good_confirm_order_fragment, 44);
    layoutIds.put(R.layout.hs_good_info_item, 45);
    layoutIds.put(R.layout.hs_goods_details_fragment, 46);
    layoutIds.put(R.layout.hs_goods_info_detail_item, 47);
    layoutIds.put(R.layout.hs_h5_fragment, 48);
    layoutIds.put(R.layout.hs_home_active_item, 49);
    // Local id 50 is the last one routed to createFirstGroupBinding, since (50 - 1) / 50 = 0. The
    // next entry, 51, gives (51 - 1) / 50 = 1 and moves to createSecondGroupBinding. Inserting a
    // layout earlier in this list and renumbering the rest would shift which group each later
    // layout lands in. The case labels in the group methods would then have to move with it.
    layoutIds.put(R.layout.hs_home_fragment, 50);
    layoutIds.put(R.layout.hs_home_recomand_customer_fragment, 51);
    layoutIds.put(R.layout.hs_home_recommand_customer_info_item, 52);
    layoutIds.put(R.layout.hs_integal_fragment, 53);
    layoutIds.put(R.layout.hs_integral_confirm_order_fragment, 54);
    layoutIds.put(R.layout.hs_intergra_point_list, 55);
    layoutIds.put(R.layout.hs_intergral_mycoupon_fragment, 56);
    layoutIds.put(R.layout.hs_intergralrecommand_info_fragment, 57);
    layoutIds.put(R.layout.hs_invitation_fragment, 58);
    layoutIds.put(R.layout.hs_login_fragment, 59);
    layoutIds.put(R.layout.hs_main_fragment, 60);
    layoutIds.put(R.layout.hs_map_fragment, 61);
    layoutIds.put(R.layout.hs_marriage_budget_fragment, 62);
    layoutIds.put(R.layout.hs_merchant_info_item, 63);
    layoutIds.put(R.layout.hs_more_cases_fragment, 64);
    layoutIds.put(R.layout.hs_more_packages_fragment, 65);
    layoutIds.put(R.layout.hs_my_appointment_fragment, 66);
    layoutIds.put(R.layout.hs_my_appointment_item, 67);
    layoutIds.put(R.layout.hs_my_coupon_detail_fragment, 68);
    layoutIds.put(R.layout.hs_my_coupon_fragment, 69);
    layoutIds.put(R.layout.hs_my_giftpackage_fragment, 70);
    layoutIds.put(R.layout.hs_my_order_fragment, 71);
    layoutIds.put(R.layout.hs_my_order_return_exchange_fragment, 72);
    layoutIds.put(R.layout.hs_my_points_fragment, 73);
    layoutIds.put(R.layout.hs_my_shipping_address_fragment, 74);
    layoutIds.put(R.layout.hs_newly_build_address_fragment, 75);
    layoutIds.put(R.layout.hs_order_all_fragment, 76);
    layoutIds.put(R.layout.hs_order_state_detail_fragment, 77);
    layoutIds.put(R.layout.hs_planning_set_meal_fragment, 78);
    layoutIds.put(R.layout.hs_points_exchangedetails_fragment, 79);
    layoutIds.put(R.layout.hs_product_goods_detail_fragment, 80);
    layoutIds.put(R.layout.hs_product_l_b_t_fragment, 81);
    layoutIds.put(R.layout.hs_product_pic_item, 82);
    layoutIds.put(R.layout.hs_query_schedule_fragment, 83);
    layoutIds.put(R.layout.hs_search_case_fragment, 84);
    layoutIds.put(R.layout.hs_search_case_item, 85);
    layoutIds.put(R.layout.hs_search_fragment, 86);
    layoutIds.put(R.layout.hs_search_goods_fragment, 87);
    layoutIds.put(R.layout.hs_search_goods_item, 88);
    layoutIds.put(R.layout.hs_search_info_item, 89);
    layoutIds.put(R.layout.hs_search_merchant_fragment, 90);
    layoutIds.put(R.layout.hs_search_merchant_item, 91);
    layoutIds.put(R.layout.hs_set_fragment, 92);
    layoutIds.put(R.layout.hs_set_meal_fragment, 93);
    layoutIds.put(R.layout.hs_special_fragment, 94);
    layoutIds.put(R.layout.hs_special_goods_fragment, 95);
    layoutIds.put(R.layout.hs_special_merchant_fragment, 96);
    layoutIds.put(R.layout.hs_use_coupon_fragment, 97);
    layoutIds.put(R.layout.hs_use_coupon_list_fragment, 98);
    layoutIds.put(R.layout.hs_wedding_car_case_venue_fragment, 99);
    // 100 is the last local id for createSecondGroupBinding, because (100 - 1) / 50 = 1 while 101
    // on the next line gives 2. The boundaries fall at multiples of fifty, not at any grouping of
    // the layout names. As a result, hs_wedding_car_fragment and hs_wedding_car_merchant_fragment
    // are handled by different group methods.
    layoutIds.put(R.layout.hs_wedding_car_fragment, 100);
    layoutIds.put(R.layout.hs_wedding_car_merchant_fragment, 101);
    layoutIds.put(R.layout.hs_wedding_car_set_meal_fragment, 102);
    layoutIds.put(R.layout.hs_wedding_day_fragment, 103);
    layoutIds.put(R.layout.hs_wedding_dress_fragment, 104);
    layoutIds.put(R.layout.hs_wedding_hall_fragment, 105);
    layoutIds.put(R.layout.hs_wedding_hotel_fragment, 106);
    layoutIds.put(R.layout.hs_wedding_hotel_merchant_fragment, 107);
    layoutIds.put(R.layout.hs_wedding_planning_fragment, 108);
    layoutIds.put(R.layout.hs_wedding_planning_merchant_fragment, 109);
    layoutIds.put(R.layout.hs_wedding_registration_fragment, 110);
    layoutIds.put(R.layout.hs_wedding_registration_info_item, 111);
    layoutIds.put(R.layout.hs_wedding_scene, 112);
    layoutIds.put(R.layout.hs_wedding_supplies_list_fragment, 113);
    // From here to 122 the names no longer follow the alphabetical order used above; they start
    // again at hs_activity_change_num. The order carries no meaning for lookup. SparseIntArray
    // keys on the R.layout value, and each local id only has to match its own case label and tag
    // string in the group methods.
    layoutIds.put(R.layout.hs_activity_change_num, 114);
    layoutIds.put(R.layout.hs_activity_hs_splash, 115);
    layoutIds.put(R.layout.hs_activity_main, 116);
    layoutIds.put(R.layout.hs_case_info_fragment, 117);
    layoutIds.put(R.layout.hs_entrance_info_detail_fragment, 118);
    layoutIds.put(R.layout.hs_goods_info_detail_fragment, 119);
    layoutIds.put(R.layout.hs_item_order_state_good, 120);
    layoutIds.put(R.layout.hs_merchant_info_fragment, 121);
    layoutIds.put(R.layout.hs_message_fragment, 122);
  }

  /**
   * Builds the binding for local ids 1..50, the range getDataBinder routes here when
   * (localizedLayoutId - 1) / 50 is 0. Each case compares the tag against the one string its
   * layout's root view carries. Only then does it call that layout's BindingImpl constructor,
   * passing the component and view unchanged. The tag arrives already read and already checked for
   * null, so this method never calls getTag itself.
   */
  private final ViewDataBinding createFirstGroupBinding(DataBindingComponent bindingComponent,
      View view, int localizedLayoutId, Object tag) {
    // The switch works on the dense local id, not on the R.layout value, which is never seen here.
    // Every case either returns a new binding or throws. So no case falls through into the next
    // one, even though none has a break.
    switch(localizedLayoutId) {
      case  1: {
        // The string constant is the receiver of equals, so a tag that is not a String makes the
        // comparison false rather than throwing. The comparison is exact and case-sensitive on the
        // whole string. "layout/activity_hs_map_0" matches, while "layout/activity_hs_map" without
        // the suffix does not.
        if ("layout/activity_hs_map_0".equals(tag)) {
          // A new binding object is created on every call; nothing here caches or reuses an
          // earlier one for the same view.
          return new ActivityHsMapBindingImpl(bindingComponent, view);
        }
        // Reaching this line means the layout id was known but the view's tag was some other
        // value. The message appends the received tag through string concatenation, so a tag that
        // is not a String appears as its toString output.
        throw new IllegalArgumentException("The tag for activity_hs_map is invalid. Received: " + tag);
      }

      // Traced through: R.layout.hs_account_fragment looks up local id 2, and (2 - 1) / 50 = 0
      // selects this method. Case 2 then accepts only the tag "layout/hs_account_fragment_0"
      // before returning an HsAccountFragmentBindingImpl.
      case  2: {
        if ("layout/hs_account_fragment_0".equals(tag)) {
          return new HsAccountFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for hs_account_fragment is invalid. Received: " + tag);
      }

      case  3: {
        if ("layout/hs_account_info_fragment_0".equals(tag)) {
          return new HsAccountInfoFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for hs_account_info_fragment is invalid. Received: " + tag);
      }

      case  4: {
        if ("layout/hs_activity_splash_0".equals(tag)) {
          return new HsActivitySplashBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for hs_activity_splash is invalid. Received: " + tag);
      }

      case  5: {
        if ("layout/hs_award_management_fragment_0".equals(tag)) {
          return new HsAwardManagementFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for hs_award_management_fragment is invalid. Received: " + tag);
      }

      case  6: {
        if ("layout/hs_bind_phone_fragment_0".equals(tag)) {
          return new HsBindPhoneFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for hs_bind_phone_fragment is invalid. Received: " + tag);
      }

      case  7: {
        if ("layout/hs_blessing_management_fragment_0".equals(tag)) {
          return new HsBlessingManagementFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for hs_blessing_management_fragment is invalid. Received: " + tag);
      }

      case  8: {
        if ("layout/hs_bussiness_details_fragment_0".equals(tag)) {
          return new HsBussinessDetailsFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for hs_bussiness_details_fragment is invalid. Received: " + tag);
      }

      case  9: {
        if ("layout/hs_carefully_chosen_fragment_0".equals(tag)) {
          return new HsCarefullyChosenFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for hs_carefully_chosen_fragment is invalid. Received: " + tag);
      }

      // hs_case_details_fragment here at 10 is a separate layout from hs_case_info_fragment at 117
      // in createThirdGroupBinding. Each constructs its own BindingImpl, and their tags are not
      // interchangeable.
      case  10: {
        if ("layout/hs_case_details_fragment_0".equals(tag)) {
          return new HsCaseDetailsFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for hs_case_details_fragment is invalid. Received: " + tag);
      }

      // Cases 11, 12 and 99 all name layouts whose names end in venue_fragment with overlapping
      // words, but their tags and binding classes differ. Because equals compares whole strings, a
      // view tagged "layout/hs_case_venue_fragment_0" that reached case 11 would throw rather than
      // bind.
      case  11: {
        if ("layout/hs_case_planing_venue_fragment_0".equals(tag)) {
          return new HsCasePlaningVenueFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for hs_case_planing_venue_fragment is invalid. Received: " + tag);
      }

      case  12: {
        if ("layout/hs_case_venue_fragment_0".equals(tag)) {
          return new HsCaseVenueFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for hs_case_venue_fragment is invalid. Received: " + tag);
      }

      case  13: {
        if ("layout/hs_change_phone_fragment_0".equals(tag)) {
          return new HsChangePhoneFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for hs_change_phone_fragment is invalid. Received: " + tag);
      }

      case  14: {
        if ("layout/hs_establish_wedding_scene_0".equals(tag)) {
          return new HsEstablishWeddingSceneBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for hs_establish_wedding_scene is invalid. Received: " + tag);
      }

      // The tag text must match the layout name exactly, letter for letter. Renaming the layout
      // means changing four things together: this string, the layoutIds key, the
      // InnerLayoutIdLookup entry and the class reference. Otherwise the tag test here fails.
      case  15: {
        if ("layout/hs_fragement_invitation_share_0".equals(tag)) {
          return new HsFragementInvitationShareBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for hs_fragement_invitation_share is invalid. Received: " + tag);
      }

      case  16: {
        if ("layout/hs_fragement_weeding_music_type_0".equals(tag)) {
          return new HsFragementWeedingMusicTypeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for hs_fragement_weeding_music_type is invalid. Received: " + tag);
      }

      case  17: {
        if ("layout/hs_fragment_add_new_wedding_live_game_0".equals(tag)) {
          return new HsFragmentAddNewWeddingLiveGameBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for hs_fragment_add_new_wedding_live_game is invalid. Received: " + tag);
      }

      case  18: {
        if ("layout/hs_fragment_electronic_invitation_0".equals(tag)) {
          return new HsFragmentElectronicInvitationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for hs_fragment_electronic_invitation is invalid. Received: " + tag);
      }

      case  19: {
        if ("layout/hs_fragment_h5_edit_detail_template_0".equals(tag)) {
          return new HsFragmentH5EditDetailTemplateBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for hs_fragment_h5_edit_detail_template is invalid. Received: " + tag);
      }

      case  20: {
        if ("layout/hs_fragment_h5_edit_template_0".equals(tag)) {
          return new HsFragmentH5EditTemplateBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for hs_fragment_h5_edit_template is invalid. Received: " + tag);
      }

      case  21: {
        if ("layout/hs_fragment_invitation_all_template_0".equals(tag)) {
          return new HsFragmentInvitationAllTemplateBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for hs_fragment_invitation_all_template is invalid. Received: " + tag);
      }

      case  22: {
        if ("layout/hs_fragment_invitation_info_0".equals(tag)) {
          return new HsFragmentInvitationInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for hs_fragment_invitation_info is invalid. Received: " + tag);
      }

      case  23: {
        if ("layout/hs_fragment_invitation_info_edit_0".equals(tag)) {
          return new HsFragmentInvitationInfoEditBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for hs_fragment_invitation_info_edit is invalid. Received: " + tag);
      }

      case  24: {
        if ("layout/hs_fragment_invitation_info_map_0".equals(tag)) {
          return new HsFragmentInvitationInfoMapBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for hs_fragment_invitation_info_map is invalid. Received: " + tag);
      }

      // Cases 25 and 26 are hs_fragment_invitation_template and
      // hs_fragment_invitation_template_add_pager, whose tags differ only in the words before _0.
      // Since equals needs the whole string to match, each case accepts only its own layout's tag.
      case  25: {
        if ("layout/hs_fragment_invitation_template_0".equals(tag)) {
          return new HsFragmentInvitationTemplateBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for hs_fragment_invitation_template is invalid. Received: " + tag);
      }

      case  26: {
        if ("layout/hs_fragment_invitation_template_add_pager_0".equals(tag)) {
          return new HsFragmentInvitationTemplateAddPagerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for hs_fragment_invitation_template_add_pager is invalid. Received: " + tag);
      }

      case  27: {
        if ("layout/hs_fragment_my_collection_0".equals(tag)) {
          return new HsFragmentMyCollectionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for hs_fragment_my_collection is invalid. Received: " + tag);
      }

      case  28: {
        if ("layout/hs_fragment_my_collection_container_0".equals(tag)) {
          return new HsFragmentMyCollectionContainerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for hs_fragment_my_collection_container is invalid. Received: " + tag);
      }

      case  29: {
        if ("layout/hs_fragment_my_guest_reply_0".equals(tag)) {
          return new HsFragmentMyGuestReplyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for hs_fragment_my_guest_reply is invalid. Received: " + tag);
      }

      case  30: {
        if ("layout/hs_fragment_my_guest_reply_detail_0".equals(tag)) {
          return new HsFragmentMyGuestReplyDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for hs_fragment_my_guest_reply_detail is invalid. Received: " + tag);
      }

      case  31: {
        if ("layout/hs_fragment_my_invitation_0".equals(tag)) {
          return new HsFragmentMyInvitationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for hs_fragment_my_invitation is invalid. Received: " + tag);
      }

      case  32: {
        if ("layout/hs_fragment_my_invitation_collect_detail_0".equals(tag)) {
          return new HsFragmentMyInvitationCollectDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for hs_fragment_my_invitation_collect_detail is invalid. Received: " + tag);
      }

      case  33: {
        if ("layout/hs_fragment_new_awards_0".equals(tag)) {
          return new HsFragmentNewAwardsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for hs_fragment_new_awards is invalid. Received: " + tag);
      }

      case  34: {
        if ("layout/hs_fragment_new_editor_gather_bless_0".equals(tag)) {
          return new HsFragmentNewEditorGatherBlessBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for hs_fragment_new_editor_gather_bless is invalid. Received: " + tag);
      }

      case  35: {
        if ("layout/hs_fragment_point_exchange_bug_0".equals(tag)) {
          return new HsFragmentPointExchangeBugBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for hs_fragment_point_exchange_bug is invalid. Received: " + tag);
      }

      case  36: {
        if ("layout/hs_fragment_share_your_blessings_0".equals(tag)) {
          return new HsFragmentShareYourBlessingsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for hs_fragment_share_your_blessings is invalid. Received: " + tag);
      }

      case  37: {
        if ("layout/hs_fragment_share_your_list_blessing_0".equals(tag)) {
          return new HsFragmentShareYourListBlessingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for hs_fragment_share_your_list_blessing is invalid. Received: " + tag);
      }

      case  38: {
        if ("layout/hs_fragment_shopping_car_0".equals(tag)) {
          return new HsFragmentShoppingCarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for hs_fragment_shopping_car is invalid. Received: " + tag);
      }

      case  39: {
        if ("layout/hs_fragment_staff_only_0".equals(tag)) {
          return new HsFragmentStaffOnlyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for hs_fragment_staff_only is invalid. Received: " + tag);
      }

      case  40: {
        if ("layout/hs_fragment_video_edit_template_0".equals(tag)) {
          return new HsFragmentVideoEditTemplateBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for hs_fragment_video_edit_template is invalid. Received: " + tag);
      }

      case  41: {
        if ("layout/hs_fragment_wedding_change_music_0".equals(tag)) {
          return new HsFragmentWeddingChangeMusicBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for hs_fragment_wedding_change_music is invalid. Received: " + tag);
      }

      case  42: {
        if ("layout/hs_fragment_wedding_live_game_0".equals(tag)) {
          return new HsFragmentWeddingLiveGameBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for hs_fragment_wedding_live_game is invalid. Received: " + tag);
      }

      case  43: {
        if ("layout/hs_fragment_wedding_supplies_0".equals(tag)) {
          return new HsFragmentWeddingSuppliesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for hs_fragment_wedding_supplies is invalid. Received: " + tag);
      }

      case  44: {
        if ("layout/hs_good_confirm_order_fragment_0".equals(tag)) {
          return new HsGoodConfirmOrderFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for hs_good_confirm_order_fragment is invalid. Received: " + tag);
      }

      // Case 45 is hs_good_info_item, 47 is hs_goods_info_detail_item, and 119 is
      // hs_goods_info_detail_fragment. The three names differ by a single letter or word and are
      // bound to three different classes. Their tag strings must therefore not be swapped between
      // cases.
      case  45: {
        if ("layout/hs_good_info_item_0".equals(tag)) {
          return new HsGoodInfoItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for hs_good_info_item is invalid. Received: " + tag);
      }

      case  46: {
        if ("layout/hs_goods_details_fragment_0".equals(tag)) {
          return new HsGoodsDetailsFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for hs_goods_details_fragment is invalid. Received: " + tag);
      }

      case  47: {
        if ("layout/hs_goods_info_detail_item_0".equals(tag)) {
          return new HsGoodsInfoDetailItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for hs_goods_info_detail_item is invalid. Received: " + tag);
      }

      case  48: {
        if ("layout/hs_h5_fragment_0".equals(tag)) {
          return new HsH5FragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for hs_h5_fragment is invalid. Received: " + tag);
      }

      case  49: {
        if ("layout/hs_home_active_item_0".equals(tag)) {
          return new HsHomeActiveItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for hs_home_active_item is invalid. Received: " + tag);
      }

      // 50 is the highest id this switch covers. getDataBinder never passes 51 or more here. If it
      // did, the id would match no case and the method would return null.
      case  50: {
        if ("layout/hs_home_fragment_0".equals(tag)) {
          return new HsHomeFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for hs_home_fragment is invalid. Received: " + tag);
      }
    }
    // Only reached when localizedLayoutId is outside 1..50, which the group arithmetic in
    // getDataBinder prevents. A tag mismatch never ends here, because it throws inside its case.
    return null;
  }

  /**
   * Same pattern as createFirstGroupBinding, for local ids 51..100, reached when
   * (localizedLayoutId - 1) / 50 is 1. For example, hs_login_fragment maps to 59 in layoutIds, and
   * (59 - 1) / 50 = 1 selects this method. Case 59 then requires the tag
   * "layout/hs_login_fragment_0" before it returns an HsLoginFragmentBindingImpl.
   */
  private final ViewDataBinding createSecondGroupBinding(DataBindingComponent bindingComponent,
      View view, int localizedLayoutId, Object tag) {
    // Cases run from 51 to 100 in increasing order with no gaps, so each of the fifty layoutIds
    // entries in that range has exactly one case here. An entry added to layoutIds in this range
    // without a case would reach the final return null.
    switch(localizedLayoutId) {
      case  51: {
        if ("layout/hs_home_recomand_customer_fragment_0".equals(tag)) {
          return new HsHomeRecomandCustomerFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for hs_home_recomand_customer_fragment is invalid. Received: " + tag);
      }

      // Layouts 51 and 52 both start with hs_home_ but are separate layouts whose names differ in
      // more than the last word. Each tag string copies its own layout name exactly, so copying
      // one case to make another means changing every part of the name.
      case  52: {
        if ("layout/hs_home_recommand_customer_info_item_0".equals(tag)) {
          return new HsHomeRecommandCustomerInfoItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for hs_home_recommand_customer_info_item is invalid. Received: " + tag);
      }

      case  53: {
        if ("layout/hs_integal_fragment_0".equals(tag)) {
          return new HsIntegalFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for hs_integal_fragment is invalid. Received: " + tag);
      }

      // hs_integral_confirm_order_fragment at 54 is distinct from hs_good_confirm_order_fragment
      // at 44 in the first switch. The two build different BindingImpl classes and each accepts
      // only its own tag.
      case  54: {
        if ("layout/hs_integral_confirm_order_fragment_0".equals(tag)) {
          return new HsIntegralConfirmOrderFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for hs_integral_confirm_order_fragment is invalid. Received: " + tag);
      }

      case  55: {
        if ("layout/hs_intergra_point_list_0".equals(tag)) {
          return new HsIntergraPointListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for hs_intergra_point_list is invalid. Received: " + tag);
      }

      case  56: {
        if ("layout/hs_intergral_mycoupon_fragment_0".equals(tag)) {
          return new HsIntergralMycouponFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for hs_intergral_mycoupon_fragment is invalid. Received: " + tag);
      }

      case  57: {
        if ("layout/hs_intergralrecommand_info_fragment_0".equals(tag)) {
          return new HsIntergralrecommandInfoFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for hs_intergralrecommand_info_fragment is invalid. Received: " + tag);
      }

      case  58: {
        if ("layout/hs_invitation_fragment_0".equals(tag)) {
          return new HsInvitationFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for hs_invitation_fragment is invalid. Received: " + tag);
      }

      case  59: {
        if ("layout/hs_login_fragment_0".equals(tag)) {
          return new HsLoginFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for hs_login_fragment is invalid. Received: " + tag);
      }

      case  60: {
        if ("layout/hs_main_fragment_0".equals(tag)) {
          return new HsMainFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for hs_main_fragment is invalid. Received: " + tag);
      }

      case  61: {
        if ("layout/hs_map_fragment_0".equals(tag)) {
          return new HsMapFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for hs_map_fragment is invalid. Received: " + tag);
      }

      case  62: {
        if ("layout/hs_marriage_budget_fragment_0".equals(tag)) {
          return new HsMarriageBudgetFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for hs_marriage_budget_fragment is invalid. Received: " + tag);
      }

      // Case 63 is the merchant info item layout and case 121 is the merchant info fragment. Both
      // tags begin with "layout/hs_merchant_info_" and differ only at the end, and each constructs
      // a different BindingImpl class.
      case  63: {
        if ("layout/hs_merchant_info_item_0".equals(tag)) {
          return new HsMerchantInfoItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for hs_merchant_info_item is invalid. Received: " + tag);
      }

      case  64: {
        if ("layout/hs_more_cases_fragment_0".equals(tag)) {
          return new HsMoreCasesFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for hs_more_cases_fragment is invalid. Received: " + tag);
      }

      case  65: {
        if ("layout/hs_more_packages_fragment_0".equals(tag)) {
          return new HsMorePackagesFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for hs_more_packages_fragment is invalid. Received: " + tag);
      }

      case  66: {
        if ("layout/hs_my_appointment_fragment_0".equals(tag)) {
          return new HsMyAppointmentFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for hs_my_appointment_fragment is invalid. Received: " + tag);
      }

      case  67: {
        if ("layout/hs_my_appointment_item_0".equals(tag)) {
          return new HsMyAppointmentItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for hs_my_appointment_item is invalid. Received: " + tag);
      }

      case  68: {
        if ("layout/hs_my_coupon_detail_fragment_0".equals(tag)) {
          return new HsMyCouponDetailFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for hs_my_coupon_detail_fragment is invalid. Received: " + tag);
      }

      case  69: {
        if ("layout/hs_my_coupon_fragment_0".equals(tag)) {
          return new HsMyCouponFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for hs_my_coupon_fragment is invalid. Received: " + tag);
      }

      case  70: {
        if ("layout/hs_my_giftpackage_fragment_0".equals(tag)) {
          return new HsMyGiftpackageFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for hs_my_giftpackage_fragment is invalid. Received: " + tag);
      }

      case  71: {
        if ("layout/hs_my_order_fragment_0".equals(tag)) {
          return new HsMyOrderFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for hs_my_order_fragment is invalid. Received: " + tag);
      }

      case  72: {
        if ("layout/hs_my_order_return_exchange_fragment_0".equals(tag)) {
          return new HsMyOrderReturnExchangeFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for hs_my_order_return_exchange_fragment is invalid. Received: " + tag);
      }

      case  73: {
        if ("layout/hs_my_points_fragment_0".equals(tag)) {
          return new HsMyPointsFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for hs_my_points_fragment is invalid. Received: " + tag);
      }

      case  74: {
        if ("layout/hs_my_shipping_address_fragment_0".equals(tag)) {
          return new HsMyShippingAddressFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for hs_my_shipping_address_fragment is invalid. Received: " + tag);
      }

      // hs_my_shipping_address_fragment at 74 and hs_newly_build_address_fragment at 75 are
      // neighbours here but separate layouts. A view from one passed with the other's layout id
      // fails the tag test and throws IllegalArgumentException.
      case  75: {
        if ("layout/hs_newly_build_address_fragment_0".equals(tag)) {
          return new HsNewlyBuildAddressFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for hs_newly_build_address_fragment is invalid. Received: " + tag);
      }

      case  76: {
        if ("layout/hs_order_all_fragment_0".equals(tag)) {
          return new HsOrderAllFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for hs_order_all_fragment is invalid. Received: " + tag);
      }

      case  77: {
        if ("layout/hs_order_state_detail_fragment_0".equals(tag)) {
          return new HsOrderStateDetailFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for hs_order_state_detail_fragment is invalid. Received: " + tag);
      }

      case  78: {
        if ("layout/hs_planning_set_meal_fragment_0".equals(tag)) {
          return new HsPlanningSetMealFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for hs_planning_set_meal_fragment is invalid. Received: " + tag);
      }

      case  79: {
        if ("layout/hs_points_exchangedetails_fragment_0".equals(tag)) {
          return new HsPointsExchangedetailsFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for hs_points_exchangedetails_fragment is invalid. Received: " + tag);
      }

      case  80: {
        if ("layout/hs_product_goods_detail_fragment_0".equals(tag)) {
          return new HsProductGoodsDetailFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for hs_product_goods_detail_fragment is invalid. Received: " + tag);
      }

      // The layout name hs_product_l_b_t_fragment becomes the class name
      // HsProductLBTFragmentBindingImpl. The tag keeps the underscores of the layout name, not the
      // joined form used in the class name.
      case  81: {
        if ("layout/hs_product_l_b_t_fragment_0".equals(tag)) {
          return new HsProductLBTFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for hs_product_l_b_t_fragment is invalid. Received: " + tag);
      }

      case  82: {
        if ("layout/hs_product_pic_item_0".equals(tag)) {
          return new HsProductPicItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for hs_product_pic_item is invalid. Received: " + tag);
      }

      case  83: {
        if ("layout/hs_query_schedule_fragment_0".equals(tag)) {
          return new HsQueryScheduleFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for hs_query_schedule_fragment is invalid. Received: " + tag);
      }

      // Cases 84 to 91 cover the search layouts, with fragment and item layouts interleaved in
      // name order. An item layout and its fragment, such as 87 and 88, share a prefix, but each
      // case tests only its own full tag.
      case  84: {
        if ("layout/hs_search_case_fragment_0".equals(tag)) {
          return new HsSearchCaseFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for hs_search_case_fragment is invalid. Received: " + tag);
      }

      case  85: {
        if ("layout/hs_search_case_item_0".equals(tag)) {
          return new HsSearchCaseItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for hs_search_case_item is invalid. Received: " + tag);
      }

      case  86: {
        if ("layout/hs_search_fragment_0".equals(tag)) {
          return new HsSearchFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for hs_search_fragment is invalid. Received: " + tag);
      }

      case  87: {
        if ("layout/hs_search_goods_fragment_0".equals(tag)) {
          return new HsSearchGoodsFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for hs_search_goods_fragment is invalid. Received: " + tag);
      }

      case  88: {
        if ("layout/hs_search_goods_item_0".equals(tag)) {
          return new HsSearchGoodsItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for hs_search_goods_item is invalid. Received: " + tag);
      }

      case  89: {
        if ("layout/hs_search_info_item_0".equals(tag)) {
          return new HsSearchInfoItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for hs_search_info_item is invalid. Received: " + tag);
      }

      case  90: {
        if ("layout/hs_search_merchant_fragment_0".equals(tag)) {
          return new HsSearchMerchantFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for hs_search_merchant_fragment is invalid. Received: " + tag);
      }

      case  91: {
        if ("layout/hs_search_merchant_item_0".equals(tag)) {
          return new HsSearchMerchantItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for hs_search_merchant_item is invalid. Received: " + tag);
      }

      // hs_set_fragment (92) and hs_set_meal_fragment (93) are different layouts. 93 is also
      // distinct from hs_planning_set_meal_fragment at 78 and hs_wedding_car_set_meal_fragment at
      // 102, which sit in other cases or switches.
      case  92: {
        if ("layout/hs_set_fragment_0".equals(tag)) {
          return new HsSetFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for hs_set_fragment is invalid. Received: " + tag);
      }

      case  93: {
        if ("layout/hs_set_meal_fragment_0".equals(tag)) {
          return new HsSetMealFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for hs_set_meal_fragment is invalid. Received: " + tag);
      }

      case  94: {
        if ("layout/hs_special_fragment_0".equals(tag)) {
          return new HsSpecialFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for hs_special_fragment is invalid. Received: " + tag);
      }

      case  95: {
        if ("layout/hs_special_goods_fragment_0".equals(tag)) {
          return new HsSpecialGoodsFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for hs_special_goods_fragment is invalid. Received: " + tag);
      }

      case  96: {
        if ("layout/hs_special_merchant_fragment_0".equals(tag)) {
          return new HsSpecialMerchantFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for hs_special_merchant_fragment is invalid. Received: " + tag);
      }

      case  97: {
        if ("layout/hs_use_coupon_fragment_0".equals(tag)) {
          return new HsUseCouponFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for hs_use_coupon_fragment is invalid. Received: " + tag);
      }

      case  98: {
        if ("layout/hs_use_coupon_list_fragment_0".equals(tag)) {
          return new HsUseCouponListFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for hs_use_coupon_list_fragment is invalid. Received: " + tag);
      }

      case  99: {
        if ("layout/hs_wedding_car_case_venue_fragment_0".equals(tag)) {
          return new HsWeddingCarCaseVenueFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for hs_wedding_car_case_venue_fragment is invalid. Received: " + tag);
      }

      // Case 100 is hs_wedding_car_fragment. The wedding car merchant and set-meal layouts are
      // cases 101 and 102 in the next group method, so changes to those layouts touch both
      // switches.
      case  100: {
        if ("layout/hs_wedding_car_fragment_0".equals(tag)) {
          return new HsWeddingCarFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for hs_wedding_car_fragment is invalid. Received: " + tag);
      }
    }
    // Return for an id with no case in 51..100, which getDataBinder never routes here. A tag
    // mismatch does not get here, because it throws inside the case.
    return null;
  }

  /**
   * Handles local ids 101..122, a partial third group. New layouts up to local id 150 belong here,
   * and 151 onward would need a fourth group method and a matching case in getDataBinder.
   */
  private final ViewDataBinding createThirdGroupBinding(DataBindingComponent bindingComponent,
      View view, int localizedLayoutId, Object tag) {
    // Cases 101 to 113 continue the name order of the earlier groups. Cases 114 to 122 follow the
    // second, separately ordered run at the end of layoutIds. Read each half of this switch
    // against the matching run of entries.
    switch(localizedLayoutId) {
      case  101: {
        if ("layout/hs_wedding_car_merchant_fragment_0".equals(tag)) {
          return new HsWeddingCarMerchantFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for hs_wedding_car_merchant_fragment is invalid. Received: " + tag);
      }

      case  102: {
        if ("layout/hs_wedding_car_set_meal_fragment_0".equals(tag)) {
          return new HsWeddingCarSetMealFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for hs_wedding_car_set_meal_fragment is invalid. Received: " + tag);
      }

      case  103: {
        if ("layout/hs_wedding_day_fragment_0".equals(tag)) {
          return new HsWeddingDayFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for hs_wedding_day_fragment is invalid. Received: " + tag);
      }

      case  104: {
        if ("layout/hs_wedding_dress_fragment_0".equals(tag)) {
          return new HsWeddingDressFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for hs_wedding_dress_fragment is invalid. Received: " + tag);
      }

      case  105: {
        if ("layout/hs_wedding_hall_fragment_0".equals(tag)) {
          return new HsWeddingHallFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for hs_wedding_hall_fragment is invalid. Received: " + tag);
      }

      // Cases 106 and 107 are hs_wedding_hotel_fragment and hs_wedding_hotel_merchant_fragment.
      // Cases 108 and 109 repeat the same fragment and merchant pairing for the planning layouts.
      // Within each pair the tags differ only by the word merchant.
      case  106: {
        if ("layout/hs_wedding_hotel_fragment_0".equals(tag)) {
          return new HsWeddingHotelFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for hs_wedding_hotel_fragment is invalid. Received: " + tag);
      }

      case  107: {
        if ("layout/hs_wedding_hotel_merchant_fragment_0".equals(tag)) {
          return new HsWeddingHotelMerchantFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for hs_wedding_hotel_merchant_fragment is invalid. Received: " + tag);
      }

      case  108: {
        if ("layout/hs_wedding_planning_fragment_0".equals(tag)) {
          return new HsWeddingPlanningFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for hs_wedding_planning_fragment is invalid. Received: " + tag);
      }

      case  109: {
        if ("layout/hs_wedding_planning_merchant_fragment_0".equals(tag)) {
          return new HsWeddingPlanningMerchantFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for hs_wedding_planning_merchant_fragment is invalid. Received: " + tag);
      }

      case  110: {
        if ("layout/hs_wedding_registration_fragment_0".equals(tag)) {
          return new HsWeddingRegistrationFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for hs_wedding_registration_fragment is invalid. Received: " + tag);
      }

      case  111: {
        if ("layout/hs_wedding_registration_info_item_0".equals(tag)) {
          return new HsWeddingRegistrationInfoItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for hs_wedding_registration_info_item is invalid. Received: " + tag);
      }

      case  112: {
        if ("layout/hs_wedding_scene_0".equals(tag)) {
          return new HsWeddingSceneBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for hs_wedding_scene is invalid. Received: " + tag);
      }

      case  113: {
        if ("layout/hs_wedding_supplies_list_fragment_0".equals(tag)) {
          return new HsWeddingSuppliesListFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for hs_wedding_supplies_list_fragment is invalid. Received: " + tag);
      }

      // The group a layout falls in depends only on its local id, never on what its name says.
      // hs_activity_change_num at 114 and hs_activity_hs_splash at 115 sit here, while
      // hs_activity_splash at 4 sits in createFirstGroupBinding.
      case  114: {
        if ("layout/hs_activity_change_num_0".equals(tag)) {
          return new HsActivityChangeNumBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for hs_activity_change_num is invalid. Received: " + tag);
      }

      case  115: {
        if ("layout/hs_activity_hs_splash_0".equals(tag)) {
          return new HsActivityHsSplashBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for hs_activity_hs_splash is invalid. Received: " + tag);
      }

      case  116: {
        if ("layout/hs_activity_main_0".equals(tag)) {
          return new HsActivityMainBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for hs_activity_main is invalid. Received: " + tag);
      }

      // hs_case_info_fragment (117) is separate from hs_case_details_fragment (10) in the first
      // switch. Each constructs its own BindingImpl, and the two tags are not interchangeable.
      case  117: {
        if ("layout/hs_case_info_fragment_0".equals(tag)) {
          return new HsCaseInfoFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for hs_case_info_fragment is invalid. Received: " + tag);
      }

      case  118: {
        if ("layout/hs_entrance_info_detail_fragment_0".equals(tag)) {
          return new HsEntranceInfoDetailFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for hs_entrance_info_detail_fragment is invalid. Received: " + tag);
      }

      case  119: {
        if ("layout/hs_goods_info_detail_fragment_0".equals(tag)) {
          return new HsGoodsInfoDetailFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for hs_goods_info_detail_fragment is invalid. Received: " + tag);
      }

      case  120: {
        if ("layout/hs_item_order_state_good_0".equals(tag)) {
          return new HsItemOrderStateGoodBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for hs_item_order_state_good is invalid. Received: " + tag);
      }

      case  121: {
        if ("layout/hs_merchant_info_fragment_0".equals(tag)) {
          return new HsMerchantInfoFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for hs_merchant_info_fragment is invalid. Received: " + tag);
      }

      // 122 is the highest local id in use. It must match the last layoutIds entry and the
      // capacity hints of both tables.
      case  122: {
        if ("layout/hs_message_fragment_0".equals(tag)) {
          return new HsMessageFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for hs_message_fragment is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside 101..122, which the group arithmetic rules out.
    return null;
  }

  /**
   * Single-view entry point. It resolves layoutId to a local id, requires a non-null tag on the
   * root view, then hands the already-read tag to one of three group methods. It returns null for
   * a layoutId absent from layoutIds. A known layout whose view has no tag gets a
   * RuntimeException, and one with a different tag gets an IllegalArgumentException from the group
   * method. Otherwise the result is a freshly built binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold, and no entry uses 0 as a local id.
    // So 0 doubles as the not-found result; an R.layout id that was never put in layoutIds comes
    // out here as 0.
    int localizedLayoutId = layoutIds.get(layoutId);
    // Because local ids start at 1, the > 0 test separates known layouts from unknown ones. An
    // unknown layout skips both the tag read and the switch, so a missing tag on its view never
    // throws.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong to this mapper. getTag returns
      // whatever object was set on the root view, and later only its equality with the expected
      // string is tested.
      Object tag = view.getTag();
      if(tag == null) {
        // A null tag is rejected here, before any group method runs. The group methods are called
        // only from this method, so they only ever receive a non-null tag.
        throw new RuntimeException("view must have a tag");
      }
      // Local ids are dense and start at 1, so subtracting 1 before dividing by 50 puts each block
      // of fifty in one group: 1..50 gives 0, 51..100 gives 1, and 101..122 gives 2 (for example
      // (101 - 1) / 50 = 2). The divisor here and the case ranges in the three group methods must
      // agree. A local id of 151 or above would give group 3, which has no case, and the method
      // would fall through to return null.
      switch((localizedLayoutId - 1) / 50) {
        // hs_account_info_fragment is local id 3, and (3 - 1) / 50 = 0 lands here. Whatever the
        // group method returns, or any exception it throws, passes straight to the caller.
        case 0: {
          return createFirstGroupBinding(bindingComponent, view, localizedLayoutId, tag);
        }
        // hs_my_order_fragment is local id 71, and (71 - 1) / 50 = 1, so createSecondGroupBinding
        // builds its binding.
        case 1: {
          return createSecondGroupBinding(bindingComponent, view, localizedLayoutId, tag);
        }
        // hs_message_fragment, the last entry at 122, gives (122 - 1) / 50 = 2, since integer
        // division drops the fraction of 2.42. It comes here like every local id from 101 up.
        case 2: {
          return createThirdGroupBinding(bindingComponent, view, localizedLayoutId, tag);
        }
      }
    }
    // Also reached for a known layout whose group number has no case here. With 122 entries that
    // cannot occur.
    return null;
  }

  /**
   * Array form of the lookup. It returns null for a null or empty array and for a layoutId not in
   * layoutIds. It throws RuntimeException when a known layout's first view has no tag. Every other
   * input also ends in null; this method never constructs a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
      View[] views, int layoutId) {
    // The array is checked before indexing, so views[0] below cannot throw
    // ArrayIndexOutOfBoundsException. A null array and a zero-length array both give null without
    // looking at layoutId.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; any later views in the array are not examined. For a
      // known layout, this applies the same null-tag rule as the single-view method.
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here with null, whether or not layoutId was found in
    // layoutIds.
    return null;
  }

  /**
   * Reverse of the binding lookup: it takes a tag string of the form "layout/<name>_0" and returns
   * that layout's R.layout id. It returns 0 when the tag is null or is not one of the 122 keys.
   * For example, "layout/hs_set_fragment_0" returns R.layout.hs_set_fragment, which layoutIds then
   * maps to local id 92.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null check keeps a null tag away from the map and gives the same 0 as an unknown tag.
    // Android resource ids are never 0, so 0 is unambiguous as a not-found result.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an absent key. The lookup is exact and case-sensitive, so
    // "layout/hs_set_fragment" without the _0 suffix is not found.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only after the null test; unboxing a null Integer directly would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the name for one of the ids 0..5 in InnerBrLookup; for instance, 5 gives "vm" and 0
   * gives "_all". Any other id, negative or 6 and above, is absent. SparseArray.get then returns
   * null, which this method passes through unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call to this method is also the first access to InnerBrLookup.sKeys. That access
    // runs the holder's static block and fills its six entries.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call holding three other mappers in a fixed order. They are the one
   * in androidx.databinding.library.baseAdapters, the one in com.chad.library and the one in
   * com.sydefen.core. Each call constructs new mapper instances; nothing here keeps them between
   * calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three add calls below, so the list does not grow while it is filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.sydefen.core.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the table read by convertBrIdToString. As a nested static class, it is initialised
   * on first use of sKeys, not when DataBinderMapperImpl itself loads. Java runs its static block
   * once, under the class initialisation lock, before any reader sees the map.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 6 matches the six puts below. SparseArray keeps its int keys sorted, and get finds
     * them by binary search.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      // Id 0 is "_all", and ids 1..5 go to the remaining names in alphabetical order.
      // SparseArray.put with an existing key would replace that key's name, so each id must appear
      // only once.
      sKeys.put(0, "_all");
      sKeys.put(1, "bean");
      sKeys.put(2, "click");
      sKeys.put(3, "clickListener");
      sKeys.put(4, "url");
      sKeys.put(5, "vm");
    }
  }

  /**
   * Maps a root-view tag string back to its R.layout id. It is a nested holder class, so this
   * 122-entry map is filled only when getLayoutId first touches sKeys, not when the outer class
   * loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 122 matches the number of entries. Keys use the same "layout/<name>_0" form the
     * group methods test against.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(122);

    static {
      // Each key is the same tag string a group method compares against, and each value is the
      // R.layout id that layoutIds turns into a local id. Round trip: "layout/activity_hs_map_0"
      // gives R.layout.activity_hs_map here, which layoutIds maps to 1. Case 1 in
      // createFirstGroupBinding then accepts that same tag.
      sKeys.put("layout/activity_hs_map_0", com.sydefen.hongsiapp.R.layout.activity_hs_map);
      sKeys.put("layout/hs_account_fragment_0", com.sydefen.hongsiapp.R.layout.hs_account_fragment);
      sKeys.put("layout/hs_account_info_fragment_0", com.sydefen.hongsiapp.R.layout.hs_account_info_fragment);
      sKeys.put("layout/hs_activity_splash_0", com.sydefen.hongsiapp.R.layout.hs_activity_splash);
      sKeys.put("layout/hs_award_management_fragment_0", com.sydefen.hongsiapp.R.layout.hs_award_management_fragment);
      sKeys.put("layout/hs_bind_phone_fragment_0", com.sydefen.hongsiapp.R.layout.hs_bind_phone_fragment);
      sKeys.put("layout/hs_blessing_management_fragment_0", com.sydefen.hongsiapp.R.layout.hs_blessing_management_fragment);
      sKeys.put("layout/hs_bussiness_details_fragment_0", com.sydefen.hongsiapp.R.layout.hs_bussiness_details_fragment);
      sKeys.put("layout/hs_carefully_chosen_fragment_0", com.sydefen.hongsiapp.R.layout.hs_carefully_chosen_fragment);
      sKeys.put("layout/hs_case_details_fragment_0", com.sydefen.hongsiapp.R.layout.hs_case_details_fragment);
      sKeys.put("layout/hs_case_planing_venue_fragment_0", com.sydefen.hongsiapp.R.layout.hs_case_planing_venue_fragment);
      sKeys.put("layout/hs_case_venue_fragment_0", com.sydefen.hongsiapp.R.layout.hs_case_venue_fragment);
      sKeys.put("layout/hs_change_phone_fragment_0", com.sydefen.hongsiapp.R.layout.hs_change_phone_fragment);
      sKeys.put("layout/hs_establish_wedding_scene_0", com.sydefen.hongsiapp.R.layout.hs_establish_wedding_scene);
      sKeys.put("layout/hs_fragement_invitation_share_0", com.sydefen.hongsiapp.R.layout.hs_fragement_invitation_share);
      sKeys.put("layout/hs_fragement_weeding_music_type_0", com.sydefen.hongsiapp.R.layout.hs_fragement_weeding_music_type);
      sKeys.put("layout/hs_fragment_add_new_wedding_live_game_0", com.sydefen.hongsiapp.R.layout.hs_fragment_add_new_wedding_live_game);
      sKeys.put("layout/hs_fragment_electronic_invitation_0", com.sydefen.hongsiapp.R.layout.hs_fragment_electronic_invitation);
      sKeys.put("layout/hs_fragment_h5_edit_detail_template_0", com.sydefen.hongsiapp.R.layout.hs_fragment_h5_edit_detail_template);
      sKeys.put("layout/hs_fragment_h5_edit_template_0", com.sydefen.hongsiapp.R.layout.hs_fragment_h5_edit_template);
      sKeys.put("layout/hs_fragment_invitation_all_template_0", com.sydefen.hongsiapp.R.layout.hs_fragment_invitation_all_template);
      sKeys.put("layout/hs_fragment_invitation_info_0", com.sydefen.hongsiapp.R.layout.hs_fragment_invitation_info);
      sKeys.put("layout/hs_fragment_invitation_info_edit_0", com.sydefen.hongsiapp.R.layout.hs_fragment_invitation_info_edit);
      sKeys.put("layout/hs_fragment_invitation_info_map_0", com.sydefen.hongsiapp.R.layout.hs_fragment_invitation_info_map);
      sKeys.put("layout/hs_fragment_invitation_template_0", com.sydefen.hongsiapp.R.layout.hs_fragment_invitation_template);
      sKeys.put("layout/hs_fragment_invitation_template_add_pager_0", com.sydefen.hongsiapp.R.layout.hs_fragment_invitation_template_add_pager);
      sKeys.put("layout/hs_fragment_my_collection_0", com.sydefen.hongsiapp.R.layout.hs_fragment_my_collection);
      sKeys.put("layout/hs_fragment_my_collection_container_0", com.sydefen.hongsiapp.R.layout.hs_fragment_my_collection_container);
      sKeys.put("layout/hs_fragment_my_guest_reply_0", com.sydefen.hongsiapp.R.layout.hs_fragment_my_guest_reply);
      sKeys.put("layout/hs_fragment_my_guest_reply_detail_0", com.sydefen.hongsiapp.R.layout.hs_fragment_my_guest_reply_detail);
      sKeys.put("layout/hs_fragment_my_invitation_0", com.sydefen.hongsiapp.R.layout.hs_fragment_my_invitation);
      sKeys.put("layout/hs_fragment_my_invitation_collect_detail_0", com.sydefen.hongsiapp.R.layout.hs_fragment_my_invitation_collect_detail);
      sKeys.put("layout/hs_fragment_new_awards_0", com.sydefen.hongsiapp.R.layout.hs_fragment_new_awards);
      sKeys.put("layout/hs_fragment_new_editor_gather_bless_0", com.sydefen.hongsiapp.R.layout.hs_fragment_new_editor_gather_bless);
      sKeys.put("layout/hs_fragment_point_exchange_bug_0", com.sydefen.hongsiapp.R.layout.hs_fragment_point_exchange_bug);
      sKeys.put("layout/hs_fragment_share_your_blessings_0", com.sydefen.hongsiapp.R.layout.hs_fragment_share_your_blessings);
      sKeys.put("layout/hs_fragment_share_your_list_blessing_0", com.sydefen.hongsiapp.R.layout.hs_fragment_share_your_list_blessing);
      sKeys.put("layout/hs_fragment_shopping_car_0", com.sydefen.hongsiapp.R.layout.hs_fragment_shopping_car);
      sKeys.put("layout/hs_fragment_staff_only_0", com.sydefen.hongsiapp.R.layout.hs_fragment_staff_only);
      sKeys.put("layout/hs_fragment_video_edit_template_0", com.sydefen.hongsiapp.R.layout.hs_fragment_video_edit_template);
      sKeys.put("layout/hs_fragment_wedding_change_music_0", com.sydefen.hongsiapp.R.layout.hs_fragment_wedding_change_music);
      sKeys.put("layout/hs_fragment_wedding_live_game_0", com.sydefen.hongsiapp.R.layout.hs_fragment_wedding_live_game);
      sKeys.put("layout/hs_fragment_wedding_supplies_0", com.sydefen.hongsiapp.R.layout.hs_fragment_wedding_supplies);
      sKeys.put("layout/hs_good_confirm_order_fragment_0", com.sydefen.hongsiapp.R.layout.hs_good_confirm_order_fragment);
      sKeys.put("layout/hs_good_info_item_0", com.sydefen.hongsiapp.R.layout.hs_good_info_item);
      sKeys.put("layout/hs_goods_details_fragment_0", com.sydefen.hongsiapp.R.layout.hs_goods_details_fragment);
      sKeys.put("layout/hs_goods_info_detail_item_0", com.sydefen.hongsiapp.R.layout.hs_goods_info_detail_item);
      sKeys.put("layout/hs_h5_fragment_0", com.sydefen.hongsiapp.R.layout.hs_h5_fragment);
      sKeys.put("layout/hs_home_active_item_0", com.sydefen.hongsiapp.R.layout.hs_home_active_item);
      sKeys.put("layout/hs_home_fragment_0", com.sydefen.hongsiapp.R.layout.hs_home_fragment);
      sKeys.put("layout/hs_home_recomand_customer_fragment_0", com.sydefen.hongsiapp.R.layout.hs_home_recomand_customer_fragment);
      sKeys.put("layout/hs_home_recommand_customer_info_item_0", com.sydefen.hongsiapp.R.layout.hs_home_recommand_customer_info_item);
      sKeys.put("layout/hs_integal_fragment_0", com.sydefen.hongsiapp.R.layout.hs_integal_fragment);
      sKeys.put("layout/hs_integral_confirm_order_fragment_0", com.sydefen.hongsiapp.R.layout.hs_integral_confirm_order_fragment);
      sKeys.put("layout/hs_intergra_point_list_0", com.sydefen.hongsiapp.R.layout.hs_intergra_point_list);
      sKeys.put("layout/hs_intergral_mycoupon_fragment_0", com.sydefen.hongsiapp.R.layout.hs_intergral_mycoupon_fragment);
      sKeys.put("layout/hs_intergralrecommand_info_fragment_0", com.sydefen.hongsiapp.R.layout.hs_intergralrecommand_info_fragment);
      sKeys.put("layout/hs_invitation_fragment_0", com.sydefen.hongsiapp.R.layout.hs_invitation_fragment);
      sKeys.put("layout/hs_login_fragment_0", com.sydefen.hongsiapp.R.layout.hs_login_fragment);
      sKeys.put("layout/hs_main_fragment_0", com.sydefen.hongsiapp.R.layout.hs_main_fragment);
      sKeys.put("layout/hs_map_fragment_0", com.sydefen.hongsiapp.R.layout.hs_map_fragment);
      sKeys.put("layout/hs_marriage_budget_fragment_0", com.sydefen.hongsiapp.R.layout.hs_marriage_budget_fragment);
      sKeys.put("layout/hs_merchant_info_item_0", com.sydefen.hongsiapp.R.layout.hs_merchant_info_item);
      sKeys.put("layout/hs_more_cases_fragment_0", com.sydefen.hongsiapp.R.layout.hs_more_cases_fragment);
      sKeys.put("layout/hs_more_packages_fragment_0", com.sydefen.hongsiapp.R.layout.hs_more_packages_fragment);
      sKeys.put("layout/hs_my_appointment_fragment_0", com.sydefen.hongsiapp.R.layout.hs_my_appointment_fragment);
      sKeys.put("layout/hs_my_appointment_item_0", com.sydefen.hongsiapp.R.layout.hs_my_appointment_item);
      sKeys.put("layout/hs_my_coupon_detail_fragment_0", com.sydefen.hongsiapp.R.layout.hs_my_coupon_detail_fragment);
      sKeys.put("layout/hs_my_coupon_fragment_0", com.sydefen.hongsiapp.R.layout.hs_my_coupon_fragment);
      sKeys.put("layout/hs_my_giftpackage_fragment_0", com.sydefen.hongsiapp.R.layout.hs_my_giftpackage_fragment);
      sKeys.put("layout/hs_my_order_fragment_0", com.sydefen.hongsiapp.R.layout.hs_my_order_fragment);
      sKeys.put("layout/hs_my_order_return_exchange_fragment_0", com.sydefen.hongsiapp.R.layout.hs_my_order_return_exchange_fragment);
      sKeys.put("layout/hs_my_points_fragment_0", com.sydefen.hongsiapp.R.layout.hs_my_points_fragment);
      sKeys.put("layout/hs_my_shipping_address_fragment_0", com.sydefen.hongsiapp.R.layout.hs_my_shipping_address_fragment);
      sKeys.put("layout/hs_newly_build_address_fragment_0", com.sydefen.hongsiapp.R.layout.hs_newly_build_address_fragment);
      sKeys.put("layout/hs_order_all_fragment_0", com.sydefen.hongsiapp.R.layout.hs_order_all_fragment);
      sKeys.put("layout/hs_order_state_detail_fragment_0", com.sydefen.hongsiapp.R.layout.hs_order_state_detail_fragment);
      sKeys.put("layout/hs_planning_set_meal_fragment_0", com.sydefen.hongsiapp.R.layout.hs_planning_set_meal_fragment);
      sKeys.put("layout/hs_points_exchangedetails_fragment_0", com.sydefen.hongsiapp.R.layout.hs_points_exchangedetails_fragment);
      sKeys.put("layout/hs_product_goods_detail_fragment_0", com.sydefen.hongsiapp.R.layout.hs_product_goods_detail_fragment);
      sKeys.put("layout/hs_product_l_b_t_fragment_0", com.sydefen.hongsiapp.R.layout.hs_product_l_b_t_fragment);
      sKeys.put("layout/hs_product_pic_item_0", com.sydefen.hongsiapp.R.layout.hs_product_pic_item);
      sKeys.put("layout/hs_query_schedule_fragment_0", com.sydefen.hongsiapp.R.layout.hs_query_schedule_fragment);
      sKeys.put("layout/hs_search_case_fragment_0", com.sydefen.hongsiapp.R.layout.hs_search_case_fragment);
      sKeys.put("layout/hs_search_case_item_0", com.sydefen.hongsiapp.R.layout.hs_search_case_item);
      sKeys.put("layout/hs_search_fragment_0", com.sydefen.hongsiapp.R.layout.hs_search_fragment);
      sKeys.put("layout/hs_search_goods_fragment_0", com.sydefen.hongsiapp.R.layout.hs_search_goods_fragment);
      sKeys.put("layout/hs_search_goods_item_0", com.sydefen.hongsiapp.R.layout.hs_search_goods_item);
      sKeys.put("layout/hs_search_info_item_0", com.sydefen.hongsiapp.R.layout.hs_search_info_item);
      sKeys.put("layout/hs_search_merchant_fragment_0", com.sydefen.hongsiapp.R.layout.hs_search_merchant_fragment);
      sKeys.put("layout/hs_search_merchant_item_0", com.sydefen.hongsiapp.R.layout.hs_search_merchant_item);
      sKeys.put("layout/hs_set_fragment_0", com.sydefen.hongsiapp.R.layout.hs_set_fragment);
      sKeys.put("layout/hs_set_meal_fragment_0", com.sydefen.hongsiapp.R.layout.hs_set_meal_fragment);
      sKeys.put("layout/hs_special_fragment_0", com.sydefen.hongsiapp.R.layout.hs_special_fragment);
      sKeys.put("layout/hs_special_goods_fragment_0", com.sydefen.hongsiapp.R.layout.hs_special_goods_fragment);
      sKeys.put("layout/hs_special_merchant_fragment_0", com.sydefen.hongsiapp.R.layout.hs_special_merchant_fragment);
      sKeys.put("layout/hs_use_coupon_fragment_0", com.sydefen.hongsiapp.R.layout.hs_use_coupon_fragment);
      sKeys.put("layout/hs_use_coupon_list_fragment_0", com.sydefen.hongsiapp.R.layout.hs_use_coupon_list_fragment);
      sKeys.put("layout/hs_wedding_car_case_venue_fragment_0", com.sydefen.hongsiapp.R.layout.hs_wedding_car_case_venue_fragment);
      sKeys.put("layout/hs_wedding_car_fragment_0", com.sydefen.hongsiapp.R.layout.hs_wedding_car_fragment);
      sKeys.put("layout/hs_wedding_car_merchant_fragment_0", com.sydefen.hongsiapp.R.layout.hs_wedding_car_merchant_fragment);
      sKeys.put("layout/hs_wedding_car_set_meal_fragment_0", com.sydefen.hongsiapp.R.layout.hs_wedding_car_set_meal_fragment);
      sKeys.put("layout/hs_wedding_day_fragment_0", com.sydefen.hongsiapp.R.layout.hs_wedding_day_fragment);
      sKeys.put("layout/hs_wedding_dress_fragment_0", com.sydefen.hongsiapp.R.layout.hs_wedding_dress_fragment);
      sKeys.put("layout/hs_wedding_hall_fragment_0", com.sydefen.hongsiapp.R.layout.hs_wedding_hall_fragment);
      sKeys.put("layout/hs_wedding_hotel_fragment_0", com.sydefen.hongsiapp.R.layout.hs_wedding_hotel_fragment);
      sKeys.put("layout/hs_wedding_hotel_merchant_fragment_0", com.sydefen.hongsiapp.R.layout.hs_wedding_hotel_merchant_fragment);
      sKeys.put("layout/hs_wedding_planning_fragment_0", com.sydefen.hongsiapp.R.layout.hs_wedding_planning_fragment);
      sKeys.put("layout/hs_wedding_planning_merchant_fragment_0", com.sydefen.hongsiapp.R.layout.hs_wedding_planning_merchant_fragment);
      sKeys.put("layout/hs_wedding_registration_fragment_0", com.sydefen.hongsiapp.R.layout.hs_wedding_registration_fragment);
      sKeys.put("layout/hs_wedding_registration_info_item_0", com.sydefen.hongsiapp.R.layout.hs_wedding_registration_info_item);
      sKeys.put("layout/hs_wedding_scene_0", com.sydefen.hongsiapp.R.layout.hs_wedding_scene);
      sKeys.put("layout/hs_wedding_supplies_list_fragment_0", com.sydefen.hongsiapp.R.layout.hs_wedding_supplies_list_fragment);
      // From here, the entries follow the same second run of names as the end of layoutIds (local
      // ids 114..122). Order has no effect on a HashMap, but keeping it parallel lets each line be
      // checked against its layoutIds line.
      sKeys.put("layout/hs_activity_change_num_0", com.sydefen.hongsiapp.R.layout.hs_activity_change_num);
      sKeys.put("layout/hs_activity_hs_splash_0", com.sydefen.hongsiapp.R.layout.hs_activity_hs_splash);
      sKeys.put("layout/hs_activity_main_0", com.sydefen.hongsiapp.R.layout.hs_activity_main);
      sKeys.put("layout/hs_case_info_fragment_0", com.sydefen.hongsiapp.R.layout.hs_case_info_fragment);
      sKeys.put("layout/hs_entrance_info_detail_fragment_0", com.sydefen.hongsiapp.R.layout.hs_entrance_info_detail_fragment);
      sKeys.put("layout/hs_goods_info_detail_fragment_0", com.sydefen.hongsiapp.R.layout.hs_goods_info_detail_fragment);
      sKeys.put("layout/hs_item_order_state_good_0", com.sydefen.hongsiapp.R.layout.hs_item_order_state_good);
      sKeys.put("layout/hs_merchant_info_fragment_0", com.sydefen.hongsiapp.R.layout.hs_merchant_info_fragment);
      // HashMap.put replaces the value on a duplicate key, so a tag listed twice would keep only
      // the later R.layout id. Each tag here appears once, one per layoutIds entry.
      sKeys.put("layout/hs_message_fragment_0", com.sydefen.hongsiapp.R.layout.hs_message_fragment);
    }
  }
}
