/*
 * Defines XML element names as constants and, beside them, a plain mutable holder with one public
 * String field per item value. The code defines no methods or constructor of its own.
 */
package com.example.nationmobile;

public class NewData {

	// XML node keys
	public static final String TAG_ITEM = "item"; 
	public static final String TAG_BYLINE = "byline";
	public static final String TAG_TITLE = "title";
	public static final String TAG_THUMB = "thumbnail";
	/**
	 * TAG_PUBDate and TAG_PUB hold the same string, so a lookup by either name matches the same
	 * element.
	 */
	public static final String TAG_PUBDate = "pubDate";
	public static final String TAG_DESCRIPTION = "description";
	public static final String TAG_PUB = "pubDate";
	public static final String TAG_DETAIL = "detail";
	public static final String TAG_ENCLOSURE_URL = "url";
	public static final String TAG_ENCLOSURE_TYPE = "type";
	public static final String TAG_LINK = "link";
	
	public static final String TAG_VIDEO = "video";
	public static final String TAG_PHOTO = "photo";
	
	/**
	 * Each public field starts as null and stays null until set, since nothing in the class
	 * assigns it.
	 */
	public String byline;
	public String title;
	public String thumbnail;
	public String pubDate;
	public String description;
	public String enclosure_url;
	public String enclosure_type;
	public String detail;
	public String item;
	
	public String video;
	public String photo;
	public String link;

}
