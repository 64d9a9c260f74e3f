/*
 * Launches the app through AppTestSupport.launchHome, as the tests do, then reads the home
 * screen's views and prints them as text. The printout has a heading from the day/time and
 * selected-tab labels, the header row's title, and then each later row's title and detail. It
 * asserts nothing, so it fails only if launching or a view lookup fails.
 */
package com.example.nationmobile;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.obrinia.nationmobile.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start command: runs the app from its launcher under Robolectric, against the news
 * servers' stand-in, and prints what the home screen shows. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

	/**
	 * Throws ClassCastException when id is not a TextView, and NullPointerException when view has
	 * no such child.
	 */
	private static String text(View view, int id) {
		return ((TextView) view.findViewById(id)).getText().toString().trim();
	}

	@Test
	public void start() throws Exception {
		MainActivity home = AppTestSupport.launchHome();
		ListView list = (ListView) home.findViewById(R.id.list_view);
		StringBuilder screen = new StringBuilder("\n==== " + text(home.getWindow().getDecorView(), R.id.txt_daytime)
				+ " | tab: " + text(home.getWindow().getDecorView(), R.id.txt_selectmenu) + " ====\n");
		// Position 0 is the header, which has txt_titleHL instead of txt_title, so it is read on
		// its own and the loop starts at 1.
		screen.append("Header: ").append(text(list.getAdapter().getView(0, null, list), R.id.txt_titleHL)).append('\n');
		// Each getView call passes a null convertView, so every row is inflated fresh and no view
		// is recycled between reads.
		for (int i = 1; i < list.getAdapter().getCount(); i++) {
			View row = list.getAdapter().getView(i, null, list);
			screen.append("Row ").append(i).append(": ").append(text(row, R.id.txt_title))
					.append(" | ").append(text(row, R.id.txt_detail)).append('\n');
		}
		System.out.println(screen);
	}
}
