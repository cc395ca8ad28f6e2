/*
 * Integer ids for string resources, used with Context.getString and AppContext.getString.
 * TipDialog reads three of them: common_tip_tip, common_tip_submit and common_tip_cancel. Most
 * fields have inline literal initializers, so they are compile-time constants and javac copies
 * each value into every class that uses it. The rest are blank finals assigned in the static
 * block. They are not constant variables, so each use reads the field at run time after StringRes
 * has been initialized. An id that names no resource makes getString throw
 * Resources.NotFoundException.
 */
package app.res;

/**
 * String resource ids.
 */
public final class StringRes {

  /**
   * An inline literal makes this a compile-time constant. Changing the value without recompiling
   * the classes that use it leaves them holding the old number.
   */
  public static final int abc_action_bar_home_description = 2131820544;
  public static final int abc_action_bar_up_description = 2131820545;
  public static final int abc_action_menu_overflow_description = 2131820546;
  public static final int abc_action_mode_done = 2131820547;
  public static final int abc_activity_chooser_view_see_all = 2131820548;
  public static final int abc_activitychooserview_choose_application = 2131820549;
  public static final int abc_capital_off = 2131820550;
  public static final int abc_capital_on = 2131820551;
  public static final int abc_menu_alt_shortcut_label = 2131820552;
  public static final int abc_menu_ctrl_shortcut_label = 2131820553;
  public static final int abc_menu_delete_shortcut_label = 2131820554;
  public static final int abc_menu_enter_shortcut_label = 2131820555;
  public static final int abc_menu_function_shortcut_label = 2131820556;
  public static final int abc_menu_meta_shortcut_label = 2131820557;
  public static final int abc_menu_shift_shortcut_label = 2131820558;
  public static final int abc_menu_space_shortcut_label = 2131820559;
  public static final int abc_menu_sym_shortcut_label = 2131820560;
  public static final int abc_prepend_shortcut_label = 2131820561;
  public static final int abc_search_hint = 2131820562;
  public static final int abc_searchview_description_clear = 2131820563;
  public static final int abc_searchview_description_query = 2131820564;
  public static final int abc_searchview_description_search = 2131820565;
  public static final int abc_searchview_description_submit = 2131820566;
  public static final int abc_searchview_description_voice = 2131820567;
  public static final int abc_shareactionprovider_share_with = 2131820568;
  public static final int abc_shareactionprovider_share_with_application = 2131820569;
  public static final int abc_toolbar_collapse_description = 2131820570;
  public static final int appbar_scrolling_view_behavior = 2131820578;
  public static final int bottom_sheet_behavior = 2131820579;
  public static final int character_counter_content_description = 2131820580;
  public static final int character_counter_overflowed_content_description = 2131820581;
  public static final int character_counter_pattern = 2131820582;
  public static final int chip_text = 2131820583;
  public static final int clear_text_end_icon_content_description = 2131820584;
  /**
   * Blank final with no initializer; the static block below must assign it exactly once, or the
   * class does not compile.
   */
  public static final int common_add_playlist_un_buy;
  public static final int common_error_email_not_exists;
  public static final int common_error_login_account;
  /**
   * Unlike its blank-final neighbours, this one is initialized inline, so its value is inlined at
   * each use site.
   */
  public static final int common_error_pay = 2131820611;
  public static final int common_error_re_login;
  public static final int common_error_retry;
  public static final int common_error_under_stock = 2131820614;
  public static final int common_error_verify_code_error;
  public static final int common_network_error;
  public static final int common_songs_already_exist = 2131820617;
  /**
   * Its value is set in the static block, like the other common_tip_ ids that have no initializer
   * here.
   */
  public static final int common_tip_berry_insufficient;
  /**
   * TipDialog's constructor resolves this id through AppContext to get the default cancel label.
   */
  public static final int common_tip_cancel;
  public static final int common_tip_email_exist;
  /**
   * TipDialog's constructor resolves this id through AppContext to get the default submit label.
   */
  public static final int common_tip_submit;
  /**
   * TipDialog's constructor resolves this id with the dialog's own context to get the default
   * title.
   */
  public static final int common_tip_tip;
  public static final int error_icon_content_description = 2131820623;
  public static final int exposed_dropdown_menu_content_description = 2131820624;
  public static final int fab_transformation_scrim_behavior = 2131820625;
  public static final int fab_transformation_sheet_behavior = 2131820626;
  public static final int fragmentation_stack_help = 2131820629;
  public static final int fragmentation_stack_view = 2131820630;
  public static final int hide_bottom_view_on_scroll_behavior = 2131820631;
  public static final int icon_content_description = 2131820632;
  public static final int item_view_role_description = 2131820633;
  public static final int loading = 2131820634;
  public static final int mtrl_badge_numberless_content_description = 2131820829;
  public static final int mtrl_chip_close_icon_content_description = 2131820830;
  public static final int mtrl_exceed_max_badge_number_content_description = 2131820831;
  public static final int mtrl_exceed_max_badge_number_suffix = 2131820832;
  public static final int mtrl_picker_a11y_next_month = 2131820833;
  public static final int mtrl_picker_a11y_prev_month = 2131820834;
  public static final int mtrl_picker_announce_current_selection = 2131820835;
  public static final int mtrl_picker_cancel = 2131820836;
  public static final int mtrl_picker_confirm = 2131820837;
  public static final int mtrl_picker_date_header_selected = 2131820838;
  public static final int mtrl_picker_date_header_title = 2131820839;
  public static final int mtrl_picker_date_header_unselected = 2131820840;
  public static final int mtrl_picker_day_of_week_column_header = 2131820841;
  public static final int mtrl_picker_invalid_format = 2131820842;
  public static final int mtrl_picker_invalid_format_example = 2131820843;
  public static final int mtrl_picker_invalid_format_use = 2131820844;
  public static final int mtrl_picker_invalid_range = 2131820845;
  public static final int mtrl_picker_navigate_to_year_description = 2131820846;
  public static final int mtrl_picker_out_of_range = 2131820847;
  public static final int mtrl_picker_range_header_only_end_selected = 2131820848;
  public static final int mtrl_picker_range_header_only_start_selected = 2131820849;
  public static final int mtrl_picker_range_header_selected = 2131820850;
  public static final int mtrl_picker_range_header_title = 2131820851;
  public static final int mtrl_picker_range_header_unselected = 2131820852;
  public static final int mtrl_picker_save = 2131820853;
  public static final int mtrl_picker_text_input_date_hint = 2131820854;
  public static final int mtrl_picker_text_input_date_range_end_hint = 2131820855;
  public static final int mtrl_picker_text_input_date_range_start_hint = 2131820856;
  public static final int mtrl_picker_text_input_day_abbr = 2131820857;
  public static final int mtrl_picker_text_input_month_abbr = 2131820858;
  public static final int mtrl_picker_text_input_year_abbr = 2131820859;
  public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131820860;
  public static final int mtrl_picker_toggle_to_day_selection = 2131820861;
  public static final int mtrl_picker_toggle_to_text_input_mode = 2131820862;
  public static final int mtrl_picker_toggle_to_year_selection = 2131820863;
  public static final int mtrl_slider_range_content_description = 2131820864;
  public static final int password_toggle_content_description = 2131820865;
  public static final int path_password_eye = 2131820866;
  public static final int path_password_eye_mask_strike_through = 2131820867;
  public static final int path_password_eye_mask_visible = 2131820868;
  public static final int path_password_strike_through = 2131820869;
  public static final int permission_name_activity_recognition = 2131820870;
  public static final int permission_name_calendar = 2131820871;
  public static final int permission_name_call_log = 2131820872;
  public static final int permission_name_camera = 2131820873;
  public static final int permission_name_contacts = 2131820874;
  public static final int permission_name_location = 2131820875;
  public static final int permission_name_microphone = 2131820876;
  public static final int permission_name_phone = 2131820877;
  public static final int permission_name_sensors = 2131820878;
  public static final int permission_name_sms = 2131820879;
  public static final int permission_name_storage = 2131820880;
  public static final int permission_requesting = 2131820881;
  public static final int picture_all_audio = 2131820882;
  public static final int picture_audio = 2131820883;
  public static final int picture_audio_empty = 2131820884;
  public static final int picture_audio_error = 2131820885;
  public static final int picture_camera = 2131820886;
  public static final int picture_camera_roll = 2131820887;
  public static final int picture_camera_roll_num = 2131820888;
  public static final int picture_cancel = 2131820889;
  public static final int picture_choose_limit_seconds = 2131820890;
  public static final int picture_choose_max_seconds = 2131820891;
  public static final int picture_choose_min_seconds = 2131820892;
  public static final int picture_completed = 2131820893;
  public static final int picture_confirm = 2131820894;
  public static final int picture_data_exception = 2131820895;
  public static final int picture_done = 2131820896;
  public static final int picture_done_front_num = 2131820897;
  public static final int picture_empty = 2131820898;
  public static final int picture_empty_audio_title = 2131820899;
  public static final int picture_empty_title = 2131820900;
  public static final int picture_error = 2131820901;
  public static final int picture_gif_tag = 2131820902;
  public static final int picture_jurisdiction = 2131820903;
  public static final int picture_long_chart = 2131820904;
  public static final int picture_message_audio_max_num = 2131820905;
  public static final int picture_message_max_num = 2131820906;
  public static final int picture_message_video_max_num = 2131820907;
  public static final int picture_min_img_num = 2131820908;
  public static final int picture_min_video_num = 2131820909;
  public static final int picture_not_crop_data = 2131820910;
  public static final int picture_original_image = 2131820911;
  public static final int picture_pause_audio = 2131820912;
  public static final int picture_photo_camera = 2131820913;
  public static final int picture_photograph = 2131820914;
  public static final int picture_play_audio = 2131820915;
  public static final int picture_please = 2131820916;
  public static final int picture_please_select = 2131820917;
  public static final int picture_preview = 2131820918;
  public static final int picture_preview_image_num = 2131820919;
  public static final int picture_preview_num = 2131820920;
  public static final int picture_prompt = 2131820921;
  public static final int picture_prompt_content = 2131820922;
  public static final int picture_quit_audio = 2131820923;
  public static final int picture_record_video = 2131820924;
  public static final int picture_recording_time_is_short = 2131820925;
  public static final int picture_rule = 2131820926;
  public static final int picture_save_error = 2131820927;
  public static final int picture_save_success = 2131820928;
  public static final int picture_select = 2131820929;
  public static final int picture_send = 2131820930;
  public static final int picture_send_num = 2131820931;
  public static final int picture_stop_audio = 2131820932;
  public static final int picture_take_picture = 2131820933;
  public static final int picture_tape = 2131820934;
  public static final int picture_video_error = 2131820935;
  public static final int picture_video_toast = 2131820936;
  public static final int picture_warning = 2131820937;
  public static final int search_menu_title = 2131820938;
  public static final int skip = 2131820939;
  public static final int status_bar_notification_info_overflow = 2131820940;
  public static final int ucrop_crop = 2131820942;
  public static final int ucrop_error_input_data_is_absent = 2131820943;
  public static final int ucrop_gif_tag = 2131820944;
  public static final int ucrop_label_edit_photo = 2131820945;
  public static final int ucrop_label_original = 2131820946;
  public static final int ucrop_menu_crop = 2131820947;
  public static final int ucrop_mutate_exception_hint = 2131820948;
  public static final int ucrop_rotate = 2131820949;
  public static final int ucrop_scale = 2131820950;
  public static final int zxing_app_name = 2131820951;
  public static final int zxing_button_ok = 2131820952;
  public static final int zxing_msg_camera_framework_bug = 2131820953;
  public static final int zxing_msg_default_status = 2131820954;
  /**
   * Last blank final in the class; it gets its value at the end of the static block.
   */
  public static final int tip_page_end;

  static {
    // Each blank final field above is assigned here exactly once; a missing or repeated assignment
    // is a compile error.
    common_add_playlist_un_buy = 2131820608;
    common_error_email_not_exists = 2131820609;
    common_error_login_account = 2131820610;
    common_error_re_login = 2131820612;
    common_error_retry = 2131820613;
    common_error_verify_code_error = 2131820615;
    common_network_error = 2131820616;
    common_tip_berry_insufficient = 2131820618;
    // Because this is assigned here rather than inline, TipDialog's reference to it is read when
    // the class is initialized, not copied at compile time.
    common_tip_cancel = 2131820619;
    common_tip_email_exist = 2131820620;
    common_tip_submit = 2131820621;
    common_tip_tip = 2131820622;
    // Assigned last; the order of assignments has no effect, since every right-hand side is a
    // literal.
    tip_page_end = 2131820941;
  }

}
