/*
 * An Android screen for browsing three multimedia feeds: videos, photos and cartoons. It starts on
 * a menu panel, and tapping a menu entry downloads that feed's RSS XML through HttpConnection. The
 * XML is parsed with SAX, and ParserXMLHandler reports each element to a per-feed Handler, which
 * builds NewData items into a static Vector. When the document ends, each item becomes a row map
 * in MyArrList_home, the list adapter's backing list, and its link or caption goes into parallel
 * lists indexed by row position. The indexView field records which panel is showing; Chk_View
 * applies it, and the back key walks it back toward the menu.
 */
package com.example.nationmobile;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.StrictMode;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.syberel.data.AllIntent;
import com.syberel.data.Information;
import com.syberel.datahandler.BaseActivity;
import com.syberel.datahandler.HttpConnection;
import com.syberel.datahandler.ParserXMLHandler;
import com.obrinia.nationmobile.R;
import com.nostra13.universalimageloader.cache.disc.naming.HashCodeFileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageLoadingListener;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.assist.SimpleImageLoadingListener;
import com.nostra13.universalimageloader.core.decode.BaseImageDecoder;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Vector;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.apache.http.entity.mime.MultipartEntity;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

/**
 * Handles clicks on both the bottom navigation bar and the menu entries, and handles item taps on
 * the shared ListView.
 */
@TargetApi(Build.VERSION_CODES.GINGERBREAD)
public class MulActivity extends BaseActivity implements View.OnClickListener ,AdapterView.OnItemClickListener  {
	private FrameLayout Img_home , Img_mul , img_opinion, Img_favorite, Img_setting; 
	/**
	 * These vectors are static, so they are shared by every instance of this screen. Each one is
	 * emptied at the start of every parse of its own feed.
	 */
	private static Vector<NewData> mListNews_vdo = new Vector<NewData>();
	private static Vector<NewData> mListNews_photo = new Vector<NewData>();
	private static Vector<NewData> mListNews_cartoon = new Vector<NewData>();
	/**
	 * Exactly one of these three panels is made visible at a time, by setView at start-up and by
	 * Chk_View afterwards.
	 */
	private View list_mul , list_new , lay_datail_photo;
	private ImageView img_photo_mul ;
	private TextView txt_daytime,txt_detail;
	private LinearLayout Laymainmenu,Layvideo,Layphoto,LayCartoon; 
	/**
	 * Panel state: 0 is the menu, 1 is the video list, 2 is the photo or cartoon list, and 21 is a
	 * single photo's detail view. The value 3 also selects the list panel.
	 */
	private int indexView = -1;
	private OpiListAdapter adapter;
	private ListView lstView;
	/**
	 * A fresh map is assigned for each row before it is added, so rows never share a map instance.
	 */
	private HashMap<String, Object> map_1 = new HashMap<String, Object>();
	private String URL = "http://media.example/new/rss/ipad_v2/ipad_vdo.xml";
	/**
	 * The ListView adapter is built on this exact list object, so rows appear by clearing and
	 * appending to it and then calling notifyDataSetChanged; it must not be replaced with a new
	 * list.
	 */
	private ArrayList<HashMap<String, Object>> MyArrList_home;
	private ProgressDialog mProgressDialog;
	/**
	 * These lists run in step with MyArrList_home: entry i belongs to row i. onItemClick relies on
	 * this when it looks up the tapped position.
	 */
	private ArrayList<String> List_link_VDO = new ArrayList<String>();
	private ArrayList<String> List_link_photo = new ArrayList<String>();
	private ArrayList<String> List_link_photoDetail = new ArrayList<String>();
	private AllIntent allintent = new AllIntent(this);
    private DisplayImageOptions options;
    /**
     * One shared listener, so every image loaded into the detail view fades in only the first time
     * its URI is shown.
     */
    private ImageLoadingListener animateFirstListener = new AnimateFirstDisplayListener();
	private ImageLoader imageLoader = ImageLoader.getInstance();
	/**
	 * onCreate sets up the window, views, image options and loader, and the click targets, then
	 * starts on the menu panel. No feed is fetched until a menu entry is tapped.
	 */
	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
			// Above API level 9 this replaces the thread policy with one that permits everything.
			// StrictMode then no longer flags work such as network or disk access done on the main
			// thread.
			if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD) {
	  	      StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
	  	      StrictMode.setThreadPolicy(policy);
			}
			Log.e("evt", "====================onCreate====================");
			  // Window features must be requested before setContentView, which is why this comes
			  // first.
			  this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
			setContentView(R.layout.activity_mul);
			setView();
			// The thumb drawable stands in while an image loads, when its URI is empty and when
			// loading fails. Images are cached in memory and on disk and drawn with corners
			// rounded by 5.
			options = new DisplayImageOptions.Builder().showStubImage(R.drawable.thumb).showImageForEmptyUri(R.drawable.thumb).showImageOnFail(R.drawable.thumb)
					.cacheInMemory().cacheOnDisc().displayer(new RoundedBitmapDisplayer(5)).build();
			// The global ImageLoader must be configured before onItemClick can call displayImage.
			initImageLoader(this);

			Img_home 			= (FrameLayout)findViewById(R.id.Img_home);
			img_opinion 		= (FrameLayout)findViewById(R.id.Img_opinion);		
			Img_mul 			= (FrameLayout)findViewById(R.id.Img_mul);
			Img_favorite 		= (FrameLayout)findViewById(R.id.Img_favorite);
			Img_setting 		= (FrameLayout)findViewById(R.id.Img_setting);
			// Each navigation button is routed to onClick, which tells them apart by view id.
			Img_home.			setOnClickListener(this);
			img_opinion.		setOnClickListener(this);
			Img_favorite.		setOnClickListener(this);
			Img_setting.		setOnClickListener(this);
			Laymainmenu 		= (LinearLayout)findViewById(R.id.Laymainmenu);
			Layvideo			= (LinearLayout)findViewById(R.id.Layvideo);
			Layphoto			= (LinearLayout)findViewById(R.id.Layphoto);
			LayCartoon			= (LinearLayout)findViewById(R.id.LayCartoon);
			Layvideo			.setOnClickListener(this);
			Layphoto			.setOnClickListener(this);
			LayCartoon			.setOnClickListener(this);
			img_photo_mul = (ImageView)findViewById(R.id.img_photo_mul);

			txt_detail = (TextView)findViewById(R.id.txt_detail);
			// On a freshly created activity lstView is still null here, so the list click listener
			// and the non-cancelable spinner dialog are set up at this point.
			if (lstView == null) {
				lstView 	  	= (ListView) findViewById(R.id.list_view);
				this.setProgressBarIndeterminateVisibility(true);
				lstView.setOnItemClickListener(this);
	        
		        mProgressDialog = new ProgressDialog(this);
		        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		        mProgressDialog.setMessage("Loading......");
		        mProgressDialog.setCancelable(false);
			}
	        
	        if(MyArrList_home == null){
	        	MyArrList_home = new ArrayList<HashMap<String, Object>>();
	        }	
			// This matches the panel that setView has just shown: the menu.
			indexView = 0;
			SetTime();
	}
	
	/**
	 * Shows the current time once, as a month/day/two-digit-year date followed by a 12-hour time
	 * with an AM/PM marker. It is not refreshed while the screen stays open.
	 */
	private void SetTime() {
		String resultTxt = "" + DateFormat.format("MM/dd/yy , h:mmaa", System.currentTimeMillis());
		
		txt_daytime = (TextView)findViewById(R.id.txt_daytime);
		 txt_daytime.setText(resultTxt);	
	}

	/**
	 * Sets the start-up state: the menu panel is visible and both the list panel and the photo
	 * detail panel are hidden.
	 */
	private void setView(){
		
		list_mul = findViewById(R.id.list_mul_lay);
		list_mul.setVisibility(View.VISIBLE);
		
		list_new = findViewById(R.id.list_new);
		list_new.setVisibility(View.INVISIBLE);
		
		lay_datail_photo = findViewById(R.id.lay_datail_photo);
		lay_datail_photo.setVisibility(View.INVISIBLE);
	}
	
	/**
	 * Maps indexView to panel visibility. Values 1, 2 and 3 all show the list panel, 21 shows the
	 * photo detail, and any value not listed leaves visibility as it was.
	 */
	private void Chk_View(){
		if(indexView==0){
			list_mul.setVisibility(View.VISIBLE);
			list_new.setVisibility(View.INVISIBLE);
			lay_datail_photo.setVisibility(View.INVISIBLE);
		}else if(indexView==1){
			list_mul.setVisibility(View.INVISIBLE);
			list_new.setVisibility(View.VISIBLE);
			lay_datail_photo.setVisibility(View.INVISIBLE);
		}else if(indexView==2){
			list_mul.setVisibility(View.INVISIBLE);
			list_new.setVisibility(View.VISIBLE);
			lay_datail_photo.setVisibility(View.INVISIBLE);
		}else if(indexView==21){
			list_mul.setVisibility(View.INVISIBLE);
			list_new.setVisibility(View.INVISIBLE);
			lay_datail_photo.setVisibility(View.VISIBLE);
		}else if(indexView==3){
			list_mul.setVisibility(View.INVISIBLE);
			list_new.setVisibility(View.VISIBLE);
			lay_datail_photo.setVisibility(View.INVISIBLE);
		}
	}
	/**
	 * The if statements do not use else, but view ids are unique, so at most one branch matches.
	 * Chk_View runs after every click, including the navigation clicks that finish this screen.
	 */
	@Override
	public void onClick(View v) {
		if(v.getId() == R.id.Img_home){
			// overridePendingTransition must follow finish or startActivity to replace the default
			// animation with a fade.
			this.finish();
			overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
		}
		if(v.getId() == R.id.Img_opinion){
			// This screen is finished first, so the opened screen takes its place rather than
			// stacking above it.
			this.finish();
			startActivityForResult(new Intent(this, OpinionActivity.class), 0);
			overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
		}
		if(v.getId() == R.id.Img_favorite){
			this.finish();
			startActivityForResult(new Intent(this, FavoritesActivity.class), 0);
			overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
		}
		if(v.getId() == R.id.Img_setting){
			this.finish();
			startActivityForResult(new Intent(this, SettingActivity.class), 0);
			overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
		}
		// Clearing the rows and the video link list before the fetch keeps the two lists aligned
		// by position once the new items are appended.
		if(v.getId() == R.id.Layvideo){
			MyArrList_home.clear();
			List_link_VDO.clear();
			this.startConnection_vdo("http://media.example/new/rss/ipad_v2/ipad_vdo.xml","", HttpConnection.GET,-1,null);
			indexView = 1;
		}
		if(v.getId() == R.id.Layphoto){
			MyArrList_home.clear();
			List_link_photo.clear();
			List_link_photoDetail.clear();
			this.startConnection_photo("http://media.example/new/rss/ipad_v2/photo.xml","", HttpConnection.GET,-1,null);
			indexView = 2;
		}
		// Cartoons reuse the photo link and caption lists and panel state 2, so tapping a cartoon
		// row opens it in the photo detail view just as a photo does.
		if(v.getId() == R.id.LayCartoon){
			MyArrList_home.clear();
			List_link_photo.clear();
			List_link_photoDetail.clear();
			this.startConnection_cartoon("http://media.example/new/rss/iphone_v2/opinion_photo.xml","", HttpConnection.GET,-1,null);
			indexView = 2;
		}
		
		Chk_View();
		
	}
	
	/**
	 * Resolves the tapped row through the parallel lists. For example, with three video rows,
	 * tapping position 1 opens List_link_VDO.get(1) through AllIntent.OpenVDO.
	 */
	@Override
    public void onItemClick(AdapterView<?> parent, View v, int position, long id){
		if(indexView == 1){
			allintent.OpenVDO(List_link_VDO.get(position));
			Chk_View();
		}
		if(indexView == 2){
			Log.e("NT", "size="+List_link_photo.size());
			try {
				// The image is loaded asynchronously into the detail ImageView. An exception from
				// starting the load is logged and does not stop the caption and panel change
				// below.
				imageLoader.displayImage(List_link_photo.get(position), img_photo_mul, options, animateFirstListener);
			} catch (Exception e) {
				e.printStackTrace();
			}
			txt_detail.setText(List_link_photoDetail.get(position));
    		// Switching to 21 makes the back key return to the list (state 2) rather than to the
    		// menu.
    		indexView = 21;
			Chk_View();
		}
	}
	
	/**
	 * The back key steps back one level: detail (21) goes to the list (2), a list (1 or 2) goes to
	 * the menu (0), and any other state finishes the screen. All other keys go to the default
	 * handling.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		
			if (keyCode == KeyEvent.KEYCODE_BACK) {
				if(indexView==1 || indexView==2){
					indexView = 0;
					Chk_View();
				}else if(indexView==21){
					indexView = 2;
					Chk_View();
				}else this.finish();
			} else {
				return super.onKeyDown(keyCode, event);
			}

		// Returning true consumes the back key, so the system does not also finish the activity on
		// top of the handling above.
		return true;
	}
	
	//VDO
	public void startConnection_vdo(String url, String data,int method,int handlerType,MultipartEntity reqEntity){
		// Requests the video feed and passes the result to startParseXMLResponse_vdo. The Handler
		// is created without a Looper, so it binds to the calling thread's looper, which is the UI
		// thread when called from onClick; the parse therefore runs on that thread.
		Log.e("trace", "MainActivity==========startConnection");
		Log.e("conn", "url: " + url);
		Log.e("conn", "data: " + data);

		//============================================ Create a Handler ==============================================//
		Handler handler = new Handler(){
			@Override
			public void handleMessage(Message msg) {
				switch (msg.what) {
				case HttpConnection.DID_START:
					// DIALOG_LOADING is shown by showDialog here; didFinishParsing is called on
					// the error and the exception paths, and after the document ends.
					MulActivity.this.showDialog(DIALOG_LOADING);
					break;
				case HttpConnection.DID_ERROR:
					Log.e("Connection Error", "HTTP Connection did error : " + msg.obj);
					// On a connection error no parse happens, so the current rows stay empty,
					// because onClick cleared them before the request.
					BaseActivity.showAlertBox(getBaseContext(), "Connection Error!!!", "Please try again.");
					MulActivity.this.didFinishParsing();
					break;
				case HttpConnection.DID_SUCCEED:
					try{
						Log.e("conn", "(String)message.obj: " + msg.obj);
						// Any parsing failure is caught here, so a malformed feed only ends the
						// loading state and leaves whatever rows were added before the failure.
						MulActivity.this.startParseXMLResponse_vdo((String)msg.obj, handlerType);
					}catch (Exception exception) {
						Log.e("Connection Exception", "XML Pasing Excpetion : " + exception);
						MulActivity.this.didFinishParsing();
					}
					break;
				}
			}

		};

		//====================================== Do Connection ===========================================================//
		HttpConnection connection = new HttpConnection(handler);
		// A multipart body is attached only when one is passed in; every call in this screen
		// passes null and uses GET.
		if(reqEntity!=null)connection.setMultipartEntity(reqEntity);
		connection.create(method, url, data);
	}
	
	/**
	 * Parses the whole XML string synchronously with a SAX reader. The content handler forwards
	 * each event to the Handler built by handlerInformation_vdo.
	 */
	public void startParseXMLResponse_vdo(String xmlBody,int handlerType) throws SAXException, ParserConfigurationException, IOException{
		Log.e("trace", "MainActivity==========startParseXMLResponse");
		//================================ Use SaxParser ==============================//
		SAXParserFactory spf 	= SAXParserFactory.newInstance();  		
		SAXParser sp 			= spf.newSAXParser();  					
		org.xml.sax.XMLReader xr = sp.getXMLReader();
		// Do not resolve external entities where the parser supports turning them off
		try {
			// If the parser does not support a feature, setFeature throws a SAXException, which is
			// ignored so parsing still goes ahead.
			xr.setFeature("http://xml.org/sax/features/external-general-entities", false);
			xr.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		} catch (SAXException ignored) {
		}
		Handler handler 		=  handlerInformation_vdo(handlerType);	
		ParserXMLHandler parser = new ParserXMLHandler(handler);			
		StringReader sr 		= new StringReader(xmlBody);  			
		InputSource is 			= new InputSource(sr); 					

		xr.setContentHandler(parser);    
		// The parse runs to the end of the document before this returns, so the DOCUMENT_END case
		// has built all rows by the time the call completes.
		xr.parse(is);                  
	}
	/**
	 * The item being built between an item's start tag and its end tag; it is null outside any
	 * item.
	 */
	private NewData mItem_vdo = null;
	/**
	 * Turns parser events into NewData items. The url and type attributes are taken from whichever
	 * element carries them, as long as that element lies inside an item, and are written into the
	 * current item. The title, description and video end tags fill the matching fields, and the
	 * item's end tag stores the item in mListNews_vdo.
	 */
	@SuppressLint("HandlerLeak")
	public Handler handlerInformation_vdo(int handlerType) {
		Log.e("trace", "MainActivity==========handlerInformation");
		Handler mHandler = new Handler(){
			@Override
			public void handleMessage(Message msg) {
				ParserXMLHandler.ElementData data = (ParserXMLHandler.ElementData) msg.obj;

				switch (msg.what) {
				case ParserXMLHandler.DOCUMENT_START:
					// Emptying the shared vector at document start keeps a second parse from
					// appending to the items of an earlier one.
					MulActivity.mListNews_vdo.removeAllElements();
					break;
				case ParserXMLHandler.ELEMENT_START:
					if (data.name.equalsIgnoreCase("item")) {
						mItem_vdo = new NewData();
                   }
					if (data.attributes.containsKey("url")) {
						mItem_vdo.enclosure_url = (Information.setData((String)data.attributes.get("url"), ""));
                    }
					if (data.attributes.containsKey("type")) {
						mItem_vdo.enclosure_type = (Information.setData((String)data.attributes.get("type"), ""));
                    }
					break;
				case ParserXMLHandler.ELEMENT_END:
					// Elements outside an item, such as the channel's title, have no item to fill.
					if (mItem_vdo == null) break;
					// Only the first matching name applies, so an item's end tag is recognised
					// only when it is not one of the three field names.
					if (data.name.equalsIgnoreCase("title"))        mItem_vdo.title = Information.setData(data.value, "");
					else if (data.name.equalsIgnoreCase("description")) mItem_vdo.description = Information.setData(data.value, "");
					else if (data.name.equalsIgnoreCase("video"))	mItem_vdo.video = Information.setData(data.value, "");
					
					else if (data.name.equalsIgnoreCase("item")) {
						// Resetting to null after storing the item means end tags between items,
						// such as the channel's own title, are skipped by the null check above.
						MulActivity.mListNews_vdo.add(mItem_vdo);
                       	mItem_vdo = null;
                   }
					break;
				case ParserXMLHandler.DOCUMENT_END:
					// All items are complete here, so rows are built once for the whole feed.
					MulActivity.this.setNews_vdo(MulActivity.mListNews_vdo);
					MulActivity.this.didFinishParsing();
					break;
				}
			}
		};
		
		return mHandler;
	}

	//==================================================== Display feed ====================================//
	public void setNews_vdo(Vector<NewData> listNews){
		// The adapter is created on first use and then reused, because it holds a reference to
		// MyArrList_home instead of a copy.
		if(adapter==null){
			adapter = new OpiListAdapter(this,MyArrList_home);
			lstView.setAdapter(adapter);
		}
		Log.e("trace", "MainActivity==========setNews(Vector<NewData> listNews)");
		// For each item, a row map is appended together with the item's video link, so
		// List_link_VDO.get(i) belongs to row i.
		for (NewData newData : listNews) {
			map_1 = new HashMap<String, Object>();
			Information.logDEBUG("title: " + newData.title);
			Information.logDEBUG("description: " + newData.description);
			Information.logDEBUG("enclosure_url: " + newData.enclosure_url);
			Information.logDEBUG("enclosure_type: " + newData.enclosure_type);
			Information.logDEBUG("video: " + newData.video);
			Log.e("trace", "enclosure_url="+newData.enclosure_url);
			map_1.put("title", newData.title);
			map_1.put("description", newData.description);
			// The row thumbnail is the enclosure url read from the item's attributes.
			map_1.put("thumbnail",newData.enclosure_url);
			map_1.put("detail", newData.detail);
			map_1.put("photo", newData.photo);
			List_link_VDO.add(newData.video);
			MyArrList_home.add(map_1);
		   // runOnUiThread only calls run on the UI thread; the Thread wrapper is used as a plain
		   // Runnable and is never started. The adapter is notified once per appended row.
		   runOnUiThread(new Thread(new Runnable() {
				@Override
				public void run() {
					adapter.notifyDataSetChanged();
				}
			}));
		}
	}
	
	//Photo
	public void startConnection_photo(String url, String data,int method,int handlerType,MultipartEntity reqEntity){
		//============================================ Create a Handler ==============================================//
		Handler handler = new Handler(){
			// Does the same as the video request, except that a successful body goes to
			// startParseXMLResponse_photo.
			@Override
			public void handleMessage(Message msg) {
				switch (msg.what) {
				case HttpConnection.DID_START:
					MulActivity.this.showDialog(DIALOG_LOADING);
					break;
				case HttpConnection.DID_ERROR:
					Log.e("Connection Error", "HTTP Connection did error : " + msg.obj);
					BaseActivity.showAlertBox(getBaseContext(), "Connection Error!!!", "Please try again.");
					MulActivity.this.didFinishParsing();
					break;
				case HttpConnection.DID_SUCCEED:
					try{
						Log.e("conn", "(String)message.obj: " + msg.obj);
						MulActivity.this.startParseXMLResponse_photo((String)msg.obj, handlerType);
					}catch (Exception exception) {
						Log.e("Connection Exception", "XML Pasing Excpetion : " + exception);
						MulActivity.this.didFinishParsing();
					}
					break;
				}
			}

		};

		//====================================== Do Connection ===========================================================//
		HttpConnection connection = new HttpConnection(handler);
		if(reqEntity!=null)connection.setMultipartEntity(reqEntity);
		connection.create(method, url, data);
	}
	
	/**
	 * Same parse set-up as for videos, but the events go to handlerInformation_photo.
	 */
	public void startParseXMLResponse_photo(String xmlBody,int handlerType) throws SAXException, ParserConfigurationException, IOException{
		Log.e("trace", "MainActivity==========startParseXMLResponse");
		//================================ Use SaxParser ==============================//
		SAXParserFactory spf 	= SAXParserFactory.newInstance();  		
		SAXParser sp 			= spf.newSAXParser();  					
		org.xml.sax.XMLReader xr = sp.getXMLReader();
		// Do not resolve external entities where the parser supports turning them off
		try {
			xr.setFeature("http://xml.org/sax/features/external-general-entities", false);
			xr.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		} catch (SAXException ignored) {
		}
		Handler handler 		=  handlerInformation_photo(handlerType);	
		ParserXMLHandler parser = new ParserXMLHandler(handler);			
		StringReader sr 		= new StringReader(xmlBody);  			
		InputSource is 			= new InputSource(sr); 					

		xr.setContentHandler(parser);    
		xr.parse(is);                  
	}
	private NewData mItem_photo = null;
	/**
	 * Builds photo items with the same rules as for videos. Each item's enclosure url is the
	 * picture that is later shown full size.
	 */
	@SuppressLint("HandlerLeak")
	public Handler handlerInformation_photo(int handlerType) {
		Log.e("trace", "MainActivity==========handlerInformation");
		Handler mHandler = new Handler(){
			@Override
			public void handleMessage(Message msg) {
				ParserXMLHandler.ElementData data = (ParserXMLHandler.ElementData) msg.obj;

				switch (msg.what) {
				case ParserXMLHandler.DOCUMENT_START:
					MulActivity.mListNews_photo.removeAllElements();
					break;
				case ParserXMLHandler.ELEMENT_START:
					if (data.name.equalsIgnoreCase("item")) {
						mItem_photo = new NewData();
                   }
					if (data.attributes.containsKey("url")) {
						mItem_photo.enclosure_url = (Information.setData((String)data.attributes.get("url"), ""));
                    }
					if (data.attributes.containsKey("type")) {
						mItem_photo.enclosure_type = (Information.setData((String)data.attributes.get("type"), ""));
                    }
					break;
				case ParserXMLHandler.ELEMENT_END:
					// Elements outside an item, such as the channel's title, have no item to fill.
					if (mItem_photo == null) break;
					if (data.name.equalsIgnoreCase("title")) 	mItem_photo.title 				= Information.setData(data.value, "");
					else if (data.name.equalsIgnoreCase("description")) mItem_photo.description = Information.setData(data.value, "");
					else if (data.name.equalsIgnoreCase("video"))	mItem_photo.video 				= Information.setData(data.value, "");
				
					else if (data.name.equalsIgnoreCase("item")) {
						// An item is added only when its end tag arrives while an item is open.
						MulActivity.mListNews_photo.add(mItem_photo);
						mItem_photo = null;
                   }
					break;
				case ParserXMLHandler.DOCUMENT_END:
					// Shows the finished photo list, then ends the loading state.
					MulActivity.this.setNews_photo(MulActivity.mListNews_photo);
					MulActivity.this.didFinishParsing();
					break;
				}
			}
		};
		return mHandler;
	}

	//==================================================== Display feed ====================================//
	public void setNews_photo(Vector<NewData> listNews){
		// Each photo row adds its image url and description to the parallel lists in the same
		// order as the rows, which is what onItemClick's position lookup relies on.
		if(adapter==null){
			adapter = new OpiListAdapter(this,MyArrList_home);
			lstView.setAdapter(adapter);
		}
		Log.e("trace", "setNews_photo");
		for (NewData newData : listNews) {
			map_1 = new HashMap<String, Object>();
			// The same enclosure url serves both as the row thumbnail and as the full image in the
			// detail view.
			List_link_photo.add(newData.enclosure_url);
			List_link_photoDetail.add(newData.description);
			
			map_1.put("title", newData.title);
			map_1.put("description", newData.description);
			map_1.put("thumbnail",newData.enclosure_url);
			map_1.put("detail", newData.detail);
			map_1.put("photo", newData.photo);
			MyArrList_home.add(map_1);
			 runOnUiThread(new Thread(new Runnable() {
					@Override
					public void run() {
						adapter.notifyDataSetChanged();
					}
				}));
			 Log.e("NT", "size="+List_link_photo.size());
		}
		
		
	}
	
	//Cartoon
	public void startConnection_cartoon(String url, String data,int method,int handlerType,MultipartEntity reqEntity){
		//============================================ Create a Handler ==============================================//
		Handler handler = new Handler(){
			// Does the same as the video request, except that a successful body goes to
			// startParseXMLResponse_cartoon.
			@Override
			public void handleMessage(Message msg) {
				switch (msg.what) {
				case HttpConnection.DID_START:
					MulActivity.this.showDialog(DIALOG_LOADING);
					break;
				case HttpConnection.DID_ERROR:
					Log.e("Connection Error", "HTTP Connection did error : " + msg.obj);
					BaseActivity.showAlertBox(getBaseContext(), "Connection Error!!!", "Please try again.");
					MulActivity.this.didFinishParsing();
					break;
				case HttpConnection.DID_SUCCEED:
					try{
						Log.e("conn", "(String)message.obj: " + msg.obj);
						MulActivity.this.startParseXMLResponse_cartoon((String)msg.obj, handlerType);
					}catch (Exception exception) {
						Log.e("Connection Exception", "XML Pasing Excpetion : " + exception);
						MulActivity.this.didFinishParsing();
					}
					break;
				}
			}

		};

		//====================================== Do Connection ===========================================================//
		HttpConnection connection = new HttpConnection(handler);
		if(reqEntity!=null)connection.setMultipartEntity(reqEntity);
		connection.create(method, url, data);
	}
	
	/**
	 * Same parse set-up as for videos, but the events go to handlerInformation_cartoon.
	 */
	public void startParseXMLResponse_cartoon(String xmlBody,int handlerType) throws SAXException, ParserConfigurationException, IOException{
		Log.e("trace", "MainActivity==========startParseXMLResponse");
		//================================ Use SaxParser ==============================//
		SAXParserFactory spf 	= SAXParserFactory.newInstance();  		
		SAXParser sp 			= spf.newSAXParser();  					
		org.xml.sax.XMLReader xr = sp.getXMLReader();
		// Do not resolve external entities where the parser supports turning them off
		try {
			xr.setFeature("http://xml.org/sax/features/external-general-entities", false);
			xr.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		} catch (SAXException ignored) {
		}
		Handler handler 		=  handlerInformation_cartoon(handlerType);	
		ParserXMLHandler parser = new ParserXMLHandler(handler);			
		StringReader sr 		= new StringReader(xmlBody);  			
		InputSource is 			= new InputSource(sr); 					

		xr.setContentHandler(parser);    
		xr.parse(is);                  
	}
	private NewData mItem_cartoon = null;
	/**
	 * Builds cartoon items like photo items, with one difference: the item's pubDate text goes
	 * into the title field.
	 */
	@SuppressLint("HandlerLeak")
	public Handler handlerInformation_cartoon(int handlerType) {
		Log.e("trace", "MainActivity==========handlerInformation");
		Handler mHandler = new Handler(){
			@Override
			public void handleMessage(Message msg) {
				ParserXMLHandler.ElementData data = (ParserXMLHandler.ElementData) msg.obj;

				switch (msg.what) {
				case ParserXMLHandler.DOCUMENT_START:
					MulActivity.mListNews_cartoon.removeAllElements();
					break;
				case ParserXMLHandler.ELEMENT_START:
					if (data.name.equalsIgnoreCase("item")) {
						mItem_cartoon = new NewData();
                   }
					if (data.attributes.containsKey("url")) {
						mItem_cartoon.enclosure_url = (Information.setData((String)data.attributes.get("url"), ""));
                    }
					if (data.attributes.containsKey("type")) {
						mItem_cartoon.enclosure_type = (Information.setData((String)data.attributes.get("type"), ""));
                    }
					break;
				case ParserXMLHandler.ELEMENT_END:
					// Elements outside an item, such as the channel's title, have no item to fill.
					if (mItem_cartoon == null) break;
					// Because pubDate fills title, each cartoon row shows its date where the other
					// feeds show a title.
					if (data.name.equalsIgnoreCase("pubDate")) 	mItem_cartoon.title 				= Information.setData(data.value, "");
					else if (data.name.equalsIgnoreCase("description")) mItem_cartoon.description = Information.setData(data.value, "");
					else if (data.name.equalsIgnoreCase("video"))	mItem_cartoon.video 				= Information.setData(data.value, "");
				
					else if (data.name.equalsIgnoreCase("item")) {
						MulActivity.mListNews_cartoon.add(mItem_cartoon);
						mItem_cartoon = null;
                   }
					break;
				case ParserXMLHandler.DOCUMENT_END:
					// Shows the finished cartoon list, then ends the loading state.
					MulActivity.this.setNews_cartoon(MulActivity.mListNews_cartoon);
					MulActivity.this.didFinishParsing();
					break;
				}
			}
		};
		return mHandler;
	}

	//==================================================== Display feed ====================================//
	public void setNews_cartoon(Vector<NewData> listNews){
		if(adapter==null){
			adapter = new OpiListAdapter(this,MyArrList_home);
			lstView.setAdapter(adapter);
		}
		Log.e("trace", "setNews_cartoon(");
		for (NewData newData : listNews) {
			map_1 = new HashMap<String, Object>();
			Log.e("NT", "newData.title="+newData.title);
			
			// Cartoon rows fill the same photo lists that onClick cleared before the cartoon
			// fetch, so positions still line up with the rows.
			List_link_photo.add(newData.enclosure_url);
			List_link_photoDetail.add(newData.description);
			
			
			map_1.put("title", newData.title);
			map_1.put("description", newData.description);
			map_1.put("thumbnail",newData.enclosure_url);
			map_1.put("detail", newData.detail);
			map_1.put("photo", newData.photo);
			MyArrList_home.add(map_1);
			 runOnUiThread(new Thread(new Runnable() {
					@Override
					public void run() {
						adapter.notifyDataSetChanged();
					}
				}));
			 
		}
	}
	
    /**
     * Configures the global ImageLoader: three loader threads below normal priority, tasks run in
     * FIFO order, and decoded images in memory limited to 600 by 800. The memory LRU cache holds 2
     * * 1024 * 1024 = 2,097,152 bytes. The disk cache holds 50 * 1024 * 1024 = 52,428,800 bytes
     * and at most 100 files, named by hash code. Only one size of each image is kept in memory.
     */
    public static void initImageLoader(Context context) {
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context)
				.memoryCacheExtraOptions(600, 800) // max width, max height
				.threadPoolSize(3)
				.threadPriority(Thread.NORM_PRIORITY - 1)
				.tasksProcessingOrder(QueueProcessingType.FIFO)
				.denyCacheImageMultipleSizesInMemory()
				.memoryCache(new LruMemoryCache(2 * 1024 * 1024))
				.memoryCacheSize(2 * 1024 * 1024)
				.discCacheSize(50 * 1024 * 1024)
				.discCacheFileCount(100)
				.discCacheFileNameGenerator(new HashCodeFileNameGenerator())
				.imageDownloader(new BaseImageDownloader(context))
				.imageDecoder(new BaseImageDecoder())
				.defaultDisplayImageOptions(DisplayImageOptions.createSimple())
				.build();
		ImageLoader.getInstance().init(config);
	}
    /**
     * Fades an image in over 500 ms the first time its URI finishes loading; later loads of the
     * same URI appear without the animation.
     */
    private static class AnimateFirstDisplayListener extends SimpleImageLoadingListener {

		/**
		 * A static synchronized list shared by all instances and loader threads. Entries are never
		 * removed, so each URI fades only once for the life of the process.
		 */
		static final List<String> displayedImages = Collections.synchronizedList(new LinkedList<String>());

		@Override
		public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
			// A failed load, which gives a null bitmap, is not recorded, so a later successful
			// load of that URI still fades in.
			if (loadedImage != null) {
				ImageView imageView = (ImageView) view;
				// The contains check and the add below are two separate calls, so two loads of one
				// URI that finish at the same moment can both see a first display.
				boolean firstDisplay = !displayedImages.contains(imageUri);
				if (firstDisplay) {
					FadeInBitmapDisplayer.animate(imageView, 500);
					displayedImages.add(imageUri);
				}
			}
		}
	}

}
