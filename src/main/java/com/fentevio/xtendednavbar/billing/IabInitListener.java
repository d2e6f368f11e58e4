package com.fentevio.xtendednavbar.billing;

/**
 * Told on the main thread when an inventory query ends; the inventory is null after a failure.
 */
public interface IabInitListener {
    void onQueryInventoryFinished(BillingResult result, Inventory inventory);
}
