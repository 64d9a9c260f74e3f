/*
 * Robolectric tests of the splash screen: on creation it empties the shared lists and news_
 * strings in Control, then after a delay starts MainActivity and finishes. Back pressed during the
 * delay closes it and keeps MainActivity from starting.
 */
package com.example.nationmobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

	@Test
	public void emptiesSharedListsThenOpensMainAfterDelayAndFinishes() throws Exception {
		// Leaves stale values in Control so that the reset on creation can be seen.
		Control.List_title1.add("old");
		Control.List_link1.add("old");
		Control.List_byline26.add("old");
		Control.news_link = "old";

		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		// Reflects over every public field of Control: each ArrayList must be empty, and each
		// String whose name starts with news_ must be "".
		for (Field field : Control.class.getFields()) {
			Object value = field.get(null);
			if (value instanceof ArrayList) {
				assertTrue(field.getName(), ((ArrayList<?>) value).isEmpty());
			} else if (value instanceof String && field.getName().startsWith("news_")) {
				assertEquals(field.getName(), "", value);
			}
		}

		// No start after 2400 ms but a start by 2600 ms bounds the delay between those values.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2400));
		assertNull(shadowOf(splash).getNextStartedActivity());
		assertFalse(splash.isFinishing());

		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
		Intent next = shadowOf(splash).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}

	@Test
	public void backClosesSplashBeforeMainOpens() {
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		assertTrue(splash.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		assertTrue(splash.isFinishing());
		// Even 3000 ms later, past the delay, nothing starts after Back.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
		assertNull(shadowOf(splash).getNextStartedActivity());
	}
}
