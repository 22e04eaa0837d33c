/*
 * Holds named int constants for strings, grouped by name prefix: abc_ action bar, menu and search
 * labels, common_google_play_services_ prompts, common_ sign-in text, and location and permission
 * messages. Every field is a public static int that is not final. The values are therefore not
 * compile-time constants, callers read them from this class at run time, and any code may reassign
 * them.
 */
package app.location.internal;

public final class StringResources {
    /**
     * The abc_ group runs consecutively from 2131820544 to 2131820570, one apart per field.
     */
    public static int abc_action_bar_home_description = 2131820544;
    public static int abc_action_bar_up_description = 2131820545;
    public static int abc_action_menu_overflow_description = 2131820546;
    public static int abc_action_mode_done = 2131820547;
    public static int abc_activity_chooser_view_see_all = 2131820548;
    public static int abc_activitychooserview_choose_application = 2131820549;
    public static int abc_capital_off = 2131820550;
    public static int abc_capital_on = 2131820551;
    public static int abc_menu_alt_shortcut_label = 2131820552;
    public static int abc_menu_ctrl_shortcut_label = 2131820553;
    public static int abc_menu_delete_shortcut_label = 2131820554;
    public static int abc_menu_enter_shortcut_label = 2131820555;
    public static int abc_menu_function_shortcut_label = 2131820556;
    public static int abc_menu_meta_shortcut_label = 2131820557;
    public static int abc_menu_shift_shortcut_label = 2131820558;
    public static int abc_menu_space_shortcut_label = 2131820559;
    public static int abc_menu_sym_shortcut_label = 2131820560;
    public static int abc_prepend_shortcut_label = 2131820561;
    public static int abc_search_hint = 2131820562;
    public static int abc_searchview_description_clear = 2131820563;
    public static int abc_searchview_description_query = 2131820564;
    public static int abc_searchview_description_search = 2131820565;
    public static int abc_searchview_description_submit = 2131820566;
    public static int abc_searchview_description_voice = 2131820567;
    public static int abc_shareactionprovider_share_with = 2131820568;
    public static int abc_shareactionprovider_share_with_application = 2131820569;
    public static int abc_toolbar_collapse_description = 2131820570;
    /**
     * app_name sits two past the last abc_ value, so 2131820571 has no field in this class.
     */
    public static int app_name = 2131820572;
    /**
     * The Play services group is consecutive again from 2131820592 through 2131820606, and
     * common_open_on_phone and the two sign-in texts follow directly after it.
     */
    public static int common_google_play_services_enable_button = 2131820592;
    public static int common_google_play_services_enable_text = 2131820593;
    public static int common_google_play_services_enable_title = 2131820594;
    public static int common_google_play_services_install_button = 2131820595;
    public static int common_google_play_services_install_text = 2131820596;
    public static int common_google_play_services_install_title = 2131820597;
    public static int common_google_play_services_notification_channel_name = 2131820598;
    public static int common_google_play_services_notification_ticker = 2131820599;
    public static int common_google_play_services_unknown_issue = 2131820600;
    public static int common_google_play_services_unsupported_text = 2131820601;
    public static int common_google_play_services_update_button = 2131820602;
    public static int common_google_play_services_update_text = 2131820603;
    public static int common_google_play_services_update_title = 2131820604;
    public static int common_google_play_services_updating_text = 2131820605;
    public static int common_google_play_services_wear_update_text = 2131820606;
    public static int common_open_on_phone = 2131820607;
    public static int common_signin_button_text = 2131820608;
    public static int common_signin_button_text_long = 2131820609;
    /**
     * The location and permission entries jump ahead with gaps, so look them up through these
     * fields, never as offsets from earlier values.
     */
    public static int location_permission_name_for_title = 2131820631;
    public static int location_permission_settings_message = 2131820632;
    public static int permission_not_available_message = 2131820753;
    public static int permission_not_available_open_settings_option = 2131820754;
    public static int permission_not_available_title = 2131820755;
    public static int search_menu_title = 2131820764;
    public static int status_bar_notification_info_overflow = 2131820770;

    /**
     * Private and empty, so the class is used only for its static fields.
     */
    private StringResources() {
    }
}
