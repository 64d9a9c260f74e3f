/*
 * Checks the five-button bottom bar on every screen: which screen each button starts and whether
 * the current screen finishes, plus how the back key on home resets the tab.
 * barButtonsMoveBetweenScreens reads home's bar from a loaded home screen, then uses checkBar,
 * which builds a fresh instance of the screen for each button so that one click's finish or intent
 * cannot leak into the next check.
 */
package com.example.nationmobile;

import static com.example.nationmobile.AppTestSupport.launchHome;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;

import com.obrinia.nationmobile.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BottomBarTest {

	/**
	 * Order matters: index i of checkBar's finishes and opens arrays refers to BUTTONS[i], and
	 * index 0 is home.
	 */
	private static final int[] BUTTONS = { R.id.Img_home, R.id.Img_opinion, R.id.Img_mul, R.id.Img_favorite, R.id.Img_setting };

	/**
	 * Clicks each bar button on a new screen of the given class and checks what it opens: the
	 * screen's class name, or null where the button only finishes the screen (or does nothing,
	 * when finishes is false).
	 */
	private static void checkBar(Class<? extends Activity> screen, boolean[] finishes, Class<?>... opens) {
		for (int i = 0; i < BUTTONS.length; i++) {
			// A new activity for each button, since a click may finish it.
			Activity activity = Robolectric.buildActivity(screen).setup().get();
			activity.findViewById(BUTTONS[i]).performClick();
			// getNextStartedActivity removes the intent it returns, so null means this click
			// started nothing.
			Intent started = shadowOf(activity).getNextStartedActivity();
			String where = screen.getSimpleName() + " button " + i;
			if (opens[i] == null) {
				assertNull(where, started);
			} else {
				assertEquals(where, opens[i].getName(), started.getComponent().getClassName());
			}
			assertEquals(where, finishes[i], activity.isFinishing());
		}
	}

	@Test
	public void barButtonsMoveBetweenScreens() throws Exception {
		MainActivity home = launchHome();
		Class<?>[] fromHome = { null, OpinionActivity.class, MulActivity.class, FavoritesActivity.class, SettingActivity.class };
		// Starts at 1, since home's own button is not checked and fromHome[0] is null.
		for (int i = 1; i < BUTTONS.length; i++) {
			home.findViewById(BUTTONS[i]).performClick();
			assertEquals(fromHome[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
		}

		// The tables follow one pattern: a screen's own button starts nothing and keeps it open,
		// the home button only finishes the screen, and every other button starts its screen and
		// finishes the current one.
		checkBar(OpinionActivity.class, new boolean[] { true, false, true, true, true },
				null, null, MulActivity.class, FavoritesActivity.class, SettingActivity.class);
		checkBar(MulActivity.class, new boolean[] { true, true, false, true, true },
				null, OpinionActivity.class, null, FavoritesActivity.class, SettingActivity.class);
		checkBar(FavoritesActivity.class, new boolean[] { true, true, true, false, true },
				null, OpinionActivity.class, MulActivity.class, null, SettingActivity.class);
		checkBar(SettingActivity.class, new boolean[] { true, true, true, true, false },
				null, OpinionActivity.class, MulActivity.class, FavoritesActivity.class, null);
	}

	@Test
	public void backOnHomeResetsTabOneAndFinishes() throws Exception {
		MainActivity home = launchHome();
		// Switches to tab 2 first, so the check sees the back key change current_tab from 2 back
		// to 1.
		home.findViewById(R.id.tab2).performClick();
		assertEquals(2, Control.current_tab);
		// A true result means onKeyDown consumed the key; the screen must also be finishing.
		assertTrue(home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		assertEquals(1, Control.current_tab);
		assertTrue(home.isFinishing());
	}
}
