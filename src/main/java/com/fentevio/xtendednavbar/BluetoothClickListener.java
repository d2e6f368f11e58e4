/*
 * Click handler that flips Bluetooth through SystemToggles, using the context stored on the shared
 * Main instance.
 */
package com.fentevio.xtendednavbar;

import android.view.View;

import com.fb.androidhelper.device.SystemToggles;

class BluetoothClickListener implements View.OnClickListener {

    private final Main main;

    BluetoothClickListener(Main main) {
        this.main = main;
    }

    @Override
    public void onClick(View v) {
        SystemToggles.toggleBluetooth(main.mContext);
    }
}
