/*
 * Maps fixed names to int values in one flat table of public static final int fields, with no
 * methods and no instance state. Most fields are constant variables, so their literals are copied
 * into every class that reads them when that class is compiled. The seven _xpopup_ fields are
 * blank finals set in the static initializer. They are read from this class at run time, and the
 * first read of any of them runs that initializer. No two fields share a value, so each value
 * belongs to exactly one field here.
 */
package app.popup.res;

/**
 * Being final, the class cannot be extended, and every value lives in a static field, so callers
 * read them as ColorResources.name. The values are not contiguous: 0x7f050027 is followed by
 * 0x7f05002a, for example. Code must not derive one value by adding an offset to another, or size
 * an array by the span between the lowest and highest.
 */
public final class ColorResources {

    /**
     * Blank final: it has no initializer here and must be assigned exactly once in the static
     * block below, or the class does not compile. It is not a constant variable, so it cannot be a
     * switch case label or an annotation value. A changed assignment reaches callers without
     * recompiling them.
     */
    public static final int _xpopup_content_color;

    public static final int _xpopup_dark_color;

    public static final int _xpopup_light_color;

    public static final int _xpopup_list_dark_divider;

    public static final int _xpopup_list_divider;

    public static final int _xpopup_title_color;

    public static final int _xpopup_white_color;

    /**
     * From here on each field is a constant variable. Any class that reads it gets a copy of its
     * literal at compile time, so a changed value here leaves already compiled readers on the old
     * number until they are rebuilt. Reading one of these fields does not start this class's
     * initialization, and each can serve as a switch case label.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 0x7f050007;

    public static final int abc_background_cache_hint_selector_material_light = 0x7f050008;

    public static final int abc_btn_colored_borderless_text_material = 0x7f050009;

    public static final int abc_btn_colored_text_material = 0x7f05000a;

    public static final int abc_color_highlight_material = 0x7f05000b;

    public static final int abc_decor_view_status_guard = 0x7f05000c;

    public static final int abc_decor_view_status_guard_light = 0x7f05000d;

    /**
     * Where a name ending _material_dark has a _material_light twin, as here, the light value is
     * the dark value plus one: 0x7f05000e and 0x7f05000f. This is only a property of these
     * literals; nothing here computes one from the other, so new entries cannot count on it.
     */
    public static final int abc_hint_foreground_material_dark = 0x7f05000e;

    public static final int abc_hint_foreground_material_light = 0x7f05000f;

    public static final int abc_primary_text_disable_only_material_dark = 0x7f050010;

    public static final int abc_primary_text_disable_only_material_light = 0x7f050011;

    public static final int abc_primary_text_material_dark = 0x7f050012;

    public static final int abc_primary_text_material_light = 0x7f050013;

    public static final int abc_search_url_text = 0x7f050014;

    public static final int abc_search_url_text_normal = 0x7f050015;

    public static final int abc_search_url_text_pressed = 0x7f050016;

    public static final int abc_search_url_text_selected = 0x7f050017;

    public static final int abc_secondary_text_material_dark = 0x7f050018;

    public static final int abc_secondary_text_material_light = 0x7f050019;

    public static final int abc_tint_btn_checkable = 0x7f05001a;

    public static final int abc_tint_default = 0x7f05001b;

    public static final int abc_tint_edittext = 0x7f05001c;

    public static final int abc_tint_seek_thumb = 0x7f05001d;

    public static final int abc_tint_spinner = 0x7f05001e;

    public static final int abc_tint_switch_track = 0x7f05001f;

    public static final int accent_material_dark = 0x7f050020;

    public static final int accent_material_light = 0x7f050021;

    public static final int androidx_core_ripple_material_light = 0x7f050022;

    public static final int androidx_core_secondary_text_default_material_light = 0x7f050023;

    public static final int background_floating_material_dark = 0x7f050024;

    public static final int background_floating_material_light = 0x7f050025;

    public static final int background_material_dark = 0x7f050026;

    public static final int background_material_light = 0x7f050027;

    public static final int bright_foreground_disabled_material_dark = 0x7f05002a;

    public static final int bright_foreground_disabled_material_light = 0x7f05002b;

    public static final int bright_foreground_inverse_material_dark = 0x7f05002c;

    public static final int bright_foreground_inverse_material_light = 0x7f05002d;

    public static final int bright_foreground_material_dark = 0x7f05002e;

    public static final int bright_foreground_material_light = 0x7f05002f;

    public static final int button_material_dark = 0x7f050030;

    public static final int button_material_light = 0x7f050031;

    public static final int cardview_dark_background = 0x7f050032;

    public static final int cardview_light_background = 0x7f050033;

    public static final int cardview_shadow_end_color = 0x7f050034;

    public static final int cardview_shadow_start_color = 0x7f050035;

    public static final int checkbox_themeable_attribute_color = 0x7f050036;

    public static final int design_bottom_navigation_shadow_color = 0x7f050041;

    public static final int design_box_stroke_color = 0x7f050042;

    /**
     * The design_dark_default_color_ group runs from 0x7f050043 to 0x7f05004f, and the
     * design_default_color_ group from 0x7f050050 to 0x7f05005c. Each group has thirteen members
     * with the same suffixes in the same order, so matching members differ by 0x0d. For example,
     * the background pair is 0x7f050043 and 0x7f050050. Again this is a property of the literals,
     * not a rule anything applies.
     */
    public static final int design_dark_default_color_background = 0x7f050043;

    public static final int design_dark_default_color_error = 0x7f050044;

    public static final int design_dark_default_color_on_background = 0x7f050045;

    public static final int design_dark_default_color_on_error = 0x7f050046;

    public static final int design_dark_default_color_on_primary = 0x7f050047;

    public static final int design_dark_default_color_on_secondary = 0x7f050048;

    public static final int design_dark_default_color_on_surface = 0x7f050049;

    public static final int design_dark_default_color_primary = 0x7f05004a;

    public static final int design_dark_default_color_primary_dark = 0x7f05004b;

    public static final int design_dark_default_color_primary_variant = 0x7f05004c;

    public static final int design_dark_default_color_secondary = 0x7f05004d;

    public static final int design_dark_default_color_secondary_variant = 0x7f05004e;

    public static final int design_dark_default_color_surface = 0x7f05004f;

    public static final int design_default_color_background = 0x7f050050;

    public static final int design_default_color_error = 0x7f050051;

    public static final int design_default_color_on_background = 0x7f050052;

    public static final int design_default_color_on_error = 0x7f050053;

    public static final int design_default_color_on_primary = 0x7f050054;

    public static final int design_default_color_on_secondary = 0x7f050055;

    public static final int design_default_color_on_surface = 0x7f050056;

    public static final int design_default_color_primary = 0x7f050057;

    public static final int design_default_color_primary_dark = 0x7f050058;

    public static final int design_default_color_primary_variant = 0x7f050059;

    public static final int design_default_color_secondary = 0x7f05005a;

    public static final int design_default_color_secondary_variant = 0x7f05005b;

    public static final int design_default_color_surface = 0x7f05005c;

    public static final int design_error = 0x7f05005d;

    public static final int design_fab_shadow_end_color = 0x7f05005e;

    public static final int design_fab_shadow_mid_color = 0x7f05005f;

    public static final int design_fab_shadow_start_color = 0x7f050060;

    public static final int design_fab_stroke_end_inner_color = 0x7f050061;

    public static final int design_fab_stroke_end_outer_color = 0x7f050062;

    public static final int design_fab_stroke_top_inner_color = 0x7f050063;

    public static final int design_fab_stroke_top_outer_color = 0x7f050064;

    public static final int design_icon_tint = 0x7f050065;

    public static final int design_snackbar_background_color = 0x7f050066;

    public static final int dim_foreground_disabled_material_dark = 0x7f050067;

    public static final int dim_foreground_disabled_material_light = 0x7f050068;

    public static final int dim_foreground_material_dark = 0x7f050069;

    public static final int dim_foreground_material_light = 0x7f05006a;

    public static final int error_color_material_dark = 0x7f05006b;

    public static final int error_color_material_light = 0x7f05006c;

    public static final int foreground_material_dark = 0x7f05006d;

    public static final int foreground_material_light = 0x7f05006e;

    public static final int highlighted_text_material_dark = 0x7f05006f;

    public static final int highlighted_text_material_light = 0x7f050070;

    public static final int material_blue_grey_800 = 0x7f050124;

    public static final int material_blue_grey_900 = 0x7f050125;

    public static final int material_blue_grey_950 = 0x7f050126;

    public static final int material_cursor_color = 0x7f050127;

    public static final int material_deep_teal_200 = 0x7f050128;

    public static final int material_deep_teal_500 = 0x7f050129;

    /**
     * Values rise with the names compared as text, not with the number inside a name.
     * material_grey_100 is 0x7f05012a and material_grey_300 is 0x7f05012b, while material_grey_50
     * comes after both at 0x7f05012c.
     */
    public static final int material_grey_100 = 0x7f05012a;

    public static final int material_grey_300 = 0x7f05012b;

    public static final int material_grey_50 = 0x7f05012c;

    public static final int material_grey_600 = 0x7f05012d;

    public static final int material_grey_800 = 0x7f05012e;

    public static final int material_grey_850 = 0x7f05012f;

    public static final int material_grey_900 = 0x7f050130;

    public static final int material_on_background_disabled = 0x7f050131;

    public static final int material_on_background_emphasis_high_type = 0x7f050132;

    public static final int material_on_background_emphasis_medium = 0x7f050133;

    public static final int material_on_primary_disabled = 0x7f050134;

    public static final int material_on_primary_emphasis_high_type = 0x7f050135;

    public static final int material_on_primary_emphasis_medium = 0x7f050136;

    public static final int material_on_surface_disabled = 0x7f050137;

    public static final int material_on_surface_emphasis_high_type = 0x7f050138;

    public static final int material_on_surface_emphasis_medium = 0x7f050139;

    public static final int material_on_surface_stroke = 0x7f05013a;

    public static final int material_slider_active_tick_marks_color = 0x7f05013b;

    public static final int material_slider_active_track_color = 0x7f05013c;

    public static final int material_slider_halo_color = 0x7f05013d;

    public static final int material_slider_inactive_tick_marks_color = 0x7f05013e;

    public static final int material_slider_inactive_track_color = 0x7f05013f;

    public static final int material_slider_thumb_color = 0x7f050140;

    public static final int material_timepicker_button_background = 0x7f050141;

    public static final int material_timepicker_button_stroke = 0x7f050142;

    public static final int material_timepicker_clock_text_color = 0x7f050143;

    public static final int material_timepicker_clockface = 0x7f050144;

    public static final int material_timepicker_modebutton_tint = 0x7f050145;

    /**
     * The 51 mtrl_ fields run from 0x7f050146 to 0x7f050178 with no value skipped, one step per
     * name in text order.
     */
    public static final int mtrl_btn_bg_color_selector = 0x7f050146;

    public static final int mtrl_btn_ripple_color = 0x7f050147;

    public static final int mtrl_btn_stroke_color_selector = 0x7f050148;

    public static final int mtrl_btn_text_btn_bg_color_selector = 0x7f050149;

    public static final int mtrl_btn_text_btn_ripple_color = 0x7f05014a;

    public static final int mtrl_btn_text_color_disabled = 0x7f05014b;

    public static final int mtrl_btn_text_color_selector = 0x7f05014c;

    public static final int mtrl_btn_transparent_bg_color = 0x7f05014d;

    public static final int mtrl_calendar_item_stroke_color = 0x7f05014e;

    public static final int mtrl_calendar_selected_range = 0x7f05014f;

    public static final int mtrl_card_view_foreground = 0x7f050150;

    public static final int mtrl_card_view_ripple = 0x7f050151;

    public static final int mtrl_chip_background_color = 0x7f050152;

    public static final int mtrl_chip_close_icon_tint = 0x7f050153;

    public static final int mtrl_chip_surface_color = 0x7f050154;

    public static final int mtrl_chip_text_color = 0x7f050155;

    public static final int mtrl_choice_chip_background_color = 0x7f050156;

    public static final int mtrl_choice_chip_ripple_color = 0x7f050157;

    public static final int mtrl_choice_chip_text_color = 0x7f050158;

    public static final int mtrl_error = 0x7f050159;

    public static final int mtrl_fab_bg_color_selector = 0x7f05015a;

    public static final int mtrl_fab_icon_text_color_selector = 0x7f05015b;

    public static final int mtrl_fab_ripple_color = 0x7f05015c;

    public static final int mtrl_filled_background_color = 0x7f05015d;

    public static final int mtrl_filled_icon_tint = 0x7f05015e;

    public static final int mtrl_filled_stroke_color = 0x7f05015f;

    public static final int mtrl_indicator_text_color = 0x7f050160;

    public static final int mtrl_navigation_bar_colored_item_tint = 0x7f050161;

    public static final int mtrl_navigation_bar_colored_ripple_color = 0x7f050162;

    public static final int mtrl_navigation_bar_item_tint = 0x7f050163;

    public static final int mtrl_navigation_bar_ripple_color = 0x7f050164;

    public static final int mtrl_navigation_item_background_color = 0x7f050165;

    public static final int mtrl_navigation_item_icon_tint = 0x7f050166;

    public static final int mtrl_navigation_item_text_color = 0x7f050167;

    public static final int mtrl_on_primary_text_btn_text_color_selector = 0x7f050168;

    public static final int mtrl_on_surface_ripple_color = 0x7f050169;

    public static final int mtrl_outlined_icon_tint = 0x7f05016a;

    public static final int mtrl_outlined_stroke_color = 0x7f05016b;

    public static final int mtrl_popupmenu_overlay_color = 0x7f05016c;

    public static final int mtrl_scrim_color = 0x7f05016d;

    public static final int mtrl_tabs_colored_ripple_color = 0x7f05016e;

    public static final int mtrl_tabs_icon_color_selector = 0x7f05016f;

    public static final int mtrl_tabs_icon_color_selector_colored = 0x7f050170;

    public static final int mtrl_tabs_legacy_text_color_selector = 0x7f050171;

    public static final int mtrl_tabs_ripple_color = 0x7f050172;

    public static final int mtrl_text_btn_text_color_selector = 0x7f050173;

    public static final int mtrl_textinput_default_box_stroke_color = 0x7f050174;

    public static final int mtrl_textinput_disabled_color = 0x7f050175;

    public static final int mtrl_textinput_filled_box_default_background_color = 0x7f050176;

    public static final int mtrl_textinput_focused_box_stroke_color = 0x7f050177;

    public static final int mtrl_textinput_hovered_box_stroke_color = 0x7f050178;

    public static final int notification_action_color_filter = 0x7f050179;

    public static final int notification_icon_bg_color = 0x7f05017a;

    public static final int primary_dark_material_dark = 0x7f0501ac;

    public static final int primary_dark_material_light = 0x7f0501ad;

    public static final int primary_material_dark = 0x7f0501ae;

    public static final int primary_material_light = 0x7f0501af;

    public static final int primary_text_default_material_dark = 0x7f0501b0;

    public static final int primary_text_default_material_light = 0x7f0501b1;

    public static final int primary_text_disabled_material_dark = 0x7f0501b2;

    public static final int primary_text_disabled_material_light = 0x7f0501b3;

    public static final int radiobutton_themeable_attribute_color = 0x7f0501b7;

    public static final int ripple_material_dark = 0x7f0501b8;

    public static final int ripple_material_light = 0x7f0501b9;

    public static final int secondary_text_default_material_dark = 0x7f0501ba;

    public static final int secondary_text_default_material_light = 0x7f0501bb;

    public static final int secondary_text_disabled_material_dark = 0x7f0501bc;

    public static final int secondary_text_disabled_material_light = 0x7f0501bd;

    public static final int switch_thumb_disabled_material_dark = 0x7f0501c2;

    public static final int switch_thumb_disabled_material_light = 0x7f0501c3;

    public static final int switch_thumb_material_dark = 0x7f0501c4;

    public static final int switch_thumb_material_light = 0x7f0501c5;

    public static final int switch_thumb_normal_material_dark = 0x7f0501c6;

    public static final int switch_thumb_normal_material_light = 0x7f0501c7;

    public static final int test_mtrl_calendar_day = 0x7f0501ca;

    public static final int test_mtrl_calendar_day_selected = 0x7f0501cb;

    public static final int tooltip_background_dark = 0x7f0501cc;

    /**
     * This is the highest value in the table, 0x7f0501cd, which is 2131034573 in decimal. The
     * lowest, 0x7f050000, is 2131034112. Both are below Integer.MAX_VALUE (2147483647), so every
     * value is a positive int and ordinary signed comparisons order them correctly.
     */
    public static final int tooltip_background_light = 0x7f0501cd;

    static {
        // Runs once, when the class is first initialized, for example on the first read of an
        // _xpopup_ field. These assignments hold the seven lowest values, 0x7f050000 through
        // 0x7f050006, one apart. They sit just below
        // abc_background_cache_hint_selector_material_dark at 0x7f050007, matching the text order
        // of the names because the underscore sorts before lowercase letters.
        _xpopup_content_color = 0x7f050000;
        _xpopup_dark_color = 0x7f050001;
        _xpopup_light_color = 0x7f050002;
        _xpopup_list_dark_divider = 0x7f050003;
        _xpopup_list_divider = 0x7f050004;
        _xpopup_title_color = 0x7f050005;
        // A new blank final field added above needs its own assignment in this block; the compiler
        // rejects both a missing and a repeated assignment.
        _xpopup_white_color = 0x7f050006;
    }
}
