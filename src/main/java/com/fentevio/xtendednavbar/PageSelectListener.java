/*
 * Tab selection listener that forwards the selected tab index to MainActivity.showFragment.
 */
package com.fentevio.xtendednavbar;

import com.fentevio.xtendednavbar.views.TabSelectionListener;

class PageSelectListener implements TabSelectionListener {

    private final MainActivity activity;

    PageSelectListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(int index) {
        activity.showFragment(index);
    }
}
