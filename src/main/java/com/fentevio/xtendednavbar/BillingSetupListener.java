/*
 * Decides what follows in-app billing setup. Success queries the inventory through
 * MainActivity.iabInitListener, response 6 without success broadcasts an update and disposes the
 * helper, and anything else shows an error.
 */
package com.fentevio.xtendednavbar;

import com.fentevio.xtendednavbar.billing.BillingResult;
import com.fentevio.xtendednavbar.billing.BillingSetupFinishedListener;

class BillingSetupListener implements BillingSetupFinishedListener {

    private final MainActivity activity;

    BillingSetupListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSetupFinished(BillingResult result) {
        // Without the static helper there is nothing to query or dispose, so the result is
        // dropped.
        if (MainActivity.iabHelper == null) return;

        if (result.isSuccess() || result.getResponse() == 6) {
            // Only a response of 6 without success reaches this branch, so the inventory query is
            // skipped.
            if (!result.isSuccess() && result.getResponse() == 6) {
                activity.sendUpdateBroadcast();
                activity.disposeIabHelper();
            } else {
                MainActivity.iabHelper.queryInventoryAsync(activity.iabInitListener);
            }
        } else {
            activity.showError("Problem setting up in-app billing: " + result);
        }
    }
}
