/*
 * Click handler that flips auto-rotate through SystemToggles, using the context stored on the
 * shared Main instance.
 */
package com.fentevio.xtendednavbar;

import android.view.View;

import com.fb.androidhelper.device.SystemToggles;

class AutoRotateClickListener implements View.OnClickListener {

    private final Main main;

    AutoRotateClickListener(Main main) {
        this.main = main;
    }

    @Override
    public void onClick(View v) {
        SystemToggles.toggleAutoRotate(main.mContext);
    }
}
