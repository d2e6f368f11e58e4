/*
 * Content observer that sets the rotation toggle's selected state from the auto-rotate setting
 * whenever the observed URI changes. It reaches Main through the StartListeningHook that created
 * it.
 */
package com.fentevio.xtendednavbar;

import android.database.ContentObserver;
import android.os.Handler;

import com.fb.androidhelper.device.SystemToggles;

class RotationObserver extends ContentObserver {
    private final StartListeningHook hook;

    RotationObserver(StartListeningHook hook, Handler handler) {
        super(handler);
        this.hook = hook;
    }

    @Override
    public void onChange(boolean selfChange) {
        // Nothing happens while tg_rotation is still null.
        if (hook.main.tg_rotation != null) {
            hook.main.tg_rotation.setSelected(SystemToggles.isAutoRotateEnabled(hook.main.mContext));
        }
    }
}
