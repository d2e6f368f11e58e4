package com.fentevio.xtendednavbar;

import android.view.View;

import com.fb.androidhelper.device.SystemToggles;

class ActionOneClickListener implements View.OnClickListener {
    private final Main main;

    ActionOneClickListener(Main main) {
        this.main = main;
    }

    @Override
    public void onClick(View v) {
        // Only flips the setting; QuickSettingsReceiver updates the toggle's selected state
        // afterwards.
        SystemToggles.toggleAirplaneMode(main.mContext);
    }
}
