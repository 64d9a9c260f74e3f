/*
 * Shared helpers for the Robolectric tests. server() starts a local NewsServer and routes the
 * app's HTTP through it, launchHome takes the app from its launcher screen to a loaded home list,
 * next and clickRow move between screens, and idleUntil waits for results that background threads
 * post to the main looper.
 */
package com.example.nationmobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import newsserver.NewsServer;

import org.robolectric.Robolectric;

/** Runs the app as it joins itself, against the news servers' stand-in in stubs/. */
public class AppTestSupport {

	/**
	 * Static, so the server started on first use serves every later test in the same JVM.
	 */
	private static NewsServer server;

	/** Starts the stand-in once and points the standard proxy settings at it. */
	public static NewsServer server() throws IOException {
		if (server == null) {
			server = new NewsServer(0, new File("stubs/feeds"));
			// With http.proxyHost and http.proxyPort set, HttpURLConnection sends plain http
			// requests to the local server whatever host the URL names, so the feed addresses need
			// no change.
			System.setProperty("http.proxyHost", "127.0.0.1");
			System.setProperty("http.proxyPort", String.valueOf(server.getPort()));
		}
		return server;
	}

	/** Runs the main looper until the condition holds, for at most ten seconds. */
	public static void idleUntil(BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 10000;
		while (true) {
			// Each pass runs the main-looper tasks queued so far, then sleeps 20 ms so background
			// threads such as HttpConnection's have time to post more.
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.getAsBoolean()) {
				return;
			}
			if (System.currentTimeMillis() > end) {
				// fail throws, which ends the loop once ten seconds have passed.
				fail("condition not reached in 10 s");
			}
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new RuntimeException(e);
			}
		}
	}

	/** Starts the activity that `from` started last, which must be of class `type`. */
	public static <T extends Activity> T next(Activity from, Class<T> type) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(type.getName(), intent.getComponent().getClassName());
		// setup() takes the activity through create, start and resume with the captured intent, so
		// the new screen sees the same extras.
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	/** Taps row `position` of the list, as a user would. */
	public static void clickRow(ListView list, int position) {
		// Passing the position as the id matches OpiListAdapter, whose item id is its position.
		list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
	}

	/** Launches the app from SplashActivity, as in a new process, and waits for the home list. */
	public static MainActivity launchHome() throws IOException {
		server();
		// current_tab is static, so it is reset to 1 to undo whatever an earlier test left there.
		Control.current_tab = 1;
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		// Moves the main looper's clock ahead 2.5 s, which runs tasks SplashActivity posted with a
		// delay; next then expects MainActivity to have been started.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
		MainActivity home = next(splash, MainActivity.class);
		ListView list = (ListView) home.findViewById(com.obrinia.nationmobile.R.id.list_view);
		// A count above one means the header plus at least one row, so the first feed has been
		// parsed.
		idleUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() > 1);
		return home;
	}
}
