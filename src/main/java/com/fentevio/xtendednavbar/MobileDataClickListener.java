/*
 * Click handler that flips mobile data through SystemToggles, using the context stored on the
 * shared Main instance.
 */
package com.fentevio.xtendednavbar;

import android.view.View;

import com.fb.androidhelper.device.SystemToggles;

class MobileDataClickListener implements View.OnClickListener {

    private final Main main;

    MobileDataClickListener(Main main) {
        this.main = main;
    }

    @Override
    public void onClick(View v) {
        SystemToggles.toggleMobileData(main.mContext);
    }
}
