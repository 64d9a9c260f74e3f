/*
 * Exercises MulActivity, the Multimedia screen, against the local feeds. Video rows start a viewer
 * intent, photo and cartoon rows move between panels, the back key steps out one panel at a time
 * before the screen finishes, and a missing feed raises an alert. Each test reaches the screen as
 * a user would, by launching home and following the bar's intent with next().
 */
package com.example.nationmobile;

import static com.example.nationmobile.AppTestSupport.clickRow;
import static com.example.nationmobile.AppTestSupport.idleUntil;
import static com.example.nationmobile.AppTestSupport.launchHome;
import static com.example.nationmobile.AppTestSupport.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.obrinia.nationmobile.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MulActivityTest {

	private static String rowTitle(ListView list, int position) {
		View row = list.getAdapter().getView(position, null, list);
		return ((TextView) row.findViewById(R.id.txt_title)).getText().toString();
	}

	/**
	 * Every multimedia feed here has two items, so the first title is what tells which feed has
	 * loaded.
	 */
	private static void waitForRows(ListView list, String firstTitle) {
		idleUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2
				&& firstTitle.equals(rowTitle(list, 0)));
	}

	/**
	 * The result is ignored; the tests check panel visibility and isFinishing instead.
	 */
	private static void back(MulActivity mul) {
		mul.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
	}

	private static MulActivity openMultimedia() throws Exception {
		MainActivity home = launchHome();
		home.findViewById(R.id.Img_mul).performClick();
		return next(home, MulActivity.class);
	}

	@Test
	public void videoRowOpensTheVideo() throws Exception {
		MulActivity mul = openMultimedia();
		ListView list = (ListView) mul.findViewById(R.id.list_view);
		mul.findViewById(R.id.Layvideo).performClick();
		// The list panel appears at once, before any rows arrive, so the wait for rows comes after
		// this check.
		assertEquals(View.VISIBLE, mul.findViewById(R.id.list_new).getVisibility());
		waitForRows(list, "Video 1");

		// Row 1 rather than row 0, so the check proves that the clicked row's own address is used.
		clickRow(list, 1);
		Intent video = shadowOf(mul).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, video.getAction());
		// The intent's data is the clicked item's video address.
		assertEquals("http://media.example/video/clip2.mp4", video.getDataString());
	}

	@Test
	public void photoAndCartoonRowsShowThePhotoPanelAndBackStepsOut() throws Exception {
		MulActivity mul = openMultimedia();
		ListView list = (ListView) mul.findViewById(R.id.list_view);
		mul.findViewById(R.id.LayCartoon).performClick();
		// Cartoon rows carry a date as their title.
		waitForRows(list, "Tue, 15 Dec 2026");
		// One back from a category list returns to the category menu.
		back(mul);
		assertEquals(View.VISIBLE, mul.findViewById(R.id.list_mul_lay).getVisibility());

		mul.findViewById(R.id.Layphoto).performClick();
		waitForRows(list, "Photo 1");
		clickRow(list, 1);
		// Tapping a photo row replaces the list with the detail panel, which shows that photo's
		// own text.
		assertEquals(View.VISIBLE, mul.findViewById(R.id.lay_datail_photo).getVisibility());
		assertEquals(View.INVISIBLE, mul.findViewById(R.id.list_new).getVisibility());
		assertEquals("About photo 2.", ((TextView) mul.findViewById(R.id.lay_datail_photo).findViewById(R.id.txt_detail)).getText().toString());

		// Back steps out in layers, from detail to list and from list to the category menu, and
		// only then finishes the screen.
		back(mul);
		assertEquals(View.VISIBLE, mul.findViewById(R.id.list_new).getVisibility());
		back(mul);
		assertEquals(View.VISIBLE, mul.findViewById(R.id.list_mul_lay).getVisibility());
		assertFalse(mul.isFinishing());
		back(mul);
		assertTrue(mul.isFinishing());
	}

	@Test
	public void missingFeedShowsConnectionError() throws Exception {
		MulActivity mul = openMultimedia();
		// Calls the screen's loader directly with an address the local server does not serve, so
		// the request fails.
		mul.startConnection_photo("http://media.example/new/rss/ipad_v2/missing.xml", "", 0, -1, null);
		// The loading dialog is an AlertDialog too.
		idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null
				&& !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
		// The error alert is the newest alert that is not a progress dialog, and its title is the
		// fixed connection-error text.
		AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(alert.isShowing());
		assertEquals("Connection Error!!!", shadowOf(alert).getTitle().toString());
	}
}
