/*
 * Holds int ids for string resources as public static final fields that other code reads by name.
 * Most fields carry a literal in their declaration and are compile-time constants, while a subset
 * are blank finals that get their value only when the static initializer at the end of the class
 * runs. The split matters to callers: a constant's number is copied into the calling class at
 * compile time and may serve as a switch case label, whereas a blank final is read from this class
 * at run time, forces this class to initialize first, and cannot be a case label. The class has no
 * methods and no instance state.
 */
package app.res.ids;

/**
 * String resource ids.
 */
public final class StringResources {

	/**
	 * Declaration order here is not numeric order. The numbers instead rise with the alphabetical
	 * order of the names. For example, common_tip_berry_insufficient (2131820618) comes before
	 * common_tip_cancel (2131820619), and both come before common_tip_email_exist (2131820620),
	 * even though the lines appear in a different order. Because this field is initialized with a
	 * literal, Java treats it as a constant variable and compiles 2131820619 directly into each
	 * class that uses it, so changing the number here only takes effect in callers after they are
	 * recompiled.
	 */
	public final static int common_tip_cancel = 2131820619;

	public final static int common_tip_submit = 2131820621;

	public final static int common_tip_tip = 2131820622;

	public final static int common_tip_email_exist = 2131820620;

	public final static int common_tip_berry_insufficient = 2131820618;

	/**
	 * Lowest value of the common_ group, 2131820608; the group runs without gaps up to
	 * common_tip_tip at 2131820622. The names sort so that common_add_ comes before common_error_,
	 * then common_network_, common_songs_ and common_tip_.
	 */
	public final static int common_add_playlist_un_buy = 2131820608;

	public final static int common_songs_already_exist = 2131820617;

	public final static int common_network_error = 2131820616;

	public final static int common_error_login_account = 2131820610;

	public final static int common_error_re_login = 2131820612;

	/**
	 * Blank final: the value 2131820613, which sits between common_error_re_login (2131820612) and
	 * common_error_under_stock (2131820614), is set in the static block below. Unlike its
	 * neighbours, it is not a constant expression, so a switch cannot use it as a case label, and
	 * reading it from another class triggers initialization of this class.
	 */
	public final static int common_error_retry;

	public final static int common_error_pay = 2131820611;

	public final static int common_error_under_stock = 2131820614;

	public final static int common_error_verify_code_error = 2131820615;

	public final static int common_error_email_not_exists = 2131820609;

	/**
	 * Lowest value in the class, 2131820544. The abc_ group continues one step at a time up to
	 * abc_toolbar_collapse_description at 2131820570.
	 */
	public final static int abc_action_bar_home_description = 2131820544;

    public final static int abc_action_bar_up_description = 2131820545;

    public final static int abc_action_menu_overflow_description = 2131820546;

    public final static int abc_action_mode_done = 2131820547;

    public final static int abc_activity_chooser_view_see_all = 2131820548;

    public final static int abc_activitychooserview_choose_application = 2131820549;

    public final static int abc_capital_off = 2131820550;

    public final static int abc_capital_on = 2131820551;

    public final static int abc_menu_alt_shortcut_label = 2131820552;

    public final static int abc_menu_ctrl_shortcut_label = 2131820553;

    public final static int abc_menu_delete_shortcut_label = 2131820554;

    public final static int abc_menu_enter_shortcut_label = 2131820555;

    public final static int abc_menu_function_shortcut_label = 2131820556;

    public final static int abc_menu_meta_shortcut_label = 2131820557;

    public final static int abc_menu_shift_shortcut_label = 2131820558;

    public final static int abc_menu_space_shortcut_label = 2131820559;

    public final static int abc_menu_sym_shortcut_label = 2131820560;

    public final static int abc_prepend_shortcut_label = 2131820561;

    public final static int abc_search_hint = 2131820562;

    public final static int abc_searchview_description_clear = 2131820563;

    public final static int abc_searchview_description_query = 2131820564;

    public final static int abc_searchview_description_search = 2131820565;

    public final static int abc_searchview_description_submit = 2131820566;

    public final static int abc_searchview_description_voice = 2131820567;

    public final static int abc_shareactionprovider_share_with = 2131820568;

    public final static int abc_shareactionprovider_share_with_application = 2131820569;

    /**
     * After this value, 2131820570, the next declared line jumps to 2131820578. Of the numbers
     * between, only 2131820574 has a field here: app_name, declared far below among the main_
     * fields. No field in this class holds 2131820571 to 2131820573 or 2131820575 to 2131820577.
     */
    public final static int abc_toolbar_collapse_description = 2131820570;
    
    public final static int appbar_scrolling_view_behavior = 2131820578;

    public final static int bottom_sheet_behavior = 2131820579;

    public final static int character_counter_content_description = 2131820580;

    public final static int character_counter_overflowed_content_description = 2131820581;

    public final static int character_counter_pattern = 2131820582;

    public final static int chip_text = 2131820583;

    public final static int clear_text_end_icon_content_description = 2131820584;

    /**
     * The com_facebook_ group runs from 2131820585 to 2131820607, directly before
     * common_add_playlist_un_buy at 2131820608. That follows from name order, because the
     * underscore in "com_" sorts before the "m" of "common".
     */
    public final static int com_facebook_device_auth_instructions = 2131820585;

    public final static int com_facebook_image_download_unknown_error = 2131820586;

    public final static int com_facebook_internet_permission_error_message = 2131820587;

    public final static int com_facebook_internet_permission_error_title = 2131820588;

    public final static int com_facebook_like_button_liked = 2131820589;

    public final static int com_facebook_like_button_not_liked = 2131820590;

    public final static int com_facebook_loading = 2131820591;

    public final static int com_facebook_loginview_cancel_action = 2131820592;

    public final static int com_facebook_loginview_log_in_button = 2131820593;

    public final static int com_facebook_loginview_log_in_button_continue = 2131820594;

    public final static int com_facebook_loginview_log_in_button_long = 2131820595;

    public final static int com_facebook_loginview_log_out_action = 2131820596;

    public final static int com_facebook_loginview_log_out_button = 2131820597;

    public final static int com_facebook_loginview_logged_in_as = 2131820598;

    public final static int com_facebook_loginview_logged_in_using_facebook = 2131820599;

    public final static int com_facebook_send_button_text = 2131820600;

    public final static int com_facebook_share_button_text = 2131820601;

    public final static int com_facebook_smart_device_instructions = 2131820602;

    public final static int com_facebook_smart_device_instructions_or = 2131820603;

    public final static int com_facebook_smart_login_confirmation_cancel = 2131820604;

    public final static int com_facebook_smart_login_confirmation_continue_as = 2131820605;

    public final static int com_facebook_smart_login_confirmation_title = 2131820606;

    public final static int com_facebook_tooltip_default = 2131820607;

    /**
     * Follows on from common_tip_tip (2131820622): 2131820623 here, then 2131820624 for
     * exposed_dropdown_menu_content_description and 2131820625 to 2131820626 for the fab_ pair.
     */
    public final static int error_icon_content_description = 2131820623;

    public final static int exposed_dropdown_menu_content_description = 2131820624;

    public final static int fab_transformation_scrim_behavior = 2131820625;

    public final static int fab_transformation_sheet_behavior = 2131820626;

    /**
     * Numbering skips from 2131820626 to 2131820629; no field in this class holds 2131820627 or
     * 2131820628.
     */
    public final static int fragmentation_stack_help = 2131820629;

    public final static int fragmentation_stack_view = 2131820630;

    public final static int hide_bottom_view_on_scroll_behavior = 2131820631;

    public final static int icon_content_description = 2131820632;

    /**
     * Followed numerically by loading at 2131820634, declared further down, and then by main_add
     * at 2131820635, the start of the main_ range.
     */
    public final static int item_view_role_description = 2131820633;

    /**
     * Jumps from 2131820633 to 2131820829 because the main_ ids fill 2131820635 to 2131820828 in
     * between, being alphabetically earlier than "mtrl". The mtrl_ group then runs to 2131820864.
     */
    public final static int mtrl_badge_numberless_content_description = 2131820829;

    public final static int mtrl_chip_close_icon_content_description = 2131820830;

    public final static int mtrl_exceed_max_badge_number_content_description = 2131820831;

    public final static int mtrl_exceed_max_badge_number_suffix = 2131820832;

    public final static int mtrl_picker_a11y_next_month = 2131820833;

    public final static int mtrl_picker_a11y_prev_month = 2131820834;

    public final static int mtrl_picker_announce_current_selection = 2131820835;

    public final static int mtrl_picker_cancel = 2131820836;

    public final static int mtrl_picker_confirm = 2131820837;

    public final static int mtrl_picker_date_header_selected = 2131820838;

    public final static int mtrl_picker_date_header_title = 2131820839;

    public final static int mtrl_picker_date_header_unselected = 2131820840;

    public final static int mtrl_picker_day_of_week_column_header = 2131820841;

    public final static int mtrl_picker_invalid_format = 2131820842;

    public final static int mtrl_picker_invalid_format_example = 2131820843;

    public final static int mtrl_picker_invalid_format_use = 2131820844;

    public final static int mtrl_picker_invalid_range = 2131820845;

    public final static int mtrl_picker_navigate_to_year_description = 2131820846;

    public final static int mtrl_picker_out_of_range = 2131820847;

    public final static int mtrl_picker_range_header_only_end_selected = 2131820848;

    public final static int mtrl_picker_range_header_only_start_selected = 2131820849;

    public final static int mtrl_picker_range_header_selected = 2131820850;

    public final static int mtrl_picker_range_header_title = 2131820851;

    public final static int mtrl_picker_range_header_unselected = 2131820852;

    public final static int mtrl_picker_save = 2131820853;

    public final static int mtrl_picker_text_input_date_hint = 2131820854;

    public final static int mtrl_picker_text_input_date_range_end_hint = 2131820855;

    public final static int mtrl_picker_text_input_date_range_start_hint = 2131820856;

    public final static int mtrl_picker_text_input_day_abbr = 2131820857;

    public final static int mtrl_picker_text_input_month_abbr = 2131820858;

    public final static int mtrl_picker_text_input_year_abbr = 2131820859;

    public final static int mtrl_picker_toggle_to_calendar_input_mode = 2131820860;

    public final static int mtrl_picker_toggle_to_day_selection = 2131820861;

    public final static int mtrl_picker_toggle_to_text_input_mode = 2131820862;

    public final static int mtrl_picker_toggle_to_year_selection = 2131820863;

    public final static int mtrl_slider_range_content_description = 2131820864;

    /**
     * Value 2131820865 comes right after mtrl_slider_range_content_description (2131820864). The
     * four path_ fields that follow take 2131820866 to 2131820869.
     */
    public final static int password_toggle_content_description = 2131820865;

    public final static int path_password_eye = 2131820866;

    public final static int path_password_eye_mask_strike_through = 2131820867;

    public final static int path_password_eye_mask_visible = 2131820868;

    public final static int path_password_strike_through = 2131820869;

    /**
     * Value 2131820938 falls between picture_warning (2131820937) and skip (2131820939), matching
     * alphabetical order of "picture", "search" and "skip".
     */
    public final static int search_menu_title = 2131820938;

    /**
     * Value 2131820940 is separated from search_menu_title by skip (2131820939), which is declared
     * further down.
     */
    public final static int status_bar_notification_info_overflow = 2131820940;

    /**
     * The zxing_ group, 2131820951 to 2131820954, holds the highest numbers in the class;
     * zxing_msg_default_status at 2131820954 is the maximum.
     */
    public final static int zxing_app_name = 2131820951;

    public final static int zxing_button_ok = 2131820952;

    public final static int zxing_msg_camera_framework_bug = 2131820953;

    public final static int zxing_msg_default_status = 2131820954;

	/**
	 * Value 2131820939 lies inside the run that search_menu_title and
	 * status_bar_notification_info_overflow begin above, not next to the zxing_ values on the
	 * lines before.
	 */
	public final static int skip = 2131820939;

	/**
	 * Value 2131820941 comes after status_bar_notification_info_overflow (2131820940) and before
	 * ucrop_crop (2131820942).
	 */
	public final static int tip_page_end = 2131820941;

	/**
	 * Value 2131820634 fills the slot between item_view_role_description (2131820633) and main_add
	 * (2131820635).
	 */
	public final static int loading = 2131820634;

	/**
	 * Value 2131820881 is higher than every permission_name_ field (2131820870 to 2131820880),
	 * because "requesting" sorts after "name". The lines are declared in a different order.
	 */
	public final static int permission_requesting = 2131820881;

	public final static int permission_name_activity_recognition = 2131820870;

	public final static int permission_name_calendar = 2131820871;

	public final static int permission_name_call_log = 2131820872;

	public final static int permission_name_camera = 2131820873;

	public final static int permission_name_contacts = 2131820874;

	public final static int permission_name_location = 2131820875;

	public final static int permission_name_microphone = 2131820876;

	public final static int permission_name_phone = 2131820877;

	public final static int permission_name_sensors = 2131820878;

	public final static int permission_name_sms = 2131820879;

	public final static int permission_name_storage = 2131820880;

	/**
	 * The ucrop_ group takes 2131820942 to 2131820950, between tip_page_end (2131820941) and
	 * zxing_app_name (2131820951).
	 */
	public final static int ucrop_crop = 2131820942;

	public final static int ucrop_error_input_data_is_absent = 2131820943;

	public final static int ucrop_gif_tag = 2131820944;

	public final static int ucrop_label_edit_photo = 2131820945;

	public final static int ucrop_label_original = 2131820946;

	public final static int ucrop_menu_crop = 2131820947;

	public final static int ucrop_mutate_exception_hint = 2131820948;

	public final static int ucrop_rotate = 2131820949;

	public final static int ucrop_scale = 2131820950;

	/**
	 * The picture_ group spans 2131820882 (picture_all_audio) to 2131820937 (picture_warning), but
	 * its lines appear in a different order. For example, picture_camera at 2131820886 is declared
	 * before picture_all_audio.
	 */
	public final static int picture_camera = 2131820886;

	public final static int picture_photo_camera = 2131820913;

	public final static int picture_take_picture = 2131820933;

	public final static int picture_tape = 2131820934;

	public final static int picture_video_toast = 2131820936;

	public final static int picture_error = 2131820901;

	public final static int picture_video_error = 2131820935;

	public final static int picture_audio_error = 2131820885;

	public final static int picture_camera_roll = 2131820887;

	/**
	 * Kept as a separate id from picture_camera_roll at 2131820887; the next number, 2131820888,
	 * belongs to this field.
	 */
	public final static int picture_camera_roll_num = 2131820888;

	public final static int picture_cancel = 2131820889;

	public final static int picture_gif_tag = 2131820902;

	public final static int picture_preview = 2131820918;

	public final static int picture_preview_image_num = 2131820919;

	public final static int picture_data_exception = 2131820895;

	public final static int picture_done = 2131820896;

	public final static int picture_done_front_num = 2131820897;

	public final static int picture_min_img_num = 2131820908;

	public final static int picture_min_video_num = 2131820909;

	/**
	 * Lowest value of the picture_ group, 2131820882, declared here rather than at the group's
	 * start.
	 */
	public final static int picture_all_audio = 2131820882;

	public final static int picture_audio = 2131820883;

	public final static int picture_audio_empty = 2131820884;

	public final static int picture_empty = 2131820898;

	public final static int picture_not_crop_data = 2131820910;

	public final static int picture_please = 2131820916;

	public final static int picture_please_select = 2131820917;

	public final static int picture_preview_num = 2131820920;

	public final static int picture_jurisdiction = 2131820903;

	public final static int picture_long_chart = 2131820904;

	public final static int picture_original_image = 2131820911;

	public final static int picture_pause_audio = 2131820912;

	public final static int picture_play_audio = 2131820915;

	public final static int picture_quit_audio = 2131820923;

	public final static int picture_rule = 2131820926;

	public final static int picture_save_error = 2131820927;

	public final static int picture_save_success = 2131820928;

	public final static int picture_confirm = 2131820894;

	public final static int picture_empty_title = 2131820900;

	public final static int picture_empty_audio_title = 2131820899;

	public final static int picture_select = 2131820929;

	public final static int picture_send = 2131820930;

	public final static int picture_send_num = 2131820931;

	public final static int picture_stop_audio = 2131820932;

	public final static int picture_record_video = 2131820924;

	public final static int picture_recording_time_is_short = 2131820925;

	/**
	 * The three max-count ids use consecutive numbers in name order: audio 2131820905, plain
	 * 2131820906, video 2131820907.
	 */
	public final static int picture_message_audio_max_num = 2131820905;

	public final static int picture_message_max_num = 2131820906;

	public final static int picture_message_video_max_num = 2131820907;

	public final static int picture_prompt = 2131820921;

	public final static int picture_prompt_content = 2131820922;

	public final static int picture_warning = 2131820937;

	public final static int picture_choose_limit_seconds = 2131820890;

	public final static int picture_choose_max_seconds = 2131820891;

	public final static int picture_choose_min_seconds = 2131820892;

	public final static int picture_completed = 2131820893;

	public final static int picture_photograph = 2131820914;

	/**
	 * First of the main_ blank finals in declaration order. Its value, 2131820643, is assigned in
	 * the static block, so this field cannot be a switch case label, while a literal-initialized
	 * neighbour such as main_notification_channel can.
	 */
	public final static int main_alipay;
	
	public final static int main_paypal;

	public final static int main_tip_get_wx_failed;

	public final static int main_tip_install_wechat;

	public final static int main_tip_pay_wait_result;

	public final static int main_app_name;

	/**
	 * The notification ids take consecutive numbers from 2131820729 to 2131820734, in name order:
	 * channel, channel_description, pause, play, skip_to_next, skip_to_previous.
	 */
	public final static int main_notification_channel = 2131820729;

	public final static int main_notification_channel_description = 2131820730;

	public final static int main_notification_pause = 2131820731;

	public final static int main_notification_play = 2131820732;

	public final static int main_notification_skip_to_next = 2131820733;

	public final static int main_notification_skip_to_previous = 2131820734;

	/**
	 * Blank final, set to 2131820717 in the static block, while its neighbours main_main_search
	 * (2131820719), main_main_event (2131820716) and main_main_mine (2131820718) are constants.
	 * Code matching all four in one switch can list only those three as case labels.
	 */
	public final static int main_main_home;

	public final static int main_main_search = 2131820719;

	public final static int main_main_event = 2131820716;

	public final static int main_main_mine = 2131820718;

	public final static int main_setting;

	public final static int main_event;

	public final static int main_email = 2131820669;

	public final static int main_song_name;

	public final static int main_create_playlist = 2131820662;

	public final static int main_playlist_add;

	public final static int main_participator = 2131820735;

	public final static int main_forget_password;

	public final static int main_album;

	public final static int main_login;

	public final static int main_expand_all;

	/**
	 * Value 2131820653 follows main_buy_success_title (2131820652), declared much further down.
	 */
	public final static int main_cancel = 2131820653;

	public final static int main_favorite = 2131820675;

	public final static int main_favorite_cancel;

	public final static int main_favorite_success;

	public final static int main_login_success;

	public final static int main_login_failed;

	public final static int main_login_expired;

	public final static int main_get_user_error = 2131820685;

	public final static int main_avatar;

	public final static int main_dismiss = 2131820664;

	public final static int main_finish;

	public final static int main_take_picture = 2131820780;

	public final static int main_gallery = 2131820683;

	public final static int main_nick_name;

	public final static int main_check_update = 2131820654;

	public final static int main_money;

	public final static int main_donate = 2131820665;

	public final static int main_logout = 2131820715;

	public final static int main_support = 2131820779;

	public final static int main_user_setting;

	public final static int main_privacy_policy = 2131820753;

	public final static int main_service_privacy;

	public final static int main_service_agreement;

	public final static int main_send_music = 2131820769;

	public final static int main_add = 2131820635;

	public final static int main_follow;

	public final static int main_followed;

	/**
	 * Value 2131820674 falls between the blank finals main_expand_all (2131820673) and
	 * main_favorite (2131820675).
	 */
	public final static int main_fans_num = 2131820674;

	public final static int main_tip_confirm_delete;

	public final static int main_share_facebook = 2131820773;

	public final static int main_share_wechat = 2131820775;

	public final static int main_share_moment = 2131820774;

	public final static int main_tip_logout;

	public final static int main_tip_input_none;

	public final static int main_tip_check_email;

	public final static int main_edit = 2131820668;

	public final static int main_feedback;

	public final static int main_hint_feedback = 2131820690;

	public final static int main_tip_feedback_success;

	public final static int main_verify_code = 2131820827;

	public final static int main_tip_check_showid = 2131820786;

	public final static int main_tip_none_verify_code;

	public final static int main_tip_pwd_none;

	public final static int main_hint_email_verify = 2131820689;

	public final static int main_mine_qrcode;

	public final static int main_tip_mine_none;

	public final static int main_recommended_title = 2131820756;

	public final static int main_playlist_search_box = 2131820752;

	public final static int main_no_data = 2131820728;

	public final static int main_tip_app_update = 2131820783;

	public final static int main_tip_downloading_apk = 2131820791;

	public final static int main_update_nickname = 2131820824;

	public final static int main_tip_start_download_apk = 2131820818;

	public final static int main_tip_newest_version = 2131820808;

	public final static int main_tip_permission_install = 2131820811;

	public final static int main_tip_download_failed = 2131820790;

	public final static int main_search_band;

	public final static int main_search_music;

	public final static int main_search_album;

	/**
	 * Value 2131820760 sits between main_related_album (2131820759) and the blank final
	 * main_reset_pwd_no_equal (2131820761).
	 */
	public final static int main_reset_password = 2131820760;

	public final static int main_register = 2131820757;

	public final static int main_new_password = 2131820726;

	public final static int main_reset_pwd_no_equal;

	public final static int main_tip_reset_pwd_success;

	public final static int main_register_account;

	public final static int main_tip_register_success;

	/**
	 * Value 2131820792 falls between main_tip_download_failed (2131820790) and the blank final
	 * main_tip_feedback_success (2131820793).
	 */
	public final static int main_tip_error = 2131820792;

	public final static int main_login_send = 2131820710;

	public final static int main_login_wechat = 2131820714;

	public final static int main_login_facebook = 2131820703;

	public final static int main_login_forget_pwd = 2131820705;

	public final static int main_login_user = 2131820713;

	public final static int main_login_password = 2131820707;

	public final static int main_hint_login_email = 2131820692;

	public final static int main_hint_login_pwd = 2131820693;

	public final static int main_login_tip = 2131820712;

	public final static int main_login_register_now = 2131820708;

	public final static int main_hint_modify_id = 2131820694;

	public final static int main_hint_input_id = 2131820691;

	public final static int main_hint_update_nickname = 2131820698;

	public final static int main_login_email = 2131820700;

	public final static int main_login_resend = 2131820709;

	public final static int main_login_get_verify_code = 2131820706;

	public final static int main_login_email_code_sent;

	/**
	 * Value 2131820776 comes right after main_share_wechat (2131820775). The blank final
	 * main_song_name takes the next number, 2131820777.
	 */
	public final static int main_single_price = 2131820776;

	public final static int main_confirm_pwd = 2131820658;

	public final static int main_buy_success_title = 2131820652;

	public final static int main_buy = 2131820650;

	public final static int main_name_your_price = 2131820725;

	public final static int main_top_up;

	public final static int main_your_balance = 2131820828;

	public final static int main_select_pay_way = 2131820768;

	public final static int main_get_send_count = 2131820684;

	public final static int main_confirm_buy;

	public final static int main_album_buy_product = 2131820639;

	public final static int main_product;

	public final static int main_pay_error;

	public final static int main_pay_album;

	public final static int main_pay_paid;

	public final static int main_pay_min_price_tip;

	public final static int main_pay_cancel;

	public final static int main_hint_album_product = 2131820686;

	public final static int main_band_info_detail;

	public final static int main_album_buy_tip = 2131820640;

	public final static int main_album_name;

	public final static int main_berry;

	public final static int main_hint_dialog_buy_success = 2131820688;

	public final static int main_tip_album_buy_success;

	public final static int main_tip_album_buy_product;

	public final static int main_pay_min;

	public final static int main_choose_buy_count = 2131820655;

	public final static int main_user_id;

	public final static int main_email_bind_success;

	public final static int main_error_try_again;

	public final static int main_tip_search_none = 2131820817;

	public final static int main_pay_berry = 2131820738;

	public final static int main_pay_money_setting;

	public final static int main_pay_music;

	public final static int main_pay_amount;

	public final static int main_pay_donate_self = 2131820740;

	public final static int main_pay_now = 2131820746;

	public final static int main_tip_top_up_success;

	/**
	 * The three min-charge parts have separate ids, and their numbers follow name order rather
	 * than the first, middle, last order of the lines. This one is 2131820803,
	 * main_tip_min_charge_last is 2131820804 and main_tip_min_charge_middle is 2131820805.
	 */
	public final static int main_tip_min_charge_first = 2131820803;

	public final static int main_tip_min_charge_middle = 2131820805;

	/**
	 * Lower than main_tip_min_charge_middle (2131820805) even though declared after it, because
	 * "last" sorts before "middle".
	 */
	public final static int main_tip_min_charge_last = 2131820804;

	public final static int main_create_music_list = 2131820660;

	public final static int main_hint_create_music_list = 2131820687;

	public final static int main_title_send_music;

	public final static int main_title_modify_id;

	/**
	 * Value 2131820574 lies in the range before the abc_ and common_ groups, between
	 * abc_toolbar_collapse_description (2131820570) and appbar_scrolling_view_behavior
	 * (2131820578), although it is declared among the main_ fields.
	 */
	public final static int app_name = 2131820574;

	public final static int main_add_success;

	public final static int main_add_to_playlist = 2131820637;

	public final static int main_albums_title = 2131820642;

	public final static int main_available_buy = 2131820645;

	public final static int main_bought = 2131820649;

	public final static int main_buy_count;

	public final static int main_choose_from_gallery = 2131820656;

	public final static int main_create = 2131820659;

	public final static int main_create_play_list = 2131820661;

	public final static int main_delete_list = 2131820663;

	/**
	 * Value 2131820666 is paired numerically with main_duration_unknown at 2131820667.
	 */
	public final static int main_duration_format = 2131820666;

	public final static int main_duration_unknown = 2131820667;

	public final static int main_hint_new_pwd = 2131820695;

	public final static int main_hint_new_pwd2 = 2131820696;

	public final static int main_hint_search = 2131820697;

	public final static int main_message_center;

	public final static int main_music = 2131820723;

	public final static int main_music_library = 2131820724;

	public final static int main_play_all = 2131820749;

	public final static int main_play_list = 2131820750;

	public final static int main_product_single_price = 2131820755;

	public final static int main_related_album = 2131820759;

	public final static int main_save;

	public final static int main_scan_qr_code_card = 2131820763;

	public final static int main_select_count = 2131820767;

	public final static int main_submit = 2131820778;

	public final static int main_tip_buy_success;

	public final static int main_tip_create_playlist;

	public final static int main_tip_delete_success;

	public final static int main_tip_get_data_error;

	public final static int main_tip_login;

	public final static int main_tip_login_first;

	public final static int main_tip_login_goto;

	/**
	 * Value 2131820802 precedes the three min-charge parts (2131820803 to 2131820805), since the
	 * bare name sorts before its suffixed forms.
	 */
	public final static int main_tip_min_charge = 2131820802;

	public final static int main_tip_network_error;

	public final static int main_tip_playlist_empty = 2131820812;

	public final static int main_tip_playlist_exist;

	/**
	 * Last declared field, a blank final set to 2131820820. The highest main_ value, 2131820828,
	 * belongs to the constant main_your_balance.
	 */
	public final static int main_tip_update_nickname;

	// These ids are assigned at class initialization rather than as compile-time constants.
	static {
		// Java requires each blank final static field to be assigned exactly once by the end of
		// the static initializer. Adding a blank declaration above without a line here, or
		// assigning one twice, fails to compile. A class that reads one of these fields causes
		// this block to run first, whereas reading a constant field does not initialize this class
		// at all.
		common_error_retry = 2131820613;
		// Assignments are listed in name order, so the values rise down the block: 2131820636,
		// 2131820638, 2131820641, 2131820643, and so on. The gaps between them belong to constant
		// fields declared above, such as main_add_to_playlist at 2131820637.
		main_add_success = 2131820636;
		main_album = 2131820638;
		main_album_name = 2131820641;
		main_alipay = 2131820643;
		main_app_name = 2131820644;
		main_avatar = 2131820646;
		main_band_info_detail = 2131820647;
		main_berry = 2131820648;
		main_buy_count = 2131820651;
		main_confirm_buy = 2131820657;
		main_email_bind_success = 2131820670;
		main_error_try_again = 2131820671;
		// Value 2131820672, adjacent to main_error_try_again (2131820671) and main_expand_all
		// (2131820673), all three blank finals.
		main_event = 2131820672;
		main_expand_all = 2131820673;
		main_favorite_cancel = 2131820676;
		main_favorite_success = 2131820677;
		main_feedback = 2131820678;
		main_finish = 2131820679;
		main_follow = 2131820680;
		main_followed = 2131820681;
		main_forget_password = 2131820682;
		main_login = 2131820699;
		main_login_email_code_sent = 2131820701;
		main_login_expired = 2131820702;
		main_login_failed = 2131820704;
		main_login_success = 2131820711;
		// Gives main_main_home 2131820717, the one slot between the constants main_main_event
		// (2131820716) and main_main_mine (2131820718).
		main_main_home = 2131820717;
		main_message_center = 2131820720;
		main_mine_qrcode = 2131820721;
		main_money = 2131820722;
		main_nick_name = 2131820727;
		main_pay_album = 2131820736;
		main_pay_amount = 2131820737;
		main_pay_cancel = 2131820739;
		main_pay_error = 2131820741;
		main_pay_min = 2131820742;
		main_pay_min_price_tip = 2131820743;
		main_pay_money_setting = 2131820744;
		main_pay_music = 2131820745;
		main_pay_paid = 2131820747;
		// Value 2131820748 falls between main_pay_paid (2131820747) and main_play_all
		// (2131820749), which is a constant.
		main_paypal = 2131820748;
		main_playlist_add = 2131820751;
		main_product = 2131820754;
		main_register_account = 2131820758;
		main_reset_pwd_no_equal = 2131820761;
		main_save = 2131820762;
		main_search_album = 2131820764;
		main_search_band = 2131820765;
		main_search_music = 2131820766;
		main_service_agreement = 2131820770;
		main_service_privacy = 2131820771;
		main_setting = 2131820772;
		main_song_name = 2131820777;
		// The album purchase pair takes consecutive values, 2131820781 and 2131820782, with
		// "product" before "success".
		main_tip_album_buy_product = 2131820781;
		main_tip_album_buy_success = 2131820782;
		main_tip_buy_success = 2131820784;
		main_tip_check_email = 2131820785;
		main_tip_confirm_delete = 2131820787;
		main_tip_create_playlist = 2131820788;
		main_tip_delete_success = 2131820789;
		main_tip_feedback_success = 2131820793;
		main_tip_get_data_error = 2131820794;
		main_tip_get_wx_failed = 2131820795;
		main_tip_input_none = 2131820796;
		main_tip_install_wechat = 2131820797;
		main_tip_login = 2131820798;
		main_tip_login_first = 2131820799;
		main_tip_login_goto = 2131820800;
		main_tip_logout = 2131820801;
		// Value 2131820806 comes right after main_tip_min_charge_middle (2131820805), a constant
		// declared above.
		main_tip_mine_none = 2131820806;
		main_tip_network_error = 2131820807;
		main_tip_none_verify_code = 2131820809;
		main_tip_pay_wait_result = 2131820810;
		main_tip_playlist_exist = 2131820813;
		main_tip_pwd_none = 2131820814;
		main_tip_register_success = 2131820815;
		main_tip_reset_pwd_success = 2131820816;
		// Value 2131820819 follows main_tip_start_download_apk (2131820818), a constant.
		main_tip_top_up_success = 2131820819;
		main_tip_update_nickname = 2131820820;
		main_title_modify_id = 2131820821;
		main_title_send_music = 2131820822;
		main_top_up = 2131820823;
		main_user_id = 2131820825;
		// Final assignment, 2131820826. After it, only main_verify_code (2131820827) and
		// main_your_balance (2131820828) remain in the main_ range, both compile-time constants.
		main_user_setting = 2131820826;
	}

}
