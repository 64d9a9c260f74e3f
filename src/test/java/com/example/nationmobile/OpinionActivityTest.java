/*
 * Robolectric test that goes from the home screen to the opinion list, checks the three rows it
 * shows, and opens one into the detail screen. A home story is opened first, so the opinion
 * story's values replace an earlier story in Control.
 */
package com.example.nationmobile;

import static com.example.nationmobile.AppTestSupport.clickRow;
import static com.example.nationmobile.AppTestSupport.idleUntil;
import static com.example.nationmobile.AppTestSupport.launchHome;
import static com.example.nationmobile.AppTestSupport.next;
import static org.junit.Assert.assertEquals;

import android.widget.ListView;
import android.widget.TextView;

import com.obrinia.nationmobile.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OpinionActivityTest {

	/**
	 * Takes any View, so the same helper reads list rows and the detail screen's decor view.
	 */
	private static String text(android.view.View view, int id) {
		return ((TextView) view.findViewById(id)).getText().toString().trim();
	}

	@Test
	public void listsOpinionFeedAndOpensTappedStory() throws Exception {
		MainActivity home = launchHome();
		clickRow((ListView) home.findViewById(R.id.list_view), 1);
		next(home, NewsDetailActivity.class);
		home.findViewById(R.id.Img_opinion).performClick();
		OpinionActivity opinion = next(home, OpinionActivity.class);
		ListView list = (ListView) opinion.findViewById(R.id.list_view);
		// The adapter can still be null while the feed loads, so it is checked before its count.
		idleUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == 3);
		assertEquals("Opinion story 1", text(list.getAdapter().getView(0, null, list), R.id.txt_title));
		// In a list row, txt_detail holds the summary, while on the detail screen the same id
		// holds the full text.
		assertEquals("Summary of opinion story 3.", text(list.getAdapter().getView(2, null, list), R.id.txt_detail));

		clickRow(list, 1);
		NewsDetailActivity detail = next(opinion, NewsDetailActivity.class);
		assertEquals("Opinion story 2", text(detail.getWindow().getDecorView(), R.id.txt_title));
		assertEquals("Full text of opinion story 2.", text(detail.getWindow().getDecorView(), R.id.txt_detail));
		assertEquals("By Opinion Desk", text(detail.getWindow().getDecorView(), R.id.txt_byline));
		// The link and thumbnail are not on screen, so they are read from Control after the story
		// opens.
		assertEquals("http://www.news-feed.example/news/opinion_top/2", Control.news_link);
		assertEquals("http://www.news-feed.example/images/thumb.png?opinion_top=2", Control.news_thumbnail);
	}
}
