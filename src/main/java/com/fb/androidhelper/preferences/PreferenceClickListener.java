/*
 * Row click handler for PreferenceView: it stops locked premium rows with a message, flips the
 * checkbox, saves the checked state to the bound preference, then forwards the click to the
 * caller's listener.
 */
package com.fb.androidhelper.preferences;

import android.view.View;

import com.fb.androidhelper.ResourceStrings;

class PreferenceClickListener implements View.OnClickListener {
	final PreferenceView view;
	
	PreferenceClickListener(PreferenceView v) {
		this.view = v;
	}

	@Override
	public void onClick(View v) {
		// Returning here means neither the preference nor the caller's listener sees the click.
		if (view.premiumRequired && !view.iapPurchased) {
    		view.showMessage(view.context.getString(ResourceStrings.pref_premium_version_required));
    		return;
    	}
		
		if (view.hasCheckBox && view.canToggle()) {
			view.checkBox.setChecked(!view.checkBox.isChecked());
			view.invalidate();
			view.requestLayout();
		} 
		// The checkbox flips and its new state is saved only if canToggle allows it; onItemClicked
		// runs after the save.
		if (view.checkPreferenceKey != null) {
			if (view.canToggle()) {
				// checkPreferenceKey names a string resource whose value is the stored key; the
				// checkbox state is saved even when hasCheckBox is false.
				view.prefs.putBoolean(view.prefs.getResourceId(view.checkPreferenceKey, "string"), view.isChecked());
				view.onItemClicked();
			}
		}
		
		if (view.userClickListener != null)
			view.userClickListener.onClick(v);
	}
}
