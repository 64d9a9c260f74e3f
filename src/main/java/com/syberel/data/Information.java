/*
 * Static helpers shared by the app: login email, device account, model and app version, and ids
 * persisted through DataStorage under fixed keys. The getters for the MAC address and UUID fill
 * the stored value on first use and then always read it back. The flag helpers are test-and-set:
 * they report a state and flip it in one call. Further helpers cover a digit check value, image
 * height scaling, one dialog tracked in a static field, and a connectivity check.
 */
package com.syberel.data;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager.NameNotFoundException;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.util.Log;
import android.view.Window;

import com.syberel.android3coelibrary.R;

import java.util.HashMap;
import java.util.UUID;

@SuppressLint({ "DefaultLocale", "ShowToast" })
public class Information {

	public static final String STR_EMPTY	= "";
	public static final String STR_COMMA	= ",";
	public static final String TAG_DBUG	= "chud";
	
	public static final String OS		= "android"; 

	// Shared by getInstanceDialog, showActivityDialog_notitle and close_dialog; only the latest
	// dialog is tracked.
	public static Dialog mInstanceDialog = null;

	// Returns an empty string when logged out. When logged in it returns null if no email was ever
	// stored.
	public static String getEmailSession(Context context) {

		String email		= null;
		if(SessionManager.isLoggedIn(context)){
			HashMap<String, String> user = SessionManager.getUserDetails(context);
			email = user.get(SessionManager.KEY_EMAIL);
		}else{
			email = STR_EMPTY;
		}
		return email;
	}

	public static String getEmail(Context context) {
		AccountManager accountManager = AccountManager.get(context);
		Account account = getAccount(accountManager);

		if (account == null) {
			return null;
		} else {
			return account.name;
		}
	}

	// Takes the first account of type "com.google", or null when the device has none.
	private static Account getAccount(AccountManager accountManager) {
		Account[] accounts = accountManager.getAccountsByType("com.google");
		Account account;
		if (accounts.length > 0) {
			account = accounts[0];
		} else {
			account = null;
		}
		return account;
	}

	public static String getUA(){
		return Build.MODEL;
	}
	
	// Returns null when the package lookup throws.
	public static String getAppVersion(Context context) {
		String version = null;
		try {
			version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
		} catch (NameNotFoundException e) {
			e.printStackTrace();
		}
		return version;
	}

	public static void setLastApplicationID(Context context, String application_id){
		DataStorage.setData(context, "last_application_id", application_id);
	}
	
	public static String getLastApplicationID(Context context){
		// Returns "0" until an id has been stored.
		return DataStorage.getData(context, "last_application_id", "0");
	}
	
	public static void setMacAddress(Context context, String mac_addr){
		DataStorage.setData(context, "KEY_MACADDRESS", mac_addr);
	}

	// The first call copies the Wi-Fi MAC into storage. Later calls return the stored value, so
	// only setMacAddress or checkMacAddress changes it.
	public static String getMacAddress(Context context) {
		if(DataStorage.getData(context, "KEY_MACADDRESS", null) == null){
			WifiManager wifiMan							= (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
			WifiInfo wifiInf							= wifiMan.getConnectionInfo();
			setMacAddress(context, wifiInf.getMacAddress());
		}
        return DataStorage.getData(context, "KEY_MACADDRESS", null);
	}
	
	public static void checkMacAddress(Context context, String mac_addr){
		if(!getMacAddress(context).equals(mac_addr)){
			setMacAddress(context, mac_addr);
		}
	}
	
	public static void setUUID(Context context, String uuid){
		DataStorage.setData(context, "KEY_UUID", uuid);
	}
	
	// A random UUID is generated and persisted once, so every later call returns the same value
	// until setUUID or checkUUID replaces it.
	public static String getUUID(Context context) {
		if(DataStorage.getData(context, "KEY_UUID", null) == null){
			setUUID(context, UUID.randomUUID().toString());
		}
        return DataStorage.getData(context, "KEY_UUID", null);
	}
	
	public static void checkUUID(Context context, String uuid){
		if(!getUUID(context).equals(uuid)){
			setUUID(context, uuid);
		}
	}
	
	
	public static void clearRateComic(Context context, String mKey) {
		DataStorage.setBoolData(context, mKey, false);
	}
	
	// Test-and-set on the key. The first call returns false and marks the key, then calls return
	// true until clearRateComic resets it.
	public static Boolean isRateComic(Context context, String mKey) {
		Boolean checkRated = DataStorage.getBoolData(context, mKey, false);
		if(!checkRated){
			DataStorage.setBoolData(context, mKey, true);
		}else{
			return true;
		}
		return false;
	}
	
	public static void setStartApp(Context context, Boolean value_data){
		DataStorage.setBoolData(context, "KEY_IS_OPENAPP", value_data);
	}
	
	// Returns true only once, since the flag defaults to true and is cleared here. checkStartApp
	// reads it without clearing, and setStartApp(true) arms it again.
	public static Boolean getStartApp(Context context) {
        if(checkStartApp(context)){
        	setStartApp(context, false);
        	return true;
        }
        return false;
    }
	
    public static Boolean checkStartApp(Context context) {
        return DataStorage.getBoolData(context, "KEY_IS_OPENAPP", true);
    }

    // The first call for a key sets the flag and returns what setBoolData reports. Once the flag
    // is set it returns false.
    public static Boolean checkFirstRead(Context context, String parameter){
		Boolean ret = false;
		Boolean check = DataStorage.getBoolData(context, parameter, false);
		if(!check){
			ret = DataStorage.setBoolData(context, parameter, true);
		}
		return ret;
    }

    // A missing key reads as 0 and 0 is written back, so the key exists afterwards.
    public static int getCurrentPage(Context context, String parameter){
		int ret = DataStorage.getIntData(context, parameter, 0);
		if(ret == 0){
			DataStorage.setIntData(context, parameter, 0);
			ret = 0;
		}
		return ret;
    }

    public static String getOS(){
    	return OS;
    }

	// Check value: digit sum divided by the last digit ('0' counts as 9), floored
	public static String ck(String targetString) {
	    // Example: "1234" gives sum 10 and divisor 4, so "2". "120" gives sum 3 and divisor 9, so
	    // "0". An empty string throws on the last-character index.
	    char[] targetChar = targetString.toCharArray();
	    
	    int sum = 0;
	    for (int i=0; i<targetChar.length; i++) {
	      sum += Character.getNumericValue(targetChar[i]);
	      Log.d(TAG_DBUG, "sum + " + Character.getNumericValue(targetChar[i]));
	      Log.d(TAG_DBUG, "sum: " + sum);
	    }
	    // These logs recompute the same quotient; the returned value is computed again below.
	    Log.d(TAG_DBUG, "#sum: " + (double)sum);
	    Log.d(TAG_DBUG, "#div: " + ((targetChar[targetChar.length - 1] == '0') ? 
	      (double)Character.getNumericValue('9') : (double)Character.getNumericValue(targetChar[targetChar.length - 1])));
	    Log.d(TAG_DBUG, "#Math.floor: " + 
	      (int)Math.floor(sum / ((targetChar[targetChar.length - 1] == '0') ? (double)Character.getNumericValue('9') : (double)Character.getNumericValue(targetChar[targetChar.length - 1]))));
	    String ck = String.valueOf((int)Math.floor(sum / (targetChar[targetChar.length - 1] == '0' ? 
	      (double) Character.getNumericValue('9') : (double) Character.getNumericValue(targetChar[targetChar.length - 1]))));
	    
	    return ck;
	}
	
	// Scales the height by screen width over image width. For example, 720 and 360x200 give a
	// factor of 2.0, so 400 after truncation.
	public static int height_scale_up(int with_screen, int image_w, int image_h){
		float image_scale 	= with_screen;
		image_scale /= image_w;
		return (int) (image_h*image_scale);

	}
	
	// Same result by the inverse ratio: 360/720 = 0.5, and 200/0.5 = 400. Only float rounding can
	// differ from height_scale_up.
	public static int height_scale_down(int with_screen, int image_w, int image_h){
		float image_scale 	= image_w;
		image_scale /= with_screen;
		return (int) (image_h/image_scale);

	}
	
	// Returns the shared dialog without showing it. A new themed dialog is created when none
	// exists or it belongs to another activity.
	public static Dialog getInstanceDialog(Activity main) {
        // A dialog made for another (perhaps destroyed) activity is not handed out again.
        if (mInstanceDialog == null || mInstanceDialog.getOwnerActivity() != main) {
        	mInstanceDialog = new Dialog(main, R.style.dialog_theme);
        	mInstanceDialog.setOwnerActivity(main);
        }
        return mInstanceDialog;
    }
	
	public static void showActivityDialog_notitle(Activity main, int resLayout) {
		// init activity dialog
		try{
			// A dialog still shown is closed first, or close_dialog could no longer reach it.
			close_dialog();
			mInstanceDialog = new Dialog(main, R.style.dialog_theme);
			mInstanceDialog.setOwnerActivity(main);
			mInstanceDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			mInstanceDialog.setContentView(resLayout);
			// Not cancelable, so back and outside touches leave it open; only close_dialog or
			// other code dismisses it.
			mInstanceDialog.setCancelable(false);
			mInstanceDialog.show();
		}catch (Exception e) {
		}
	}
	
	// The field keeps the dismissed dialog, so getInstanceDialog for the same activity hands back
	// that same dismissed instance.
	public static void close_dialog(){
		try{
			if (null != mInstanceDialog) {
				mInstanceDialog.hide();
				mInstanceDialog.dismiss();
			}
		}catch (Exception e) {
		}
	}
	
	public static void logDEBUG(String msg) {
		Log.d(Information.TAG_DBUG, msg);
	}
	
	// Null, empty or whitespace-only text becomes null; other text is returned untrimmed.
	public static String setData(String txt){
		return (txt == null || txt.trim().equals(Information.STR_EMPTY))?null:txt;
	}
	// Same check as setData(String), but blank input yields default_v.
	public static String setData(String txt, String default_v){
		return (txt == null || txt.trim().equals(Information.STR_EMPTY))?default_v:txt;
	}

	// True while a network is connected or connecting; no active network gives false.
	public static boolean isOnline(Context context) {
        ConnectivityManager cm =
            (ConnectivityManager) context.getSystemService(
            		Context.CONNECTIVITY_SERVICE
            		);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnectedOrConnecting()) {
            return true;
        }
        return false;
    }
}
