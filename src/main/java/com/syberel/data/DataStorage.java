/*
 * Static helpers over one private SharedPreferences file named by PREFS_NAME. Every setter opens
 * an editor, writes a single key and commits, and every getter reads the same file, so a value one
 * screen writes is seen by any other screen using the same key and type. setData and getData are
 * plain aliases of the String pair.
 */
package com.syberel.data;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Values kept across launches in the app's SharedPreferences. Each getter returns its default
 * while the key holds nothing.
 */
public class DataStorage {

	public static final String PREFS_NAME = "DataStorage";

	private static SharedPreferences getPrefs(Context context) {
		return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
	}

	public static void setStrData(Context context, String key, String value) {
		// commit() writes to disk before it returns, on the calling thread; its result is dropped
		// here, whereas setBoolData returns it.
		getPrefs(context).edit().putString(key, value).commit();
	}

	public static String getStrData(Context context, String key, String default_v) {
		return getPrefs(context).getString(key, default_v);
	}

	public static void setData(Context context, String key, String value) {
		setStrData(context, key, value);
	}

	public static String getData(Context context, String key, String default_v) {
		return getStrData(context, key, default_v);
	}

	/** Returns whether the value was written. */
	public static Boolean setBoolData(Context context, String key, Boolean value) {
		return getPrefs(context).edit().putBoolean(key, value).commit();
	}

	public static Boolean getBoolData(Context context, String key, Boolean default_v) {
		// Both the Boolean default and the result pass through getBoolean's primitive boolean, so
		// a null default throws a NullPointerException.
		return getPrefs(context).getBoolean(key, default_v);
	}

	public static void setIntData(Context context, String key, int value) {
		getPrefs(context).edit().putInt(key, value).commit();
	}

	public static int getIntData(Context context, String key, int default_v) {
		return getPrefs(context).getInt(key, default_v);
	}
}
