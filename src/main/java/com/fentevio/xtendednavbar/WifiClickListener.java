/*
 * Click handler that flips Wi-Fi through SystemToggles, using the context stored on the shared
 * Main instance.
 */
package com.fentevio.xtendednavbar;

import android.view.View;

import com.fb.androidhelper.device.SystemToggles;

class WifiClickListener implements View.OnClickListener {

    private final Main main;

    WifiClickListener(Main main) {
        this.main = main;
    }

    @Override
    public void onClick(View v) {
        SystemToggles.toggleWifi(main.mContext);
    }
}
