/*
 * Maps each mipmap image name to the int identifier that Android resource calls take, so code
 * passes a constant such as R$mipmap.hs_icon_back to an image or drawable lookup rather than a
 * name string. All 332 values share the high bytes 0x7f0d and differ only in their low 16 bits.
 * Those low bits rise by one from 0x0000 to 0x014b in the order the names sort. The class has no
 * state and no methods beyond a private constructor; it only carries these constants.
 */
package com.sydefen.wedding;

/**
 * Declared final and given only a private constructor below, so it can be neither subclassed nor
 * instantiated, and every field is read statically as R$mipmap followed by the name.
 */
public final class R$mipmap {
  /**
   * Each identifier splits into three parts, traced here on 0x7f0d0000. The top byte 0x7f marks
   * the application's own package, the next byte 0x0d is the mipmap type that every field of this
   * class shares, and the low 16 bits 0x0000 give the entry index. The double underscore sorts
   * before any letter, which puts this name first and gives it index 0.
   */
  public static final int hs__icon_tab_wedding_supplies_nor = 0x7f0d0000;

  /**
   * Index 1 comes straight after index 0: two names that differ only at their end sit next to each
   * other because the indices follow sort order with no gaps.
   */
  public static final int hs__icon_tab_wedding_supplies_pre = 0x7f0d0001;

  /**
   * Underscore sorts below lowercase letters, so the two-underscore prefix above comes before this
   * one; from here the names fill indices in plain alphabetical order, with after before agentweb
   * because f precedes g.
   */
  public static final int hs_after_sales_type = 0x7f0d0002;

  public static final int hs_agentweb_again = 0x7f0d0003;

  public static final int hs_agentweb_no_net = 0x7f0d0004;

  public static final int hs_bg_club_header = 0x7f0d0005;

  public static final int hs_bg_wedding_car_carheader = 0x7f0d0006;

  public static final int hs_bussiness_check_more = 0x7f0d0007;

  public static final int hs_bussiness_check_up_expand = 0x7f0d0008;

  public static final int hs_bussiness_check_up_open = 0x7f0d0009;

  /**
   * Low 16 bits 0x000a read as decimal 10, so this is the eleventh constant; indices count in
   * hexadecimal, and a through f follow 9 before the next digit rolls over at 0x0010.
   */
  public static final int hs_bussiness_icon_order_detail = 0x7f0d000a;

  public static final int hs_buy_icon_bg_wedding_good_shop = 0x7f0d000b;

  public static final int hs_case_bg = 0x7f0d000c;

  public static final int hs_check_box_select_buy_shoppingcar = 0x7f0d000d;

  public static final int hs_clubcontent_one = 0x7f0d000e;

  public static final int hs_clubcontent_two = 0x7f0d000f;

  /**
   * 0x0010 is decimal 16: the low digit rolled past f and the next digit went up by one, with no
   * entries skipped in between.
   */
  public static final int hs_coupon_code = 0x7f0d0010;

  public static final int hs_discount_collect = 0x7f0d0011;

  public static final int hs_discount_uncollect = 0x7f0d0012;

  public static final int hs_good_buy_shop_car = 0x7f0d0013;

  public static final int hs_good_share_icon = 0x7f0d0014;

  public static final int hs_honeymoon_trip_icon = 0x7f0d0015;

  public static final int hs_hotel_cooper_left = 0x7f0d0016;

  public static final int hs_hotel_cooper_right_bottom = 0x7f0d0017;

  public static final int hs_hotel_cooper_right_top = 0x7f0d0018;

  /**
   * Every value here is a compile-time constant, so Java copies the number into each class that
   * reads it instead of reading this field at run time; a changed value therefore reaches only
   * code compiled against the new class.
   */
  public static final int hs_ic_dialog_loading = 0x7f0d0019;

  public static final int hs_icon_action = 0x7f0d001a;

  public static final int hs_icon_add_good = 0x7f0d001b;

  public static final int hs_icon_add_good_back = 0x7f0d001c;

  public static final int hs_icon_add_good_gray = 0x7f0d001d;

  public static final int hs_icon_add_photo = 0x7f0d001e;

  public static final int hs_icon_add_wedding = 0x7f0d001f;

  public static final int hs_icon_address_location = 0x7f0d0020;

  public static final int hs_icon_address_nav = 0x7f0d0021;

  public static final int hs_icon_addressicon = 0x7f0d0022;

  public static final int hs_icon_advance_payment = 0x7f0d0023;

  public static final int hs_icon_app_logo = 0x7f0d0024;

  public static final int hs_icon_appointment = 0x7f0d0025;

  public static final int hs_icon_appointment_success = 0x7f0d0026;

  public static final int hs_icon_appquery = 0x7f0d0027;

  public static final int hs_icon_as_low_as = 0x7f0d0028;

  /**
   * 0x7f0d0029 gives index 0x29, decimal 41; a resource call fed this value resolves it to the
   * matching image in the app's mipmap resources, picking the variant for the device's screen
   * density.
   */
  public static final int hs_icon_back = 0x7f0d0029;

  public static final int hs_icon_back_white = 0x7f0d002a;

  public static final int hs_icon_bear = 0x7f0d002b;

  public static final int hs_icon_bg_best_wishes_guests_builded = 0x7f0d002c;

  public static final int hs_icon_bg_countingmoneycrazilybuilded = 0x7f0d002d;

  public static final int hs_icon_bg_game_rule = 0x7f0d002e;

  public static final int hs_icon_bg_horseracingbuilded = 0x7f0d002f;

  /**
   * 0x0030 is decimal 48; three names sharing this invitation prefix take 0x0030 to 0x0032,
   * ordered by the next differing letter, b before t, and a name that is a prefix of another, such
   * as the _top form, comes before its longer form.
   */
  public static final int hs_icon_bg_invitation_weeding_bootom = 0x7f0d0030;

  public static final int hs_icon_bg_invitation_weeding_top = 0x7f0d0031;

  public static final int hs_icon_bg_invitation_weeding_top_text = 0x7f0d0032;

  public static final int hs_icon_bg_luckydrawbuilded = 0x7f0d0033;

  public static final int hs_icon_bg_set_blessing_activities = 0x7f0d0034;

  public static final int hs_icon_bg_square = 0x7f0d0035;

  public static final int hs_icon_bg_wedding_live_games = 0x7f0d0036;

  public static final int hs_icon_bg_wedding_scene = 0x7f0d0037;

  public static final int hs_icon_bg_whacamolebuilded = 0x7f0d0038;

  /**
   * Because indices follow sort order, adding a name that sorts earlier shifts every later index
   * up by one; these numbers hold only within one build, so storing one in preferences, a file or
   * a server and reading it back after an update can point at a different image.
   */
  public static final int hs_icon_bottom = 0x7f0d0039;

  public static final int hs_icon_bussiness_more_info = 0x7f0d003a;

  public static final int hs_icon_bussiness_state = 0x7f0d003b;

  public static final int hs_icon_buy_dialog_show_time = 0x7f0d003c;

  public static final int hs_icon_buy_free_get_bg = 0x7f0d003d;

  public static final int hs_icon_buy_no_collection = 0x7f0d003e;

  public static final int hs_icon_buy_no_goshopping = 0x7f0d003f;

  public static final int hs_icon_buy_search = 0x7f0d0040;

  public static final int hs_icon_buy_shopping_car_next = 0x7f0d0041;

  public static final int hs_icon_cancel_like = 0x7f0d0042;

  public static final int hs_icon_center_complte = 0x7f0d0043;

  public static final int hs_icon_center_gif = 0x7f0d0044;

  public static final int hs_icon_center_uncomplte = 0x7f0d0045;

  public static final int hs_icon_classify_bg = 0x7f0d0046;

  public static final int hs_icon_close_good_shoping_car = 0x7f0d0047;

  public static final int hs_icon_club_right_icon = 0x7f0d0048;

  public static final int hs_icon_club_selected = 0x7f0d0049;

  public static final int hs_icon_club_titl_text = 0x7f0d004a;

  public static final int hs_icon_club_yellow_right = 0x7f0d004b;

  public static final int hs_icon_collect_invitation_collected = 0x7f0d004c;

  public static final int hs_icon_collect_invitation_uncollected = 0x7f0d004d;

  /**
   * The _nor and _pre pair takes indices 0x004e and 0x004f, decimal 78 and 79; n sorts before p,
   * which is why the _nor form gets the lower index in each such pair in this class.
   */
  public static final int hs_icon_collection_nor = 0x7f0d004e;

  public static final int hs_icon_collection_pre = 0x7f0d004f;

  public static final int hs_icon_collectioned_details = 0x7f0d0050;

  public static final int hs_icon_communicated = 0x7f0d0051;

  public static final int hs_icon_cooperative_hotel = 0x7f0d0052;

  public static final int hs_icon_coupon_empty_data = 0x7f0d0053;

  public static final int hs_icon_coupse_checkbg = 0x7f0d0054;

  public static final int hs_icon_coupse_checkcrown = 0x7f0d0055;

  public static final int hs_icon_coupse_checkline = 0x7f0d0056;

  public static final int hs_icon_coupse_uncheckbg = 0x7f0d0057;

  public static final int hs_icon_coupse_uncheckcrown = 0x7f0d0058;

  public static final int hs_icon_coupse_uncheckline = 0x7f0d0059;

  public static final int hs_icon_default_select = 0x7f0d005a;

  public static final int hs_icon_default_unselect = 0x7f0d005b;

  public static final int hs_icon_default_unselect_grey = 0x7f0d005c;

  public static final int hs_icon_delect_close = 0x7f0d005d;

  public static final int hs_icon_delect_good = 0x7f0d005e;

  public static final int hs_icon_delect_good_back = 0x7f0d005f;

  public static final int hs_icon_delect_good_gray = 0x7f0d0060;

  /**
   * 0x0061 is decimal 97; the delete names sort after the delect names just above because t
   * follows c at the fifth letter of that word.
   */
  public static final int hs_icon_delete_guest_blessing = 0x7f0d0061;

  public static final int hs_icon_delete_keyboard = 0x7f0d0062;

  public static final int hs_icon_delivered_the_goods = 0x7f0d0063;

  public static final int hs_icon_detail = 0x7f0d0064;

  public static final int hs_icon_detail_check_more = 0x7f0d0065;

  public static final int hs_icon_detail_close = 0x7f0d0066;

  public static final int hs_icon_detail_open = 0x7f0d0067;

  public static final int hs_icon_dikicon = 0x7f0d0068;

  public static final int hs_icon_discount = 0x7f0d0069;

  public static final int hs_icon_dot = 0x7f0d006a;

  public static final int hs_icon_e_friend_help = 0x7f0d006b;

  public static final int hs_icon_e_invitation = 0x7f0d006c;

  public static final int hs_icon_e_invite_friends = 0x7f0d006d;

  public static final int hs_icon_empty_order_logo = 0x7f0d006e;

  public static final int hs_icon_end = 0x7f0d006f;

  /**
   * Looking up an int that no resource in this app answers to raises Resources.NotFoundException,
   * so a constant added here by hand without its image would compile but fail when the lookup
   * runs.
   */
  public static final int hs_icon_end_loction = 0x7f0d0070;

  public static final int hs_icon_exit_white = 0x7f0d0071;

  public static final int hs_icon_forward_flower = 0x7f0d0072;

  public static final int hs_icon_fresh_gift = 0x7f0d0073;

  public static final int hs_icon_fresh_package = 0x7f0d0074;

  public static final int hs_icon_fresh_package_title = 0x7f0d0075;

  public static final int hs_icon_game_counting_money_crazily = 0x7f0d0076;

  public static final int hs_icon_game_cusstomer_blessing = 0x7f0d0077;

  public static final int hs_icon_game_horse_racing = 0x7f0d0078;

  public static final int hs_icon_game_lucky_draw = 0x7f0d0079;

  public static final int hs_icon_game_whac_a_mole = 0x7f0d007a;

  public static final int hs_icon_good_be_careful = 0x7f0d007b;

  public static final int hs_icon_good_limitsoil = 0x7f0d007c;

  public static final int hs_icon_good_state = 0x7f0d007d;

  public static final int hs_icon_home_an_crown = 0x7f0d007e;

  public static final int hs_icon_home_head_backgroud = 0x7f0d007f;

  public static final int hs_icon_in_close = 0x7f0d0080;

  public static final int hs_icon_integral_logo = 0x7f0d0081;

  public static final int hs_icon_integral_select = 0x7f0d0082;

  public static final int hs_icon_integral_sign = 0x7f0d0083;

  public static final int hs_icon_integral_unselect = 0x7f0d0084;

  public static final int hs_icon_integral_unsig = 0x7f0d0085;

  public static final int hs_icon_invitation_edit = 0x7f0d0086;

  public static final int hs_icon_invitation_location = 0x7f0d0087;

  public static final int hs_icon_invitation_preview = 0x7f0d0088;

  public static final int hs_icon_invitation_send_message = 0x7f0d0089;

  public static final int hs_icon_invitation_setting = 0x7f0d008a;

  public static final int hs_icon_invite_friend_image = 0x7f0d008b;

  public static final int hs_icon_limit_time_go = 0x7f0d008c;

  public static final int hs_icon_limited_time_pre_sale = 0x7f0d008d;

  public static final int hs_icon_limited_time_pre_sale_buy = 0x7f0d008e;

  public static final int hs_icon_location = 0x7f0d008f;

  /**
   * No value in this class is 0, which Android treats as no resource; the fixed 0x7f top byte
   * makes every identifier here a large positive int, 0x7f0d0090 being 2131558544.
   */
  public static final int hs_icon_login_logo = 0x7f0d0090;

  public static final int hs_icon_marriage_budget = 0x7f0d0091;

  public static final int hs_icon_merchant_confirmation = 0x7f0d0092;

  public static final int hs_icon_merchant_coupons = 0x7f0d0093;

  public static final int hs_icon_merchant_nor = 0x7f0d0094;

  public static final int hs_icon_merchant_pre = 0x7f0d0095;

  public static final int hs_icon_message = 0x7f0d0096;

  public static final int hs_icon_mine_collection = 0x7f0d0097;

  public static final int hs_icon_mine_mycommit = 0x7f0d0098;

  public static final int hs_icon_mine_step_view = 0x7f0d0099;

  public static final int hs_icon_my_achievement = 0x7f0d009a;

  public static final int hs_icon_new_icon = 0x7f0d009b;

  public static final int hs_icon_new_invitation = 0x7f0d009c;

  public static final int hs_icon_next_right = 0x7f0d009d;

  public static final int hs_icon_no_data_bussiness = 0x7f0d009e;

  public static final int hs_icon_no_data_case = 0x7f0d009f;

  public static final int hs_icon_no_data_goods = 0x7f0d00a0;

  public static final int hs_icon_no_data_point = 0x7f0d00a1;

  public static final int hs_icon_open_select = 0x7f0d00a2;

  public static final int hs_icon_order_cancelled = 0x7f0d00a3;

  public static final int hs_icon_order_detail_vehicle_car = 0x7f0d00a4;

  public static final int hs_icon_order_finished = 0x7f0d00a5;

  public static final int hs_icon_order_list_bg_center = 0x7f0d00a6;

  public static final int hs_icon_order_list_bg_title = 0x7f0d00a7;

  public static final int hs_icon_order_to_be_delivered = 0x7f0d00a8;

  public static final int hs_icon_order_to_be_paid = 0x7f0d00a9;

  public static final int hs_icon_package = 0x7f0d00aa;

  public static final int hs_icon_package_payment = 0x7f0d00ab;

  public static final int hs_icon_payattention_wx = 0x7f0d00ac;

  /**
   * 0x00ad is decimal 173, and printing 0x7f0d00ad as an int gives its decimal form, 2131558573.
   */
  public static final int hs_icon_placeholder = 0x7f0d00ad;

  public static final int hs_icon_planting_flowers = 0x7f0d00ae;

  public static final int hs_icon_point_empty = 0x7f0d00af;

  public static final int hs_icon_point_outuse = 0x7f0d00b0;

  public static final int hs_icon_point_used = 0x7f0d00b1;

  public static final int hs_icon_pre_sale_notice = 0x7f0d00b2;

  public static final int hs_icon_pre_sale_notice_limit_sale = 0x7f0d00b3;

  public static final int hs_icon_product_nor = 0x7f0d00b4;

  public static final int hs_icon_product_pre = 0x7f0d00b5;

  public static final int hs_icon_query_schedule_bg = 0x7f0d00b6;

  public static final int hs_icon_query_schedule_checked = 0x7f0d00b7;

  public static final int hs_icon_query_schedule_unchecked = 0x7f0d00b8;

  public static final int hs_icon_radiobutton_checked = 0x7f0d00b9;

  public static final int hs_icon_radiobutton_unchecked = 0x7f0d00ba;

  public static final int hs_icon_receiving_address = 0x7f0d00bb;

  public static final int hs_icon_red_right = 0x7f0d00bc;

  public static final int hs_icon_resolved = 0x7f0d00bd;

  public static final int hs_icon_right = 0x7f0d00be;

  public static final int hs_icon_right_black = 0x7f0d00bf;

  public static final int hs_icon_right_login = 0x7f0d00c0;

  public static final int hs_icon_right_next = 0x7f0d00c1;

  public static final int hs_icon_right_red = 0x7f0d00c2;

  public static final int hs_icon_sale_goods = 0x7f0d00c3;

  public static final int hs_icon_sale_guarantee = 0x7f0d00c4;

  /**
   * 0x00c5 is decimal 197; a shorter name that is a prefix of a longer one sorts first, so this
   * one sits just before the _yellow form at 0x00c6.
   */
  public static final int hs_icon_search = 0x7f0d00c5;

  public static final int hs_icon_search_yellow = 0x7f0d00c6;

  public static final int hs_icon_select_yellow_down = 0x7f0d00c7;

  public static final int hs_icon_select_yellow_up = 0x7f0d00c8;

  public static final int hs_icon_selected = 0x7f0d00c9;

  public static final int hs_icon_self_support = 0x7f0d00ca;

  public static final int hs_icon_set = 0x7f0d00cb;

  public static final int hs_icon_sharewelfare = 0x7f0d00cc;

  public static final int hs_icon_shield = 0x7f0d00cd;

  public static final int hs_icon_shipping_address = 0x7f0d00ce;

  public static final int hs_icon_shop = 0x7f0d00cf;

  public static final int hs_icon_smile = 0x7f0d00d0;

  public static final int hs_icon_special_currency = 0x7f0d00d1;

  public static final int hs_icon_staff_only = 0x7f0d00d2;

  public static final int hs_icon_star_empty = 0x7f0d00d3;

  public static final int hs_icon_star_full = 0x7f0d00d4;

  /**
   * Three consecutive nor and pre pairs run from 0x00d5 to 0x00da, decimal 213 to 218; each pair
   * shares its middle part and so stays adjacent.
   */
  public static final int hs_icon_tab_account_nor = 0x7f0d00d5;

  public static final int hs_icon_tab_account_pre = 0x7f0d00d6;

  public static final int hs_icon_tab_home_nor = 0x7f0d00d7;

  public static final int hs_icon_tab_home_pre = 0x7f0d00d8;

  public static final int hs_icon_tab_integral_nor = 0x7f0d00d9;

  public static final int hs_icon_tab_integral_pre = 0x7f0d00da;

  public static final int hs_icon_telicon = 0x7f0d00db;

  public static final int hs_icon_telicon_call = 0x7f0d00dc;

  public static final int hs_icon_tip_over = 0x7f0d00dd;

  public static final int hs_icon_to_be_commit_it = 0x7f0d00de;

  public static final int hs_icon_to_be_delivered = 0x7f0d00df;

  public static final int hs_icon_to_be_paid = 0x7f0d00e0;

  public static final int hs_icon_to_be_returned = 0x7f0d00e1;

  public static final int hs_icon_to_be_use = 0x7f0d00e2;

  public static final int hs_icon_uncollectioned_details = 0x7f0d00e3;

  public static final int hs_icon_unselected = 0x7f0d00e4;

  public static final int hs_icon_use_stackable = 0x7f0d00e5;

  public static final int hs_icon_value_added_pre_sale = 0x7f0d00e6;

  public static final int hs_icon_value_for_money_pre_sale = 0x7f0d00e7;

  /**
   * Distinct names never share a value, since each index from 0x0000 to the last is used exactly
   * once; a switch over these constants therefore has no duplicate case labels.
   */
  public static final int hs_icon_wechat = 0x7f0d00e8;

  public static final int hs_icon_wechat_login = 0x7f0d00e9;

  public static final int hs_icon_wedding_banquet_inquiry = 0x7f0d00ea;

  public static final int hs_icon_wedding_bless = 0x7f0d00eb;

  public static final int hs_icon_wedding_day = 0x7f0d00ec;

  public static final int hs_icon_wedding_draw_a_prize = 0x7f0d00ed;

  public static final int hs_icon_wedding_draw_a_prize_down = 0x7f0d00ee;

  public static final int hs_icon_wedding_draw_a_prize_up = 0x7f0d00ef;

  public static final int hs_icon_wedding_game_next = 0x7f0d00f0;

  public static final int hs_icon_wedding_gift_package = 0x7f0d00f1;

  public static final int hs_icon_wedding_hall_vs = 0x7f0d00f2;

  public static final int hs_icon_wedding_planning_chinese_style = 0x7f0d00f3;

  public static final int hs_icon_wedding_planning_indoor = 0x7f0d00f4;

  public static final int hs_icon_wedding_planning_lawn = 0x7f0d00f5;

  public static final int hs_icon_wedding_planning_outdoors = 0x7f0d00f6;

  public static final int hs_icon_wedding_planning_title_bg = 0x7f0d00f7;

  public static final int hs_icon_wedding_registration = 0x7f0d00f8;

  public static final int hs_icon_wedding_scene = 0x7f0d00f9;

  public static final int hs_icon_wedding_scene_next = 0x7f0d00fa;

  public static final int hs_icon_wedding_scene_paly_heart = 0x7f0d00fb;

  public static final int hs_icon_wedding_scene_play_game = 0x7f0d00fc;

  public static final int hs_icon_wedding_scene_play_smile = 0x7f0d00fd;

  public static final int hs_icon_wedding_scene_title = 0x7f0d00fe;

  public static final int hs_icon_weedding_hotel = 0x7f0d00ff;

  /**
   * 0x0100 is decimal 256, the first index that needs a third hex digit; the low 16 bits allow up
   * to 0xffff, decimal 65535, so the entries here fill only a small part of the type's range.
   */
  public static final int hs_icon_weixin = 0x7f0d0100;

  public static final int hs_icon_weixin_pengyouquan = 0x7f0d0101;

  public static final int hs_icon_welfare = 0x7f0d0102;

  public static final int hs_inviation_close = 0x7f0d0103;

  public static final int hs_invitation_begiven = 0x7f0d0104;

  public static final int hs_invitation_bg_video_griend = 0x7f0d0105;

  public static final int hs_invitation_bottom_bg = 0x7f0d0106;

  public static final int hs_invitation_candy_icon = 0x7f0d0107;

  public static final int hs_invitation_close_white = 0x7f0d0108;

  public static final int hs_invitation_collect_icon = 0x7f0d0109;

  public static final int hs_invitation_created = 0x7f0d010a;

  public static final int hs_invitation_edit = 0x7f0d010b;

  public static final int hs_invitation_edittext = 0x7f0d010c;

  public static final int hs_invitation_friend_can_get = 0x7f0d010d;

  public static final int hs_invitation_give_dingding_icon = 0x7f0d010e;

  public static final int hs_invitation_give_phone_icon = 0x7f0d010f;

  public static final int hs_invitation_hot_icon = 0x7f0d0110;

  public static final int hs_invitation_invitat_recode = 0x7f0d0111;

  public static final int hs_invitation_loadding = 0x7f0d0112;

  public static final int hs_invitation_no_one = 0x7f0d0113;

  public static final int hs_invitation_no_three = 0x7f0d0114;

  public static final int hs_invitation_no_two = 0x7f0d0115;

  public static final int hs_invitation_red_package = 0x7f0d0116;

  public static final int hs_invitation_reply_bg_first_icon_checked = 0x7f0d0117;

  public static final int hs_invitation_reply_bg_icon_checked = 0x7f0d0118;

  public static final int hs_invitation_reply_icon = 0x7f0d0119;

  public static final int hs_invitation_right_next = 0x7f0d011a;

  public static final int hs_invitation_share = 0x7f0d011b;

  public static final int hs_invitation_share_bg_icon = 0x7f0d011c;

  public static final int hs_invitation_template_bootom_icon_select = 0x7f0d011d;

  public static final int hs_invitation_template_bootom_icon_unselect = 0x7f0d011e;

  public static final int hs_invitation_top_bg = 0x7f0d011f;

  public static final int hs_invitation_wx_share = 0x7f0d0120;

  public static final int hs_invitation_wxcomment_share = 0x7f0d0121;

  public static final int hs_jewelry_icon = 0x7f0d0122;

  /**
   * 0x0123 is decimal 291; the low half keeps counting while the 0x7f0d high half stays fixed
   * across the class.
   */
  public static final int hs_launch_bg = 0x7f0d0123;

  public static final int hs_launch_bottom_logo = 0x7f0d0124;

  public static final int hs_map_nav = 0x7f0d0125;

  public static final int hs_mine_title_background = 0x7f0d0126;

  public static final int hs_mini_logo = 0x7f0d0127;

  public static final int hs_myinvitation_bootom_icon_select = 0x7f0d0128;

  public static final int hs_myinvitation_bootom_icon_unselect = 0x7f0d0129;

  public static final int hs_mypoint_bg_one = 0x7f0d012a;

  public static final int hs_order_ensure_bg_title = 0x7f0d012b;

  public static final int hs_search_bottom = 0x7f0d012c;

  public static final int hs_search_city_nor = 0x7f0d012d;

  public static final int hs_search_city_pre = 0x7f0d012e;

  public static final int hs_search_del = 0x7f0d012f;

  /**
   * 0x0130 is decimal 304, and 0x7f0d0130 printed as an int is 2131558704.
   */
  public static final int hs_sign_coin = 0x7f0d0130;

  public static final int hs_sign_integral_success = 0x7f0d0131;

  public static final int hs_sign_integral_successtwo = 0x7f0d0132;

  public static final int hs_sign_success_back = 0x7f0d0133;

  public static final int hs_sign_success_bg = 0x7f0d0134;

  /**
   * 0x0135 is decimal 309, with twenty-two more entries after this one, ending at 331.
   */
  public static final int hs_user_photo = 0x7f0d0135;

  public static final int hs_wedding_car_rental_icon = 0x7f0d0136;

  public static final int hs_wedding_date = 0x7f0d0137;

  public static final int hs_wedding_dress_and_makeup_icon = 0x7f0d0138;

  public static final int hs_wedding_dress_chinese_style = 0x7f0d0139;

  public static final int hs_wedding_dress_gauze_title = 0x7f0d013a;

  public static final int hs_wedding_dress_go_out_gauze = 0x7f0d013b;

  public static final int hs_wedding_dress_icon = 0x7f0d013c;

  public static final int hs_wedding_dress_main_yarn = 0x7f0d013d;

  public static final int hs_wedding_dress_toast_suit = 0x7f0d013e;

  public static final int hs_wedding_dress_tuxedo = 0x7f0d013f;

  public static final int hs_wedding_hotel_icon = 0x7f0d0140;

  public static final int hs_wedding_location = 0x7f0d0141;

  public static final int hs_wedding_location_icon = 0x7f0d0142;

  public static final int hs_wedding_master_icon = 0x7f0d0143;

  public static final int hs_wedding_phone = 0x7f0d0144;

  public static final int hs_wedding_photography_ic = 0x7f0d0145;

  public static final int hs_wedding_photography_loading_icon = 0x7f0d0146;

  public static final int hs_wedding_planning_icon = 0x7f0d0147;

  public static final int hs_wedding_time = 0x7f0d0148;

  public static final int hs_wedding_women_dress = 0x7f0d0149;

  public static final int hs_weeding_bug_shopping_car = 0x7f0d014a;

  /**
   * Last constant: index 0x014b, decimal 331, so the class holds 332 identifiers numbered 0
   * through 331. It has no hs_ prefix, yet l sorts after h, which is why it closes the list
   * instead of leading it.
   */
  public static final int load = 0x7f0d014b;

  /**
   * Private and empty so that no instance can be made; the class only groups static constants, and
   * nothing in it depends on an object.
   */
  private R$mipmap() {
  }
}
