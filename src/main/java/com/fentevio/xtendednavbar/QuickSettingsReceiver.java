/*
 * Broadcast receiver that refreshes the toggle states on Main from SystemToggles when Bluetooth,
 * network or location state changes, and closes the drawers when the screen turns off.
 * StartListeningHook registers it with Main.getIntentFilter, and MusicStopHook unregisters it.
 */
package com.fentevio.xtendednavbar;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.fb.androidhelper.device.SystemToggles;

class QuickSettingsReceiver extends BroadcastReceiver {

    private final Main main;

    QuickSettingsReceiver(Main main) {
        this.main = main;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Actions are matched with contains, and only the first branch that matches runs for each
        // intent.
        if (intent.getAction().contains("android.bluetooth.adapter.action.CONNECTION_STATE_CHANGED") || intent.getAction().contains("android.bluetooth.adapter.action.STATE_CHANGED")) {
            main.tg_bt.setSelected(SystemToggles.isBluetoothEnabled(main.mContext));
        } else if (intent.getAction().contains("android.net.wifi.WIFI_STATE_CHANGED") || intent.getAction().contains("android.intent.action.ANY_DATA_STATE") || intent.getAction().contains("android.net.conn.CONNECTIVITY_CHANGE")) {
            main.tg_wifi.setSelected(SystemToggles.isWifiEnabled(main.mContext));
            // Boolean.TRUE.equals turns a null result into false instead of failing on unboxing.
            main.tg_data.setSelected(Boolean.TRUE.equals(SystemToggles.isMobileDataEnabled(main.mContext)));
            // Airplane mode has no branch of its own, so it is refreshed here on network and
            // connectivity changes.
            main.tg_airplane.setSelected(SystemToggles.isAirplaneModeOn(main.mContext));
        } else if (intent.getAction().contains("android.location.PROVIDERS_CHANGED")) {
            main.tg_gps.setSelected(SystemToggles.isLocationEnabled(main.mContext));
        } else if (intent.getAction().contains("android.intent.action.SCREEN_OFF")) {
            main.mDrawerLayout.closeDrawers();
        }
    }
}
