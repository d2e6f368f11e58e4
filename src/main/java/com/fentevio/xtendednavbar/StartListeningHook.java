/*
 * Xposed hook that runs after the hooked method. It builds the bar unless main.makeBarHook is set,
 * registers the music listener when page id 1 is used, always registers the quick-settings
 * receiver, and registers an auto-rotate observer when page id 2 is used. MusicStopHook reverses
 * these registrations.
 */
package com.fentevio.xtendednavbar;

import android.os.Handler;
import android.provider.Settings;

import de.robv.android.xposed.XC_MethodHook;
import de.robv.android.xposed.XposedBridge;

class StartListeningHook extends XC_MethodHook {

    /**
     * Package-visible so RotationObserver can reach Main through this hook.
     */
    final Main main;

    StartListeningHook(Main main) {
        this.main = main;
    }

    @Override
    protected void beforeHookedMethod(MethodHookParam param) {
    }

    @Override
    protected void afterHookedMethod(MethodHookParam param) {
        if (!main.makeBarHook) {
            main.makeBar();
        }

        if (main.startPageId == 1 || main.endPageId == 1) {
            try {
                main.mMusicPlayer.startListening();
            } catch (Exception e) {
                XposedBridge.log("startListening " + e.getMessage());
            }
        }

        main.mContext.registerReceiver(main.mQuickSettingsReceiver, main.getIntentFilter());

        if (main.startPageId == 2 || main.endPageId == 2) {
            try {
                // A new observer is created on each call and stored on Main so MusicStopHook can
                // unregister that same instance; new Handler() binds to the calling thread's
                // looper.
                main.contentObserver = new RotationObserver(this, new Handler());
                // Passing true for notifyForDescendants also reports changes to URIs below the
                // setting's URI.
                main.mContext.getContentResolver().registerContentObserver(Settings.System.getUriFor(Settings.System.ACCELEROMETER_ROTATION),
                        true, main.contentObserver);
            } catch (Exception e) {
                XposedBridge.log("ACCELEROMETER_ROTATION " + e.getMessage());
            }
        }
    }
}
