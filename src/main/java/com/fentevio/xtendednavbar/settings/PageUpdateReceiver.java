/*
 * Refreshes the premium state of the config fragment's favorite-apps row when an "update_ui"
 * broadcast arrives.
 */
package com.fentevio.xtendednavbar.settings;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class PageUpdateReceiver extends BroadcastReceiver {
    final ConfigFragment fragment;

    PageUpdateReceiver(ConfigFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals("update_ui")) {
            // Needs favAppsButton set, which onActivityCreated does before it registers this
            // receiver.
            fragment.favAppsButton.refreshPremiumState();
        }
    }
}
