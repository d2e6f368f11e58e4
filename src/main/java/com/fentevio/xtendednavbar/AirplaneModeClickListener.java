/*
 * Click handler that flips airplane mode through SystemToggles, using the context stored on the
 * shared Main instance.
 */
package com.fentevio.xtendednavbar;

import android.view.View;

import com.fb.androidhelper.device.SystemToggles;

class AirplaneModeClickListener implements View.OnClickListener {
    private final Main main;

    AirplaneModeClickListener(Main main) {
        this.main = main;
    }

    @Override
    public void onClick(View v) {
        SystemToggles.toggleAirplaneMode(main.mContext);
    }
}
