/*
 * Runs the purchases query on a background thread and builds an Inventory keyed by sku. It hands
 * the result to the listener on the main thread, unless the helper was disposed in the meantime.
 */
package com.fentevio.xtendednavbar.billing;

import android.os.AsyncTask;
import android.os.Bundle;

import com.android.vending.billing.InAppBillingService;

import org.json.JSONException;

/**
 * Reads the owned purchases in the background and answers the listener on the main thread.
 */
class InventoryQueryTask extends AsyncTask<Void, Void, BillingResult> {

    private final IabHelper helper;
    private final IabInitListener listener;
    /**
     * Written by doInBackground only on full success, so onPostExecute passes null after any
     * failure.
     */
    private Inventory inventory;

    InventoryQueryTask(IabHelper helper, IabInitListener listener) {
        this.helper = helper;
        this.listener = listener;
    }

    @Override
    protected BillingResult doInBackground(Void... params) {
        Bundle owned = InAppBillingService.getPurchases(helper.context.getPackageName());
        int response = owned.getInt("RESPONSE_CODE");
        // Any nonzero code stops the query here, with inventory still null.
        if (response != 0) {
            return new BillingResult(response, "Error refreshing inventory");
        }
        Inventory result = new Inventory();
        try {
            // One malformed record fails the whole query with -1, and records parsed before it are
            // dropped. If two records share an sku, the later one wins.
            for (String purchaseData : owned.getStringArrayList("INAPP_PURCHASE_DATA_LIST")) {
                InventoryItem item = new InventoryItem(purchaseData);
                result.purchases.put(item.sku, item);
            }
        } catch (JSONException e) {
            return new BillingResult(-1, "Bad purchase data: " + e.getMessage());
        }
        inventory = result;
        return new BillingResult(0, "Inventory refresh successful");
    }

    @Override
    protected void onPostExecute(BillingResult result) {
        // disposed is checked here on the main thread, so a dispose before the task ends keeps the
        // listener from being called.
        if (!helper.disposed) {
            listener.onQueryInventoryFinished(result, inventory);
        }
    }
}
