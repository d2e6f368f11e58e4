/*
 * Inflates fragment_store as a single BasePreferenceView whose summary shows whether the premium
 * flag is stored. A click buys donate_upgrade with a new IabHelper, and on success it stores the
 * flag, sends update_ui and refreshes the summary.
 */
package com.fentevio.xtendednavbar;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fentevio.xtendednavbar.billing.BillingResult;
import com.fentevio.xtendednavbar.billing.IabHelper;
import com.fentevio.xtendednavbar.views.BasePreferenceView;

/**
 * The Store tab: one row for the premium upgrade. A tap buys it.
 */
public class StoreFragment extends Fragment implements View.OnClickListener {

    private BasePreferenceView upgradeButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        upgradeButton = (BasePreferenceView) inflater.inflate(R.layout.fragment_store, container, false);
        upgradeButton.setOnClickListener(this);
        refreshSummary();
        return upgradeButton;
    }

    private void refreshSummary() {
        // Reads the stored flag rather than the billing service, so the summary reflects only what
        // this app has saved.
        boolean owned = ((MainActivity) getActivity()).prefs.getBoolPreference(R.string.key_iapversion);
        upgradeButton.setSummary(getString(owned ? R.string.store_owned : R.string.store_not_owned));
    }

    @Override
    public void onClick(View v) {
        MainActivity activity = (MainActivity) getActivity();
        BillingResult result = new IabHelper(activity).purchase("donate_upgrade");
        // On failure nothing is stored; the dialog shows the message and code, for example "Error
        // purchasing: Purchase not completed (response 1)".
        if (result.isFailure()) {
            activity.showError("Error purchasing: " + result);
            return;
        }
        // The flag is saved before the broadcast, so receivers of update_ui already see the new
        // value.
        activity.prefs.putBoolean(R.string.key_iapversion, true);
        activity.sendUpdateBroadcast();
        refreshSummary();
    }
}
