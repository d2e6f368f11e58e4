/*
 * Forwards a dialog's dismiss event to the tour dialog's dismissListener field, read at dismiss
 * time so a later assignment still applies, and does nothing while it is null.
 */
package com.app.dialog;

import android.content.DialogInterface;

class DismissListener implements DialogInterface.OnDismissListener {

	final NewsTourDialog tourDialog;
	
	DismissListener(NewsTourDialog tourDialog) {			
		this.tourDialog = tourDialog;
	}
	
	@Override
	public void onDismiss(DialogInterface dialog) {
		if(tourDialog.dismissListener != null)
			tourDialog.dismissListener.onDismiss(dialog);			
	}
}
