/*
 * Background half of AppUpdater.checkForUpdate: waits, runs the updater's hook, stores the version
 * code, then returns to the UI thread to close the progress dialog.
 */
package com.app.update;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

/**
 * Runs the update off the UI thread, then dismisses the progress dialog and tells the listener.
 */
class UpdateTask extends AsyncTask<Object, Void, Integer>{
		
	ProgressDialog progressDialog;
	UpdateListener listener;
	final AppUpdater updater;
	
	public UpdateTask(AppUpdater u, ProgressDialog progressDialog, Context context, UpdateListener l){
		super();
		updater = u;
		this.progressDialog = progressDialog;
		listener = l;		
	}
	
	@Override
	protected Integer doInBackground(Object... params) {
		
		try{		
			
			// A fixed 1000 ms delay before the update hook runs.
			Thread.sleep(1000);
			
			updater.onUpdate();
			updater.saveVersionCode();
			
			
		}catch(Exception e){			
			// An exception from the sleep or onUpdate skips saveVersionCode; it is only logged,
			// and the task still returns 0.
			Log.e("Update-Error", String.valueOf(e.getMessage()));
		}
		
		return 0;
    }
	
	@Override
	protected void onPostExecute(Integer result) {
		// A failed dismiss is swallowed so the listener below is still notified.
		try{
			progressDialog.dismiss();
		}catch(Exception e){}
		
		if(listener != null)
			listener.onUpdateComplete();
	}
	
}
