package com.app.dialog;

import android.content.DialogInterface;

class CancelListener implements DialogInterface.OnCancelListener {

	final NewsTourDialog updater;
	
	CancelListener(NewsTourDialog updater) {		
		this.updater = updater;
	}	

	@Override
	public void onCancel(DialogInterface dialog) {
		dialog.dismiss();			
	}
}
