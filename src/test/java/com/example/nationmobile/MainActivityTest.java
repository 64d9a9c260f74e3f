/*
 * Drives MainActivity against the local feeds through AppTestSupport and checks what the list
 * shows for each tab, when feeds are fetched, and how the screen copes with a feed that cannot
 * load. Fetches are counted from the server's log of addresses ending in .xml, so a test takes a
 * reading, switches tabs and asserts that the count has not grown. The tests share static Control
 * state such as current_tab and the stored story lists, and launchHome resets only current_tab.
 */
package com.example.nationmobile;

import static com.example.nationmobile.AppTestSupport.idleUntil;
import static com.example.nationmobile.AppTestSupport.launchHome;
import static com.example.nationmobile.AppTestSupport.server;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.obrinia.nationmobile.R;
import com.slidinglayer.SlidingLayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * Does not trim; callers trim where the layout text carries extra whitespace, as with the
	 * detail text.
	 */
	private static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	/**
	 * Builds a fresh row with no convertView, so the read shows the adapter's current data and not
	 * a recycled row.
	 */
	private static String rowTitle(ListView list, int position) {
		return text(list.getAdapter().getView(position, null, list), R.id.txt_title);
	}

	/**
	 * Checking the first title as well keeps a previous tab's list with the same row count from
	 * passing the wait.
	 */
	private static void waitForRows(ListView list, String firstTitle, int count) {
		idleUntil(() -> list.getAdapter().getCount() == count && firstTitle.equals(rowTitle(list, 0)));
	}

	/**
	 * Counts every .xml request the server has seen since it started, across tests, so callers
	 * compare two readings instead of checking one number.
	 */
	private static long feedRequests() throws Exception {
		return server().getRequests().stream().filter(r -> r.endsWith(".xml")).count();
	}

	@Test
	public void homeShowsHighlightsHeaderAndRows() throws Exception {
		MainActivity home = launchHome();
		ListView list = (ListView) home.findViewById(R.id.list_view);
		ListAdapter adapter = list.getAdapter();

		// Header (item 0 of the feed) and then the other three items as rows.
		assertEquals(4, adapter.getCount());
		assertEquals("Highlights story 1", text(adapter.getView(0, null, list), R.id.txt_titleHL));
		View row = adapter.getView(1, null, list);
		assertEquals("Highlights story 2", text(row, R.id.txt_title));
		assertEquals("Full text of highlights story 2.", text(row, R.id.txt_detail).trim());
		assertEquals("Highlights story 4", rowTitle(list, 3));

		// Tab 1's label and colour; the background is cast to ColorDrawable, so it must be a plain
		// colour.
		assertEquals("HIGHLIGHTS", text(home.getWindow().getDecorView(), R.id.txt_selectmenu));
		assertEquals(Color.parseColor("#00337a"),
				((ColorDrawable) home.findViewById(R.id.Lay_Tabselect).getBackground()).getColor());
		// Checked only for being non-empty, since the value depends on the clock.
		assertFalse(text(home.getWindow().getDecorView(), R.id.txt_daytime).isEmpty());
		// The banner WebView must have loaded exactly Control.Urlbanner.
		assertEquals(Control.Urlbanner, shadowOf((WebView) home.findViewById(R.id.banner)).getLastLoadedUrl());

		// Home made again (as after a rotation) fetches its tab again; the feed replaces the stored stories.
		ListView again = (ListView) Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(R.id.list_view);
		idleUntil(() -> "Highlights story 1".equals(text(again.getAdapter().getView(0, null, again), R.id.txt_titleHL)));
		// Four stored titles after the second fetch means the new stories replaced the first four
		// instead of being added to them.
		assertEquals(4, Control.List_title1.size());
		assertEquals(4, again.getAdapter().getCount());
	}

	@Test
	public void tabsFetchOnceAndRebuildFromStoredLists() throws Exception {
		MainActivity home = launchHome();
		ListView list = (ListView) home.findViewById(R.id.list_view);

		// Img_Last opens the breaking-news list, which the wait below confirms by its first title.
		home.findViewById(R.id.Img_Last).performClick();
		// Breaking news has no header and lists every item, on the first visit as on later ones.
		waitForRows(list, "Breaking news story 1", 3);
		assertEquals("Breaking news story 3", rowTitle(list, 2));

		home.findViewById(R.id.tab2).performClick();
		waitForRows(list, "National story 1", 3);
		home.findViewById(R.id.tab3).performClick();
		waitForRows(list, "Business story 1", 3);
		home.findViewById(R.id.tab4).performClick();
		waitForRows(list, "Life story 1", 3);
		assertEquals("LIFESYYLE", ((TextView) home.findViewById(R.id.txt_selectmenu)).getText().toString());

		// Reading taken after every tab has been fetched once; the revisits below must be served
		// from the stored lists.
		long feeds = feedRequests();
		home.findViewById(R.id.Img_Last).performClick();
		waitForRows(list, "Breaking news story 1", 3);
		home.findViewById(R.id.tab1).performClick();
		// On tab 1 the header comes back, so the count returns to 4: the header plus three rows
		// from the same four stored stories.
		idleUntil(() -> list.getAdapter().getCount() == 4);
		assertEquals("Highlights story 1", text(list.getAdapter().getView(0, null, list), R.id.txt_titleHL));
		assertEquals("Highlights story 2", rowTitle(list, 1));
		// An unchanged count proves that neither revisit fetched.
		assertEquals(feeds, feedRequests());
	}

	@Test
	public void homeStaysUsableWhenItsFirstFeedFails() throws Exception {
		// EXCHANGE RATE has no feed address, so the first connection fails and no rows arrive.
		Control.current_tab = 8;
		MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Waits for a dialog that was shown and then closed, meaning the loading dialog opened for
		// the request and was dismissed after it failed; the bar must still work afterwards.
		idleUntil(() -> ShadowDialog.getLatestDialog() != null && !ShadowDialog.getLatestDialog().isShowing());
		home.findViewById(R.id.Img_setting).performClick();
		assertEquals(SettingActivity.class.getName(),
				shadowOf(home).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void sectionMenuRowsSelectTabsOnlyWhileOpen() throws Exception {
		MainActivity home = launchHome();
		ListView list = (ListView) home.findViewById(R.id.list_view);
		SlidingLayer layer = (SlidingLayer) home.findViewById(R.id.slidingLayer1);

		// While the section menu is closed, a section row does nothing and the tab stays 1.
		home.findViewById(R.id.Lay_Sports).performClick();
		assertEquals(1, Control.current_tab);

		// btn_allmenu opens the sliding layer that holds the section rows.
		home.findViewById(R.id.btn_allmenu).performClick();
		assertTrue(layer.isOpened());
		home.findViewById(R.id.Lay_Politics).performClick();
		assertFalse(layer.isOpened());
		// Choosing a section closes the layer and sets the tab; Politics is tab 6 and its feed has
		// two rows.
		assertEquals(6, Control.current_tab);
		waitForRows(list, "Politics story 1", 2);

		// A section visited again shows its own stored rows, with no new request.
		home.findViewById(R.id.tab2).performClick();
		waitForRows(list, "National story 1", 3);
		// Reading taken after Politics has already been fetched once.
		long feeds = feedRequests();
		home.findViewById(R.id.btn_allmenu).performClick();
		home.findViewById(R.id.Lay_Politics).performClick();
		// The rows are read right after the click with no wait, so the stored Politics list must
		// appear at once.
		assertEquals(2, list.getAdapter().getCount());
		assertEquals("Politics story 2", rowTitle(list, 1));
		assertEquals(feeds, feedRequests());

		// EXCHANGE RATE has no feed address: the connection fails and the loading dialog closes.
		home.findViewById(R.id.btn_allmenu).performClick();
		home.findViewById(R.id.Lay_Rate).performClick();
		// Counts the dialogs shown so far, so the wait below needs a newly shown dialog that has
		// since closed; earlier loading dialogs would otherwise satisfy it at once.
		int shown = ShadowDialog.getShownDialogs().size();
		idleUntil(() -> ShadowDialog.getShownDialogs().size() > shown && !ShadowDialog.getLatestDialog().isShowing());
		// The tab and its label still switch even though the fetch failed, and the screen stays
		// open.
		assertEquals(8, Control.current_tab);
		assertEquals("EXCHANGE RATE", ((TextView) home.findViewById(R.id.txt_selectmenu)).getText().toString());
		assertFalse(home.isFinishing());
	}
}
