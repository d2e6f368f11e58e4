/*
 * Stand-in for Google Play's in-app billing service, which can't run here. It answers as Play
 * would for this app with nothing bought: billing supported (response 0), no purchases, and every
 * purchase refused as unpaid (response 1, user cancelled). Only a test's own call may record a
 * purchase, approve the next purchase or set another response code.
 */
package com.android.vending.billing;

import android.os.Bundle;

import java.util.ArrayList;

public final class InAppBillingService {

    private static int responseCode = 0;
    private static boolean approveNextPurchase = false;
    private static final ArrayList<String> purchaseData = new ArrayList<String>();

    private InAppBillingService() {
    }

    public static synchronized int isBillingSupported(String packageName) {
        return responseCode;
    }

    /**
     * RESPONSE_CODE and, with 0, INAPP_PURCHASE_DATA_LIST: one JSON record a purchase.
     */
    public static synchronized Bundle getPurchases(String packageName) {
        Bundle owned = new Bundle();
        owned.putInt("RESPONSE_CODE", responseCode);
        if (responseCode == 0) {
            owned.putStringArrayList("INAPP_PURCHASE_DATA_LIST", new ArrayList<String>(purchaseData));
        }
        return owned;
    }

    public static synchronized int buy(String packageName, String sku) {
        if (responseCode != 0) return responseCode;
        if (!approveNextPurchase) return 1;
        approveNextPurchase = false;
        recordPurchase(packageName, sku);
        return 0;
    }

    // For tests only.

    public static synchronized void setResponseCode(int code) {
        responseCode = code;
    }

    public static synchronized void approveNextPurchase() {
        approveNextPurchase = true;
    }

    public static synchronized void recordPurchase(String packageName, String sku) {
        purchaseData.add("{\"packageName\":\"" + packageName + "\",\"productId\":\"" + sku
                + "\",\"purchaseState\":0}");
    }

    public static synchronized void reset() {
        responseCode = 0;
        approveNextPurchase = false;
        purchaseData.clear();
    }
}
