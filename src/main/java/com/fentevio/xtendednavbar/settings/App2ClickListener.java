/*
 * Forwards a click on any view to the fragment as a click on the second app row, which the
 * fragment maps to slot 2.
 */
package com.fentevio.xtendednavbar.settings;

import android.view.View;

import com.fentevio.xtendednavbar.R;

class App2ClickListener implements View.OnClickListener {
    final FavoriteAppsFragment fragment;

    App2ClickListener(FavoriteAppsFragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(View v) {
        fragment.onAppButtonClick(R.id.butApp2);
    }
}
