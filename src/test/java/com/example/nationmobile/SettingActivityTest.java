/*
 * Robolectric test of the settings screen: both WebViews load their pages when the screen opens,
 * the two menu rows each swap the main layout for their own page, and Back walks back from a page
 * to the main layout and then closes the screen.
 */
package com.example.nationmobile;

import static com.example.nationmobile.AppTestSupport.launchHome;
import static com.example.nationmobile.AppTestSupport.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

import com.obrinia.nationmobile.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

	/**
	 * Asserts that onKeyDown returns true, meaning the screen handles Back itself instead of
	 * passing it on.
	 */
	private static void back(SettingActivity setting) {
		assertTrue(setting.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
	}

	private static int visibility(SettingActivity setting, int id) {
		return setting.findViewById(id).getVisibility();
	}

	@Test
	public void supportAndAdvertisingPagesThenBackToMenuThenClose() throws Exception {
		MainActivity home = launchHome();
		home.findViewById(R.id.Img_setting).performClick();
		SettingActivity setting = next(home, SettingActivity.class);
		// Both pages are loaded as soon as the screen is created, before any row is clicked.
		assertEquals("http://www.news-portal.example/new/setting/support.html",
				shadowOf((WebView) setting.findViewById(R.id.webView1)).getLastLoadedUrl());
		assertEquals("http://www.news-portal.example/new/setting/advertising.html",
				shadowOf((WebView) setting.findViewById(R.id.webView2)).getLastLoadedUrl());

		setting.findViewById(R.id.Lay_Tec).performClick();
		assertEquals(View.VISIBLE, visibility(setting, R.id.lay_menusetting));
		// The main layout is made INVISIBLE rather than GONE, and the tests check for exactly that
		// value.
		assertEquals(View.INVISIBLE, visibility(setting, R.id.laymainsetting));
		back(setting);
		assertEquals(View.VISIBLE, visibility(setting, R.id.laymainsetting));
		assertEquals(View.INVISIBLE, visibility(setting, R.id.lay_menusetting));

		setting.findViewById(R.id.Lay_Adver).performClick();
		assertEquals(View.VISIBLE, visibility(setting, R.id.lay_menusetting2));
		assertEquals(View.INVISIBLE, visibility(setting, R.id.laymainsetting));
		// Back from a page only returns to the main layout; the screen stays open, as the next
		// line checks.
		back(setting);
		assertEquals(View.VISIBLE, visibility(setting, R.id.laymainsetting));
		assertFalse(setting.isFinishing());
		// A second Back, from the main layout, finishes the activity.
		back(setting);
		assertTrue(setting.isFinishing());
	}
}
