/*
 * Wraps the context given at construction and starts implicit intents from it; both methods call
 * startActivity on that context directly.
 */
package com.syberel.data;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Intents the screens start: a share chooser and a video viewer.
 */
public class AllIntent {

	private Context context;

	public AllIntent(Context ctx) {
		context = ctx;
	}

	/** Shares a story as text; chooser_title heads the chooser. */
	public void ShareDG(String link, String description, String title, String chooser_title) {
		Intent share = new Intent(Intent.ACTION_SEND);
		share.setType("text/plain");
		share.putExtra(Intent.EXTRA_SUBJECT, title);
		// The text puts the title, description and link on three lines, so a receiver that ignores
		// the subject still gets the title; for example title "A", description "B" and link "L"
		// give "A\nB\nL".
		share.putExtra(Intent.EXTRA_TEXT, title + "\n" + description + "\n" + link);
		context.startActivity(Intent.createChooser(share, chooser_title));
	}

	/** Opens the video address in whatever app views it. */
	public void OpenVDO(String url) {
		context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}
}
