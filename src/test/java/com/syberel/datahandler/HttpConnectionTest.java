/*
 * Robolectric tests of HttpConnection's messages to its Handler: each request posts exactly two,
 * what=0 when it starts, then 1 with an Exception on failure or 2 with the response body on
 * success.
 */
package com.syberel.datahandler;

import static com.example.nationmobile.AppTestSupport.idleUntil;
import static com.example.nationmobile.AppTestSupport.server;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HttpConnectionTest {

	/**
	 * Filled on the main looper as messages arrive, so they are read only after idleUntil sees two
	 * entries.
	 */
	private final List<Integer> codes = new ArrayList<Integer>();
	private final List<Object> objects = new ArrayList<Object>();

	private void request(String url) throws Exception {
		server();
		Handler handler = new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				codes.add(msg.what);
				objects.add(msg.obj);
			}
		};
		// The first and third arguments are fixed at 0 and "" in every test; only the address
		// varies.
		new HttpConnection(handler).create(0, url, "");
		idleUntil(() -> codes.size() == 2);
	}

	@Test
	public void emptyAddressStartsThenFails() throws Exception {
		request("");
		assertEquals(0, (int) codes.get(0));
		assertEquals(1, (int) codes.get(1));
		// An empty address still posts the start message before failing with an Exception.
		assertTrue(objects.get(1) instanceof Exception);
	}

	@Test
	public void httpErrorStatusFails() throws Exception {
		request("http://www.news-feed.example/new/rss/ipad_v2/missing.xml");
		assertEquals(1, (int) codes.get(1));
		// On an HTTP error the failure message's object mentions the status, here 404.
		assertTrue(objects.get(1).toString(), objects.get(1).toString().contains("404"));
	}

	@Test
	public void successSendsTheBody() throws Exception {
		request("http://www.news-feed.example/new/rss/ipad_v2/highlight.xml");
		assertEquals(0, (int) codes.get(0));
		assertEquals(2, (int) codes.get(1));
		// The body is compared with the file under stubs/feeds, whole and decoded as UTF-8.
		String file = new String(Files.readAllBytes(Paths.get(
				"stubs/feeds/www.news-feed.example/new/rss/ipad_v2/highlight.xml")), StandardCharsets.UTF_8);
		assertEquals(file, objects.get(1));
	}
}
