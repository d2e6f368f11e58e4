package com.fentevio.xtendednavbar;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.res.XResources;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.fb.androidhelper.preferences.PrefsHelper;

import de.robv.android.xposed.XposedHelpers;
import de.robv.android.xposed.callbacks.XC_InitPackageResources;
import de.robv.android.xposed.callbacks.XC_LoadPackage;

import java.time.Duration;

/**
 * Plays SystemUI for the module through the Xposed stand-in: loads Main, inflates the navigation
 * bar (rot0 holding nav_buttons) and runs the hooked SystemUI methods around their own work.
 */
final class SystemUiHost {

    private static final String NAV_BAR_VIEW = Main.SYSTEMUI + ".statusbar.phone.NavigationBarView";

    final Main main = new Main();
    final Context context;
    final FrameLayout bar;
    final LinearLayout navButtons;
    private final WindowManager wm;

    SystemUiHost(Context context) throws Throwable {
        this.context = context;
        wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        XC_InitPackageResources.InitPackageResourcesParam resparam = new XC_InitPackageResources.InitPackageResourcesParam();
        resparam.packageName = Main.SYSTEMUI;
        resparam.res = new XResources();
        resparam.res.putIdentifier(Main.SYSTEMUI, "id", "rot0", 0x7f0b0001);
        resparam.res.putIdentifier(Main.SYSTEMUI, "id", "nav_buttons", 0x7f0b0002);
        main.handleInitPackageResources(resparam);
        XC_LoadPackage.LoadPackageParam lpparam = new XC_LoadPackage.LoadPackageParam();
        lpparam.packageName = Main.SYSTEMUI;
        lpparam.classLoader = getClass().getClassLoader();
        main.handleLoadPackage(lpparam);

        bar = new FrameLayout(context);
        bar.setId(0x7f0b0001);
        navButtons = new LinearLayout(context);
        navButtons.setId(0x7f0b0002);
        bar.addView(navButtons);
        resparam.res.layoutInflated(Main.SYSTEMUI, "navigation_bar", bar);
    }

    /**
     * Stores the pages as the settings app does (1 music, 2 quick settings, 3 favourite apps,
     * 4 none), prepares the bar and attaches it to a window, which lays it out when the looper
     * next idles.
     */
    void start(int left, int right) throws Throwable {
        PrefsHelper prefs = new PrefsHelper(context);
        prefs.putInt(R.string.key_left_page, left);
        prefs.putInt(R.string.key_right_page, right);
        XposedHelpers.callHookedMethod(Main.SYSTEMUI + ".statusbar.phone.PhoneStatusBar", "prepareNavigationBarView",
                null, null);
        XposedHelpers.callHookedMethod(NAV_BAR_VIEW, "onAttachedToWindow", bar, () -> wm.addView(bar,
                new WindowManager.LayoutParams(WindowManager.LayoutParams.TYPE_NAVIGATION_BAR)));
    }

    void stop() throws Throwable {
        XposedHelpers.callHookedMethod(NAV_BAR_VIEW, "onDetachedFromWindow", bar, () -> wm.removeView(bar));
    }

    void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A second of frames: Robolectric draws nothing itself, and drawing runs the drawer's scroller.
     */
    void drawFrames() {
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            bar.draw(new Canvas());
        }
    }
}
