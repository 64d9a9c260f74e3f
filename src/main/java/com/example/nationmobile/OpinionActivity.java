/*
 * Downloads the opinion RSS feed, parses it into NewData items and lists them; tapping a row
 * copies that item into Control's news fields and opens NewsDetailActivity. onCreate wires the tab
 * buttons, the list and a loading dialog, stamps the time, then calls startConnection.
 * HttpConnection reports through a Handler, and on success the response goes to
 * startParseXMLResponse. There ParserXMLHandler turns SAX events into messages for the Handler
 * from handlerInformation, which builds items in mListNews. At document end setNews appends each
 * item to the adapter rows and to Control's parallel Opinoin lists, so one row position indexes
 * all of them alike.
 */
package com.example.nationmobile;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.StrictMode;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.syberel.data.Information;
import com.syberel.datahandler.BaseActivity;
import com.syberel.datahandler.HttpConnection;
import com.syberel.datahandler.ParserXMLHandler;
import com.obrinia.nationmobile.R;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Vector;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.apache.http.entity.mime.MultipartEntity;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

@TargetApi(Build.VERSION_CODES.GINGERBREAD)
public class OpinionActivity extends BaseActivity implements View.OnClickListener,AdapterView.OnItemClickListener{

	private View list_mul;
	private FrameLayout Img_home,Img_opinion,Img_mul,Img_favorite,Img_setting;
	private TextView txt_daytime;
	private ProgressDialog mProgressDialog;
	
	private ListView lstView;
	private OpiListAdapter adapter;
	/*	Data of one row in the list	*/
	private HashMap<String, Object> map_1=new HashMap<String, Object>();
	/*	Array Store datain Layout List show home	*/
    private ArrayList<HashMap<String, Object>> MyArrList_home;
  //=====================================RSS=====================================
	private String URL="http://www.news-portal.example/new/rss/ipad_v2/opinion_top.xml";
	
	
	
	/**
	 * Static, so every instance of this screen shares one vector; DOCUMENT_START empties it for
	 * each parsed document.
	 */
	private static Vector<NewData> mListNews = new Vector<NewData>();
	/**
	 * The item whose child elements are being read; null while no item element is open.
	 */
	private NewData mItem = null;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// ====================Fix except NetworkOnMainThread====================
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD) 
		{
			StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
			StrictMode.setThreadPolicy(policy);
		}
		Log.e("evt", "====================onCreate====================");
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_opinion);
		
		
		Img_home=(FrameLayout) findViewById(R.id.Img_home);
		Img_opinion=(FrameLayout) findViewById(R.id.Img_opinion);
		Img_mul=(FrameLayout) findViewById(R.id.Img_mul);
		Img_favorite=(FrameLayout) findViewById(R.id.Img_favorite);
		Img_setting=(FrameLayout) findViewById(R.id.Img_setting);
		
		Img_home.setOnClickListener(this);
		Img_mul.setOnClickListener(this);
		Img_favorite.setOnClickListener(this);
		Img_setting.setOnClickListener(this);
		
		if(lstView==null)
		{
			lstView 				= (ListView) findViewById(R.id.list_view);
			setProgressBarIndeterminateVisibility(true);
			lstView.setOnItemClickListener(this);
			mProgressDialog = new ProgressDialog(this);    
			mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);  
			mProgressDialog.setMessage("Loading......");
			// The loading dialog cannot be dismissed with back.
			mProgressDialog.setCancelable(false);
		}
		if(MyArrList_home == null)
			MyArrList_home=new ArrayList<HashMap<String, Object>>();
		SetTime();
		// GET with empty data and no multipart body; the -1 handler type is handed on to
		// startParseXMLResponse.
		startConnection(URL,"", HttpConnection.GET, -1, null);
		
	}
	
	private void SetTime() {
		// Pattern gives two-digit month, day and year, a comma, then the hour without a leading
		// zero, minutes and an AM or PM marker.
		String resultTxt = "" + DateFormat.format("MM/dd/yy , h:mmaa", System.currentTimeMillis());
		txt_daytime=(TextView) findViewById(R.id.txt_daytime);
		txt_daytime.setText(resultTxt);
	}

	@Override
	public void onClick(View v) {
		// Home only finishes this screen, returning to the activity beneath; the other tab buttons
		// finish it and start their own screen, each with a fade transition.
		if(v.getId()==R.id.Img_home)
		{
			finish();
			overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
		}
		if(v.getId()==R.id.Img_mul)
		{
			finish();
			startActivityForResult(new Intent(this,MulActivity.class), 0);
			overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
		}
		if(v.getId()==R.id.Img_favorite)
		{
			finish();
			startActivityForResult(new Intent(this,FavoritesActivity.class), 0);
			overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
		}
		if(v.getId()==R.id.Img_setting)
		{
			finish();
			startActivityForResult(new Intent(this,SettingActivity.class), 0);
			overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
		Log.e("NT", "position_list="+position);
		// The position comes from rows that setNews builds in step with these lists, so one index
		// picks one article from each. Link and byline come only from the Control lists, since the
		// row maps lack them.
		Control.news_description=Control.List_description_Opinoin.get(position);
		Control.news_detail=Control.List_detail_Opinoin.get(position);
		Control.news_photo=Control.List_photo_Opinoin.get(position);
		Control.news_title=Control.List_title_Opinoin.get(position);
		Control.news_link=Control.List_link_Opinoin.get(position);
		Control.news_byline=Control.List_byline_Opinoin.get(position);
		Control.news_thumbnail=Control.List_thumbnail_Opinoin.get(position);
		
		// All of Control's news fields are set before this start, so the detail screen can read
		// them in its onCreate.
		startActivity(new Intent(OpinionActivity.this,NewsDetailActivity.class));
	}
	
	@SuppressLint("HandlerLeak")
	public void startConnection(String url, String data, int method, final int handlerType, MultipartEntity entity) 
	{Log.e("max", "MainActivity==========startConnection");
		Log.e("chud", "url: "+url);
		Log.e("chud", "data: "+data);
		// Created on the calling thread, which for onCreate is the main thread, so its messages
		// are handled on the main looper.
		Handler 	handler 	= new Handler()
		{
			@Override
			public void handleMessage(Message msg) 
			{
				switch (msg.what) 
				{
				// DID_ERROR, DID_SUCCEED and a parse exception all lead to didFinishParsing, so
				// each outcome after DID_START reaches it.
				case HttpConnection.DID_START:
					showDialog(DIALOG_LOADING);
					break;
				case HttpConnection.DID_ERROR:
					Log.e("Connection Error", "HTTP Connection did error : " + msg.obj);
					didFinishParsing();
					break;
				case HttpConnection.DID_SUCCEED:
					try {
						Log.e("chud", "(String)msg.obj: "+msg.obj);
						startParseXMLResponse((String)msg.obj,handlerType);
						didFinishParsing();
					}
					catch(Exception e) 
					{
						Log.e("Connection Exception", "XML Pasing Excpetion : " + e);
						didFinishParsing();
					}
					break;
				}
			}
		};
		HttpConnection connection = new HttpConnection(handler);
		if (entity != null) {
			connection.setMultipartEntity(entity);
		}
		connection.create(method, url, data);
	}
	
	public void startParseXMLResponse(String xml, int handlerType) throws SAXException, ParserConfigurationException, IOException{
		Log.e("max", "MainActivity==========startParseXMLResponse");
		SAXParserFactory spf = SAXParserFactory.newInstance();
		SAXParser sp = spf.newSAXParser();
		XMLReader xr = sp.getXMLReader();
		// Do not resolve external entities of the downloaded feed
		try {
			xr.setFeature("http://xml.org/sax/features/external-general-entities", false);
			xr.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		} catch (SAXException e) {
			// If the parser rejects these features, parsing still goes ahead with its default
			// entity handling.
			Log.e("max", "Entity features not supported : " + e);
		}
		Handler handler = handlerInformation(handlerType);
		// ParserXMLHandler receives the SAX callbacks and reports them to this Handler as the
		// message codes handled in handlerInformation.
		ParserXMLHandler parser = new ParserXMLHandler(this, handler);
		StringReader sr = new StringReader(xml);
		InputSource is = new InputSource(sr);
		xr.setContentHandler(parser);
		xr.parse(is);
	}
	
	@SuppressLint("HandlerLeak")
	public android.os.Handler handlerInformation(int handlerType){
		Log.e("max", "MainActivity==========handlerInformation");
		android.os.Handler mHandler = new android.os.Handler(){
			
			@Override
			public void handleMessage(Message msg) {
				// For element messages, name and value are read from this ElementData below.
				ParserXMLHandler.ElementData parserData = (ParserXMLHandler.ElementData) msg.obj;
				
				switch(msg.what){
				case ParserXMLHandler.DOCUMENT_START:
					mListNews.removeAllElements();
					break;
				case ParserXMLHandler.ELEMENT_START:
					if(parserData.name.equalsIgnoreCase("item")){
						mItem = new NewData();
					}
					break;
				case ParserXMLHandler.ELEMENT_END:
					// Assigning a field needs an open item. mItem is null before the first item
					// and again after each item is stored, so elements outside an item (such as
					// the channel's title) are skipped.
					if(mItem == null){
						break;
					}
					if(parserData.name.equalsIgnoreCase("title")){
						mItem.title = Information.setData(parserData.value, "");
					}
					if(parserData.name.equalsIgnoreCase("description")) {
						mItem.description = Information.setData(parserData.value, "");
					}
					// Title and description are tested apart from this else-if chain, but the
					// names differ, so at most one field is assigned per element.
					if(parserData.name.equalsIgnoreCase("detail")){
						mItem.detail = Information.setData(parserData.value, "");
					}else if(parserData.name.equalsIgnoreCase("thumbnail")) {
						mItem.thumbnail = Information.setData(parserData.value, "");
					}else if(parserData.name.equalsIgnoreCase("photo")) {
						mItem.photo = Information.setData(parserData.value, "");
					}else if(parserData.name.equalsIgnoreCase("link")) {
						mItem.link = Information.setData(parserData.value, "");
					}else if(parserData.name.equalsIgnoreCase("byline")) {
						mItem.byline = Information.setData(parserData.value, "");
					}
					// Items are added as their closing tags arrive, so document order becomes the
					// list's row order.
					if(parserData.name.equalsIgnoreCase("item")){
						mListNews.add(mItem);
						mItem = null;
					}
					break;
				case ParserXMLHandler.DOCUMENT_END:
					// setNews gets the vector only once the whole document has been read.
					setNews(mListNews);
					break;
				}
			}
		};
		return mHandler;
	}
	public void setNews(Vector<NewData> listNews){
		// The adapter is made once and bound to MyArrList_home; later calls only append rows and
		// notify it.
		if(adapter==null){
			 	/*	Define Adapter ListLocation Show and List Detail	*/
			 adapter=new OpiListAdapter(OpinionActivity.this,MyArrList_home);
			 lstView.setAdapter(adapter);
		}
		// Rows and the seven Control lists are appended without being cleared first; two items
		// after an empty start become rows 0 and 1 and entries 0 and 1 in each list.
		for(NewData news : listNews){
			map_1=new HashMap<String, Object>();
			Log.e("max", "enclosure_url="+news.title);
			Log.e("max", "enclosure_url="+news.description);
			Log.e("max", "enclosure_url="+news.thumbnail);
			
			map_1.put("title", news.title);
			map_1.put("description", news.description);
			map_1.put("thumbnail", news.thumbnail);
			map_1.put("detail", news.detail);
			map_1.put("photo", news.photo);
			
			Control.List_title_Opinoin.add(news.title);
			Control.List_description_Opinoin.add(news.description);
			Control.List_thumbnail_Opinoin.add(news.thumbnail);
			Control.List_detail_Opinoin.add(news.detail);
			Control.List_photo_Opinoin.add(news.photo);
			Control.List_link_Opinoin.add(news.link);
			Control.List_byline_Opinoin.add(news.byline);
			
			
			MyArrList_home.add(map_1);
			 
			// The Thread serves only as a Runnable: runOnUiThread calls its run on the UI thread
			// and starts no new thread. Each item posts its own refresh, so three items post
			// three.
			runOnUiThread(new Thread(new Runnable() {
				public void run() {
					adapter.notifyDataSetChanged();
				}	  
			}));
		}
	}
	
	
	/**
	 * Rebuilds rows from Control's Opinoin lists instead of a download; every list must be at
	 * least as long as List_title_Opinoin, and one refresh is posted after the loop.
	 */
	private void Add_DataTolist() {
		if(adapter==null){
		 	/*	Define Adapter ListLocation Show and List Detail	*/
			adapter=new OpiListAdapter(OpinionActivity.this,MyArrList_home);
			lstView.setAdapter(adapter);
		 }
		// Index i reads the same article from each parallel list.
		for(int i=0;i<Control.List_title_Opinoin.size();i++){
			map_1=new HashMap<String, Object>();
			map_1.put("title", Control.List_title_Opinoin.get(i));
			map_1.put("description", Control.List_description_Opinoin.get(i));
			map_1.put("thumbnail", Control.List_thumbnail_Opinoin.get(i));
			map_1.put("detail", Control.List_detail_Opinoin.get(i));
			map_1.put("photo", Control.List_photo_Opinoin.get(i));
			
			MyArrList_home.add(map_1);
		}
		runOnUiThread(new Thread(new Runnable() {
			public void run() {
				adapter.notifyDataSetChanged();
			}	  
		}));
		
	}
}
