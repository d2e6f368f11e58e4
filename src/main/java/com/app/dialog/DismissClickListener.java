/*
 * Click handler that dismisses the dialog for every button, since the which argument is never
 * read.
 */
package com.app.dialog;

import android.content.DialogInterface;

class DismissClickListener implements DialogInterface.OnClickListener {
	
	final NewsTourDialog tourDialog;
	
	DismissClickListener(NewsTourDialog tourDialog) {		
		this.tourDialog = tourDialog;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();		
	}
	
}
