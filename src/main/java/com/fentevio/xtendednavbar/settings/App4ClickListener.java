/*
 * Forwards a click on any view to the fragment as a click on the fourth app row, which the
 * fragment maps to slot 4.
 */
package com.fentevio.xtendednavbar.settings;

import android.view.View;

import com.fentevio.xtendednavbar.R;

class App4ClickListener implements View.OnClickListener {
    final FavoriteAppsFragment fragment;

    App4ClickListener(FavoriteAppsFragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(View v) {
        fragment.onAppButtonClick(R.id.butApp4);
    }
}
