package com.fentevio.xtendednavbar.settings;

import android.content.Intent;
import android.view.View;

import com.fentevio.xtendednavbar.SingleFragmentActivity;

class FavAppsClickListener implements View.OnClickListener {
    final ConfigFragment fragment;

    FavAppsClickListener(ConfigFragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(View v) {
        // Uses the fragment's stored context, so this only works after onActivityCreated() has
        // assigned it. The extra "action" carries favAppsAction.
        Intent launch = new Intent(fragment.context, SingleFragmentActivity.class);
        launch.putExtra("action", SingleFragmentActivity.favAppsAction);
        fragment.startActivity(launch);
    }
}
