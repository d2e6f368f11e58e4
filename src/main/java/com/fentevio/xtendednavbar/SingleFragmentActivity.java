/*
 * Settings screen that hosts one fragment chosen by the launching intent's action extra. Only the
 * favapps action is handled: it shows FavoriteAppsFragment with the favorites title and icon, and
 * every other case finishes at once. Leaving through back or the up arrow finishes the screen and
 * shows a reboot-to-apply toast.
 */
package com.fentevio.xtendednavbar;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Toast;

import com.fentevio.xtendednavbar.settings.FavoriteAppsFragment;

public class SingleFragmentActivity extends android.support.v7.app.ActionBarActivity {

    /**
     * Action value that selects the favorite-apps page when it matches the intent's action extra.
     */
    public static String favAppsAction = "favapps";

    private Context appContext;

    @Override
    public void onBackPressed() {
        finish();
        Toast.makeText(appContext, appContext.getString(R.string.reboot_to_apply), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // appContext must be set here because onBackPressed uses it for the toast.
        appContext = getApplicationContext();
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        Bundle prefBundle = getIntent().getExtras();
        // Without extras there is no action to show, so the activity closes immediately.
        if (prefBundle == null) {
            finish();
            return;
        }

        // Calling equals on the constant means a missing action extra yields false and goes to the
        // finish branch instead of throwing.
        if (favAppsAction.equals(prefBundle.getString("action"))) {
            // After recreation the fragment manager restores the fragment itself, so adding it
            // again would stack a second copy.
            if (savedInstanceState == null) {
                FavoriteAppsFragment fragment = new FavoriteAppsFragment();
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.content_frame, fragment)
                        .commit();
            }

            getSupportActionBar().setTitle(appContext.getString(R.string.fav_category));
            getSupportActionBar().setIcon(appContext.getResources().getDrawable(R.drawable.actionbar_tab_settings));
        } else {
            finish();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);
        boolean result = false;

        switch (item.getItemId()) {
            // The up arrow is routed through onBackPressed, so it closes the screen and shows the
            // same toast.
            case android.R.id.home:
                onBackPressed();
                result = true;
                break;
        }
        return result;
    }
}
