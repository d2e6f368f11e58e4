package com.fb.androidhelper;

/**
 * Each constant mirrors the generated com.fb.androidhelper.R.id field of the same name. Masking
 * with 0xffffffff keeps all 32 bits, so x & 0xffffffff == x for any int; for example, -5 &
 * 0xffffffff is still -5. The constants therefore equal their R.id values exactly, including ids
 * with the high bit set.
 */
public final class ResourceIds {
    
	public static final int action_bar = com.fb.androidhelper.R.id.action_bar & 0xffffffff;
    public static final int action_bar_activity_content = com.fb.androidhelper.R.id.action_bar_activity_content & 0xffffffff;
    public static final int action_bar_container = com.fb.androidhelper.R.id.action_bar_container & 0xffffffff;
    public static final int action_bar_root = com.fb.androidhelper.R.id.action_bar_root & 0xffffffff;
    public static final int action_bar_subtitle = com.fb.androidhelper.R.id.action_bar_subtitle & 0xffffffff;
    public static final int action_bar_title = com.fb.androidhelper.R.id.action_bar_title & 0xffffffff;
    public static final int action_context_bar = com.fb.androidhelper.R.id.action_context_bar & 0xffffffff;
    public static final int action_menu_divider = com.fb.androidhelper.R.id.action_menu_divider & 0xffffffff;    
    public static final int action_menu_presenter = com.fb.androidhelper.R.id.action_menu_presenter & 0xffffffff;
	public static final int always = com.fb.androidhelper.R.id.always & 0xffffffff;
    public static final int beginning = com.fb.androidhelper.R.id.beginning & 0xffffffff;
    public static final int collapseActionView = com.fb.androidhelper.R.id.collapseActionView & 0xffffffff;
    public static final int dialog = com.fb.androidhelper.R.id.dialog & 0xffffffff;
    /**
     * A fixed literal rather than a value read from R.id, so a change to the generated id does not
     * reach it.
     */
    public static final int disableHome = 2131230728;
    public static final int dropdown = com.fb.androidhelper.R.id.dropdown & 0xffffffff;
    public static final int end = com.fb.androidhelper.R.id.end & 0xffffffff;
    public static final int expand_activities_button = com.fb.androidhelper.R.id.expand_activities_button & 0xffffffff;
    public static final int home = com.fb.androidhelper.R.id.home & 0xffffffff;
    public static final int homeAsUp = com.fb.androidhelper.R.id.homeAsUp & 0xffffffff;
    public static final int ifRoom = com.fb.androidhelper.R.id.ifRoom & 0xffffffff;
    public static final int image = com.fb.androidhelper.R.id.image & 0xffffffff;
    public static final int listMode = com.fb.androidhelper.R.id.listMode & 0xffffffff;    
    public static final int middle = com.fb.androidhelper.R.id.middle & 0xffffffff;
    public static final int never = com.fb.androidhelper.R.id.never & 0xffffffff;
    public static final int none = com.fb.androidhelper.R.id.none & 0xffffffff;
    public static final int normal = com.fb.androidhelper.R.id.normal & 0xffffffff;
    public static final int progress_circular = com.fb.androidhelper.R.id.progress_circular & 0xffffffff;
    public static final int progress_horizontal = com.fb.androidhelper.R.id.progress_horizontal & 0xffffffff;
    public static final int showCustom = com.fb.androidhelper.R.id.showCustom & 0xffffffff;
    public static final int showHome = com.fb.androidhelper.R.id.showHome & 0xffffffff;
    public static final int showTitle = com.fb.androidhelper.R.id.showTitle & 0xffffffff;
    public static final int split_action_bar = com.fb.androidhelper.R.id.split_action_bar & 0xffffffff;
    public static final int tabMode = com.fb.androidhelper.R.id.tabMode & 0xffffffff;
    public static final int top_action_bar = com.fb.androidhelper.R.id.top_action_bar & 0xffffffff;
    public static final int up = com.fb.androidhelper.R.id.up & 0xffffffff;
    public static final int useLogo = com.fb.androidhelper.R.id.useLogo & 0xffffffff;
    public static final int withText = com.fb.androidhelper.R.id.withText & 0xffffffff;
    public static final int action_bar_overlay_layout = com.fb.androidhelper.R.id.action_bar_overlay_layout & 0xffffffff;
    public static final int action_mode_close_button = com.fb.androidhelper.R.id.action_mode_close_button & 0xffffffff;
    public static final int activity_chooser_view_content = com.fb.androidhelper.R.id.activity_chooser_view_content & 0xffffffff;
    public static final int default_activity_button = com.fb.androidhelper.R.id.default_activity_button & 0xffffffff;
    public static final int expanded_menu = com.fb.androidhelper.R.id.expanded_menu & 0xffffffff;
    public static final int icon = com.fb.androidhelper.R.id.icon & 0xffffffff;
    public static final int list_item = com.fb.androidhelper.R.id.list_item & 0xffffffff;
    public static final int title = com.fb.androidhelper.R.id.title & 0xffffffff;
    public static final int edit_query = com.fb.androidhelper.R.id.edit_query & 0xffffffff;
    public static final int search_badge = com.fb.androidhelper.R.id.search_badge & 0xffffffff;
    public static final int search_bar = com.fb.androidhelper.R.id.search_bar & 0xffffffff;
    public static final int search_button = com.fb.androidhelper.R.id.search_button & 0xffffffff;
    public static final int search_close_btn = com.fb.androidhelper.R.id.search_close_btn & 0xffffffff;
    public static final int search_edit_frame = com.fb.androidhelper.R.id.search_edit_frame & 0xffffffff;
    public static final int search_go_btn = com.fb.androidhelper.R.id.search_go_btn & 0xffffffff;
    public static final int search_mag_icon = com.fb.androidhelper.R.id.search_mag_icon & 0xffffffff;
    public static final int search_plate = com.fb.androidhelper.R.id.search_plate & 0xffffffff;    
    public static final int search_src_text = com.fb.androidhelper.R.id.search_src_text & 0xffffffff;
    public static final int search_voice_btn = com.fb.androidhelper.R.id.search_voice_btn & 0xffffffff;
    public static final int submit_area = com.fb.androidhelper.R.id.submit_area & 0xffffffff;
    public static final int checkbox = com.fb.androidhelper.R.id.checkbox & 0xffffffff;
    public static final int radio = com.fb.androidhelper.R.id.radio & 0xffffffff;
    public static final int shortcut = com.fb.androidhelper.R.id.shortcut & 0xffffffff;
    public static final int onDown = com.fb.androidhelper.R.id.onDown & 0xffffffff;
    public static final int onMove = com.fb.androidhelper.R.id.onMove & 0xffffffff;
    public static final int onLongPress = com.fb.androidhelper.R.id.onLongPress & 0xffffffff;
    public static final int slideLeft = com.fb.androidhelper.R.id.slideLeft & 0xffffffff;
    public static final int slideRight = com.fb.androidhelper.R.id.slideRight & 0xffffffff;
    public static final int flingRight = com.fb.androidhelper.R.id.flingRight & 0xffffffff;
    public static final int flingLeft = com.fb.androidhelper.R.id.flingLeft & 0xffffffff;
    public static final int gridView1 = com.fb.androidhelper.R.id.gridView1 & 0xffffffff;    
    public static final int Preference = com.fb.androidhelper.R.id.Preference & 0xffffffff;
    public static final int checkBox = com.fb.androidhelper.R.id.checkBox & 0xffffffff;
    public static final int dividerCompat = com.fb.androidhelper.R.id.dividerCompat & 0xffffffff;
    public static final int imgIcon = com.fb.androidhelper.R.id.imgIcon & 0xffffffff;
    public static final int iconImg = com.fb.androidhelper.R.id.iconImg & 0xffffffff;
    public static final int layoutTitle = com.fb.androidhelper.R.id.layoutTitle & 0xffffffff;
    public static final int txtIconPickerTitle = com.fb.androidhelper.R.id.txtIconPickerTitle & 0xffffffff;
    public static final int imgProIcon = com.fb.androidhelper.R.id.imgProIcon & 0xffffffff;
    public static final int seekBar = com.fb.androidhelper.R.id.seekBar & 0xffffffff;
    public static final int txtSummary = com.fb.androidhelper.R.id.txtSummary & 0xffffffff;
    public static final int txtTextIndicator = com.fb.androidhelper.R.id.txtTextIndicator & 0xffffffff;
    public static final int txtTitle = com.fb.androidhelper.R.id.txtTitle & 0xffffffff;
    public static final int ll = com.fb.androidhelper.R.id.ll & 0xffffffff;
    public static final int contentLayout = com.fb.androidhelper.R.id.contentLayout & 0xffffffff;
    public static final int butMove = com.fb.androidhelper.R.id.butMove & 0xffffffff;
    public static final int layoutPopupBg = com.fb.androidhelper.R.id.layoutPopupBg & 0xffffffff;
    public static final int layoutWidget = com.fb.androidhelper.R.id.layoutWidget & 0xffffffff;
    public static final int butRestore = com.fb.androidhelper.R.id.butRestore & 0xffffffff;
    public static final int textView1 = com.fb.androidhelper.R.id.textView1 & 0xffffffff;
    public static final int butResize = com.fb.androidhelper.R.id.butResize & 0xffffffff;
    
}
