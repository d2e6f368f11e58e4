/*
 * OK-button handler for the dialogs PreferenceView.showMessage opens; each click just dismisses
 * the dialog.
 */
package com.fb.androidhelper.preferences;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {
	final PreferenceView view;
	
	DismissDialogListener(PreferenceView v) {
		this.view = v;
	}

	@Override
	public void onClick(DialogInterface dialog, int id) {
   		dialog.dismiss();
   }
}
