/*
 * Xposed method hook that builds the extended bar through Main.makeBar after the hooked method
 * returns; its before step does nothing.
 */
package com.fentevio.xtendednavbar;

import de.robv.android.xposed.XC_MethodHook;

class MakeBarHook extends XC_MethodHook {

    private final Main main;

    MakeBarHook(Main main) {
        this.main = main;
    }

    @Override
    protected void beforeHookedMethod(MethodHookParam param) {
    }

    @Override
    protected void afterHookedMethod(MethodHookParam param) {
        main.makeBar();
    }
}
