/*
 * Click handler that flips location through SystemToggles, using the context stored on the shared
 * Main instance.
 */
package com.fentevio.xtendednavbar;

import android.view.View;

import com.fb.androidhelper.device.SystemToggles;

class LocationClickListener implements View.OnClickListener {

    private final Main main;

    LocationClickListener(Main main) {
        this.main = main;
    }

    @Override
    public void onClick(View v) {
        SystemToggles.toggleLocation(main.mContext);
    }
}
