package com.app.dialog;

import android.content.DialogInterface;

class DismissListener implements DialogInterface.OnDismissListener {

	final NewsTourDialog updater;
	
	DismissListener(NewsTourDialog updater) {			
		this.updater = updater;
	}
	
	@Override
	public void onDismiss(DialogInterface dialog) {
		if(updater.dismissListener != null)
			updater.dismissListener.onDismiss(dialog);			
	}
}
