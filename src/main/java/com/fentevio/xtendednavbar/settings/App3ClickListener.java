/*
 * Forwards a click on any view to the fragment as a click on the third app row, which the fragment
 * maps to slot 3.
 */
package com.fentevio.xtendednavbar.settings;

import android.view.View;

import com.fentevio.xtendednavbar.R;

class App3ClickListener implements View.OnClickListener {
    final FavoriteAppsFragment fragment;

    App3ClickListener(FavoriteAppsFragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(View v) {
        fragment.onAppButtonClick(R.id.butApp3);
    }
}
