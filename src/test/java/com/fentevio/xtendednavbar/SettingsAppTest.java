/*
 * Runs the settings app's jobs through MainActivity under Robolectric, checking the views,
 * dialogs, toasts and stored preferences each start leaves behind. Billing outcomes are set
 * through static InAppBillingService calls, which setUp resets before each test, and preferences
 * are seeded and read through PrefsHelper. The helpers start the activity, click a row through its
 * inner Preference view, read a row's summary and check the lock on the favourite-apps row.
 * installLauncherApp is also used by XposedModuleTest. Where work is posted to the main looper, a
 * test idles the looper before it asserts.
 */
package com.fentevio.xtendednavbar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.android.vending.billing.InAppBillingService;
import com.app.dialog.NewsTourDialog;
import com.fb.androidhelper.preferences.PrefsHelper;
import com.fentevio.xtendednavbar.billing.IabHelper;
import com.fentevio.xtendednavbar.settings.ConfigFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

/**
 * The settings app's jobs, each through MainActivity as the launcher starts it.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsAppTest {

    private Context context;
    /**
     * Preferences are seeded through this before start(), and it also reads back what the app
     * stored.
     */
    private PrefsHelper prefs;

    @Before
    public void setUp() throws Exception {
        // AsyncTasks run at once, so each start finishes its billing query and update in setup().
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // Clears whatever a previous test set through the static billing calls (recordPurchase,
        // setResponseCode, approveNextPurchase).
        InAppBillingService.reset();
        context = RuntimeEnvironment.getApplication();
        prefs = new PrefsHelper(context);
        // Stores the installed versionCode as the last seen version, so a normal start skips the
        // update and changelog; firstStartUpdatesThenShowsTheChangelog stores 0 to force them.
        prefs.putInt(R.string.key_version_code,
                context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode);
    }

    /**
     * Because of the inline executor from setUp, the start-up billing query and update finish
     * inside setup(), before this returns.
     */
    static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * A row is found by its container id, and the click goes to its inner view with id Preference.
     */
    static void click(Activity activity, int rowId) {
        activity.findViewById(rowId).findViewById(R.id.Preference).performClick();
    }

    static String summary(View row) {
        return ((TextView) row.findViewById(R.id.txtSummary)).getText().toString();
    }

    private boolean paid() {
        return prefs.getBoolPreference(R.string.key_iapversion);
    }

    /**
     * A row counts as locked when its pro icon is visible; only the favourite-apps row is checked.
     */
    private static boolean locked(Activity activity) {
        return activity.findViewById(R.id.butFavApps).findViewById(R.id.imgProIcon).getVisibility() == View.VISIBLE;
    }

    @Test
    public void tabsShowSettingsAndStore() {
        MainActivity activity = start();
        View tabs = activity.getSupportActionBar().getCustomView();
        assertTrue(content(activity) instanceof ConfigFragment);

        tabs.findViewById(R.id.tabStore).performClick();
        // A fragment commit is posted to the main looper, so the looper must idle before the
        // content frame holds the new fragment.
        shadowOf(activity.getMainLooper()).idle();
        assertTrue(content(activity) instanceof StoreFragment);
        assertTrue(tabs.findViewById(R.id.tabStore).isSelected());

        tabs.findViewById(R.id.tabSettings).performClick();
        shadowOf(activity.getMainLooper()).idle();
        assertTrue(content(activity) instanceof ConfigFragment);
    }

    private static Fragment content(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    @Test
    public void pagePickerStoresEachSide() {
        MainActivity activity = start();
        // These are the defaults with nothing stored.
        assertEquals("Music", summary(activity.findViewById(R.id.butLeftPage)));
        assertEquals("Quick settings", summary(activity.findViewById(R.id.butRightPage)));

        click(activity, R.id.butLeftPage);
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Left page", shadowOf(picker).getTitle().toString());
        // Picker items count from 0 and stored pages from 1, so item 2 stores 3, which shows as
        // Favourite apps.
        shadowOf(picker).clickOnItem(2);
        assertEquals(3, prefs.getIntPreference(R.string.key_left_page));
        assertEquals("Favourite apps", summary(activity.findViewById(R.id.butLeftPage)));
        assertEquals("Reboot to apply the change", ShadowToast.getTextOfLatestToast());

        click(activity, R.id.butRightPage);
        // Item 3 stores page 4, which shows as None.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(3);
        assertEquals(4, prefs.getIntPreference(R.string.key_right_page));
        assertEquals("None", summary(activity.findViewById(R.id.butRightPage)));
    }

    @Test
    public void unpaidStartKeepsFavouriteAppsLocked() {
        MainActivity activity = start();
        assertFalse(paid());
        assertTrue(locked(activity));
        // After start-up billing work has finished, the static helper is expected to be null.
        assertNull(MainActivity.iabHelper);

        click(activity, R.id.butFavApps);
        assertEquals(context.getString(R.string.pref_premium_version_required),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // A locked row opens the premium dialog and starts no activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void recordedPurchaseUnlocksThroughTheUpdateBroadcast() {
        MainActivity activity = start();
        assertTrue(locked(activity));

        // start() has already finished its query, so this purchase is seen only by a new query,
        // run here with the activity's own listener.
        InAppBillingService.recordPurchase(context.getPackageName(), "donate_upgrade");
        MainActivity.iabHelper = new IabHelper(activity);
        MainActivity.iabHelper.queryInventoryAsync(activity.iabInitListener);
        // The result reaches the row through a posted update, so the looper idles before the lock
        // is checked.
        shadowOf(activity.getMainLooper()).idle();

        assertTrue(paid());
        assertFalse(locked(activity));
        assertNull(MainActivity.iabHelper);
    }

    @Test
    public void billingSetupFailures() {
        // A failing setup code makes start() show the billing setup error.
        InAppBillingService.setResponseCode(3);
        start();
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString()
                .startsWith("Problem setting up in-app billing: "));

        // Response 6 skips the query, so the stored state stays.
        ShadowAlertDialog.reset();
        prefs.putBoolean(R.string.key_iapversion, true);
        InAppBillingService.setResponseCode(6);
        start();
        // This code shows no error dialog.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertNull(MainActivity.iabHelper);
        assertTrue(paid());
    }

    @Test
    public void noPurchaseClearsTheFlagOnlyOnline() {
        prefs.putBoolean(R.string.key_iapversion, true);
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The default network is kept so that it can be restored for the second start.
        NetworkInfo online = cm.getActiveNetworkInfo();
        // With no active network the app keeps the stored flag, even though the inventory holds no
        // purchase.
        shadowOf(cm).setActiveNetworkInfo(null);
        start();
        assertTrue(paid());

        shadowOf(cm).setActiveNetworkInfo(online);
        start();
        // Once online, the empty inventory clears the flag.
        assertFalse(paid());
    }

    @Test
    public void storeBuysTheUpgrade() {
        MainActivity activity = start();
        // This selects the store page as its tab would; the transaction still needs the looper to
        // idle.
        activity.showFragment(1);
        shadowOf(activity.getMainLooper()).idle();

        // With no approved purchase, the click shows the purchase error and leaves the flag unset.
        click(activity, R.id.butUpgrade);
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString()
                .startsWith("Error purchasing: "));
        assertFalse(paid());

        // Only the next purchase is approved; the second click then succeeds, and paid() holds
        // without idling the looper.
        InAppBillingService.approveNextPurchase();
        click(activity, R.id.butUpgrade);
        assertTrue(paid());
        assertEquals("Owned: thank you!", summary(activity.findViewById(R.id.butUpgrade)));
    }

    /**
     * The purchase is recorded before start so that the start-up query unlocks the row. The
     * activity launched by the tap is then built from its captured intent, because Robolectric
     * records started activities without running them.
     */
    private Activity openFavouriteApps() {
        InAppBillingService.recordPurchase(context.getPackageName(), "donate_upgrade");
        MainActivity main = start();
        click(main, R.id.butFavApps);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(SingleFragmentActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(SingleFragmentActivity.class, intent).setup().get();
    }

    @Test
    public void paidFavouriteAppsRowOpensSixSlots() {
        Activity favourites = openFavouriteApps();
        int[] slots = {R.id.butApp1, R.id.butApp2, R.id.butApp3, R.id.butApp4, R.id.butApp5, R.id.butApp6};
        for (int slot : slots) {
            // All six slots start empty and read none.
            assertEquals("none", summary(favourites.findViewById(slot)));
        }
        // Back finishes the activity and shows the same reboot toast as the page pickers.
        favourites.onBackPressed();
        assertTrue(favourites.isFinishing());
        assertEquals("Reboot to apply the change", ShadowToast.getTextOfLatestToast());

        // Built without the launching intent, the activity finishes at once.
        Activity noAction = Robolectric.buildActivity(SingleFragmentActivity.class).setup().get();
        assertTrue(noAction.isFinishing());
    }

    /**
     * Adds an activity named packageName plus ".Main" with a MAIN/LAUNCHER filter and the given
     * label to the shadow package manager, so launcher queries find it.
     */
    static void installLauncherApp(Context context, String packageName, String label) {
        ComponentName component = new ComponentName(packageName, packageName + ".Main");
        shadowOf(context.getPackageManager()).addActivityIfNotPresent(component).nonLocalizedLabel = label;
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(context.getPackageManager()).addIntentFilterForActivity(component, launcher);
    }

    @Test
    public void pickedAppFillsItsSlot() {
        // Beta is installed first, so the expected order shows the list is sorted, not kept in
        // install order, after a leading none entry.
        installLauncherApp(context, "org.example.beta", "Beta");
        installLauncherApp(context, "org.example.alpha", "Alpha");
        Activity favourites = openFavouriteApps();

        favourites.findViewById(R.id.butApp3).findViewById(R.id.Preference).performClick();
        Intent pick = shadowOf(favourites).getNextStartedActivity();
        Activity picker = Robolectric.buildActivity(ContentPickerActivity.class, pick).setup().get();
        ListView list = picker.findViewById(android.R.id.list);
        assertEquals("none", ((TextView) list.getChildAt(0).findViewById(R.id.activity_title)).getText().toString());
        assertEquals("Alpha", ((TextView) list.getChildAt(1).findViewById(R.id.activity_title)).getText().toString());
        assertEquals("Beta", ((TextView) list.getChildAt(2).findViewById(R.id.activity_title)).getText().toString());
        assertNotNull(((ImageView) list.getChildAt(1).findViewById(R.id.activity_icon)).getDrawable());

        // Position 1 is Alpha, because position 0 is the none entry.
        list.performItemClick(list.getChildAt(1), 1, 1);
        assertTrue(picker.isFinishing());
        // Robolectric does not deliver activity results itself, so the picker's result intent is
        // passed back to the favourites activity by hand.
        shadowOf(favourites).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker).getResultIntent());

        // The choice is stored under keys ending in the slot number, here 3.
        assertEquals("org.example.alpha", prefs.getString("packagename3", null));
        assertEquals("org.example.alpha.Main", prefs.getString("classname3", null));
        assertEquals("Alpha", summary(favourites.findViewById(R.id.butApp3)));

        Activity again = Robolectric.buildActivity(ContentPickerActivity.class, pick).setup().get();
        // On a fresh picker, a down event at (5, 5) on the content layout closes it without a
        // choice.
        again.findViewById(R.id.layoutContent).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        assertTrue(again.isFinishing());
    }

    @Test
    public void rebootAsksFirstAndCancelCloses() {
        MainActivity activity = start();
        click(activity, R.id.butReboot);
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Reboot", shadowOf(confirm).getTitle().toString());
        // Cancel is the negative button; the looper idles so any posted dismissal has run before
        // isShowing is checked.
        confirm.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(activity.getMainLooper()).idle();
        assertFalse(confirm.isShowing());
    }

    @Test
    public void firstStartUpdatesThenShowsTheChangelog() {
        // A stored version of 0 counts as an upgrade, so start() runs the update.
        prefs.putInt(R.string.key_version_code, 0);
        start();
        // The first shown dialog is the update's progress dialog; the task ran inline, so it is
        // already hidden when start() returns.
        Dialog progress = ShadowDialog.getShownDialogs().get(0);
        assertEquals("Updating…", shadowOf((ProgressDialog) progress).getMessage().toString());
        assertFalse(progress.isShowing());
        // The stored version is raised to the installed versionCode, which is 1 here.
        assertEquals(1, prefs.getIntPreference(R.string.key_version_code));
        AlertDialog news = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("What's new", shadowOf(news).getTitle().toString());
        assertTrue(shadowOf(news).getMessage().toString().startsWith("Version 1.0"));

        // A one-element array lets the lambda record that the callback ran.
        final boolean[] told = {false};
        NewsTourDialog dialog = new NewsTourDialog(news.getContext());
        dialog.dismissListener = d -> told[0] = true;
        dialog.show();
        // dismissListener is expected to fire after the positive button, once the looper has
        // idled.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(news.getContext().getMainLooper()).idle();
        assertTrue(told[0]);

        ShadowDialog.reset();
        // The version is now current, so a further start shows no dialog at all.
        start();
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());
    }
}
