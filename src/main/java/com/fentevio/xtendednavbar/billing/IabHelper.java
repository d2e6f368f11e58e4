package com.fentevio.xtendednavbar.billing;

import android.content.Context;

import com.android.vending.billing.InAppBillingService;

/**
 * The app's side of in-app billing: setup, the inventory query and the purchase, each through
 * the billing service.
 */
public class IabHelper {

    final Context context;
    boolean disposed;

    public IabHelper(Context context) {
        this.context = context.getApplicationContext();
    }

    public void startSetup(BillingSetupFinishedListener listener) {
        int response = InAppBillingService.isBillingSupported(context.getPackageName());
        listener.onSetupFinished(new BillingResult(response,
                response == 0 ? "Setup successful" : "Billing is not available"));
    }

    /**
     * Queries in the background; the listener is told on the main thread unless disposed first.
     */
    public void queryInventoryAsync(IabInitListener listener) {
        new InventoryQueryTask(this, listener).execute();
    }

    public BillingResult purchase(String sku) {
        int response = InAppBillingService.buy(context.getPackageName(), sku);
        return new BillingResult(response, response == 0 ? "Purchase successful" : "Purchase not completed");
    }

    public void dispose() {
        disposed = true;
    }
}
