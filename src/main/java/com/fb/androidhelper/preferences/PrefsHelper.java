/*
 * Wraps the app's SharedPreferences and resolves names through resources: most methods take a
 * string resource id whose value is the preference name, and the default for that preference comes
 * from a bool or integer resource with that same name. Writes use commit, so each put blocks until
 * the value is stored.
 */
package com.fb.androidhelper.preferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Build;
import android.preference.PreferenceManager;

public class PrefsHelper {
	private Context context;
	private SharedPreferences prefs;

	public PrefsHelper(Context context) {
		this.context = context;
		prefs = getAppPreferences(context);
	}

	/**
	 * Before API 11 the default preferences are used; later the same packageName_preferences file
	 * is opened with MODE_MULTI_PROCESS so writes from another process are reloaded.
	 */
	public static SharedPreferences getAppPreferences(Context context) {
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB)
			return PreferenceManager.getDefaultSharedPreferences(context);
		else
			return context.getSharedPreferences(context.getPackageName()
					+ "_preferences", Context.MODE_MULTI_PROCESS);
	}

	public int getIntResource(int nameId) {
		String name = context.getString(nameId);
		int id = getResourceId(name, "integer");
		return context.getResources().getInteger(id);
	}

	/**
	 * Returns 0 when no resource of that name and type exists in the app package.
	 */
	public int getResourceId(String name, String type) {
		return context.getResources().getIdentifier(name, type,
				context.getPackageName());
	}

	public void putInt(int nameId, int value) {
		String name = context.getString(nameId);
		SharedPreferences.Editor edt = prefs.edit();
		edt.putInt(name, value);
		edt.commit();
	}

	public void putBoolean(int nameId, boolean value) {
		String name = context.getString(nameId);
		SharedPreferences.Editor edt = prefs.edit();
		edt.putBoolean(name, value);
		edt.commit();
	}

	public void putBoolean(String name, boolean value) {
		SharedPreferences.Editor edt = prefs.edit();
		edt.putBoolean(name, value);
		edt.commit();
	}

	public String getString(String name, String defValue) {
		return prefs.getString(name, defValue);
	}

	/**
	 * A missing bool resource yields id 0, and the resulting NotFoundException falls back to
	 * false.
	 */
	public boolean getBoolResource(int nameId) {
		boolean result = false;
		try {
			String name = context.getString(nameId);
			int id = getResourceId(name, "bool");
			result = context.getResources().getBoolean(id);
		} catch (Resources.NotFoundException e) {
			result = false;
		}

		return result;
	}

	public boolean getBoolean(String name, boolean defValue) {
		return prefs.getBoolean(name, defValue);
	}

	/**
	 * Example: if nameId's string is "x", the stored "x" is returned, else R.bool.x, else false.
	 */
	public boolean getBoolPreference(int nameId) {
		String name = context.getString(nameId);
		return prefs.getBoolean(name, this.getBoolResource(nameId));
	}

	public int getIntPreference(int nameId) {
		String name = context.getString(nameId);
		return prefs.getInt(name, this.getIntResource(nameId));
	}
}
