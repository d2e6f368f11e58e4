/*
 * Xposed hook that runs before the hooked method and undoes what StartListeningHook registered. It
 * removes the music listener when page id 1 is used, the quick-settings receiver in every case,
 * and the rotation observer when page id 2 is used.
 */
package com.fentevio.xtendednavbar;

import de.robv.android.xposed.XC_MethodHook;
import de.robv.android.xposed.XposedBridge;

class MusicStopHook extends XC_MethodHook {

    private final Main main;

    MusicStopHook(Main main) {
        this.main = main;
    }

    @Override
    protected void beforeHookedMethod(MethodHookParam param) {
        // One try block covers all three steps, so an exception in an earlier step skips the later
        // unregistrations.
        try {
            if (main.startPageId == 1 || main.endPageId == 1) {
                main.mMusicPlayer.stopListening();
            }

            main.mContext.unregisterReceiver(main.mQuickSettingsReceiver);

            if (main.startPageId == 2 || main.endPageId == 2) {
                main.mContext.getContentResolver().unregisterContentObserver(main.contentObserver);
            }
        } catch (Exception e) {
            XposedBridge.log("stopListening " + e.getMessage());
        }
    }

    @Override
    protected void afterHookedMethod(MethodHookParam param) {
    }
}
