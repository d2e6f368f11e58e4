/*
 * Holds an app's package and activity class names and looks up that activity's icon or label
 * through the package manager. Both lookups first run the isInstalled check that ContextHelper
 * inherits. They then resolve an explicit intent for packageName and className, and take the first
 * result whose activity name equals className. Not installed, no match or any exception all give
 * null.
 */
package com.fb.androidhelper.device;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.util.Log;

import java.util.List;

public class AppInfo {

	/**
	 * packageName and className must both be set before getIcon or getLabel is called; neither
	 * method reads title.
	 */
	public String title;	public String packageName;	public String className;

	public Drawable getIcon(Context context){		
		ContextHelper _ch = new ContextHelper(context);
		try{
			if(_ch.isInstalled(packageName)==false) { return null;}
			PackageManager packageManager = context.getPackageManager();
			Intent main = new Intent();
			main.setClassName(packageName,className);
			// The intent already names the component, but the loop still compares activity names
			// so that only the exact class is used.
			List<ResolveInfo> lri = packageManager.queryIntentActivities(main, 0); 
            for (int i=0, count=lri.size(); i<count; i++) {
                ResolveInfo ri = lri.get(i);
                if(ri.activityInfo.name.equals(className)){
                	return ri.loadIcon(packageManager);
                }
            }
		}catch(Exception f){
			// Exceptions are logged and control falls through to return null, so callers must
			// handle null.
			Log.e("AppInfoLoadIcon",String.valueOf(f.getMessage()));
		}
		return null;
	}

	/**
	 * Same resolution as getIcon, but returns the label as a String, or null on the same
	 * conditions.
	 */
	public String getLabel(Context context) {
		ContextHelper _ch = new ContextHelper(context);
		try{
			if(_ch.isInstalled(packageName)==false) { return null;}
			PackageManager packageManager = context.getPackageManager();
			Intent main = new Intent();
			main.setClassName(packageName,className);
			
			List<ResolveInfo> lri = packageManager.queryIntentActivities(main, 0); 
			for (int i=0, count=lri.size(); i<count; i++) {
	            ResolveInfo ri = lri.get(i);
	            if(ri.activityInfo.name.equals(className)){
	            	return ri.loadLabel(packageManager).toString();
	            }
	        }
		}catch(Exception f){
			Log.e("AppInfoLoadIcon",String.valueOf(f.getMessage()));
		}
		return null;
	}
				
}
