/*
 * Robolectric test that runs a SAX parse through ParserXMLHandler and records the messages it
 * posts to a main-looper Handler: what=0 at document start, 1 at each element start with its
 * attributes, 8 at each element end with its text, and 10 at document end.
 */
package com.syberel.datahandler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.SAXParserFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

@RunWith(RobolectricTestRunner.class)
public class ParserXMLHandlerTest {

	@Test
	public void reportsEventsInDocumentOrderWithTextAndAttributes() throws Exception {
		List<String> events = new ArrayList<String>();
		Handler handler = new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				// Document start and end messages carry no object, so only their code is recorded.
				ParserXMLHandler.ElementData e = (ParserXMLHandler.ElementData) msg.obj;
				if (e == null) {
					events.add(String.valueOf(msg.what));
				} else if (msg.what == 1) {
					events.add("1 " + e.name + " " + e.attributes);
					assertNull(e.value);
				} else {
					events.add(msg.what + " " + e.name + " [" + e.value + "] " + e.attributes);
				}
			}
		};
		String xml = "<rss version=\"2.0\"><item>\n <title> Tom &amp; Jerry </title>\n"
				+ " <enclosure url=\"http://media.example/a.png\"/>\n"
				+ " <detail><![CDATA[<p>Full</p>]]> text</detail>\n</item></rss>";
		XMLReader reader = SAXParserFactory.newInstance().newSAXParser().getXMLReader();
		reader.setContentHandler(new ParserXMLHandler(handler));
		reader.parse(new InputSource(new StringReader(xml)));
		// The handler's messages are posted to the main looper and are delivered only when it
		// idles.
		shadowOf(Looper.getMainLooper()).idle();

		List<String> expected = new ArrayList<String>();
		expected.add("0");
		expected.add("1 rss {version=2.0}");
		expected.add("1 item {}");
		expected.add("1 title {}");
		// Text is trimmed and the &amp; entity is decoded.
		expected.add("8 title [Tom & Jerry] {}");
		expected.add("1 enclosure {url=http://media.example/a.png}");
		// An element with no text ends with an empty value, not null, and attributes appear only
		// at the start event.
		expected.add("8 enclosure [] {}");
		expected.add("1 detail {}");
		// CDATA content and the plain text after it are joined into one value.
		expected.add("8 detail [<p>Full</p> text] {}");
		// A parent's end value holds none of its children's text, and the whitespace between
		// children is dropped.
		expected.add("8 item [] {}");
		expected.add("8 rss [] {}");
		expected.add("10");
		assertEquals(expected, events);
	}
}
