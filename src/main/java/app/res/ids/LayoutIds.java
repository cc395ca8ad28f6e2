/*
 * Gives layout resource ids constants in a class that can't be instantiated, each field holding
 * the id of the same name, in alphabetical order: five common_ layouts, then main_ activities,
 * dialogs, fragments and items, one pop-up and one service layout. A constant can be passed
 * wherever a layout id is expected, such as to setContentView or LayoutInflater.inflate; the class
 * itself inflates nothing.
 */
package app.res.ids;

import com.garrolin.main.R;

/**
 * Layout ids (R.layout).
 */
public final class LayoutIds {

    /**
     * The five common_ layouts; every constant after them starts with main_, and because the whole
     * list is sorted, each prefix group stays together and a new id has a fixed place within its
     * group.
     */
    public static final int common_activity_photoview = R.layout.common_activity_photoview;
    public static final int common_dialog_loading = R.layout.common_dialog_loading;
    public static final int common_dialog_tip = R.layout.common_dialog_tip;
    public static final int common_view_expand_text = R.layout.common_view_expand_text;
    public static final int common_widget_count_view = R.layout.common_widget_count_view;
    /**
     * Ten main_activity_ layouts, from app_setting to user_home.
     */
    public static final int main_activity_app_setting = R.layout.main_activity_app_setting;
    public static final int main_activity_band = R.layout.main_activity_band;
    public static final int main_activity_feedback = R.layout.main_activity_feedback;
    public static final int main_activity_login = R.layout.main_activity_login;
    public static final int main_activity_modify_id = R.layout.main_activity_modify_id;
    public static final int main_activity_msg_center = R.layout.main_activity_msg_center;
    public static final int main_activity_my_qrcode = R.layout.main_activity_my_qrcode;
    public static final int main_activity_pay = R.layout.main_activity_pay;
    public static final int main_activity_topup = R.layout.main_activity_topup;
    public static final int main_activity_user_home = R.layout.main_activity_user_home;
    /**
     * Eight main_dialog_ layouts; play_list sorts before player because an underscore comes before
     * a letter in character order.
     */
    public static final int main_dialog_add_to_collection = R.layout.main_dialog_add_to_collection;
    public static final int main_dialog_album_produce = R.layout.main_dialog_album_produce;
    public static final int main_dialog_buy_success = R.layout.main_dialog_buy_success;
    public static final int main_dialog_pay_way = R.layout.main_dialog_pay_way;
    public static final int main_dialog_pic_selector = R.layout.main_dialog_pic_selector;
    public static final int main_dialog_play_list = R.layout.main_dialog_play_list;
    public static final int main_dialog_player = R.layout.main_dialog_player;
    public static final int main_dialog_share = R.layout.main_dialog_share;
    /**
     * Eighteen main_fragment_ layouts; user_home also appears as main_activity_user_home, which is
     * a separate constant.
     */
    public static final int main_fragment_album = R.layout.main_fragment_album;
    public static final int main_fragment_collection = R.layout.main_fragment_collection;
    public static final int main_fragment_discovery = R.layout.main_fragment_discovery;
    public static final int main_fragment_event = R.layout.main_fragment_event;
    public static final int main_fragment_favorite = R.layout.main_fragment_favorite;
    public static final int main_fragment_main = R.layout.main_fragment_main;
    public static final int main_fragment_mine = R.layout.main_fragment_mine;
    public static final int main_fragment_money = R.layout.main_fragment_money;
    /**
     * Each constant carries its resource's exact name, digit included as in music_detail2, so
     * renaming a layout resource means renaming its line here, or the build no longer resolves it.
     */
    public static final int main_fragment_music_detail2 = R.layout.main_fragment_music_detail2;
    public static final int main_fragment_play_list_detail = R.layout.main_fragment_play_list_detail;
    public static final int main_fragment_playlist_add = R.layout.main_fragment_playlist_add;
    public static final int main_fragment_produce_detail = R.layout.main_fragment_produce_detail;
    public static final int main_fragment_reset_password = R.layout.main_fragment_reset_password;
    public static final int main_fragment_scan_code = R.layout.main_fragment_scan_code;
    public static final int main_fragment_search = R.layout.main_fragment_search;
    public static final int main_fragment_send_music = R.layout.main_fragment_send_music;
    public static final int main_fragment_title = R.layout.main_fragment_title;
    public static final int main_fragment_user_home = R.layout.main_fragment_user_home;
    /**
     * Twenty-five main_item_ layouts, the largest group. Several names recur across groups:
     * add_to_collection and pay_way as dialog and item, collection, event and playlist_add as
     * fragment and item; each pair is two separate constants.
     */
    public static final int main_item_add_to_collection = R.layout.main_item_add_to_collection;
    public static final int main_item_album_music = R.layout.main_item_album_music;
    public static final int main_item_album_related = R.layout.main_item_album_related;
    public static final int main_item_album_support = R.layout.main_item_album_support;
    public static final int main_item_berry_pay = R.layout.main_item_berry_pay;
    public static final int main_item_collection = R.layout.main_item_collection;
    public static final int main_item_discovery_album = R.layout.main_item_discovery_album;
    public static final int main_item_discovery_music = R.layout.main_item_discovery_music;
    public static final int main_item_discovery_recommend = R.layout.main_item_discovery_recommend;
    public static final int main_item_event = R.layout.main_item_event;
    public static final int main_item_event_title = R.layout.main_item_event_title;
    /**
     * The items spell favourite while the fragment above spells favorite, so a search by name
     * needs both spellings.
     */
    public static final int main_item_favourite = R.layout.main_item_favourite;
    public static final int main_item_favourite_music = R.layout.main_item_favourite_music;
    public static final int main_item_fragment_search = R.layout.main_item_fragment_search;
    public static final int main_item_message = R.layout.main_item_message;
    public static final int main_item_mine_data_none = R.layout.main_item_mine_data_none;
    public static final int main_item_music = R.layout.main_item_music;
    public static final int main_item_music_part = R.layout.main_item_music_part;
    public static final int main_item_pay_select = R.layout.main_item_pay_select;
    public static final int main_item_pay_way = R.layout.main_item_pay_way;
    public static final int main_item_player_list = R.layout.main_item_player_list;
    public static final int main_item_playlist_add = R.layout.main_item_playlist_add;
    public static final int main_item_produce = R.layout.main_item_produce;
    public static final int main_item_product_detail = R.layout.main_item_product_detail;
    public static final int main_item_user_band = R.layout.main_item_user_band;
    /**
     * The last two, main_pop_ and main_service_, are single layouts that sort after every
     * main_item_ name.
     */
    public static final int main_pop_search_type = R.layout.main_pop_search_type;
    public static final int main_service_privacy = R.layout.main_service_privacy;

    /**
     * Private constructor: no instance can be made outside the class.
     */
    private LayoutIds() {
    }
}
