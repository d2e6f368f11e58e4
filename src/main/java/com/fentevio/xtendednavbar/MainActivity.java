/*
 * Hosts the settings and store fragments under custom action-bar tabs and sets up billing through
 * a static IabHelper. When the installed version isn't recorded as current, it runs an update
 * check whose completion shows NewsTourDialog.
 */
package com.fentevio.xtendednavbar;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;

import com.app.dialog.NewsTourDialog;
import com.app.update.AppUpdater;
import com.app.update.UpdateListener;
import com.fb.androidhelper.preferences.PrefsHelper;
import com.fentevio.xtendednavbar.billing.IabHelper;
import com.fentevio.xtendednavbar.billing.IabInitListener;
import com.fentevio.xtendednavbar.settings.ConfigFragment;
import com.fentevio.xtendednavbar.views.ActionBarTabs;

/**
 * The settings app: Settings and Store tabs in the action bar. At start it checks the premium
 * purchase and, after an install or update, shows the changelog.
 */
public class MainActivity extends ActionBarActivity implements UpdateListener {

    /**
     * Static so that the listener classes and later instances of this activity reach the same
     * helper; disposeIabHelper clears it.
     */
    static IabHelper iabHelper;

    final IabInitListener iabInitListener = new InventoryListener(this);
    PrefsHelper prefs;
    Context appContext;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        appContext = getApplicationContext();
        prefs = new PrefsHelper(appContext);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setCustomView(new ActionBarTabs(this, new PageSelectListener(this)));
        // Only on a first start: after recreation the fragment manager restores the shown
        // fragment, and replacing it here would reset the chosen tab to Settings.
        if (savedInstanceState == null) {
            showFragment(0);
        }

        // The setup result arrives in BillingSetupListener; the shown startSetup calls it before
        // returning.
        iabHelper = new IabHelper(this);
        iabHelper.startSetup(new BillingSetupListener(this));

        if (!AppUpdater.isVersionCurrent(this)) {
            new AppUpdater(this) {
            }.checkForUpdate(this, this);
        }
    }

    @Override
    public void onUpdateComplete() {
        new NewsTourDialog(this).show();
    }

    /**
     * 0 shows the settings, 1 the store.
     */
    void showFragment(int index) {
        // Any index other than 1 gives the settings, so an unknown index falls back to them.
        Fragment fragment = index == 1 ? new StoreFragment() : new ConfigFragment();
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.content_frame, fragment)
                .commit();
    }

    void sendUpdateBroadcast() {
        // StoreFragment sends this after a purchase; anything registered for update_ui receives
        // it.
        appContext.sendBroadcast(new Intent("update_ui"));
    }

    void disposeIabHelper() {
        // Can be called more than once, since the null check skips dispose on a helper that was
        // already cleared. dispose only marks the helper, so a running inventory query no longer
        // answers.
        if (iabHelper != null) {
            iabHelper.dispose();
        }
        iabHelper = null;
    }

    void showError(String message) {
        new AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton(R.string.ok, null)
                .show();
    }
}
