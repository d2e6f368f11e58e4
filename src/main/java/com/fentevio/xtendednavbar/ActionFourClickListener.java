package com.fentevio.xtendednavbar;

import android.view.View;

import com.fb.androidhelper.device.SystemToggles;

class ActionFourClickListener implements View.OnClickListener {

    private final Main main;

    ActionFourClickListener(Main main) {
        this.main = main;
    }

    @Override
    public void onClick(View v) {
        // Only flips the setting; QuickSettingsReceiver updates the toggle on PROVIDERS_CHANGED.
        SystemToggles.toggleLocation(main.mContext);
    }
}
