package com.fentevio.xtendednavbar.billing;

import java.util.HashMap;

/**
 * The purchases that an inventory query found, by sku.
 */
public class Inventory {

    final HashMap<String, InventoryItem> purchases = new HashMap<String, InventoryItem>();

    public InventoryItem getPurchase(String sku) {
        return purchases.get(sku);
    }
}
