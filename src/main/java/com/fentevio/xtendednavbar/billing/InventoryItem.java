package com.fentevio.xtendednavbar.billing;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One purchase record as the billing service sends it (JSON with productId and purchaseState).
 */
public class InventoryItem {

    final String sku;
    private final int purchaseState;

    InventoryItem(String purchaseData) throws JSONException {
        JSONObject json = new JSONObject(purchaseData);
        sku = json.getString("productId");
        purchaseState = json.optInt("purchaseState", 0);
    }

    /**
     * 0 purchased, 1 cancelled, 2 refunded.
     */
    public int getPurchaseState() {
        return purchaseState;
    }
}
