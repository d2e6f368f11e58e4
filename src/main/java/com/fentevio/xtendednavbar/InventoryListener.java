/*
 * Writes the outcome of the billing inventory query into the stored IAP-version preference. A
 * failure other than response 6 shows an error and clears the flag. Any other result reads the
 * donate_upgrade purchase, then broadcasts the update and disposes the billing helper.
 */
package com.fentevio.xtendednavbar;

import com.fb.androidhelper.device.ContextHelper;
import com.fentevio.xtendednavbar.billing.BillingResult;
import com.fentevio.xtendednavbar.billing.IabInitListener;
import com.fentevio.xtendednavbar.billing.Inventory;
import com.fentevio.xtendednavbar.billing.InventoryItem;

class InventoryListener implements IabInitListener {

    private final MainActivity activity;

    InventoryListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onQueryInventoryFinished(BillingResult result, Inventory inventory) {
        if (MainActivity.iabHelper == null) return;

        // A failure with response 6 falls through to the else branch and is handled like a
        // success.
        if (result.isFailure() && result.getResponse() != 6) {
            activity.showError("Failed to query inventory: " + result);
            activity.prefs.putBoolean(R.string.key_iapversion, false);
        } else {
            boolean iapVal = activity.prefs.getBoolPreference(R.string.key_iapversion);

            // A null inventory is handled the same as a missing purchase.
            InventoryItem upgrade = (inventory != null) ? inventory.getPurchase("donate_upgrade") : null;
            if (upgrade != null) {
                // A purchase state of 0 enables the IAP version
                if (upgrade.getPurchaseState() == 0) {
                    // The preference is written only when its value actually changes.
                    if (!iapVal) activity.prefs.putBoolean(R.string.key_iapversion, true);
                } else if (iapVal) activity.prefs.putBoolean(R.string.key_iapversion, false);
            } else {
                // With no purchase found, the flag is cleared only while a network is available,
                // so an offline query keeps the stored value.
                if (ContextHelper.isNetworkAvailable(activity.appContext)) activity.prefs.putBoolean(R.string.key_iapversion, false);
            }

            // The broadcast and disposal happen only on this path; the error path leaves the
            // helper in place.
            activity.sendUpdateBroadcast();
            activity.disposeIabHelper();
        }
    }
}
