/*
 * Holds string identifiers as literal int constants, grouped as action bar and search view
 * descriptions, share and chooser texts, key_ and pref_ entries, and rating and misc texts. Being
 * literal static finals, they are inlined into each class that reads them, so a changed value
 * reaches a caller only when that caller is recompiled.
 */
package com.fb.androidhelper;

public final class ResourceStrings {

    public static final int abc_action_mode_done = 2131099651;
    public static final int abc_action_bar_home_description = 2131099652;
    public static final int abc_action_bar_up_description = 2131099653;
    public static final int abc_action_menu_overflow_description = 2131099654;

    public static final int abc_searchview_description_search = 2131099655;
    public static final int abc_searchview_description_query = 2131099656;
    public static final int abc_searchview_description_clear = 2131099657;
    public static final int abc_searchview_description_submit = 2131099658;
    public static final int abc_searchview_description_voice = 2131099659;

    public static final int abc_shareactionprovider_share_with_application = 2131099662;
    public static final int abc_shareactionprovider_share_with = 2131099663;
    public static final int abc_activitychooserview_choose_application = 2131099660;
    public static final int abc_activity_chooser_view_see_all = 2131099661;
    
    public static final int key_iapversion = 2131099664;
    /**
     * AppUpdater saves and reads the installed version code under this key.
     */
    public static final int key_version_code = 2131099668;
    /**
     * Message shown in AppUpdater's progress dialog during checkForUpdate.
     */
    public static final int updating = 2131099682;
    public static final int key_last_rate_alert = 2131099666;
    public static final int pref_last_rate_alert = 2131099667;
    public static final int key_app_rated = 2131099665;
    public static final int ok = 2131099675;
    /**
     * Rating prompt texts: title, summary, and the rate and negative button labels.
     */
    public static final int rate_title = 2131099680;
    public static final int rate_sum = 2131099681;
    public static final int rate = 2131099678;
    public static final int rate_negative_button = 2131099679;
    public static final int iconpack = 2131099674;
    public static final int widget_not_loaded = 2131099676;
    public static final int pref_premium_version_required = 2131099677;
    /**
     * key_ and pref_ entries pair up by music player suffix; key_music_player_albumid has no pref_
     * partner.
     */
    public static final int key_music_player_trackinfo = 2131099669;
    public static final int pref_music_player_trackinfo = 2131099670;
    
    public static final int key_music_player_album = 2131099671;    
    public static final int pref_music_player_album = 2131099672;
    
    public static final int key_music_player_albumid = 2131099673;    
    
    
}
