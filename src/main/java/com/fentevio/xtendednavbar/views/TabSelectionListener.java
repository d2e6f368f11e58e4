/*
 * Callback that ActionBarTabs invokes with the newly chosen tab index.
 */
package com.fentevio.xtendednavbar.views;

public interface TabSelectionListener {
	void onTabSelected(int selected);
}
