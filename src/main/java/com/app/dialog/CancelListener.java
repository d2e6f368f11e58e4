/*
 * Dismisses a dialog whenever it is canceled, keeping a reference to the given tour dialog.
 */
package com.app.dialog;

import android.content.DialogInterface;

class CancelListener implements DialogInterface.OnCancelListener {

	final NewsTourDialog tourDialog;
	
	CancelListener(NewsTourDialog tourDialog) {		
		this.tourDialog = tourDialog;
	}	

	@Override
	public void onCancel(DialogInterface dialog) {
		dialog.dismiss();			
	}
}
