/*
 * Forwards a click on any view to the fragment as a click on the fifth app row, which the fragment
 * maps to slot 5.
 */
package com.fentevio.xtendednavbar.settings;

import android.view.View;

import com.fentevio.xtendednavbar.R;

class App5ClickListener implements View.OnClickListener {
    final FavoriteAppsFragment fragment;

    App5ClickListener(FavoriteAppsFragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(View v) {
        fragment.onAppButtonClick(R.id.butApp5);
    }
}
