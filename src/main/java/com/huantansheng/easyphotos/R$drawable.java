/*
 * Holds one int constant per drawable name, giving code in the com.huantansheng.easyphotos package
 * a name-to-ID table it can pass wherever a drawable resource ID is expected. Every member is a
 * static final field with a literal value, so there is no state to set up, no call order to follow
 * and nothing to instantiate. Callers read a field and hand the number to a resource lookup. Every
 * value here starts with the bytes 0x7f08, so the IDs differ only in their low 16 bits.
 */
package com.huantansheng.easyphotos;

/**
 * Final, with a private constructor and only static fields, so the class serves purely as a
 * namespace of constants. The dollar sign is part of the class name as written, so references must
 * use R$drawable exactly.
 */
public final class R$drawable {
    /**
     * Each field is a compile-time constant, so Java copies its value into any class that reads it
     * when that class is compiled. Changing a number here has no effect on already-compiled
     * callers until they are rebuilt. Worked value: 0x7f0800ce is 0x7f000000 (2130706432) plus
     * 0x080000 (524288) plus 0xce (206), giving 2131230926.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f0800ce;
    public static final int abc_action_bar_item_background_material = 0x7f0800cf;
    public static final int abc_btn_borderless_material = 0x7f0800d0;
    public static final int abc_btn_check_material = 0x7f0800d1;
    public static final int abc_btn_check_material_anim = 0x7f0800d2;
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f0800d3;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f0800d4;
    public static final int abc_btn_colored_material = 0x7f0800d5;
    public static final int abc_btn_default_mtrl_shape = 0x7f0800d6;
    public static final int abc_btn_radio_material = 0x7f0800d7;
    public static final int abc_btn_radio_material_anim = 0x7f0800d8;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f0800d9;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f0800da;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f0800db;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f0800dc;
    public static final int abc_cab_background_internal_bg = 0x7f0800dd;
    public static final int abc_cab_background_top_material = 0x7f0800de;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f0800df;
    public static final int abc_control_background_material = 0x7f0800e0;
    public static final int abc_dialog_material_background = 0x7f0800e1;
    public static final int abc_edit_text_material = 0x7f0800e2;
    public static final int abc_ic_ab_back_material = 0x7f0800e3;
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f0800e4;
    public static final int abc_ic_clear_material = 0x7f0800e5;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f0800e6;
    public static final int abc_ic_go_search_api_material = 0x7f0800e7;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f0800e8;
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f0800e9;
    public static final int abc_ic_menu_overflow_material = 0x7f0800ea;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f0800eb;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f0800ec;
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f0800ed;
    public static final int abc_ic_search_api_material = 0x7f0800ee;
    public static final int abc_ic_voice_search_api_material = 0x7f0800ef;
    public static final int abc_item_background_holo_dark = 0x7f0800f0;
    public static final int abc_item_background_holo_light = 0x7f0800f1;
    public static final int abc_list_divider_material = 0x7f0800f2;
    public static final int abc_list_divider_mtrl_alpha = 0x7f0800f3;
    public static final int abc_list_focused_holo = 0x7f0800f4;
    public static final int abc_list_longpressed_holo = 0x7f0800f5;
    public static final int abc_list_pressed_holo_dark = 0x7f0800f6;
    public static final int abc_list_pressed_holo_light = 0x7f0800f7;
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f0800f8;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f0800f9;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f0800fa;
    public static final int abc_list_selector_disabled_holo_light = 0x7f0800fb;
    public static final int abc_list_selector_holo_dark = 0x7f0800fc;
    public static final int abc_list_selector_holo_light = 0x7f0800fd;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f0800fe;
    public static final int abc_popup_background_mtrl_mult = 0x7f0800ff;
    public static final int abc_ratingbar_indicator_material = 0x7f080100;
    public static final int abc_ratingbar_material = 0x7f080101;
    public static final int abc_ratingbar_small_material = 0x7f080102;
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080103;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080104;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080105;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080106;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f080107;
    public static final int abc_seekbar_thumb_material = 0x7f080108;
    public static final int abc_seekbar_tick_mark_material = 0x7f080109;
    public static final int abc_seekbar_track_material = 0x7f08010a;
    public static final int abc_spinner_mtrl_am_alpha = 0x7f08010b;
    public static final int abc_spinner_textfield_background_material = 0x7f08010c;
    /**
     * Values need not be consecutive: this one jumps from 0x7f08010c on the line above to
     * 0x7f08010f. Nothing in the class relies on the numbers being dense.
     */
    public static final int abc_switch_thumb_material = 0x7f08010f;
    public static final int abc_switch_track_mtrl_alpha = 0x7f080110;
    public static final int abc_tab_indicator_material = 0x7f080111;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f080112;
    public static final int abc_text_cursor_material = 0x7f080113;
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f080117;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f080118;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080119;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f08011a;
    public static final int abc_textfield_search_material = 0x7f08011b;
    public static final int abc_vector_test = 0x7f08011c;
    /**
     * The top byte of every value is 0x7f, which is below 0x80, so every ID in the class is a
     * positive int. Comparing one against zero therefore tells it apart from an unset 0.
     */
    public static final int avd_hide_password = 0x7f08014a;
    public static final int avd_show_password = 0x7f08014b;
    /**
     * These seven fields write their modifiers as final static rather than static final. Java
     * treats both orders the same, so they behave exactly like their neighbours.
     */
    public final static int bg_select_false_easy_photos = 0x7f0801ae;
    public final static int bg_select_false_unable_easy_photos = 0x7f0801af;
    public final static int bg_select_true_easy_photos = 0x7f0801b0;
    public final static int ic_arrow_down_easy_photos = 0x7f08024f;
    public final static int ic_arrow_up_easy_photos = 0x7f080253;
    public final static int ic_selector_easy_photos = 0x7f0802af;
    public final static int ic_selector_true_easy_photos = 0x7f0802b0;
    /**
     * Field order in the file does not follow numeric order. This value, 0x7f0801a7, is lower than
     * the 0x7f0801ae to 0x7f0802b0 values just above it, so code must look IDs up by name and
     * never assume the fields are sorted by value.
     */
    public static final int bg_dialog_album_items_background_easy_photos = 0x7f0801a7;
    public static final int bg_dialog_loading_easy_photos = 0x7f0801a8;
    public static final int bg_menu_done_easy_photos = 0x7f0801a9;
    public static final int bg_second_level_menu_easy_photos = 0x7f0801ac;
    public static final int bg_seek_bar_alpha_easy_photos = 0x7f0801ad;
    public static final int bg_selected_frame_easy_photos = 0x7f0801b1;
    public static final int bg_selected_frame_puzzle_easy_photos = 0x7f0801b2;
    public static final int bg_text_sticker_editor_easy_photos = 0x7f0801b3;
    public static final int btn_checkbox_checked_mtrl = 0x7f0801b8;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0801b9;
    public static final int btn_checkbox_unchecked_mtrl = 0x7f0801ba;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0801bb;
    public static final int btn_radio_off_mtrl = 0x7f0801bc;
    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0801bd;
    public static final int btn_radio_on_mtrl = 0x7f0801be;
    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0801bf;
    public static final int design_bottom_navigation_item_background = 0x7f0801ce;
    public static final int design_fab_background = 0x7f0801cf;
    public static final int design_ic_visibility = 0x7f0801d0;
    public static final int design_ic_visibility_off = 0x7f0801d1;
    public static final int design_password_eye = 0x7f0801d2;
    public static final int design_snackbar_background = 0x7f0801d3;
    /**
     * Names with the _easy_photos suffix are not grouped; they sit among names with prefixes such
     * as ic_, bg_, btn_, design_ and mtrl_. Searching by full name is the reliable way to find a
     * given field.
     */
    public static final int ic_album_item_choose_easy_photos = 0x7f080249;
    public static final int ic_album_items_name_easy_photos = 0x7f08024a;
    public static final int ic_arrow_back_easy_photos = 0x7f08024d;
    public static final int ic_black_easy_photos = 0x7f080255;
    public static final int ic_blue_easy_photos = 0x7f080256;
    public static final int ic_calendar_black_24dp = 0x7f080257;
    public static final int ic_camera_easy_photos = 0x7f080258;
    public static final int ic_clear_black_24dp = 0x7f08025d;
    public static final int ic_clear_easy_photos = 0x7f08025e;
    public static final int ic_cyan_easy_photos = 0x7f080261;
    public static final int ic_delete_easyy_photos = 0x7f080267;
    public static final int ic_edit_black_24dp = 0x7f08026c;
    public static final int ic_edit_easy_photos = 0x7f08026d;
    public static final int ic_gray_easy_photos = 0x7f080274;
    public static final int ic_green_easy_photos = 0x7f080275;
    public static final int ic_keyboard_arrow_left_black_24dp = 0x7f080282;
    public static final int ic_keyboard_arrow_right_black_24dp = 0x7f080283;
    public static final int ic_menu_arrow_down_black_24dp = 0x7f08028b;
    public static final int ic_menu_arrow_up_black_24dp = 0x7f08028c;
    public static final int ic_mtrl_checked_circle = 0x7f080297;
    public static final int ic_mtrl_chip_checked_black = 0x7f080298;
    public static final int ic_mtrl_chip_checked_circle = 0x7f080299;
    public static final int ic_mtrl_chip_close_circle = 0x7f08029a;
    public static final int ic_notifications_easy_photos = 0x7f08029d;
    public static final int ic_orange_easy_photos = 0x7f08029e;
    public static final int ic_play_easy_photos = 0x7f0802a1;
    public static final int ic_purple_easy_photos = 0x7f0802a6;
    public static final int ic_puzzle_corner_easy_photos = 0x7f0802a7;
    public static final int ic_puzzle_flip_easy_photos = 0x7f0802a8;
    public static final int ic_puzzle_mirror_easy_photos = 0x7f0802a9;
    public static final int ic_puzzle_padding_easy_photos = 0x7f0802aa;
    public static final int ic_puzzle_replace_easy_photos = 0x7f0802ab;
    public static final int ic_puzzle_rotate_easy_photos = 0x7f0802ac;
    public static final int ic_red_easy_photos = 0x7f0802ae;
    public static final int ic_settings_easy_photos = 0x7f0802b2;
    public static final int ic_white_easy_photos = 0x7f0802c8;
    public static final int ic_yelow_easy_photos = 0x7f0802cd;
    /**
     * IDs near the end of the file climb well past the earlier ones, up to 0x7f0804d6 on the last
     * field. That is 0x4d6 minus 0xce, or 1032, above the first field's low bits, though only some
     * of the numbers in that span appear here.
     */
    public static final int mtrl_dialog_background = 0x7f0803e2;
    public static final int mtrl_dropdown_arrow = 0x7f0803e3;
    public static final int mtrl_ic_arrow_drop_down = 0x7f0803e4;
    public static final int mtrl_ic_arrow_drop_up = 0x7f0803e5;
    public static final int mtrl_ic_cancel = 0x7f0803e6;
    public static final int mtrl_ic_error = 0x7f0803e7;
    public static final int mtrl_popupmenu_background = 0x7f0803e8;
    public static final int mtrl_popupmenu_background_dark = 0x7f0803e9;
    public static final int mtrl_tabs_default_indicator = 0x7f0803ea;
    /**
     * Like every other field, this one holds only an ID, not the drawable itself. Code turns the
     * number into an image through the platform's Resources lookup.
     */
    public static final int navigation_empty_icon = 0x7f0803ee;
    public static final int notification_action_background = 0x7f0803ef;
    public static final int notification_bg = 0x7f0803f0;
    public static final int notification_bg_low = 0x7f0803f1;
    public static final int notification_bg_low_normal = 0x7f0803f2;
    public static final int notification_bg_low_pressed = 0x7f0803f3;
    public static final int notification_bg_normal = 0x7f0803f4;
    public static final int notification_bg_normal_pressed = 0x7f0803f5;
    public static final int notification_icon_background = 0x7f0803f6;
    public static final int notification_template_icon_bg = 0x7f0803f7;
    public static final int notification_template_icon_low_bg = 0x7f0803f8;
    public static final int notification_tile_bg = 0x7f0803f9;
    public static final int notify_panel_notification_icon_bg = 0x7f0803fa;
    public static final int progress_bar_easy_photos = 0x7f080429;
    /**
     * Fields are read directly as R$drawable.name. None can be reassigned at run time because each
     * is final, so the table is fixed once the class is loaded.
     */
    public static final int test_custom_background = 0x7f0804d1;
    public static final int thumb_seek_bar_alpha_easy_photos = 0x7f0804d2;
    public static final int tooltip_frame_dark = 0x7f0804d5;
    public static final int tooltip_frame_light = 0x7f0804d6;

    /**
     * Private and empty, so no code outside the class can create an instance. All members are
     * static, so an instance would serve no purpose.
     */
    private R$drawable() {
    }
}
