/*
 * Checks Main's SystemUI hooks by running them on a navigation bar that SystemUiHost builds and
 * attaches. Each test clears hooks, builds a fresh host, stores the left and right pages through
 * start(), then inspects Main's views, registered receivers and observers. Broadcasts go through
 * the application and the main looper idles before results are read. Drawer opening and closing
 * advance only while drawFrames draws.
 */
package com.fentevio.xtendednavbar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import com.fb.androidhelper.device.SystemToggles;
import com.fb.androidhelper.preferences.PrefsHelper;

import de.robv.android.xposed.XposedHelpers;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Jobs 9 to 12, through Main as the stand-in host (SystemUiHost) joins it.
 */
@RunWith(RobolectricTestRunner.class)
public class XposedModuleTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private SystemUiHost host;
    private Main main;

    @Before
    public void setUp() throws Throwable {
        // Without this, hooks left by a previous test would run alongside the new Main's hooks.
        XposedHelpers.clearHooks();
        host = new SystemUiHost(app);
        main = host.main;
    }

    private static int gravity(View page) {
        return ((DrawerLayout.LayoutParams) page.getLayoutParams()).gravity;
    }

    /**
     * Receivers run on the main looper, so it idles before the effect is checked.
     */
    private void send(Intent intent) {
        app.sendBroadcast(intent);
        host.idle();
    }

    /**
     * Gives the resource id that the play button's current drawable was made from.
     */
    private int playIcon() {
        return shadowOf(main.imgPlay.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void drawerWrapsTheNavButtonsWithBothPages() throws Throwable {
        host.start(1, 2);
        // Main puts a DrawerLayout inside the bar and moves nav_buttons into it as the main
        // content, mPageOne.
        assertSame(host.bar, main.mDrawerLayout.getParent());
        assertSame(host.navButtons, main.mPageOne);
        assertSame(main.mDrawerLayout, main.mPageOne.getParent());
        assertSame(main.mDrawerLayout, main.mStartPage.getParent());
        assertEquals(Gravity.START, gravity(main.mStartPage));
        // The music page holds three buttons and the quick-settings page six toggles.
        assertEquals(3, main.mStartPage.getChildCount());
        assertSame(main.mStartPage, main.mDrawerLayout.findViewById(2));
        assertEquals(Gravity.END, gravity(main.mEndPage));
        assertEquals(6, main.mEndPage.getChildCount());
    }

    @Test
    public void slidingPushesTheNavButtonsAndAnOpenPageLocksTheOtherSide() throws Throwable {
        host.start(1, 2);
        // The listener has no getter, so it is read from DrawerLayout's private mListener field.
        Field field = DrawerLayout.class.getDeclaredField("mListener");
        field.setAccessible(true);
        DrawerLayout.DrawerListener listener = (DrawerLayout.DrawerListener) field.get(main.mDrawerLayout);
        float width = app.getResources().getDisplayMetrics().widthPixels;
        // The nav buttons move by slide offset times screen width: 0.25 on the start page gives
        // +0.25w, and 0.5 on the end page gives -0.5w.
        listener.onDrawerSlide(main.mStartPage, 0.25f);
        assertEquals(width * 0.25f, main.mPageOne.getTranslationX(), 0.01f);
        listener.onDrawerSlide(main.mEndPage, 0.5f);
        assertEquals(-width * 0.5f, main.mPageOne.getTranslationX(), 0.01f);

        // Frames are drawn first so the drawer is laid out, and then again so the opening can
        // complete.
        host.drawFrames();
        main.mDrawerLayout.openDrawer(Gravity.START);
        host.drawFrames();
        assertTrue(main.mDrawerLayout.isDrawerOpen(Gravity.START));
        // While one page is open, the other side is locked closed; closing the drawer unlocks it.
        assertEquals(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, main.mDrawerLayout.getDrawerLockMode(Gravity.END));
        main.mDrawerLayout.closeDrawers();
        host.drawFrames();
        assertEquals(DrawerLayout.LOCK_MODE_UNLOCKED, main.mDrawerLayout.getDrawerLockMode(Gravity.END));
    }

    @Test
    public void screenOffClosesTheDrawer() throws Throwable {
        host.start(1, 2);
        // Opened before the first layout: the page shows open without the opening callback.
        main.mDrawerLayout.openDrawer(Gravity.END);
        assertTrue(main.mDrawerLayout.isDrawerOpen(Gravity.END));
        // Screen-off starts the close, which completes only as frames are drawn.
        send(new Intent(Intent.ACTION_SCREEN_OFF));
        host.drawFrames();
        assertFalse(main.mDrawerLayout.isDrawerOpen(Gravity.END));
    }

    @Test
    public void detachingUnregistersEverything() throws Throwable {
        host.start(1, 2);
        // Two receivers are registered while attached; detaching removes both, along with the
        // rotation setting observer.
        assertEquals(2, shadowOf(app).getRegisteredReceivers().size());
        host.stop();
        assertEquals(0, shadowOf(app).getRegisteredReceivers().size());
        assertTrue(shadowOf(app.getContentResolver())
                .getContentObservers(Settings.System.getUriFor(Settings.System.ACCELEROMETER_ROTATION)).isEmpty());
    }

    @Test
    public void noneLeavesNoPage() throws Throwable {
        host.start(4, 4);
        // With none on both sides, the drawer holds only the nav buttons.
        assertEquals(1, main.mDrawerLayout.getChildCount());
    }

    @Test
    public void musicButtonsSendPlayerCommands() throws Throwable {
        host.start(4, 1);
        // Children 0 to 2 are expected to send previous, togglepause and next as the command
        // extra.
        for (int i = 0; i < 3; i++) main.mEndPage.getChildAt(i).performClick();
        List<String> commands = new ArrayList<String>();
        for (Intent intent : shadowOf(app).getBroadcastIntents()) {
            // Only music service commands are collected; other broadcasts sent during the test are
            // ignored.
            if (intent.getAction().equals("com.android.music.musicservicecommand")) {
                commands.add(intent.getStringExtra("command"));
            }
        }
        assertEquals(Arrays.asList("previous", "togglepause", "next"), commands);
    }

    @Test
    public void playIconFollowsThePlayer() throws Throwable {
        host.start(4, 1);
        assertSame(main.imgPlay, main.mEndPage.getChildAt(1));
        // A playstate of true shows the pause icon, and false shows the play icon.
        send(new Intent("com.android.music.playstatechanged").putExtra("playstate", true));
        assertEquals(R.drawable.music_pause, playIcon());
        send(new Intent("com.android.music.playstatechanged").putExtra("playstate", false));
        assertEquals(R.drawable.music_play, playIcon());
    }

    @Test
    public void sonyPlayerBroadcastsCountAsPlayingUnlessPaused() throws Throwable {
        host.start(1, 4);
        // This player's track-started broadcast carries no play state and still counts as playing,
        // until a paused broadcast arrives.
        send(new Intent("com.sonyericsson.music.playbackcontrol.ACTION_TRACK_STARTED"));
        assertEquals(R.drawable.music_pause, playIcon());
        send(new Intent("com.sonyericsson.music.playbackcontrol.ACTION_PAUSED"));
        assertEquals(R.drawable.music_play, playIcon());
    }

    /**
     * Clicks the toggle, checks that the setting flipped, tells the module as the system would
     * (a broadcast, or the settings provider's change notice) and checks the toggle follows.
     */
    private void assertToggles(ImageView toggle, BooleanSupplier on, Runnable systemTells) {
        // The toggle must already match the setting before the click, and it changes only after
        // the system's notice and an idle.
        boolean before = on.getAsBoolean();
        assertEquals(before, toggle.isSelected());
        toggle.performClick();
        assertEquals(!before, on.getAsBoolean());
        systemTells.run();
        host.idle();
        assertEquals(!before, toggle.isSelected());
    }

    private Runnable broadcast(String action) {
        return () -> app.sendBroadcast(new Intent(action));
    }

    @Test
    public void quickSettingsToggleAndFollowTheSystem() throws Throwable {
        host.start(2, 4);
        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        assertToggles(main.tg_wifi, wifi::isWifiEnabled, broadcast(WifiManager.WIFI_STATE_CHANGED_ACTION));
        assertToggles(main.tg_bt, BluetoothAdapter.getDefaultAdapter()::isEnabled,
                broadcast(BluetoothAdapter.ACTION_STATE_CHANGED));
        assertToggles(main.tg_airplane, () -> SystemToggles.isAirplaneModeOn(app),
                broadcast(ConnectivityManager.CONNECTIVITY_ACTION));
        // Location counts as on for any mode other than 0.
        assertToggles(main.tg_gps, () -> Settings.Secure.getInt(app.getContentResolver(),
                Settings.Secure.LOCATION_MODE, 0) != 0, broadcast(LocationManager.PROVIDERS_CHANGED_ACTION));
        // Rotation is followed through a settings content observer, not a broadcast.
        assertToggles(main.tg_rotation, () -> Settings.System.getInt(app.getContentResolver(),
                Settings.System.ACCELEROMETER_ROTATION, 0) == 1, () -> app.getContentResolver().notifyChange(
                Settings.System.getUriFor(Settings.System.ACCELEROMETER_ROTATION), null));
    }

    @Test
    public void favouriteAppStartsOnATapAndClosesTheDrawer() throws Throwable {
        ComponentName[] apps = {new ComponentName("org.example.one", "org.example.one.Main"),
                new ComponentName("org.example.two", "org.example.two.Main")};
        SettingsAppTest.installLauncherApp(app, "org.example.one", "One");
        SettingsAppTest.installLauncherApp(app, "org.example.two", "Two");
        // Slot 2 is stored empty and is skipped, so three slots give two apps, and child 1 is the
        // app from slot 3.
        PrefsHelper.getAppPreferences(app).edit()
                .putString("packagename1", apps[0].getPackageName()).putString("classname1", apps[0].getClassName())
                .putString("packagename2", "").putString("classname2", "")
                .putString("packagename3", apps[1].getPackageName()).putString("classname3", apps[1].getClassName())
                .commit();
        host.start(3, 4);
        main.mDrawerLayout.openDrawer(Gravity.START);
        host.idle();
        assertEquals(2, main.mStartPage.getChildCount());
        // The tap starts the app and closes the drawer, and the close completes only as frames are
        // drawn.
        main.mStartPage.getChildAt(1).performClick();
        assertEquals(apps[1], shadowOf(app).getNextStartedActivity().getComponent());
        host.drawFrames();
        assertFalse(main.mDrawerLayout.isDrawerOpen(Gravity.START));
    }

    @Test
    public void withoutQuickSettingsOnlyScreenOffIsFollowed() throws Throwable {
        host.start(1, 3);
        // The receiver is picked out by identity with Main's quick-settings receiver; without a
        // quick-settings page it hears only screen-off, and no rotation observer is made.
        IntentFilter filter = shadowOf(app).getRegisteredReceivers().stream()
                .filter(w -> w.broadcastReceiver == main.mQuickSettingsReceiver).findFirst().get().intentFilter;
        assertEquals(1, filter.countActions());
        assertTrue(filter.hasAction(Intent.ACTION_SCREEN_OFF));
        assertNull(main.contentObserver);
    }
}
