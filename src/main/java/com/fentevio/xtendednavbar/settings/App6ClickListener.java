/*
 * Forwards a click on any view to the fragment as a click on the sixth app row, which the fragment
 * maps to slot 6.
 */
package com.fentevio.xtendednavbar.settings;

import android.view.View;

import com.fentevio.xtendednavbar.R;

class App6ClickListener implements View.OnClickListener {
    final FavoriteAppsFragment fragment;

    App6ClickListener(FavoriteAppsFragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(View v) {
        fragment.onAppButtonClick(R.id.butApp6);
    }
}
