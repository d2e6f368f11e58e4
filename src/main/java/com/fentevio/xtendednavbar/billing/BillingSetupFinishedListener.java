/*
 * Called by IabHelper.startSetup with the setup outcome before it returns.
 */
package com.fentevio.xtendednavbar.billing;

public interface BillingSetupFinishedListener {
    void onSetupFinished(BillingResult result);
}
