/*
 * Static helpers that read and flip device features: Wi-Fi, Bluetooth, mobile data, location,
 * auto-rotate and airplane mode. Each toggle reads the current state and writes the opposite. Most
 * boolean toggles return the requested new state, with true meaning on. Mobile data goes through
 * reflection on ConnectivityManager internals. Location and airplane mode branch on API level:
 * older paths write Settings.Secure or Settings.System directly, while newer or failing paths may
 * open a settings screen instead. The is* queries catch exceptions and report false, except that
 * isMobileDataEnabled can also return null.
 */
package com.fb.androidhelper.device;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class SystemToggles {
	
	/**
	 * Returns the requested state, not a confirmed one: the result of setWifiEnabled is ignored,
	 * so true only means that on was asked for.
	 */
	public static boolean toggleWifi(Context context){
        WifiManager wm = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        boolean _enabled =  wm.isWifiEnabled();
        if(_enabled == false){		// if wifi disabled
        	wm.setWifiEnabled(true);
        	_enabled = true;		// on
        }else{
        	wm.setWifiEnabled(false);
        	_enabled = false;		// off
        }
        return _enabled;
    }	
	
	/**
	 * Sets mobile data on or off through reflection; returns true when the call succeeded.
	 */
	private static boolean setMobileData(Context context, boolean enabled) {

		// Stays false unless every reflective step and the final invoke complete; on any exception
		// the message is logged and false is returned.
		boolean mobileDataEnabled = false;
		try {
			ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		    // Works from the runtime class of the manager instance, reads its private mService
		    // field, then calls setMobileDataEnabled(boolean) on that object's own class.
		    Class<?> cmClass = Class.forName(cm.getClass().getName());
		    Field iConnectivityManagerField = cmClass.getDeclaredField("mService");
		    iConnectivityManagerField.setAccessible(true);
		    Object iConnectivityManager = iConnectivityManagerField.get(cm);
		    Class<?> iConnectivityManagerClass = Class.forName(iConnectivityManager.getClass().getName());
		    Method setMobileDataEnabledMethod = iConnectivityManagerClass.getDeclaredMethod("setMobileDataEnabled", Boolean.TYPE);
		    setMobileDataEnabledMethod.setAccessible(true);

		    setMobileDataEnabledMethod.invoke(iConnectivityManager, enabled);
		    mobileDataEnabled = true;
		} catch (Exception e) {
		    Log.e("Glovebox.MobileDataEnabled",String.valueOf(e.getMessage()));
		}

		return mobileDataEnabled;
		}	
	
	/**
	 * Returns true only when enable() was called. Below ECLAIR nothing happens and false is
	 * returned. getDefaultAdapter returns null on devices without Bluetooth, and the resulting
	 * exception is caught and gives false.
	 */
	public static boolean toggleBluetooth(Context context) {
		boolean result=false;
		try{
	        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ECLAIR){
	        	BluetoothAdapter btadapt = BluetoothAdapter.getDefaultAdapter();
	            if(btadapt.isEnabled()){
	            	btadapt.disable();
	            }else{
	            	btadapt.enable();
	            	result = true;
	            }
	        }
		}catch(Exception f){ Log.e("toggleBluetooth error",String.valueOf(f.getMessage()));}
        return result;
	}
	
	
	// Shortcut: android.settings.LOCATION_SOURCE_SETTINGS
	@SuppressLint("InlinedApi")
	public static void openLocationSettings(Context context){
		try{
			// FLAG_ACTIVITY_NEW_TASK lets this start from a non-Activity context; a failure to
			// start is silently ignored.
			Intent in = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
	        in.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	        context.startActivity(in);  
		}catch(Exception f){ 			
			// ignored
		}
	}
	
	/**
	 * On KitKat and later, flips LOCATION_MODE between OFF and SENSORS_ONLY, so switching on never
	 * restores another mode such as high accuracy.
	 */
	@SuppressLint("InlinedApi")
	public static void toggleLocation(Context context){
		try{
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {				
				if ((Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE) == Settings.Secure.LOCATION_MODE_OFF)) {
					Settings.Secure.putInt(context.getContentResolver(), 
							Settings.Secure.LOCATION_MODE,
							Settings.Secure.LOCATION_MODE_SENSORS_ONLY);
					
					
				} else{
					Settings.Secure.putInt(context.getContentResolver(), 
							Settings.Secure.LOCATION_MODE,
							Settings.Secure.LOCATION_MODE_OFF);
				}
			     
			}else{
				// Before KitKat, gps is appended to LOCATION_PROVIDERS_ALLOWED (for example
				// "network" becomes "network,gps") or removed through removeGpsProvider.
				LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
				if(!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)){
				   String ls = Settings.Secure.getString(context.getContentResolver(),Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
				   ls = String.format("%s,%s",ls,LocationManager.GPS_PROVIDER);
				   Settings.Secure.putString(context.getContentResolver(),Settings.Secure.LOCATION_PROVIDERS_ALLOWED, ls);
				}else{
					removeGpsProvider(context);
				}
			}		
		}catch(Exception f){
			// Any failure, such as a missing LOCATION_MODE setting or a rejected secure write,
			// falls back to opening the location settings screen.
			SystemToggles.openLocationSettings(context);
		}
	}
	
	/**
	 * Returns true when it asked to turn data on; the success flag from setMobileData is ignored.
	 * If isMobileDataEnabled returns null, comparing it with true unboxes null and throws
	 * NullPointerException, which the empty catch turns into false.
	 */
	public static boolean toggleMobileData(Context context){
		boolean res = false;
        try{
        	if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.ECLAIR_MR1){
    	        if(isMobileDataEnabled(context)==true){
    	        	setMobileData(context, false);
    	        }else{
    	        	setMobileData(context, true);
    	        	res = true;
    	        }
    	    }	    
    	}catch(Exception f){ }
    	return res;
	}
	
	/**
	 * ACCELEROMETER_ROTATION defaults to 0 when absent, so a missing setting counts as off and
	 * gets switched on. Returns true only when rotation was turned on. There is no catch, so a
	 * rejected write reaches the caller.
	 */
	public static boolean toggleAutoRotate(Context context){
		boolean res = false;
		int AUTO_ROTATE = (Settings.System.getInt(context.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0));
        
        if(AUTO_ROTATE==1) {
			//manually turn off screen rotation
			Settings.System.putInt(context.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0);
		}else{
			//manually turn-on screen rotation
			Settings.System.putInt(context.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 1);
			res = true;
		}
        return res;
	}
	
	/**
	 * Below JELLY_BEAN_MR1, writes the opposite value to System.AIRPLANE_MODE_ON and broadcasts
	 * AIRPLANE_MODE with the new state; true means it was turned on. From JELLY_BEAN_MR1 it only
	 * opens the airplane mode settings screen and returns false.
	 */
	public static boolean toggleAirplaneModeLegacy(Context context){
		boolean state = false;
        boolean res = false;
		if(Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1){
        	state = Settings.System.getInt(context.getContentResolver(), 
        		Settings.System.AIRPLANE_MODE_ON, 0) != 0;
        	Settings.System.putInt(context.getContentResolver(),
        		Settings.System.AIRPLANE_MODE_ON, state ? 0 : 1);
        	//send a broadcast to start the action.
        	Intent intent = new Intent("android.intent.action.AIRPLANE_MODE");
        	intent.putExtra("state", !state);//we set the state to the opposite of current state
        	context.sendBroadcast(intent);//send the broadcast
            if(state==false) {
        		res = true;
        	}
        	
        }else if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
        {
        	Intent intent = new Intent(Settings.ACTION_AIRPLANE_MODE_SETTINGS);
	        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	        context.startActivity(intent);				   
        }
		return res;
	}
	
	
	/**
	 * From JELLY_BEAN_MR1 the flag is written to Settings.Global and a matching state broadcast is
	 * sent; older versions delegate to the legacy method. Any exception, such as a rejected Global
	 * write, is swallowed and false is returned.
	 */
	@SuppressLint("NewApi")
	public static boolean toggleAirplaneMode(Context context){
        boolean res = false;
        try{
        	if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1){
        		if(isAirplaneModeOn(context)){
        			Settings.Global.putInt(context.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 0);
        			Intent intent = new Intent("android.intent.action.AIRPLANE_MODE");
                	intent.putExtra("state", false);//we set the state to the opposite of current state
                	context.sendBroadcast(intent);//send the broadcast
        		}else{
        			Settings.Global.putInt(context.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 1);
        			Intent intent = new Intent("android.intent.action.AIRPLANE_MODE");
                	intent.putExtra("state", true);//we set the state to the opposite of current state
                	context.sendBroadcast(intent);//send the broadcast
            		res = true;
        		}	        
        	}else{
        		res = toggleAirplaneModeLegacy(context);
        	}
        }catch (Exception f) { }
    	return res;
	}
	
	
	/**
	 * Three outcomes are possible: the result of the hidden getMobileDataEnabled call; null if any
	 * reflective step fails; or false if getting the service itself throws.
	 */
	public static Boolean isMobileDataEnabled(Context context){
        try{
			ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
			try{
			    Class<?> cmClass = Class.forName(cm.getClass().getName());
			    Method getMobileDataEnabledMethod = cmClass.getDeclaredMethod("getMobileDataEnabled");
				
				getMobileDataEnabledMethod.setAccessible(true);
				return (Boolean)getMobileDataEnabledMethod.invoke(cm);
			}catch (Exception e) {
				e.printStackTrace();
				return null;
			}
		}catch (Exception e) {
			return false;
		}
	}
	
	public static Boolean isWifiEnabled(Context context){
		try{
        	WifiManager wm = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
	        return wm.isWifiEnabled();			
		}catch (Exception e) {
			return false;
		}
	}
	
	/**
	 * Below ECLAIR it falls through to result, which is still false; a null adapter throws and
	 * also gives false.
	 */
	public static Boolean isBluetoothEnabled(Context context){
		boolean result=false;
		try{
	        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ECLAIR){
	        	BluetoothAdapter btadapt = BluetoothAdapter.getDefaultAdapter();
	            return btadapt.isEnabled();            	
	        }			
		}catch (Exception e) {
			return false;
		}
		return result;
	}
	
	
	/**
	 * Reads System.AIRPLANE_MODE_ON before JELLY_BEAN_MR1 and Global afterwards, matching where
	 * the toggles write it; a missing value defaults to 0, meaning off.
	 */
	@SuppressLint("NewApi")
	public static Boolean isAirplaneModeOn(Context context){
		try{
        	if(Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1){
        		boolean state = Settings.System.getInt(context.getContentResolver(), Settings.System.AIRPLANE_MODE_ON, 0) != 0;
        		if(state){return true;}
            }else{
            	boolean state = Settings.Global.getInt(context.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 0) != 0;
        		if(state){return true;}
            }
		}catch (Exception e) {
			return false;
		}
		return false;
	}
	
	public static Boolean isGpsEnabled(Context context){
		try{
        	LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
			return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
		}catch (Exception e) { return false;}
	}
	
	/**
	 * On KitKat and later, any mode other than OFF counts as enabled, and getInt without a default
	 * throws when the setting is missing, giving false. Older versions check only the GPS
	 * provider.
	 */
	@SuppressLint("InlinedApi")
	public static Boolean isLocationEnabled(Context context){
		try{
        	if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
	            // Get the location mode from the database
	        	int locationMode = Settings.Secure.getInt(
	        		    context.getContentResolver(), Settings.Secure.LOCATION_MODE);
	            if(locationMode == Settings.Secure.LOCATION_MODE_OFF){
	        		return false;
	        	}else if(locationMode != Settings.Secure.LOCATION_MODE_OFF){
	        		return true;
	        	}
	        } else{
	        	return isGpsEnabled(context);
	        }
		}catch (Exception e) { return false;}
        return false;
	}
	
	public static Boolean isAutoRotateEnabled(Context context){
		try{
        	int AUTO_ROTATE = (Settings.System.getInt(context.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0));
	        // Only the exact value 1 counts as on.
	        return AUTO_ROTATE==1;
		}catch (Exception e) { return false;}
		
	}	
	
	
	// Removes "gps" from the allowed location providers list
	private static void removeGpsProvider(Context context) {
	    // Rebuilds the comma list without gps, so "network,gps,passive" becomes "network,passive".
	    // j counts the kept entries, so a comma goes only between them. A null setting leaves
	    // newStr empty, and that empty string is what gets written.
	    String[] parts = null;
	    String newStr = "";
	    String str = Settings.Secure.getString(context.getContentResolver(),Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
	    if (str != null) {
		    parts = str.split(",");
		    int j=0;
		    for(int i=0; i<parts.length; i++){
		        if(parts[i].equals(LocationManager.GPS_PROVIDER) == false){
		            if(j++ > 0){
		                newStr += ",";
		            }
		            newStr += parts[i];   
		        }
		    }
	    }
	    try{
	    	Settings.Secure.putString(context.getContentResolver(),Settings.Secure.LOCATION_PROVIDERS_ALLOWED, newStr);
	    }catch(Exception f){
	    	SystemToggles.openLocationSettings(context);
	    }	    
	}
	
	
	
}
