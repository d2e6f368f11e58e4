/*
 * Click handler for the store button: selects tab 1 without forcing, so a repeat click leaves the
 * listener unnotified.
 */
package com.fentevio.xtendednavbar.views;

import android.view.View;

class StoreTabClickListener implements View.OnClickListener {
	final ActionBarTabs tabBar;

    StoreTabClickListener(ActionBarTabs tabBar) {
        this.tabBar = tabBar;
    }

    @Override
	public void onClick(View view) {
    	tabBar.selectTab(1, false);
    }
}
