/*
 * Gives each of a fixed set of names a 32-bit Android resource identifier. All of them share the
 * high bytes 0x7f0b and differ only in the low 16-bit entry field. The class has no state and no
 * behaviour beyond a private constructor, so there is no call order to respect: code reads a field
 * such as R$layout.dragview and passes the int wherever an identifier of this type is expected.
 * The names appear in ascending character order, and their entry numbers rise by exactly one per
 * field, from 0x0000 to 0x01ed. Every field is a compile-time constant, so classes that read these
 * fields hold their own copies of the numbers rather than live references to this class.
 */
package com.sydefen.wedding;

/**
 * Declared final and given only a private constructor, so it can be neither subclassed nor
 * instantiated. It serves purely as a namespace for the static int fields below, each reached
 * through the class name.
 */
public final class R$layout {
  /**
   * An Android resource identifier packs three fields into one int as 0xPPTTEEEE. Here PP is 0x7f,
   * the package byte for an application's own resources. TT is 0x0b, the type byte shared by every
   * field in this class. EEEE is 0x0000, the entry index. This name gets index zero because it
   * sorts first: the underscore (0x5F) comes before every lowercase letter (0x61 and up), so names
   * beginning with an underscore lead the list.
   */
  public static final int _xpopup_adapter_text = 0x7f0b0000;

  /**
   * This field is static, final and initialised with a constant expression, which makes it a
   * constant variable in the Java sense. A class that reads it therefore compiles the value
   * 0x7f0b0001 directly into its own code. Changing the number here has no effect on such a class
   * until that class is compiled again.
   */
  public static final int _xpopup_adapter_text_match = 0x7f0b0001;

  /**
   * Entry 0x0002 follows 0x0001 with no gap, and the same step of one holds for every later field
   * in this class. As a result, a name's position in the list and its low 16 bits agree
   * throughout.
   */
  public static final int _xpopup_attach_impl_list = 0x7f0b0002;

  public static final int _xpopup_attach_popup_view = 0x7f0b0003;

  public static final int _xpopup_bottom_impl_list = 0x7f0b0004;

  public static final int _xpopup_bottom_popup_view = 0x7f0b0005;

  public static final int _xpopup_bubble_attach_popup_view = 0x7f0b0006;

  public static final int _xpopup_center_impl_confirm = 0x7f0b0007;

  public static final int _xpopup_center_impl_list = 0x7f0b0008;

  public static final int _xpopup_center_impl_loading = 0x7f0b0009;

  /**
   * Entry 0x000a is decimal 10, one more than 0x0009 above. The hex digits a to f stand for 10 to
   * 15, so moving from 9 to a skips no index.
   */
  public static final int _xpopup_center_popup_view = 0x7f0b000a;

  public static final int _xpopup_divider = 0x7f0b000b;

  public static final int _xpopup_drawer_popup_view = 0x7f0b000c;

  public static final int _xpopup_fullscreen_popup_view = 0x7f0b000d;

  public static final int _xpopup_image_viewer_popup_view = 0x7f0b000e;

  /**
   * Worked ordering: "partshadow" comes before "position" because, after the shared "p", the
   * letter a (0x61) is lower than o (0x6F). So this name takes 0x000f = 15 and the next takes
   * 0x0010 = 16.
   */
  public static final int _xpopup_partshadow_popup_view = 0x7f0b000f;

  public static final int _xpopup_position_popup_view = 0x7f0b0010;

  /**
   * First name that starts with a letter rather than an underscore. Its entry 0x0011, decimal 17,
   * means exactly 17 underscore-prefixed names occupy entries 0 through 16 above.
   */
  public static final int abc_action_bar_title_item = 0x7f0b0011;

  public static final int abc_action_bar_up_container = 0x7f0b0012;

  public static final int abc_action_menu_item_layout = 0x7f0b0013;

  public static final int abc_action_menu_layout = 0x7f0b0014;

  public static final int abc_action_mode_bar = 0x7f0b0015;

  public static final int abc_action_mode_close_item_material = 0x7f0b0016;

  public static final int abc_activity_chooser_view = 0x7f0b0017;

  public static final int abc_activity_chooser_view_list_item = 0x7f0b0018;

  /**
   * The three alert_dialog names are ordered by the first character where they differ:
   * "button_bar_material" (b) before "material" (m) before "title_material" (t). That gives
   * entries 0x0019, 0x001a and 0x001b, or 25, 26 and 27.
   */
  public static final int abc_alert_dialog_button_bar_material = 0x7f0b0019;

  public static final int abc_alert_dialog_material = 0x7f0b001a;

  public static final int abc_alert_dialog_title_material = 0x7f0b001b;

  public static final int abc_cascading_menu_item_layout = 0x7f0b001c;

  public static final int abc_dialog_title_material = 0x7f0b001d;

  public static final int abc_expanded_menu_layout = 0x7f0b001e;

  public static final int abc_list_menu_item_checkbox = 0x7f0b001f;

  public static final int abc_list_menu_item_icon = 0x7f0b0020;

  public static final int abc_list_menu_item_layout = 0x7f0b0021;

  public static final int abc_list_menu_item_radio = 0x7f0b0022;

  public static final int abc_popup_menu_header_item_layout = 0x7f0b0023;

  public static final int abc_popup_menu_item_layout = 0x7f0b0024;

  public static final int abc_screen_content_include = 0x7f0b0025;

  public static final int abc_screen_simple = 0x7f0b0026;

  /**
   * When one name is a prefix of another, the shorter one sorts first. "abc_screen_simple" takes
   * 0x0026 = 38, and this longer name that extends it takes the next entry, 0x0027 = 39.
   */
  public static final int abc_screen_simple_overlay_action_mode = 0x7f0b0027;

  public static final int abc_screen_toolbar = 0x7f0b0028;

  public static final int abc_search_dropdown_item_icons_2line = 0x7f0b0029;

  public static final int abc_search_view = 0x7f0b002a;

  public static final int abc_select_dialog_material = 0x7f0b002b;

  public static final int abc_tooltip = 0x7f0b002c;

  /**
   * Entry 0x002d is decimal 45. The full value 0x7f0b002d therefore means package 0x7f, type 0x0b,
   * entry 45.
   */
  public static final int activity_hs_map = 0x7f0b002d;

  public static final int activity_mncrash_details = 0x7f0b002e;

  public static final int activity_mncrash_list = 0x7f0b002f;

  public static final int activity_mncrash_show = 0x7f0b0030;

  public static final int adapter_hs_city_select = 0x7f0b0031;

  /**
   * Ordered after "adapter_hs_city_select" because, at the first differing character, w (0x77) is
   * higher than c (0x63). That places this name at 0x0032 = 50.
   */
  public static final int adapter_hs_wedding_hall_city_select = 0x7f0b0032;

  /**
   * Entry 0x0033 is decimal 51. The names switch from the "ad" group to "ag" here because g sorts
   * after d at the second character.
   */
  public static final int agentweb_error_page = 0x7f0b0033;

  public static final int banner_good_image_title_num = 0x7f0b0034;

  public static final int banner_image_title_num = 0x7f0b0035;

  public static final int brvah_quick_view_load_more = 0x7f0b0036;

  public static final int custom_dialog = 0x7f0b0037;

  /**
   * "custom_dialog" and this name share the prefix "custom_". They then differ at d versus l, so
   * the dialog name takes 0x0037 = 55 and this one 0x0038 = 56.
   */
  public static final int custom_layout = 0x7f0b0038;

  public static final int design_bottom_navigation_item = 0x7f0b0039;

  public static final int design_bottom_sheet_dialog = 0x7f0b003a;

  public static final int design_layout_snackbar = 0x7f0b003b;

  public static final int design_layout_snackbar_include = 0x7f0b003c;

  public static final int design_layout_tab_icon = 0x7f0b003d;

  public static final int design_layout_tab_text = 0x7f0b003e;

  public static final int design_menu_item_action_area = 0x7f0b003f;

  public static final int design_navigation_item = 0x7f0b0040;

  public static final int design_navigation_item_header = 0x7f0b0041;

  public static final int design_navigation_item_separator = 0x7f0b0042;

  public static final int design_navigation_item_subheader = 0x7f0b0043;

  public static final int design_navigation_menu = 0x7f0b0044;

  public static final int design_navigation_menu_item = 0x7f0b0045;

  public static final int design_text_input_end_icon = 0x7f0b0046;

  public static final int design_text_input_start_icon = 0x7f0b0047;

  public static final int dialog_common_show_new_wedding_live = 0x7f0b0048;

  /**
   * Ordered after "dialog_common_show_new_wedding_live" because "conf" and "comm" first differ at
   * the third letter, and n is higher than m. This name therefore gets 0x0049 = 73 instead of 72.
   */
  public static final int dialog_confirm_delect_bless = 0x7f0b0049;

  public static final int dialog_confirm_receipt = 0x7f0b004a;

  public static final int dialog_give_phone_number = 0x7f0b004b;

  public static final int dialog_give_show_had_given = 0x7f0b004c;

  public static final int dialog_goods_sku = 0x7f0b004d;

  public static final int dialog_home_center_activty_pop = 0x7f0b004e;

  public static final int dialog_input_shopping_car = 0x7f0b004f;

  public static final int dialog_loading = 0x7f0b0050;

  public static final int dialog_show_cancel_account = 0x7f0b0051;

  public static final int dialog_show_plaform_go = 0x7f0b0052;

  public static final int dialog_show_users_choice = 0x7f0b0053;

  public static final int dialog_update = 0x7f0b0054;

  /**
   * "dragview" follows the "dialog_" run because its second letter r sorts after i. Its entry
   * 0x0055 is decimal 85.
   */
  public static final int dragview = 0x7f0b0055;

  public static final int error_view = 0x7f0b0056;

  public static final int error_view_guest_reply = 0x7f0b0057;

  public static final int gridpager_item = 0x7f0b0058;

  public static final int gridpager_item_layout = 0x7f0b0059;

  public static final int gridpager_item_text = 0x7f0b005a;

  public static final int gridpager_layout = 0x7f0b005b;

  public static final int gv_filter_image = 0x7f0b005c;

  /**
   * Starts the run of names beginning "hs_" at entry 0x005d = 93. The run ends with
   * hs_widget_recycler_view_pager at 0x0150 = 336, so it spans 336 − 93 + 1 = 244 consecutive
   * entries.
   */
  public static final int hs_account_fragment = 0x7f0b005d;

  public static final int hs_account_info_fragment = 0x7f0b005e;

  public static final int hs_account_tools_item = 0x7f0b005f;

  public static final int hs_activity_change_num = 0x7f0b0060;

  public static final int hs_activity_hs_splash = 0x7f0b0061;

  public static final int hs_activity_main = 0x7f0b0062;

  public static final int hs_activity_splash = 0x7f0b0063;

  public static final int hs_adapter_item_invitation_reward = 0x7f0b0064;

  /**
   * Placed after "hs_adapter_item_invitation_reward" even though both begin "invitation". At the
   * next character, the underscore (0x5F) sorts before r (0x72), so the underscored name takes
   * 0x0064 = 100 and this one 0x0065 = 101.
   */
  public static final int hs_adapter_item_invitationreward = 0x7f0b0065;

  public static final int hs_agentweb_error_page = 0x7f0b0066;

  public static final int hs_agreement_dialog = 0x7f0b0067;

  public static final int hs_appointment_dialog = 0x7f0b0068;

  public static final int hs_award_management_fragment = 0x7f0b0069;

  public static final int hs_bind_phone_fragment = 0x7f0b006a;

  public static final int hs_blessing_management_fragment = 0x7f0b006b;

  public static final int hs_budget_dialog = 0x7f0b006c;

  public static final int hs_bussiness_detail_item = 0x7f0b006d;

  public static final int hs_bussiness_details_fragment = 0x7f0b006e;

  public static final int hs_bussiness_hot_banner = 0x7f0b006f;

  public static final int hs_bussiness_item_foot = 0x7f0b0070;

  public static final int hs_bussiness_recommand_item_foot = 0x7f0b0071;

  public static final int hs_buy_empty_view = 0x7f0b0072;

  public static final int hs_buy_topic_pageclassify_item = 0x7f0b0073;

  public static final int hs_call_dialog = 0x7f0b0074;

  public static final int hs_call_phone_dialog = 0x7f0b0075;

  public static final int hs_call_sign = 0x7f0b0076;

  public static final int hs_carefully_chosen_fragment = 0x7f0b0077;

  public static final int hs_case_details_fragment = 0x7f0b0078;

  public static final int hs_case_info_detail_item = 0x7f0b0079;

  public static final int hs_case_planing_venue_fragment = 0x7f0b007a;

  public static final int hs_case_recommend_item = 0x7f0b007b;

  public static final int hs_case_venue_fragment = 0x7f0b007c;

  public static final int hs_change_name_dialog = 0x7f0b007d;

  public static final int hs_change_phone_dialog = 0x7f0b007e;

  public static final int hs_change_phone_fragment = 0x7f0b007f;

  public static final int hs_content_scrolling = 0x7f0b0080;

  public static final int hs_dialog_apply_for_after_sales = 0x7f0b0081;

  public static final int hs_edit_invitation_bootom_dialog = 0x7f0b0082;

  public static final int hs_edit_invitation_detail_dialog = 0x7f0b0083;

  public static final int hs_error_view_no_order = 0x7f0b0084;

  public static final int hs_establish_wedding_scene = 0x7f0b0085;

  public static final int hs_exit_dialog = 0x7f0b0086;

  public static final int hs_flowlayout_item_red_tv = 0x7f0b0087;

  public static final int hs_flowlayout_item_tv = 0x7f0b0088;

  public static final int hs_fragement_invitation_share = 0x7f0b0089;

  /**
   * Names spelled "fragement" come before those spelled "fragment". At the fifth letter, e (0x65)
   * is lower than m (0x6D), which is why both "hs_fragement_" entries sit at 0x0089 and 0x008a,
   * ahead of the "hs_fragment_" run.
   */
  public static final int hs_fragement_weeding_music_type = 0x7f0b008a;

  public static final int hs_fragment_add_new_wedding_live_game = 0x7f0b008b;

  public static final int hs_fragment_electronic_invitation = 0x7f0b008c;

  public static final int hs_fragment_h5_edit_detail_template = 0x7f0b008d;

  public static final int hs_fragment_h5_edit_template = 0x7f0b008e;

  public static final int hs_fragment_invitation_all_template = 0x7f0b008f;

  public static final int hs_fragment_invitation_info = 0x7f0b0090;

  public static final int hs_fragment_invitation_info_edit = 0x7f0b0091;

  public static final int hs_fragment_invitation_info_map = 0x7f0b0092;

  public static final int hs_fragment_invitation_template = 0x7f0b0093;

  public static final int hs_fragment_invitation_template_add_pager = 0x7f0b0094;

  public static final int hs_fragment_item_more_setting = 0x7f0b0095;

  public static final int hs_fragment_my_collection = 0x7f0b0096;

  public static final int hs_fragment_my_collection_container = 0x7f0b0097;

  public static final int hs_fragment_my_guest_reply = 0x7f0b0098;

  public static final int hs_fragment_my_guest_reply_detail = 0x7f0b0099;

  public static final int hs_fragment_my_invitation = 0x7f0b009a;

  public static final int hs_fragment_my_invitation_collect_detail = 0x7f0b009b;

  public static final int hs_fragment_new_awards = 0x7f0b009c;

  public static final int hs_fragment_new_editor_gather_bless = 0x7f0b009d;

  public static final int hs_fragment_point_exchange_bug = 0x7f0b009e;

  public static final int hs_fragment_share_your_blessings = 0x7f0b009f;

  public static final int hs_fragment_share_your_list_blessing = 0x7f0b00a0;

  public static final int hs_fragment_shopping_car = 0x7f0b00a1;

  public static final int hs_fragment_staff_only = 0x7f0b00a2;

  public static final int hs_fragment_video_edit_template = 0x7f0b00a3;

  public static final int hs_fragment_wedding_change_music = 0x7f0b00a4;

  public static final int hs_fragment_wedding_live_game = 0x7f0b00a5;

  public static final int hs_fragment_wedding_supplies = 0x7f0b00a6;

  public static final int hs_gif_collection = 0x7f0b00a7;

  public static final int hs_good_confirm_order_fragment = 0x7f0b00a8;

  public static final int hs_good_info_item = 0x7f0b00a9;

  public static final int hs_goods_details_fragment = 0x7f0b00aa;

  public static final int hs_goods_info_detail_item = 0x7f0b00ab;

  public static final int hs_goods_item_recommand = 0x7f0b00ac;

  public static final int hs_goods_item_wedding_hotel_recommand = 0x7f0b00ad;

  public static final int hs_goods_wedding_car_item = 0x7f0b00ae;

  public static final int hs_h5_fragment = 0x7f0b00af;

  public static final int hs_home_active_item = 0x7f0b00b0;

  public static final int hs_home_classify_item = 0x7f0b00b1;

  public static final int hs_home_fragment = 0x7f0b00b2;

  public static final int hs_home_recomand_customer_fragment = 0x7f0b00b3;

  public static final int hs_home_recommand_customer_info_item = 0x7f0b00b4;

  public static final int hs_home_selected_item = 0x7f0b00b5;

  public static final int hs_home_tab_item = 0x7f0b00b6;

  public static final int hs_home_tools_item = 0x7f0b00b7;

  /**
   * "integal" sorts before "integral" because a is lower than r at the sixth letter. So this name
   * takes 0x00b8 = 184, just ahead of hs_integral_classify_item.
   */
  public static final int hs_integal_fragment = 0x7f0b00b8;

  public static final int hs_integral_classify_item = 0x7f0b00b9;

  public static final int hs_integral_confirm_order_fragment = 0x7f0b00ba;

  public static final int hs_integral_counpon_item = 0x7f0b00bb;

  public static final int hs_integral_info_item = 0x7f0b00bc;

  public static final int hs_integral_point_item = 0x7f0b00bd;

  public static final int hs_integral_welfareal_item = 0x7f0b00be;

  /**
   * Placed after every "integ" name, since "inter" differs from "integ" at the fifth letter and r
   * is higher than g. Within the "intergra" names, the underscore sorts before l, so this name at
   * 0x00bf = 191 precedes the "intergral" ones.
   */
  public static final int hs_intergra_point_list = 0x7f0b00bf;

  public static final int hs_intergral_mycoupon_fragment = 0x7f0b00c0;

  public static final int hs_intergralrecommand_info_fragment = 0x7f0b00c1;

  public static final int hs_invitation_activity_rule = 0x7f0b00c2;

  public static final int hs_invitation_fragment = 0x7f0b00c3;

  public static final int hs_invitation_mask_effect = 0x7f0b00c4;

  public static final int hs_invitation_qr_url = 0x7f0b00c5;

  public static final int hs_item_banner_hot_word_search = 0x7f0b00c6;

  public static final int hs_item_blessing_management_list = 0x7f0b00c7;

  public static final int hs_item_bussiness_discount = 0x7f0b00c8;

  public static final int hs_item_bussiness_right = 0x7f0b00c9;

  public static final int hs_item_couse_order_state_detail = 0x7f0b00ca;

  public static final int hs_item_edit_invitation_detail = 0x7f0b00cb;

  public static final int hs_item_establish_wedding_scene = 0x7f0b00cc;

  public static final int hs_item_good_confirm_order_bussiness_good = 0x7f0b00cd;

  public static final int hs_item_good_confirmorder_good_list = 0x7f0b00ce;

  public static final int hs_item_guest_blessing = 0x7f0b00cf;

  public static final int hs_item_guset_reply_type = 0x7f0b00d0;

  public static final int hs_item_invalid_good_shopping_car = 0x7f0b00d1;

  /**
   * Ordered before "hs_item_invitation_add_pager_single_model" because, after the shared prefix, b
   * sorts before s. That fixes this entry at 0x00d2 = 210.
   */
  public static final int hs_item_invitation_add_pager_bootom = 0x7f0b00d2;

  public static final int hs_item_invitation_add_pager_single_model = 0x7f0b00d3;

  public static final int hs_item_invitation_bootom = 0x7f0b00d4;

  public static final int hs_item_invitation_mine = 0x7f0b00d5;

  public static final int hs_item_invitation_my_collect = 0x7f0b00d6;

  public static final int hs_item_invitation_single_all_model = 0x7f0b00d7;

  public static final int hs_item_invitation_single_model = 0x7f0b00d8;

  public static final int hs_item_invitation_to_dinner = 0x7f0b00d9;

  public static final int hs_item_list_of_winners = 0x7f0b00da;

  public static final int hs_item_menu_wedding_hall_table = 0x7f0b00db;

  public static final int hs_item_menu_wedding_hotel_table = 0x7f0b00dc;

  public static final int hs_item_month_layout = 0x7f0b00dd;

  public static final int hs_item_my_collection_only_recyclyview = 0x7f0b00de;

  public static final int hs_item_my_order_good_list = 0x7f0b00df;

  public static final int hs_item_my_order_list = 0x7f0b00e0;

  public static final int hs_item_my_return_exchange = 0x7f0b00e1;

  public static final int hs_item_my_shipping_address = 0x7f0b00e2;

  public static final int hs_item_order_state_good = 0x7f0b00e3;

  public static final int hs_item_poi_info = 0x7f0b00e4;

  public static final int hs_item_prize_list = 0x7f0b00e5;

  public static final int hs_item_reserve_time_line = 0x7f0b00e6;

  public static final int hs_item_return_exchange_image = 0x7f0b00e7;

  public static final int hs_item_share_your_list_blessing = 0x7f0b00e8;

  public static final int hs_item_sign_adapter = 0x7f0b00e9;

  public static final int hs_item_skuattrs = 0x7f0b00ea;

  public static final int hs_item_staff_only = 0x7f0b00eb;

  public static final int hs_item_type_my_collection = 0x7f0b00ec;

  public static final int hs_item_use_coupon_list = 0x7f0b00ed;

  public static final int hs_item_wedding_car_brand = 0x7f0b00ee;

  public static final int hs_item_wedding_hall_image = 0x7f0b00ef;

  public static final int hs_item_wedding_hall_main = 0x7f0b00f0;

  public static final int hs_item_wedding_hall_table_show = 0x7f0b00f1;

  public static final int hs_item_wedding_price_show = 0x7f0b00f2;

  public static final int hs_item_wedding_scene_game = 0x7f0b00f3;

  public static final int hs_item_wedding_supplies_list = 0x7f0b00f4;

  public static final int hs_item_wedding_table_show = 0x7f0b00f5;

  public static final int hs_item_weeding_live_game = 0x7f0b00f6;

  public static final int hs_item_weeding_music_type = 0x7f0b00f7;

  public static final int hs_login_fragment = 0x7f0b00f8;

  public static final int hs_main_fragment = 0x7f0b00f9;

  public static final int hs_main_tab_item = 0x7f0b00fa;

  public static final int hs_map_fragment = 0x7f0b00fb;

  public static final int hs_marriage_budget_fragment = 0x7f0b00fc;

  public static final int hs_marriage_preparation_tools = 0x7f0b00fd;

  public static final int hs_merchant_info_item = 0x7f0b00fe;

  /**
   * Entry 0x00ff is decimal 255, the largest value the low byte alone can hold.
   */
  public static final int hs_more_cases_fragment = 0x7f0b00ff;

  /**
   * Entry 0x0100 is decimal 256. The count carries into the upper byte of the 16-bit entry field
   * here, while the package and type bytes stay 0x7f and 0x0b. The entry field can go up to 0xffff
   * before it would overflow.
   */
  public static final int hs_more_packages_fragment = 0x7f0b0100;

  public static final int hs_my_appointment_fragment = 0x7f0b0101;

  public static final int hs_my_appointment_item = 0x7f0b0102;

  public static final int hs_my_coupon_detail_fragment = 0x7f0b0103;

  public static final int hs_my_coupon_fragment = 0x7f0b0104;

  public static final int hs_my_giftpackage_fragment = 0x7f0b0105;

  public static final int hs_my_order_classify_item = 0x7f0b0106;

  public static final int hs_my_order_fragment = 0x7f0b0107;

  public static final int hs_my_order_return_exchange_fragment = 0x7f0b0108;

  public static final int hs_my_points_fragment = 0x7f0b0109;

  public static final int hs_my_shipping_address_fragment = 0x7f0b010a;

  public static final int hs_navgation_dialog = 0x7f0b010b;

  public static final int hs_newly_build_address_fragment = 0x7f0b010c;

  public static final int hs_order_all_fragment = 0x7f0b010d;

  public static final int hs_order_state_detail_fragment = 0x7f0b010e;

  public static final int hs_pickerview_custom_lunar = 0x7f0b010f;

  public static final int hs_planning_set_meal_fragment = 0x7f0b0110;

  public static final int hs_plant_flower_share_dialog = 0x7f0b0111;

  public static final int hs_point_after_sale_success_dialog = 0x7f0b0112;

  public static final int hs_point_classify_item = 0x7f0b0113;

  public static final int hs_point_exchange_buy = 0x7f0b0114;

  public static final int hs_point_exchange_dialog = 0x7f0b0115;

  public static final int hs_point_exchange_success_dialog = 0x7f0b0116;

  public static final int hs_point_home_classify_item = 0x7f0b0117;

  public static final int hs_points_exchangedetails_fragment = 0x7f0b0118;

  public static final int hs_product_goods_detail_fragment = 0x7f0b0119;

  public static final int hs_product_l_b_t_fragment = 0x7f0b011a;

  public static final int hs_product_pic_item = 0x7f0b011b;

  public static final int hs_query_schedule_fragment = 0x7f0b011c;

  public static final int hs_query_schedule_item_section_content = 0x7f0b011d;

  public static final int hs_query_schedule_section_head = 0x7f0b011e;

  public static final int hs_relatedrecommend_good = 0x7f0b011f;

  public static final int hs_search_case_fragment = 0x7f0b0120;

  public static final int hs_search_case_item = 0x7f0b0121;

  public static final int hs_search_classify_item = 0x7f0b0122;

  public static final int hs_search_fragment = 0x7f0b0123;

  public static final int hs_search_goods_fragment = 0x7f0b0124;

  public static final int hs_search_goods_item = 0x7f0b0125;

  public static final int hs_search_history_fragment = 0x7f0b0126;

  public static final int hs_search_info_item = 0x7f0b0127;

  public static final int hs_search_list_fragment = 0x7f0b0128;

  public static final int hs_search_merchant_fragment = 0x7f0b0129;

  public static final int hs_search_merchant_item = 0x7f0b012a;

  public static final int hs_search_success_fragment = 0x7f0b012b;

  public static final int hs_select_city_dialog = 0x7f0b012c;

  public static final int hs_set_fragment = 0x7f0b012d;

  public static final int hs_set_meal_fragment = 0x7f0b012e;

  public static final int hs_share_integral_dialog = 0x7f0b012f;

  public static final int hs_show_insufficient_inventory_dialog = 0x7f0b0130;

  public static final int hs_show_wedding_scene_game_dialog = 0x7f0b0131;

  public static final int hs_special_fragment = 0x7f0b0132;

  public static final int hs_special_goods_fragment = 0x7f0b0133;

  public static final int hs_special_merchant_fragment = 0x7f0b0134;

  public static final int hs_success_foot_item = 0x7f0b0135;

  public static final int hs_use_coupon_classify_item = 0x7f0b0136;

  public static final int hs_use_coupon_fragment = 0x7f0b0137;

  public static final int hs_use_coupon_list_fragment = 0x7f0b0138;

  public static final int hs_view_dialog_item = 0x7f0b0139;

  public static final int hs_view_dialog_select = 0x7f0b013a;

  public static final int hs_wechat_login = 0x7f0b013b;

  public static final int hs_wechat_login_layout = 0x7f0b013c;

  public static final int hs_wechat_login_success_dialog = 0x7f0b013d;

  public static final int hs_wedding_car_case_venue_fragment = 0x7f0b013e;

  public static final int hs_wedding_car_classify_item = 0x7f0b013f;

  public static final int hs_wedding_car_fragment = 0x7f0b0140;

  public static final int hs_wedding_car_merchant_fragment = 0x7f0b0141;

  public static final int hs_wedding_car_set_meal_fragment = 0x7f0b0142;

  public static final int hs_wedding_day_fragment = 0x7f0b0143;

  public static final int hs_wedding_dress_fragment = 0x7f0b0144;

  public static final int hs_wedding_hall_fragment = 0x7f0b0145;

  public static final int hs_wedding_hotel_fragment = 0x7f0b0146;

  public static final int hs_wedding_hotel_merchant_fragment = 0x7f0b0147;

  public static final int hs_wedding_planning_fragment = 0x7f0b0148;

  public static final int hs_wedding_planning_merchant_fragment = 0x7f0b0149;

  public static final int hs_wedding_registration_fragment = 0x7f0b014a;

  public static final int hs_wedding_registration_info_item = 0x7f0b014b;

  public static final int hs_wedding_scene = 0x7f0b014c;

  public static final int hs_wedding_supplies_list_fragment = 0x7f0b014d;

  public static final int hs_weddinghotel_classify_item = 0x7f0b014e;

  public static final int hs_weedingshopping_car_invalid_item_foot = 0x7f0b014f;

  public static final int hs_widget_recycler_view_pager = 0x7f0b0150;

  /**
   * Comes after every "hs_" name even though it also starts with "hs". At the third character, e
   * (0x65) is higher than the underscore (0x5F). That pushes this name to 0x0151 = 337, right
   * after the end of the "hs_" run.
   */
  public static final int hsestableish_wedding_scene_item = 0x7f0b0151;

  public static final int hsshare_my_collection = 0x7f0b0152;

  public static final int hsshare_my_invitation_reply = 0x7f0b0153;

  public static final int hsshare_your_blessings_item = 0x7f0b0154;

  /**
   * Entry 0x0155 is decimal 341. It begins the names starting with i, following the "hs" names
   * because i sorts after h.
   */
  public static final int include_pickerview_topbar = 0x7f0b0155;

  public static final int item_adapter_hs_car_city_select = 0x7f0b0156;

  public static final int item_business_top_title = 0x7f0b0157;

  public static final int item_hs_case_list_show = 0x7f0b0158;

  public static final int item_hs_good_list_show = 0x7f0b0159;

  public static final int item_hs_wedding_supplies_recommand = 0x7f0b015a;

  public static final int item_invation_top_title = 0x7f0b015b;

  public static final int item_mncrash = 0x7f0b015c;

  public static final int item_my_collect_list = 0x7f0b015d;

  public static final int item_shopping_car_cild = 0x7f0b015e;

  /**
   * Ordered after "item_shopping_car_cild" because g sorts after c at the first differing letter.
   * The pair gets entries 0x015e = 350 and 0x015f = 351.
   */
  public static final int item_shopping_car_group = 0x7f0b015f;

  public static final int item_sku_view_delivery_time = 0x7f0b0160;

  public static final int item_sku_view_number_select = 0x7f0b0161;

  public static final int layout_basepickerview = 0x7f0b0162;

  public static final int layout_mnprogress_loading = 0x7f0b0163;

  public static final int layout_shanyan_dialog_privacy = 0x7f0b0164;

  public static final int layout_shanyan_dialog_privacy_land = 0x7f0b0165;

  public static final int layout_shanyan_loading_item = 0x7f0b0166;

  public static final int layout_shanyan_login = 0x7f0b0167;

  public static final int layout_shanyan_navigationbar_item = 0x7f0b0168;

  public static final int layout_shanyan_privacy = 0x7f0b0169;

  public static final int layout_shanyan_privacy_item = 0x7f0b016a;

  public static final int material_chip_input_combo = 0x7f0b016b;

  public static final int material_clock_display = 0x7f0b016c;

  public static final int material_clock_display_divider = 0x7f0b016d;

  public static final int material_clock_period_toggle = 0x7f0b016e;

  public static final int material_clock_period_toggle_land = 0x7f0b016f;

  public static final int material_clockface_textview = 0x7f0b0170;

  public static final int material_clockface_view = 0x7f0b0171;

  public static final int material_radial_view_group = 0x7f0b0172;

  public static final int material_textinput_timepicker = 0x7f0b0173;

  public static final int material_time_chip = 0x7f0b0174;

  public static final int material_time_input = 0x7f0b0175;

  public static final int material_timepicker = 0x7f0b0176;

  public static final int material_timepicker_dialog = 0x7f0b0177;

  public static final int material_timepicker_textinput_display = 0x7f0b0178;

  /**
   * The double underscore is compared character by character like any other text. "ms" falls
   * between "material" (a at the second letter) and "mtrl" (t), so this name gets 0x0179 = 377.
   */
  public static final int ms__list_item = 0x7f0b0179;

  public static final int mtrl_alert_dialog = 0x7f0b017a;

  public static final int mtrl_alert_dialog_actions = 0x7f0b017b;

  public static final int mtrl_alert_dialog_title = 0x7f0b017c;

  public static final int mtrl_alert_select_dialog_item = 0x7f0b017d;

  public static final int mtrl_alert_select_dialog_multichoice = 0x7f0b017e;

  public static final int mtrl_alert_select_dialog_singlechoice = 0x7f0b017f;

  public static final int mtrl_calendar_day = 0x7f0b0180;

  public static final int mtrl_calendar_day_of_week = 0x7f0b0181;

  public static final int mtrl_calendar_days_of_week = 0x7f0b0182;

  public static final int mtrl_calendar_horizontal = 0x7f0b0183;

  public static final int mtrl_calendar_month = 0x7f0b0184;

  public static final int mtrl_calendar_month_labeled = 0x7f0b0185;

  public static final int mtrl_calendar_month_navigation = 0x7f0b0186;

  public static final int mtrl_calendar_months = 0x7f0b0187;

  public static final int mtrl_calendar_vertical = 0x7f0b0188;

  public static final int mtrl_calendar_year = 0x7f0b0189;

  public static final int mtrl_layout_snackbar = 0x7f0b018a;

  public static final int mtrl_layout_snackbar_include = 0x7f0b018b;

  public static final int mtrl_navigation_rail_item = 0x7f0b018c;

  public static final int mtrl_picker_actions = 0x7f0b018d;

  public static final int mtrl_picker_dialog = 0x7f0b018e;

  public static final int mtrl_picker_fullscreen = 0x7f0b018f;

  public static final int mtrl_picker_header_dialog = 0x7f0b0190;

  public static final int mtrl_picker_header_fullscreen = 0x7f0b0191;

  public static final int mtrl_picker_header_selection_text = 0x7f0b0192;

  public static final int mtrl_picker_header_title_text = 0x7f0b0193;

  public static final int mtrl_picker_header_toggle = 0x7f0b0194;

  public static final int mtrl_picker_text_input_date = 0x7f0b0195;

  public static final int mtrl_picker_text_input_date_range = 0x7f0b0196;

  /**
   * Entry 0x0197 is decimal 407, computed as 256 plus 0x97 (151).
   */
  public static final int notification_action = 0x7f0b0197;

  public static final int notification_action_tombstone = 0x7f0b0198;

  public static final int notification_media_action = 0x7f0b0199;

  public static final int notification_media_cancel_action = 0x7f0b019a;

  public static final int notification_template_big_media = 0x7f0b019b;

  public static final int notification_template_big_media_custom = 0x7f0b019c;

  public static final int notification_template_big_media_narrow = 0x7f0b019d;

  public static final int notification_template_big_media_narrow_custom = 0x7f0b019e;

  public static final int notification_template_custom_big = 0x7f0b019f;

  public static final int notification_template_icon_group = 0x7f0b01a0;

  public static final int notification_template_lines_media = 0x7f0b01a1;

  public static final int notification_template_media = 0x7f0b01a2;

  public static final int notification_template_media_custom = 0x7f0b01a3;

  public static final int notification_template_part_chronometer = 0x7f0b01a4;

  public static final int notification_template_part_time = 0x7f0b01a5;

  public static final int pickerview_options = 0x7f0b01a6;

  public static final int pickerview_time = 0x7f0b01a7;

  /**
   * Entry 0x01a8 is decimal 424. This opens the names starting with "pi", which follow
   * "pickerview" because c sorts before t at the third letter.
   */
  public static final int picture_activity_external_preview = 0x7f0b01a8;

  public static final int picture_activity_video_play = 0x7f0b01a9;

  public static final int picture_album_folder_item = 0x7f0b01aa;

  public static final int picture_alert_dialog = 0x7f0b01ab;

  public static final int picture_audio_dialog = 0x7f0b01ac;

  public static final int picture_bottom_bar = 0x7f0b01ad;

  public static final int picture_camera_view = 0x7f0b01ae;

  public static final int picture_custom_camera = 0x7f0b01af;

  public static final int picture_dialog_camera_selected = 0x7f0b01b0;

  public static final int picture_empty = 0x7f0b01b1;

  public static final int picture_image_grid_item = 0x7f0b01b2;

  public static final int picture_image_preview = 0x7f0b01b3;

  public static final int picture_item_camera = 0x7f0b01b4;

  public static final int picture_new_bottom_bar = 0x7f0b01b5;

  public static final int picture_new_title_bar = 0x7f0b01b6;

  public static final int picture_play_audio = 0x7f0b01b7;

  public static final int picture_preview = 0x7f0b01b8;

  public static final int picture_prompt_dialog = 0x7f0b01b9;

  public static final int picture_selector = 0x7f0b01ba;

  public static final int picture_title_bar = 0x7f0b01bb;

  public static final int picture_wechat_preview_gallery = 0x7f0b01bc;

  public static final int picture_wechat_style_preview = 0x7f0b01bd;

  public static final int picture_wechat_style_selector = 0x7f0b01be;

  public static final int picture_wind_base_dialog = 0x7f0b01bf;

  public static final int picture_window_folder = 0x7f0b01c0;

  /**
   * "select" follows every "p" name. Within the s names it also comes before "sh", "srl" and
   * "support", since e is lower than h, r and u at the second letter.
   */
  public static final int select_dialog_item_material = 0x7f0b01c1;

  public static final int select_dialog_multichoice_material = 0x7f0b01c2;

  public static final int select_dialog_singlechoice_material = 0x7f0b01c3;

  public static final int sh_default_progress_layout = 0x7f0b01c4;

  public static final int sh_item_photoview = 0x7f0b01c5;

  public static final int sh_layout_preview = 0x7f0b01c6;

  public static final int srl_classics_footer = 0x7f0b01c7;

  public static final int srl_classics_header = 0x7f0b01c8;

  public static final int support_simple_spinner_dropdown_item = 0x7f0b01c9;

  /**
   * Entry 0x01ca is decimal 458. The "test_" names follow "support_" because t sorts after s.
   */
  public static final int test_action_chip = 0x7f0b01ca;

  public static final int test_chip_zero_corner_radius = 0x7f0b01cb;

  public static final int test_design_checkbox = 0x7f0b01cc;

  public static final int test_design_radiobutton = 0x7f0b01cd;

  public static final int test_navigation_bar_item_layout = 0x7f0b01ce;

  public static final int test_reflow_chipgroup = 0x7f0b01cf;

  public static final int test_toolbar = 0x7f0b01d0;

  public static final int test_toolbar_custom_background = 0x7f0b01d1;

  public static final int test_toolbar_elevation = 0x7f0b01d2;

  public static final int test_toolbar_surface = 0x7f0b01d3;

  public static final int text_view_with_line_height_from_appearance = 0x7f0b01d4;

  public static final int text_view_with_line_height_from_layout = 0x7f0b01d5;

  public static final int text_view_with_line_height_from_style = 0x7f0b01d6;

  public static final int text_view_with_theme_line_height = 0x7f0b01d7;

  public static final int text_view_without_line_height = 0x7f0b01d8;

  /**
   * Entry 0x01d9 is decimal 473. It is placed between the "text_view" names and the "ucrop" names
   * because "to" sorts after "te" and before "uc".
   */
  public static final int toast_custom_view_cancel_likes = 0x7f0b01d9;

  public static final int ucrop_activity_photobox = 0x7f0b01da;

  /**
   * By the prefix rule, this name with its added "_hs" directly follows "ucrop_activity_photobox".
   * It takes 0x01db = 475 against 474.
   */
  public static final int ucrop_activity_photobox_hs = 0x7f0b01db;

  public static final int ucrop_aspect_ratio = 0x7f0b01dc;

  public static final int ucrop_controls = 0x7f0b01dd;

  public static final int ucrop_layout_rotate_wheel = 0x7f0b01de;

  public static final int ucrop_layout_scale_wheel = 0x7f0b01df;

  public static final int ucrop_picture_gf_adapter_edit_list = 0x7f0b01e0;

  public static final int ucrop_view = 0x7f0b01e1;

  public static final int ucrop_view_hs = 0x7f0b01e2;

  /**
   * Entry 0x01e3 is decimal 483. The "video_" names follow all the "ucrop_" names because v sorts
   * after u.
   */
  public static final int video_brightness = 0x7f0b01e3;

  public static final int video_layout_ad = 0x7f0b01e4;

  public static final int video_layout_custom = 0x7f0b01e5;

  public static final int video_layout_normal = 0x7f0b01e6;

  public static final int video_layout_sample_ad = 0x7f0b01e7;

  public static final int video_layout_standard = 0x7f0b01e8;

  public static final int video_progress_dialog = 0x7f0b01e9;

  public static final int video_volume_dialog = 0x7f0b01ea;

  public static final int view_count_timer = 0x7f0b01eb;

  public static final int view_count_timer_no_backgroud = 0x7f0b01ec;

  /**
   * Last entry: 0x01ed is decimal 493. With indices running without gaps from 0 to 493, the class
   * declares 494 identifiers. Because each index reflects only sorted position, code that refers
   * to the field name rather than the literal number stays correct if the list changes.
   */
  public static final int widget_expand_textview = 0x7f0b01ed;

  /**
   * Being the only constructor and private, it leaves no way to create an instance from outside
   * the class. It also prevents a subclass from calling a super constructor, and nothing inside
   * the class calls it.
   */
  private R$layout() {}
}
