/*
 * Tracks whether the installed version code matches the one saved in preferences and runs an
 * update pass away from the UI thread. checkForUpdate shows a progress dialog and starts
 * UpdateTask, which calls the overridable onUpdate hook and then saveVersionCode. A later
 * isVersionCurrent call then compares against the newly stored code.
 */
package com.app.update;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.fb.androidhelper.ResourceStrings;
import com.fb.androidhelper.preferences.PrefsHelper;

public abstract class AppUpdater {
	
	Context context;
	
	public AppUpdater(Context context){
		this.context = context;
	}
	
	public static boolean isVersionCurrent(Context context){		
		int savedVersionCode = new PrefsHelper(context).getIntPreference(ResourceStrings.key_version_code);
		// A saved code of -1 counts as current, as does an exact match; installed 5 against saved
		// 5 is current, against saved 4 is not.
		return (getVersionCode(context) == savedVersionCode) || savedVersionCode == -1;
	}
	
	private static int getVersionCode(Context context){
		// fallback used when the package info cannot be read
		int versionCode = 222;
		try {
			
			PackageManager pm = context.getPackageManager();
			PackageInfo pi;
			
			pi = pm.getPackageInfo(context.getPackageName(), 0);
			versionCode = pi.versionCode;
	        
		} catch (PackageManager.NameNotFoundException e) {		
			e.printStackTrace();
		}
		return versionCode;
	}
	
	/**
	 * Package-private and final; UpdateTask calls it on its background thread right after onUpdate
	 * returns.
	 */
	final void saveVersionCode(){
		new PrefsHelper(context).putInt(ResourceStrings.key_version_code, getVersionCode(context));
	}
	
	protected void onUpdate(){
		
	}
	
	public void checkForUpdate(Activity activity, UpdateListener listener){
		ProgressDialog dialog = ProgressDialog.show(activity, "", activity.getString(ResourceStrings.updating));  
		new UpdateTask(this, dialog, activity.getApplicationContext(), listener).execute();
	}
}
