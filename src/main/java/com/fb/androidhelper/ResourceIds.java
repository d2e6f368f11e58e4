/*
 * Re-exports the library's view id values as public static final int constants in one holder, so
 * code can read ids through ResourceIds. Each field is set once when the class initializes. The
 * class holds no methods or other state.
 */
package com.fb.androidhelper;

/**
 * Each constant mirrors the generated com.fb.androidhelper.R.id field of the same name.
 */
public final class ResourceIds {
    
	/**
	 * Ids for action bar structure: the bar, its content, containers, root, title, subtitle,
	 * context bar and menu parts.
	 */
	public static final int action_bar = com.fb.androidhelper.R.id.action_bar;
    public static final int action_bar_activity_content = com.fb.androidhelper.R.id.action_bar_activity_content;
    public static final int action_bar_container = com.fb.androidhelper.R.id.action_bar_container;
    public static final int action_bar_root = com.fb.androidhelper.R.id.action_bar_root;
    public static final int action_bar_subtitle = com.fb.androidhelper.R.id.action_bar_subtitle;
    public static final int action_bar_title = com.fb.androidhelper.R.id.action_bar_title;
    public static final int action_context_bar = com.fb.androidhelper.R.id.action_context_bar;
    public static final int action_menu_divider = com.fb.androidhelper.R.id.action_menu_divider;    
    public static final int action_menu_presenter = com.fb.androidhelper.R.id.action_menu_presenter;
	/**
	 * From here to withText, short option-style names such as always, ifRoom, showHome and
	 * listMode; each is a separate int field.
	 */
	public static final int always = com.fb.androidhelper.R.id.always;
    public static final int beginning = com.fb.androidhelper.R.id.beginning;
    public static final int collapseActionView = com.fb.androidhelper.R.id.collapseActionView;
    public static final int dialog = com.fb.androidhelper.R.id.dialog;
    /**
     * Unlike its neighbours this is a literal, so as a compile-time constant it is inlined into
     * each class that reads it.
     */
    public static final int disableHome = 2131230728;
    public static final int dropdown = com.fb.androidhelper.R.id.dropdown;
    public static final int end = com.fb.androidhelper.R.id.end;
    public static final int expand_activities_button = com.fb.androidhelper.R.id.expand_activities_button;
    public static final int home = com.fb.androidhelper.R.id.home;
    public static final int homeAsUp = com.fb.androidhelper.R.id.homeAsUp;
    public static final int ifRoom = com.fb.androidhelper.R.id.ifRoom;
    public static final int image = com.fb.androidhelper.R.id.image;
    public static final int listMode = com.fb.androidhelper.R.id.listMode;    
    public static final int middle = com.fb.androidhelper.R.id.middle;
    public static final int never = com.fb.androidhelper.R.id.never;
    public static final int none = com.fb.androidhelper.R.id.none;
    public static final int normal = com.fb.androidhelper.R.id.normal;
    /**
     * Circular and horizontal progress view ids.
     */
    public static final int progress_circular = com.fb.androidhelper.R.id.progress_circular;
    public static final int progress_horizontal = com.fb.androidhelper.R.id.progress_horizontal;
    public static final int showCustom = com.fb.androidhelper.R.id.showCustom;
    public static final int showHome = com.fb.androidhelper.R.id.showHome;
    public static final int showTitle = com.fb.androidhelper.R.id.showTitle;
    public static final int split_action_bar = com.fb.androidhelper.R.id.split_action_bar;
    public static final int tabMode = com.fb.androidhelper.R.id.tabMode;
    /**
     * top_action_bar and split_action_bar are two distinct fields for two separate bar ids.
     */
    public static final int top_action_bar = com.fb.androidhelper.R.id.top_action_bar;
    public static final int up = com.fb.androidhelper.R.id.up;
    public static final int useLogo = com.fb.androidhelper.R.id.useLogo;
    public static final int withText = com.fb.androidhelper.R.id.withText;
    /**
     * Ids for the overlay layout, action mode close button, activity chooser, expanded menu, and
     * the generic icon, list_item and title views.
     */
    public static final int action_bar_overlay_layout = com.fb.androidhelper.R.id.action_bar_overlay_layout;
    public static final int action_mode_close_button = com.fb.androidhelper.R.id.action_mode_close_button;
    public static final int activity_chooser_view_content = com.fb.androidhelper.R.id.activity_chooser_view_content;
    public static final int default_activity_button = com.fb.androidhelper.R.id.default_activity_button;
    public static final int expanded_menu = com.fb.androidhelper.R.id.expanded_menu;
    public static final int icon = com.fb.androidhelper.R.id.icon;
    public static final int list_item = com.fb.androidhelper.R.id.list_item;
    public static final int title = com.fb.androidhelper.R.id.title;
    /**
     * Search view part ids, from the query field through the voice button and submit area.
     */
    public static final int edit_query = com.fb.androidhelper.R.id.edit_query;
    public static final int search_badge = com.fb.androidhelper.R.id.search_badge;
    public static final int search_bar = com.fb.androidhelper.R.id.search_bar;
    public static final int search_button = com.fb.androidhelper.R.id.search_button;
    public static final int search_close_btn = com.fb.androidhelper.R.id.search_close_btn;
    public static final int search_edit_frame = com.fb.androidhelper.R.id.search_edit_frame;
    public static final int search_go_btn = com.fb.androidhelper.R.id.search_go_btn;
    public static final int search_mag_icon = com.fb.androidhelper.R.id.search_mag_icon;
    public static final int search_plate = com.fb.androidhelper.R.id.search_plate;    
    public static final int search_src_text = com.fb.androidhelper.R.id.search_src_text;
    public static final int search_voice_btn = com.fb.androidhelper.R.id.search_voice_btn;
    public static final int submit_area = com.fb.androidhelper.R.id.submit_area;
    /**
     * checkbox here and checkBox further down are separate fields; Java names are case-sensitive,
     * so the exact spelling picks the id.
     */
    public static final int checkbox = com.fb.androidhelper.R.id.checkbox;
    public static final int radio = com.fb.androidhelper.R.id.radio;
    public static final int shortcut = com.fb.androidhelper.R.id.shortcut;
    /**
     * Ids named after touch gestures: down, move, long press, and slides and flings in both
     * directions.
     */
    public static final int onDown = com.fb.androidhelper.R.id.onDown;
    public static final int onMove = com.fb.androidhelper.R.id.onMove;
    public static final int onLongPress = com.fb.androidhelper.R.id.onLongPress;
    public static final int slideLeft = com.fb.androidhelper.R.id.slideLeft;
    public static final int slideRight = com.fb.androidhelper.R.id.slideRight;
    public static final int flingRight = com.fb.androidhelper.R.id.flingRight;
    public static final int flingLeft = com.fb.androidhelper.R.id.flingLeft;
    /**
     * From here to the end, ids named after widget, preference and popup layout views.
     */
    public static final int gridView1 = com.fb.androidhelper.R.id.gridView1;    
    /**
     * Starts with a capital letter, so references must spell it Preference exactly.
     */
    public static final int Preference = com.fb.androidhelper.R.id.Preference;
    public static final int checkBox = com.fb.androidhelper.R.id.checkBox;
    public static final int dividerCompat = com.fb.androidhelper.R.id.dividerCompat;
    /**
     * imgIcon and iconImg below are two separate fields despite the similar names.
     */
    public static final int imgIcon = com.fb.androidhelper.R.id.imgIcon;
    public static final int iconImg = com.fb.androidhelper.R.id.iconImg;
    public static final int layoutTitle = com.fb.androidhelper.R.id.layoutTitle;
    public static final int txtIconPickerTitle = com.fb.androidhelper.R.id.txtIconPickerTitle;
    public static final int imgProIcon = com.fb.androidhelper.R.id.imgProIcon;
    public static final int seekBar = com.fb.androidhelper.R.id.seekBar;
    public static final int txtSummary = com.fb.androidhelper.R.id.txtSummary;
    public static final int txtTextIndicator = com.fb.androidhelper.R.id.txtTextIndicator;
    public static final int txtTitle = com.fb.androidhelper.R.id.txtTitle;
    public static final int ll = com.fb.androidhelper.R.id.ll;
    public static final int contentLayout = com.fb.androidhelper.R.id.contentLayout;
    /**
     * butMove, butRestore and butResize are distinct ids, each a separate field.
     */
    public static final int butMove = com.fb.androidhelper.R.id.butMove;
    public static final int layoutPopupBg = com.fb.androidhelper.R.id.layoutPopupBg;
    public static final int layoutWidget = com.fb.androidhelper.R.id.layoutWidget;
    public static final int butRestore = com.fb.androidhelper.R.id.butRestore;
    public static final int textView1 = com.fb.androidhelper.R.id.textView1;
    public static final int butResize = com.fb.androidhelper.R.id.butResize;
    
}
