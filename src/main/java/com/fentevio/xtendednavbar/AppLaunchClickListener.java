/*
 * Starts an app picked from the drawer. The clicked view's id is the key into Main's app map,
 * which supplies the package and class name. The drawers close once the launch has been requested.
 */
package com.fentevio.xtendednavbar;

import android.content.ComponentName;
import android.content.Intent;
import android.view.View;

import com.fb.androidhelper.device.AppInfo;

class AppLaunchClickListener implements View.OnClickListener {

    private final Main main;

    AppLaunchClickListener(Main main) {
        this.main = main;
    }

    @Override
    public void onClick(View v) {
        AppInfo app = main.mApps.get(v.getId());

        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        intent.setComponent(new ComponentName(app.packageName, app.className));
        // NEW_TASK lets the activity start from a context outside any activity task, and
        // RESET_TASK_IF_NEEDED brings an existing task for that app to its launch state.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        main.mContext.startActivity(intent);

        main.mDrawerLayout.closeDrawers();
    }
}
