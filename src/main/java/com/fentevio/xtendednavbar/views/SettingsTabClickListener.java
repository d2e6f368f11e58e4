/*
 * Click handler for the settings button: selects tab 0 without forcing, so clicking the tab that
 * is already selected notifies no listener.
 */
package com.fentevio.xtendednavbar.views;

import android.view.View;

class SettingsTabClickListener implements View.OnClickListener {
	final ActionBarTabs tabBar;

    SettingsTabClickListener(ActionBarTabs tabBar) {
        this.tabBar = tabBar;
    }

    @Override
	public void onClick(View view) {
    	tabBar.selectTab(0, false);
    }
}
