/*
 * Hooks SystemUI's navigation_bar layout and NavigationBarView so that createDrawer can move the
 * nav buttons into a DrawerLayout and makeBar can fill its side pages. The hook, listener and
 * receiver classes all get this instance and share its fields. createDrawer needs rot0, navBarId
 * and mContext to be set, and it must run before makeBar, since fillPage adds to and removes from
 * mDrawerLayout. getIntentFilter reads startPageId and endPageId, so it reflects the chosen pages
 * only after makeBar.
 */
package com.fentevio.xtendednavbar;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.ContentObserver;
import android.graphics.Color;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.support.v4.widget.DrawerLayout;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.fb.androidhelper.device.AppInfo;
import com.fb.androidhelper.device.SystemToggles;
import com.fb.androidhelper.music.MusicPlayer;
import com.fb.androidhelper.preferences.PrefsHelper;

import de.robv.android.xposed.IXposedHookInitPackageResources;
import de.robv.android.xposed.IXposedHookLoadPackage;
import de.robv.android.xposed.XposedBridge;
import de.robv.android.xposed.XposedHelpers;
import de.robv.android.xposed.callbacks.XC_InitPackageResources;
import de.robv.android.xposed.callbacks.XC_LoadPackage;

/**
 * The Xposed module's entry point. In SystemUI it wraps the navigation bar's buttons in a
 * DrawerLayout whose left and right pages hold the music controls, the quick-settings toggles or
 * the favourite apps, as chosen in the settings app.
 */
public class Main implements IXposedHookLoadPackage, IXposedHookInitPackageResources {

    /**
     * Both hook entry points return at once for any other package, so only SystemUI is changed.
     */
    static final String SYSTEMUI = "com.android.systemui";

    Context mContext;
    int screenWidth;
    FrameLayout rot0;
    int navBarId;
    /**
     * The original nav-button view, which createDrawer moves into the DrawerLayout as its content
     * view.
     */
    View mPageOne;
    DrawerLayout mDrawerLayout;
    LinearLayout mStartPage;
    LinearLayout mEndPage;
    /**
     * Set in makeBar before fillPage runs, because addButton and addToggle load every drawable
     * from it.
     */
    Resources modRes;
    /**
     * Kept from case 1 of fillPage so other classes can reach the play button; it stays null when
     * neither side is the music page.
     */
    ImageView imgPlay;
    MusicPlayer mMusicPlayer;
    /**
     * 1 is music, 2 quick settings, 3 favourite apps, and any other value means no page;
     * getIntentFilter reads both ids.
     */
    int startPageId;
    int endPageId;
    /**
     * Favourite apps keyed by slot number 1 to 6, which is also the view id of the slot's button.
     */
    final SparseArray<AppInfo> mApps = new SparseArray<AppInfo>();
    final QuickSettingsReceiver mQuickSettingsReceiver = new QuickSettingsReceiver(this);
    ContentObserver contentObserver;
    /**
     * Records whether the prepareNavigationBarView hook was installed, so other hooks can tell
     * which path builds the bar.
     */
    boolean makeBarHook;
    ImageView tg_airplane;
    ImageView tg_bt;
    ImageView tg_data;
    ImageView tg_gps;
    ImageView tg_rotation;
    ImageView tg_wifi;

    @Override
    public void handleInitPackageResources(XC_InitPackageResources.InitPackageResourcesParam resparam) {
        if (!resparam.packageName.equals(SYSTEMUI)) return;
        // NavBarLayoutHook is called each time SystemUI inflates navigation_bar.
        resparam.res.hookLayout(SYSTEMUI, "layout", "navigation_bar", new NavBarLayoutHook(this));
    }

    @Override
    public void handleLoadPackage(XC_LoadPackage.LoadPackageParam lpparam) {
        if (!lpparam.packageName.equals(SYSTEMUI)) return;
        // The try covers only the first hook: a missing prepareNavigationBarView leaves
        // makeBarHook false, and the attach and detach hooks are still installed. Those two sit
        // outside the try, so a failure there propagates out of handleLoadPackage.
        try {
            XposedHelpers.findAndHookMethod(SYSTEMUI + ".statusbar.phone.PhoneStatusBar", lpparam.classLoader,
                    "prepareNavigationBarView", new MakeBarHook(this));
            makeBarHook = true;
        } catch (Throwable t) {
            // StartListeningHook builds the bar instead.
            XposedBridge.log("prepareNavigationBarView " + t.getMessage());
        }
        XposedHelpers.findAndHookMethod(SYSTEMUI + ".statusbar.phone.NavigationBarView", lpparam.classLoader,
                "onAttachedToWindow", new StartListeningHook(this));
        XposedHelpers.findAndHookMethod(SYSTEMUI + ".statusbar.phone.NavigationBarView", lpparam.classLoader,
                "onDetachedFromWindow", new MusicStopHook(this));
    }

    /**
     * Puts the nav buttons, as mPageOne, into a DrawerLayout in their place, with a START page
     * (view id 2) and an END page that makeBar fills. PageSwipeHandler tells them apart by the id:
     * the START page pushes mPageOne right and, while open, locks the END side closed.
     */
    void createDrawer() {
        // The index and layout params are read before the view is removed, so the DrawerLayout can
        // take the exact slot and size the buttons had.
        mPageOne = rot0.findViewById(navBarId);
        ViewGroup parent = (ViewGroup) mPageOne.getParent();
        int index = parent.indexOfChild(mPageOne);
        ViewGroup.LayoutParams params = mPageOne.getLayoutParams();
        parent.removeView(mPageOne);

        mDrawerLayout = new DrawerLayout(mContext);
        // The content view must be added first: DrawerLayout treats a child with no gravity as
        // content and later children with START or END gravity as drawers.
        mDrawerLayout.addView(mPageOne, new DrawerLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // Both pages are created here even when a side will show nothing; fillPage removes such a
        // page again.
        mStartPage = createPage(2, Gravity.START);
        mEndPage = createPage(1, Gravity.END);
        mDrawerLayout.setDrawerListener(new PageSwipeHandler(this));
        // Inserted at the saved index so the order of siblings in the parent is unchanged.
        parent.addView(mDrawerLayout, index, params);
    }

    private LinearLayout createPage(int id, int gravity) {
        LinearLayout page = new LinearLayout(mContext);
        page.setId(id);
        page.setBackgroundColor(Color.BLACK);
        mDrawerLayout.addView(page, new DrawerLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, gravity));
        return page;
    }

    /**
     * Reads the pages and favourite apps that the settings app stored, and fills both sides.
     */
    void makeBar() {
        Context modContext;
        try {
            // The module's resources and preferences live in its own package, not in SystemUI's,
            // hence the package context. If that package is missing, makeBar logs the error and
            // leaves both pages unfilled.
            modContext = mContext.createPackageContext("com.fentevio.xtendednavbar", Context.CONTEXT_IGNORE_SECURITY);
        } catch (PackageManager.NameNotFoundException e) {
            XposedBridge.log("makeBar " + e.getMessage());
            return;
        }
        modRes = modContext.getResources();
        PrefsHelper prefs = new PrefsHelper(modContext);
        // Both ids are stored on the instance because getIntentFilter checks them for the value 2.
        startPageId = prefs.getIntPreference(R.string.key_left_page);
        endPageId = prefs.getIntPreference(R.string.key_right_page);
        fillPage(mStartPage, startPageId, prefs);
        fillPage(mEndPage, endPageId, prefs);
    }

    /**
     * 1 music, 2 quick settings, 3 favourite apps, 4 none (the side has no page).
     */
    private void fillPage(LinearLayout page, int pageId, PrefsHelper prefs) {
        // Clearing first lets makeBar run again without doubling the buttons.
        page.removeAllViews();
        switch (pageId) {
            case 1:
                // A new MusicPlayer is made for each music page; if both sides are music pages,
                // the second one replaces the first in mMusicPlayer and imgPlay.
                mMusicPlayer = new MusicPlayer(mContext, new MusicPlayerCallback(this));
                addButton(page, R.drawable.music_previous, new MusicTertiaryClickListener(this));
                imgPlay = addButton(page, R.drawable.music_play, new MusicPrimaryClickListener(this));
                addButton(page, R.drawable.music_next, new MusicSecondaryClickListener(this));
                break;
            case 2:
                // Each toggle's selected state is read once here; after that, the classes named in
                // the click listeners' comments keep it current.
                tg_airplane = addToggle(page, R.drawable.tg_airplane, new AirplaneModeClickListener(this),
                        SystemToggles.isAirplaneModeOn(mContext));
                tg_bt = addToggle(page, R.drawable.tg_bt, new BluetoothClickListener(this),
                        SystemToggles.isBluetoothEnabled(mContext));
                // Boolean.TRUE.equals treats anything other than true, null included, as off.
                tg_data = addToggle(page, R.drawable.tg_data, new MobileDataClickListener(this),
                        Boolean.TRUE.equals(SystemToggles.isMobileDataEnabled(mContext)));
                tg_gps = addToggle(page, R.drawable.tg_gps, new LocationClickListener(this),
                        SystemToggles.isLocationEnabled(mContext));
                tg_rotation = addToggle(page, R.drawable.tg_rotation, new AutoRotateClickListener(this),
                        SystemToggles.isAutoRotateEnabled(mContext));
                tg_wifi = addToggle(page, R.drawable.tg_wifi, new WifiClickListener(this),
                        SystemToggles.isWifiEnabled(mContext));
                break;
            case 3:
                // Slots 1 to 6 are read from keys packagename1 to packagename6 and classname1 to
                // classname6, and an empty package name skips the slot. For example, if only slot
                // 4 is set, the page gets one button with id 4 and mApps holds only key 4.
                for (int i = 1; i <= 6; i++) {
                    AppInfo app = new AppInfo();
                    app.packageName = prefs.getString("packagename" + i, "");
                    app.className = prefs.getString("classname" + i, "");
                    if (app.packageName.equals("")) continue;
                    // Drawable id 0 makes addButton skip the module image; the app's own icon is
                    // set on the next line.
                    ImageView button = addButton(page, 0, new AppLaunchClickListener(this));
                    button.setImageDrawable(app.getIcon(mContext));
                    // AppLaunchClickListener finds the app by the button's id.
                    button.setId(i);
                    mApps.put(i, app);
                }
                break;
            default:
                // Any other id, 4 included, takes the page out of the DrawerLayout, so that side
                // has no drawer.
                mDrawerLayout.removeView(page);
                break;
        }
    }

    private ImageView addButton(LinearLayout page, int drawableId, View.OnClickListener listener) {
        ImageView button = new ImageView(mContext);
        // 0 means no image from the module's resources.
        if (drawableId != 0) button.setImageDrawable(modRes.getDrawable(drawableId));
        button.setOnClickListener(listener);
        // Width 0 with weight 1 splits the page evenly: three music buttons each get a third of
        // it, and six toggles each get a sixth.
        page.addView(button, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        return button;
    }

    private ImageView addToggle(LinearLayout page, int drawableId, View.OnClickListener listener, boolean selected) {
        ImageView toggle = addButton(page, drawableId, listener);
        toggle.setBackgroundDrawable(modRes.getDrawable(R.drawable.toggle_background));
        toggle.setSelected(selected);
        return toggle;
    }

    /**
     * SCREEN_OFF always; the broadcasts that QuickSettingsReceiver follows when a side shows the
     * quick settings.
     */
    IntentFilter getIntentFilter() {
        // The filter is built from startPageId and endPageId, so it must be requested after
        // makeBar. Before that, both ids are 0 and only SCREEN_OFF is heard.
        IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_OFF);
        if (startPageId == 2 || endPageId == 2) {
            filter.addAction(BluetoothAdapter.ACTION_CONNECTION_STATE_CHANGED);
            filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
            filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
            filter.addAction("android.intent.action.ANY_DATA_STATE");
            filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            filter.addAction(LocationManager.PROVIDERS_CHANGED_ACTION);
        }
        return filter;
    }
}
