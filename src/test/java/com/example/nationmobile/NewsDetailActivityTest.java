/*
 * Robolectric tests that open stories from the home list and check the detail screen's text, its
 * share chooser, and saving to the favorites folder on disk, then reading favorites back. Each
 * test reaches NewsDetailActivity through MainActivity or FavoritesActivity and, for values not
 * shown on screen, reads the static fields of Control afterwards. The favorites folder is real
 * disk state shared by all tests, so rememberFolder records it before each test and restoreFolder
 * puts it back after.
 */
package com.example.nationmobile;

import static com.example.nationmobile.AppTestSupport.clickRow;
import static com.example.nationmobile.AppTestSupport.idleUntil;
import static com.example.nationmobile.AppTestSupport.launchHome;
import static com.example.nationmobile.AppTestSupport.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.obrinia.nationmobile.R;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NewsDetailActivityTest {

	/**
	 * The folder the app saves favorites into, one file per story named by its title; the tests
	 * read and write it directly.
	 */
	private static final File FOLDER = new File("/mnt/sdcard/Android/data/com.example.nationmobile/cache/Favotite");
	/** The outermost folder that saving may create, when it does not exist yet. */
	private File created;
	/**
	 * Names already in FOLDER before the test: the teardown keeps them, and the favorites list
	 * checks count new rows on top of them.
	 */
	private Set<String> before;

	/**
	 * Walks up from FOLDER to the highest folder that is missing, so teardown can remove
	 * everything a save creates; e.g. if cache exists but Favotite does not, created is the
	 * Favotite folder, and if FOLDER exists, created stays null.
	 */
	@Before
	public void rememberFolder() {
		created = null;
		for (File dir = FOLDER; dir != null && !dir.exists(); dir = dir.getParentFile()) {
			created = dir;
		}
		// File.list gives null for a missing folder, so that case counts as an empty folder.
		String[] names = FOLDER.list();
		before = new HashSet<String>(names == null ? Arrays.<String>asList() : Arrays.asList(names));
	}

	@After
	public void restoreFolder() {
		// If the test made the folder tree, all of it goes; otherwise only files added during the
		// test are deleted, so favorites that were there before survive.
		if (created != null) {
			delete(created);
		} else {
			for (File file : FOLDER.listFiles()) {
				if (!before.contains(file.getName())) {
					delete(file);
				}
			}
		}
	}

	/**
	 * Deletes depth first, because File.delete fails on a directory that still has entries.
	 */
	private static void delete(File file) {
		File[] children = file.listFiles();
		if (children != null) {
			for (File child : children) {
				delete(child);
			}
		}
		file.delete();
	}

	/**
	 * Compares trimmed text, so whitespace around the view's text does not affect the assertions.
	 */
	private static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString().trim();
	}

	/**
	 * Clicks the zero-based row in the home list and returns the activity that the click started.
	 */
	private static NewsDetailActivity openHomeStory(MainActivity home, int position) {
		ListView list = (ListView) home.findViewById(R.id.list_view);
		clickRow(list, position);
		return next(home, NewsDetailActivity.class);
	}

	@Test
	public void headerAndRowsOpenTheirStory() throws Exception {
		MainActivity home = launchHome();
		NewsDetailActivity detail = openHomeStory(home, 0);
		assertEquals("Highlights story 1", text(detail, R.id.txt_title));
		assertEquals("Full text of highlights story 1.", text(detail, R.id.txt_detail));
		assertEquals("Summary of highlights story 1.", text(detail, R.id.txt_des));
		assertEquals("By Highlights Desk", text(detail, R.id.txt_byline));
		assertEquals("HIGHLIGHTS", text(detail, R.id.txt_topic));

		// Opening a second row from the same home screen checks that the detail screen follows the
		// newly clicked row: position 2 gives story 3.
		detail = openHomeStory(home, 2);
		assertEquals("Highlights story 3", text(detail, R.id.txt_title));
		assertEquals("By Highlights Desk", text(detail, R.id.txt_byline));
	}

	@Test
	public void shareSendsChooserWithTitleDescriptionAndLink() throws Exception {
		NewsDetailActivity detail = openHomeStory(launchHome(), 1);
		detail.findViewById(R.id.img_share).performClick();

		Intent chooser = shadowOf(detail).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The chooser carries the ACTION_SEND intent in EXTRA_INTENT, so the subject and text are
		// read from that inner intent.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("Highlights story 2", send.getStringExtra(Intent.EXTRA_SUBJECT));
		String text = send.getStringExtra(Intent.EXTRA_TEXT);
		// The text is only checked to contain the summary and the link, so extra wording around
		// them is allowed.
		assertTrue(text, text.contains("Summary of highlights story 2."));
		assertTrue(text, text.contains("http://www.news-feed.example/news/highlight/2"));
	}

	@Test
	public void savedStoryIsListedInFavoritesAndOpens() throws Exception {
		MainActivity home = launchHome();
		NewsDetailActivity detail = openHomeStory(home, 3);
		detail.findViewById(R.id.img_save).performClick();
		// Saving writes a file named after the story title and shows the "Favorites" toast.
		assertTrue(new File(FOLDER, "Highlights story 4").isFile());
		assertEquals("Favorites", ShadowToast.getTextOfLatestToast());
		// Opening story 1 before the favorites list means the story 4 values checked at the end
		// come from reopening the saved entry, not from the save.
		openHomeStory(home, 0);

		home.findViewById(R.id.Img_favorite).performClick();
		FavoritesActivity favorites = next(home, FavoritesActivity.class);
		ListView list = (ListView) favorites.findViewById(R.id.list_view);
		// Waits until the list has exactly one row more than the files present before the test,
		// because older favorites may already be listed.
		idleUntil(() -> list.getAdapter().getCount() == before.size() + 1);
		// The row is found by title, since the test does not fix where the new favorite sits among
		// older ones.
		int position = -1;
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			TextView title = (TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.txt_title);
			if (title.getText().toString().equals("Highlights story 4")) {
				position = i;
			}
		}
		clickRow(list, position);
		NewsDetailActivity reopened = next(favorites, NewsDetailActivity.class);
		assertEquals("Highlights story 4", text(reopened, R.id.txt_title));
		assertEquals("Summary of highlights story 4.", text(reopened, R.id.txt_des));
		assertEquals("http://www.news-feed.example/news/highlight/4", Control.news_link);
		assertEquals("http://www.news-feed.example/images/thumb.png?highlight=4", Control.news_thumbnail);
		// A story reopened from favorites is expected to show an empty byline, unlike the same
		// story opened from the home list.
		assertEquals("", text(reopened, R.id.txt_byline));
	}

	@Test
	public void favoritesKeepShortFilesInStepAndChangeRowsOnTheUiThread() throws Exception {
		// The full file has six lines: title, HTML text, summary, then three more lines, the last
		// read back as the link. The short file has only a title line, which is the edge case
		// every row must still handle.
		FOLDER.mkdirs();
		Files.write(new File(FOLDER, "Full favorite").toPath(),
				"Full favorite\n<p>Full text.</p>\nFull summary.\nphoto\nthumb\nlink\n".getBytes("UTF-8"));
		Files.write(new File(FOLDER, "Short favorite").toPath(), "Short favorite\n".getBytes("UTF-8"));
		// With AsyncTask work held on a paused executor, the background read and the UI-thread
		// update can be run as separate steps.
		PausedExecutorService background = new PausedExecutorService();
		ShadowPausedAsyncTask.overrideExecutor(background);
		FavoritesActivity favorites = Robolectric.buildActivity(FavoritesActivity.class).setup().get();
		ListView list = (ListView) favorites.findViewById(R.id.list_view);

		// The files are read, and the ListView and its adapter still agree until the UI thread runs.
		background.runAll();
		assertEquals(list.getCount(), list.getAdapter().getCount());
		idleUntil(() -> list.getAdapter().getCount() == before.size() + 2);

		// Every row, the short file included, must open a detail screen whose title matches the
		// row.
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			TextView title = (TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.txt_title);
			clickRow(list, i);
			assertEquals(title.getText().toString(), text(next(favorites, NewsDetailActivity.class), R.id.txt_title));
			if (title.getText().toString().equals("Full favorite")) {
				// The third line of the full file becomes the description and the sixth becomes
				// the link.
				assertEquals("Full summary.", Control.news_description);
				assertEquals("link", Control.news_link);
			}
		}
	}

	@Test
	public void saveRefusesTitleThatLeavesTheFolder() {
		// The title is set in Control directly, so the detail screen is built without going
		// through the home list.
		Control.news_title = "../x";
		NewsDetailActivity detail = Robolectric.buildActivity(NewsDetailActivity.class).setup().get();
		detail.findViewById(R.id.img_save).performClick();
		// Saving must write no file into FOLDER's parent and show no toast.
		assertFalse(new File(FOLDER.getParentFile(), "x").exists());
		assertNull(ShadowToast.getLatestToast());
	}
}
