/*
 * Keeps a login flag, email and password through DataStorage under fixed keys. createLoginSession
 * writes all three, while loginUser and logoutUser only toggle the flag. Because of that, stored
 * credentials survive logout, and checkUser still compares against them.
 */
package com.syberel.data;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;

public class SessionManager {

	private static final String IS_LOGIN = "IsLoggedIn";
	public static final String KEY_EMAIL = "email";
	public static final String KEY_PASSWORD = "password";
	
	// Create login session
	public static void createLoginSession(Context context, String email, String pass){
		DataStorage.setBoolData(context, IS_LOGIN, true);
		DataStorage.setStrData(context, KEY_EMAIL, email);
		DataStorage.setStrData(context, KEY_PASSWORD, pass);
	}
	
	/**
	 * True only when both stored values exist and equal the given email and password exactly. Both
	 * emails are logged first.
	 */
	public static Boolean checkUser(Context context, String email, String pass){
		
		HashMap<String, String> user = getUserDetails(context);
		String mEmail = user.get(KEY_EMAIL);
		String mPassword = user.get(KEY_PASSWORD);
		Log.d("chud","mEmail: " + mEmail);
		Log.d("chud","email: " + email);
		if(mEmail != null && mEmail.equals(email) && mPassword != null && mPassword.equals(pass)){
			return true;
		}else{
			return false;
		}
		
	}
	
	/**
	 * Get stored session data
	 * */
	public static HashMap<String, String> getUserDetails(Context context){
		// The map always holds both keys; a value is null when it was never stored.
		HashMap<String, String> user = new HashMap<String, String>();

		// user email
		user.put(KEY_EMAIL, DataStorage.getStrData(context, KEY_EMAIL, null));

		// user password
		user.put(KEY_PASSWORD, DataStorage.getStrData(context, KEY_PASSWORD, null));

		// return user
		return user;
	}
	
	/**
	 * Sets the flag without touching credentials and returns setBoolData's result.
	 */
	public static Boolean loginUser(Context context){
		return DataStorage.setBoolData(context, IS_LOGIN, true);
	}

    /**
     * Clear login state
     * */
	public static void logoutUser(Context context) {
		// Only the flag is cleared; the email and password stay stored.
		DataStorage.setBoolData(context, IS_LOGIN, false);
	}

    /**
     * Quick check for login
     * **/
    // Get Login State
	public static boolean isLoggedIn(Context context) {
		// False until a login has set the flag.
		return DataStorage.getBoolData(context, IS_LOGIN, false);
	}
}
