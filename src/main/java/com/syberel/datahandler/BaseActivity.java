/*
 * Base activity that supplies a spinner ProgressDialog for DIALOG_LOADING through the
 * managed-dialog callbacks, plus a static one-button alert. Subclasses call
 * showDialog(DIALOG_LOADING) before a request and didFinishParsing() after it; the platform
 * creates the dialog through onCreateDialog on its first show and reuses it after that.
 */
package com.syberel.datahandler;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;

/**
 * Base of the screens that load feeds: showDialog(DIALOG_LOADING) shows the loading dialog while
 * a request runs and didFinishParsing() closes it.
 */
@SuppressWarnings("deprecation")
public class BaseActivity extends Activity {

	public static final int DIALOG_LOADING = 0;

	@Override
	protected Dialog onCreateDialog(int id) {
		if (id == DIALOG_LOADING) {
			ProgressDialog dialog = new ProgressDialog(this);
			dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			dialog.setMessage("Loading......");
			// Not cancelable, so the back key cannot hide the spinner; it closes only when
			// didFinishParsing runs.
			dialog.setCancelable(false);
			return dialog;
		}
		return super.onCreateDialog(id);
	}

	/** Closes the loading dialog, which showDialog(DIALOG_LOADING) has shown before. */
	public void didFinishParsing() {
		// dismissDialog throws IllegalArgumentException when showDialog was never called for this
		// id.
		dismissDialog(DIALOG_LOADING);
	}

	public static void showAlertBox(Context context, String title, String message) {
		new AlertDialog.Builder(context)
				.setTitle(title)
				.setMessage(message)
				.setPositiveButton(android.R.string.ok, null)
				.show();
	}
}
