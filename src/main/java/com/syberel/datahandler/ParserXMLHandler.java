/*
 * Turns SAX callbacks into Handler messages, so code on the handler's thread can build its model
 * from a stream of events without implementing DefaultHandler itself. A stack of StringBuilders,
 * one per open element, collects the text: startElement pushes a builder, characters appends to
 * the top one, and endElement pops it and sends its trimmed text. Because of this stack, a
 * parent's value leaves out the text of its child elements.
 */
package com.syberel.datahandler;

import android.content.Context;
import android.os.Handler;

import java.util.ArrayList;
import java.util.HashMap;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

/**
 * SAX handler that reports each parse event to a Handler, in document order: DOCUMENT_START,
 * ELEMENT_START (name and attributes), ELEMENT_END (name and the element's own text, trimmed) and
 * DOCUMENT_END. Every message carries its own ElementData.
 */
public class ParserXMLHandler extends DefaultHandler {

	public static final int DOCUMENT_START = 0;
	public static final int ELEMENT_START = 1;
	public static final int ELEMENT_END = 8;
	public static final int DOCUMENT_END = 10;

	/** One element: its name, its attributes (never null) and, at its end, its text. */
	public static class ElementData {
		public String name;
		public String value;
		public HashMap<String, Object> attributes = new HashMap<String, Object>();
	}

	private Handler handler;
	/** Text of each open element, innermost last. */
	private ArrayList<StringBuilder> texts = new ArrayList<StringBuilder>();

	public ParserXMLHandler(Handler handler) {
		this.handler = handler;
	}

	/**
	 * The context is not used; this behaves exactly like the one-argument constructor.
	 */
	public ParserXMLHandler(Context context, Handler handler) {
		this(handler);
	}

	@Override
	public void startDocument() {
		// Clearing the stack lets one instance be reused for another parse without text left over
		// from an earlier one.
		texts.clear();
		handler.obtainMessage(DOCUMENT_START).sendToTarget();
	}

	@Override
	public void startElement(String uri, String localName, String qName, Attributes attributes) {
		ElementData data = new ElementData();
		data.name = elementName(localName, qName);
		// Attribute keys follow the same qualified-or-local rule as element names, and the values
		// are the parser's Strings.
		for (int i = 0; i < attributes.getLength(); i++) {
			data.attributes.put(elementName(attributes.getLocalName(i), attributes.getQName(i)),
					attributes.getValue(i));
		}
		texts.add(new StringBuilder());
		handler.obtainMessage(ELEMENT_START, data).sendToTarget();
	}

	@Override
	public void characters(char[] ch, int start, int length) {
		// Text outside every element has no builder and is dropped. SAX may split one run of text
		// over several calls, which is why text is appended rather than replaced.
		if (!texts.isEmpty()) {
			texts.get(texts.size() - 1).append(ch, start, length);
		}
	}

	@Override
	public void endElement(String uri, String localName, String qName) {
		ElementData data = new ElementData();
		data.name = elementName(localName, qName);
		// For example, "<t> Hi <b>x</b> there </t>" gives b the value "x" and gives t " Hi " plus
		// " there ", trimmed to "Hi  there".
		data.value = texts.remove(texts.size() - 1).toString().trim();
		handler.obtainMessage(ELEMENT_END, data).sendToTarget();
	}

	@Override
	public void endDocument() {
		handler.obtainMessage(DOCUMENT_END).sendToTarget();
	}

	/** The qualified name as written; the local name when the parser gives no qualified one. */
	private static String elementName(String localName, String qName) {
		return (qName == null || qName.length() == 0) ? localName : qName;
	}
}
