/*
 * Shows news feeds in a list, one feed per tab number held in the static Control.current_tab (0 to
 * 26): five buttons pick tabs 0 to 4 and the 22 entries of a sliding side menu pick tabs 5 to 26.
 * Choosing a tab either rebuilds the rows from that tab's stored lists in Control or, when its
 * title list is empty, fetches Control.url_menu[tab] through HttpConnection and runs a SAX parse
 * that turns each item element into a NewData. At the end of the document setNews empties that
 * tab's Control lists and refills them in parallel, so index i is one story across title,
 * description, detail, thumbnail, photo, link and byline, and builds the row maps that ListAdapter
 * shows. Tapping a row copies that index from the current tab's lists into Control's news_* fields
 * and then opens NewsDetailActivity. Only tab 1 shows a header view with a story's photo and
 * title.
 */
package com.example.nationmobile;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.StrictMode;
import android.preference.PreferenceManager;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.decode.BaseImageDecoder;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;
import com.slidinglayer.SlidingLayer;

import java.io.IOException;
import java.io.StringReader;
import java.lang.reflect.Field;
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

/**
 * The activity is the click listener for every button and side-menu entry and the item listener
 * for the list. Both callbacks choose what to do from the view id and from the static
 * Control.current_tab, which other activities can also read.
 */
@TargetApi(Build.VERSION_CODES.GINGERBREAD)
public class MainActivity extends BaseActivity implements View.OnClickListener,
		AdapterView.OnItemClickListener {
	/**
	 * Static, so every instance of this activity shares one vector. The parse handler empties it
	 * at each document start, appends one NewData per closed item element, and passes it to
	 * setNews at the document end.
	 */
	private static Vector<NewData> mListNews = new Vector<NewData>();
	/**
	 * Row maps that back the adapter, each with the keys title, description, thumbnail, detail and
	 * photo. ClearList_AddNewData and setNews both clear and refill this same list object in
	 * place, so the adapter created once keeps seeing the current rows.
	 */
	private ArrayList<HashMap<String, Object>> MyArrList_home;
	/**
	 * Scratch reference. Each row gets a new map before it is filled and added, so no two rows
	 * share a map even though this field is reused.
	 */
	private HashMap<String, Object> map_1 = new HashMap<String, Object>();
	/**
	 * Created lazily by ClearList_AddNewData or setNews, whichever runs first. onCreate calls
	 * ClearList_AddNewData, so it is non-null before any click handler calls notifyDataSetChanged.
	 */
	private ListAdapter adapter;
	private FrameLayout tab1, tab2, tab3, tab4;
	private ProgressDialog mProgressDialog;
	private ListView lstView;
	/**
	 * The process-wide ImageLoader singleton. initImageLoader configures it in onCreate, before
	 * setNews calls displayImage for the tab 1 header.
	 */
	private ImageLoader imageLoader = ImageLoader.getInstance();
	/**
	 * Built in onCreate. The thumb drawable covers loading, an empty URI and a failed load, and
	 * results are cached in memory and on disk.
	 */
	private DisplayImageOptions options;
	private RelativeLayout lay_footer;
	private TextView txt_daytime, txt_titleHL, txt_selectmenu, txt_email;
	private int index_load = 1;
	private ImageView img_HL, btn_allmenu, img_menu_slide, img_banner,Img_Last;
	/**
	 * Header view inflated from footer_layout. It holds lay_footer, img_HL and txt_titleHL, and
	 * chk_header attaches it to the list only while tab 1 is current.
	 */
	private View footerView;
	private FrameLayout Img_home, Img_opinion, Img_mul, Img_favorite,
			Img_setting;
	private LinearLayout Lay_li, Lay_Tabselect;
	private FrameLayout lay_call, lay_email, lay_share, lay_messss;
	private RelativeLayout Relay_main;

	private FrameLayout Lay_National, Lay_Politics, Lay_Business, Lay_Rate,
			Lay_StockMarket, Lay_Property, Lay_BytelineAuto, Lay_Auto,
			Lay_Opinion, Lay_Letter, Lay_Lifestyle, Lay_livinghealth, Lay_Eat,
			Lay_Tourism, Lay_Arts, Lay_Boxoffice, Lay_Music, Lay_Book,
			Lay_Sports, Lay_hangout, Lay_shopping, Lay_social_topics;

	/**
	 * Resource ids of the side-menu entries. The order sets the tab number: entry i selects tab i
	 * + 5, so index 0 (Lay_National) is tab 5 and index 21 (Lay_social_topics) is tab 26.
	 * Reordering this array changes which URL, label and colour each entry uses.
	 */
	private int Lay_menu[] = {R.id.Lay_National, R.id.Lay_Politics,
			R.id.Lay_Business, R.id.Lay_Rate, R.id.Lay_StockMarket,
			R.id.Lay_Property, R.id.Lay_BytelineAuto, R.id.Lay_Auto,
			R.id.Lay_Opinion, R.id.Lay_Letter, R.id.Lay_Lifestyle,
			R.id.Lay_livinghealth, R.id.Lay_Eat, R.id.Lay_Tourism,
			R.id.Lay_Arts, R.id.Lay_Boxoffice, R.id.Lay_Music, R.id.Lay_Book,
			R.id.Lay_Sports, R.id.Lay_hangout, R.id.Lay_shopping,
			R.id.Lay_social_topics };
	/**
	 * Same length and order as Lay_menu. Its initial elements are the values the named Lay_*
	 * fields hold at construction, which are null. onCreate stores each view it finds in the array
	 * slot, and the named fields are left unchanged.
	 */
	private FrameLayout Frame_Layout[] = { Lay_National, Lay_Politics,
			Lay_Business, Lay_Rate, Lay_StockMarket, Lay_Property,
			Lay_BytelineAuto, Lay_Auto, Lay_Opinion, Lay_Letter,
			Lay_Lifestyle, Lay_livinghealth, Lay_Eat, Lay_Tourism, Lay_Arts,
			Lay_Boxoffice, Lay_Music, Lay_Book, Lay_Sports, Lay_hangout,
			Lay_shopping, Lay_social_topics };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Above GINGERBREAD (9) means API level 10 or higher. On those versions the thread
		// policy permits everything, so network or disk calls made on the UI thread are not reported.
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD) {
			// permitAll lifts every thread check, so the fetch started from onCreate is not
			// reported even if HttpConnection touches the network on the calling thread.
			StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
					.permitAll().build();
			StrictMode.setThreadPolicy(policy);
		}
		Log.e("evt", "====================onCreate====================");
		// Both window calls come before setContentView, because requestWindowFeature must be
		// called before any content is added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_main);

		// lstView is always null on a new instance, so this block runs once for each creation of
		// the activity.
		if (lstView == null) {
			lstView = (ListView) findViewById(R.id.list_view);
			setProgressBarIndeterminateVisibility(true);
			// Taps on the header and on rows both go to onItemClick. The header is added with
			// isSelectable true, so a tap on it also reaches the listener, as position 0.
			lstView.setOnItemClickListener(this);

			// With cancelable set to false the back key cannot dismiss this spinner dialog.
			mProgressDialog = new ProgressDialog(this);
			mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			mProgressDialog.setMessage("Loading......");
			mProgressDialog.setCancelable(false);

			LayoutInflater inflaterf = (LayoutInflater) this
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// Inflated without a parent. It is added as a header here, before any adapter is set,
			// and onItemClick sees it as position 0 while it is attached.
			footerView = inflaterf.inflate(R.layout.footer_layout, null, false);
			lstView.addHeaderView(footerView, null, true);
			lay_footer = (RelativeLayout) footerView
					.findViewById(R.id.lay_footer);
			// img_HL and txt_titleHL are looked up inside the header, so they stay valid while
			// chk_header removes and adds the header.
			img_HL = (ImageView) lay_footer.findViewById(R.id.img_footer);
		}

		// Null on every new instance. The list is created before ClearList_AddNewData or setNews
		// hands it to the adapter.
		if (MyArrList_home == null) {
			MyArrList_home = new ArrayList<HashMap<String, Object>>();
		}

		// The three placeholder options share one drawable, so a slow load, a missing URL and a
		// failed download look the same.
		options = new DisplayImageOptions.Builder()
				.showStubImage(R.drawable.thumb)
				.showImageForEmptyUri(R.drawable.thumb)
				.showImageOnFail(R.drawable.thumb).cacheInMemory()
				.cacheOnDisc().build();
		// Must run before any displayImage call. It runs again on each creation of this activity.
		initImageLoader(this);

		// tab1 to tab4 select tabs 1 to 4, and Img_Last selects tab 0. onClick handles all five
		// through their view ids.
		tab1 = (FrameLayout) findViewById(R.id.tab1);
		tab2 = (FrameLayout) findViewById(R.id.tab2);
		tab3 = (FrameLayout) findViewById(R.id.tab3);
		tab4 = (FrameLayout) findViewById(R.id.tab4);
		Img_Last = (ImageView) findViewById(R.id.Img_Last);
		Img_Last.setOnClickListener(this);
		tab1.setOnClickListener(this);
		tab2.setOnClickListener(this);
		tab3.setOnClickListener(this);
		tab4.setOnClickListener(this);
		// The coloured bar and its label. SettabSelect refills them from Control.Tab_select_color
		// and Control.Tab_select after every click.
		Lay_Tabselect = (LinearLayout) findViewById(R.id.Lay_Tabselect);
		txt_selectmenu = (TextView) findViewById(R.id.txt_selectmenu);
		// Writes the device time once. No other shown code calls SetTime, so the label keeps the
		// creation time.
		SetTime();
		// Looks up txt_titleHL, which setNews writes for tab 1. This runs before the fetch below
		// is started.
		InitTab1();
		// Indexes the colour and label arrays with the current tab, so both arrays need an entry
		// for every tab from 0 to 26.
		SettabSelect();
		// Creates the adapter now, so a click before the first response finds one.
		ClearList_AddNewData();

		String url = "";
		String data = "";
		// Control.current_tab is static, so the first fetch is for whatever tab it holds when the
		// activity is created. The back key sets it to 1 before finishing. This fetch runs even
		// when that tab's lists already hold items; its feed then replaces them (setNews).
		url = Control.url_menu[Control.current_tab];
		// The request code -1 and the null entity are what every fetch in this class passes. The
		// rows arrive later, when the parse of the response reaches its end and calls setNews.
		startConnection(url, data, HttpConnection.GET, -1, null);
		// Opens the side menu. The entries inside the menu are handled only while it is open.
		btn_allmenu = (ImageView) findViewById(R.id.btn_allmenu);
		btn_allmenu.setOnClickListener(this);

		// bindViews must come before initState and before any click, since both use mSlidingLayer.
		// getPrefs must come before initState, which reads the location it stores.
		bindViews();
		getPrefs();
		initState();

		// Fills Frame_Layout slot i with the view for Lay_menu[i] and sends its clicks to onClick,
		// which turns index i into tab i + 5.
		for (int i = 0; i < Lay_menu.length; i++) {
			Frame_Layout[i] = (FrameLayout) findViewById(Lay_menu[i]);
			Frame_Layout[i].setOnClickListener(this);
		}
		
		//tab bar
		Img_home = (FrameLayout) findViewById(R.id.Img_home);
		Img_opinion = (FrameLayout) findViewById(R.id.Img_opinion);
		Img_mul = (FrameLayout) findViewById(R.id.Img_mul);
		Img_favorite = (FrameLayout) findViewById(R.id.Img_favorite);
		Img_setting = (FrameLayout) findViewById(R.id.Img_setting);
		// Each of these four buttons opens another activity from onClick, with a fade transition.
		Img_opinion.setOnClickListener(this);
		Img_mul.setOnClickListener(this);
		Img_favorite.setOnClickListener(this);
		Img_setting.setOnClickListener(this);
		
		

	}

	/**
	 * The pattern gives a two-digit month, day and year, a comma, then the hour without a leading
	 * zero, two-digit minutes and the AM/PM marker.
	 */
	private void SetTime() {
		String resultTxt = "" + DateFormat.format("MM/dd/yy , h:mmaa", System.currentTimeMillis());
		txt_daytime = (TextView) findViewById(R.id.txt_daytime);
		txt_daytime.setText(resultTxt);
	}

	/**
	 * Kept apart from the lookups in onCreate, but it must still run after the header has been
	 * inflated, because it searches lay_footer.
	 */
	private void InitTab1() {
		txt_titleHL = (TextView) lay_footer.findViewById(R.id.txt_titleHL);
	}

	/**
	 * Copies the tapped story from the current tab's seven parallel lists into Control's news_*
	 * fields, then opens NewsDetailActivity, which reads those static fields. The position is used
	 * directly as the list index. On tab 1 the header occupies position 0, so a tap on the header
	 * reads index 0, the story shown in the header.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View v, int position,
	long id) {
		// On tabs other than 1 the header is removed, so position 0 is the first row and maps to
		// stored index 0.
		Log.e("NT", "position_list=" + position);
		
		// Tabs 0 to 10 are matched in this chain and tabs 11 to 26 in the next. Each branch tests
		// one value, so at most one branch runs. For any other value the news_* fields keep their
		// previous contents, and the detail activity still opens.
		if (Control.current_tab == 0) {
			Control.news_description = Control.List_description0.get(position);
			Control.news_detail = Control.List_detail0.get(position);
			Control.news_photo = Control.List_photo0.get(position);
			Control.news_title = Control.List_title0.get(position);
			Control.news_link = Control.List_link0.get(position);
			Control.news_thumbnail = Control.List_thumbnail0.get(position);
			Control.news_byline=Control.List_byline0.get(position);
		} else if (Control.current_tab == 1) {
			Control.news_description = Control.List_description1.get(position);
			Control.news_detail = Control.List_detail1.get(position);
			Control.news_photo = Control.List_photo1.get(position);
			Control.news_title = Control.List_title1.get(position);
			Control.news_link = Control.List_link1.get(position);
			Control.news_thumbnail = Control.List_thumbnail1.get(position);
			Control.news_byline=Control.List_byline1.get(position);
		} else if (Control.current_tab == 2) {
			Control.news_description = Control.List_description2.get(position);
			Control.news_detail = Control.List_detail2.get(position);
			Control.news_photo = Control.List_photo2.get(position);
			Control.news_title = Control.List_title2.get(position);
			Control.news_link = Control.List_link2.get(position);
			Control.news_thumbnail = Control.List_thumbnail2.get(position);
			Control.news_byline=Control.List_byline2.get(position);
			
		} else if (Control.current_tab == 3) {
			Control.news_description = Control.List_description3.get(position);
			Control.news_detail = Control.List_detail3.get(position);
			Control.news_photo = Control.List_photo3.get(position);
			Control.news_title = Control.List_title3.get(position);
			Control.news_link = Control.List_link3.get(position);
			Control.news_thumbnail = Control.List_thumbnail3.get(position);
			Control.news_byline=Control.List_byline3.get(position);
			
		} else if (Control.current_tab == 4) {
			Control.news_description = Control.List_description4.get(position);
			Control.news_detail = Control.List_detail4.get(position);
			Control.news_photo = Control.List_photo4.get(position);
			Control.news_title = Control.List_title4.get(position);
			Control.news_link = Control.List_link4.get(position);
			Control.news_thumbnail = Control.List_thumbnail4.get(position);
			Control.news_byline=Control.List_byline4.get(position);
		} else if (Control.current_tab == 5) {
			Control.news_description = Control.List_description5.get(position);
			Control.news_detail = Control.List_detail5.get(position);
			Control.news_photo = Control.List_photo5.get(position);
			Control.news_title = Control.List_title5.get(position);
			Control.news_link = Control.List_link5.get(position);
			Control.news_thumbnail = Control.List_thumbnail5.get(position);
			Control.news_byline=Control.List_byline5.get(position);
		} else if (Control.current_tab == 6) {
			Control.news_description = Control.List_description6.get(position);
			Control.news_detail = Control.List_detail6.get(position);
			Control.news_photo = Control.List_photo6.get(position);
			Control.news_title = Control.List_title6.get(position);
			Control.news_link = Control.List_link6.get(position);
			Control.news_thumbnail = Control.List_thumbnail6.get(position);
			Control.news_byline=Control.List_byline6.get(position);
		} else if (Control.current_tab == 7) {
			Control.news_description = Control.List_description7.get(position);
			Control.news_detail = Control.List_detail7.get(position);
			Control.news_photo = Control.List_photo7.get(position);
			Control.news_title = Control.List_title7.get(position);
			Control.news_link = Control.List_link7.get(position);
			Control.news_thumbnail = Control.List_thumbnail7.get(position);
			Control.news_byline=Control.List_byline7.get(position);
		} else if (Control.current_tab == 8) {
			Control.news_description = Control.List_description8.get(position);
			Control.news_detail = Control.List_detail8.get(position);
			Control.news_photo = Control.List_photo8.get(position);
			Control.news_title = Control.List_title8.get(position);
			Control.news_link = Control.List_link8.get(position);
			Control.news_thumbnail = Control.List_thumbnail8.get(position);
			Control.news_byline=Control.List_byline8.get(position);
		} else if (Control.current_tab == 9) {
			Control.news_description = Control.List_description9.get(position);
			Control.news_detail = Control.List_detail9.get(position);
			Control.news_photo = Control.List_photo9.get(position);
			Control.news_title = Control.List_title9.get(position);
			Control.news_link = Control.List_link9.get(position);
			Control.news_thumbnail = Control.List_thumbnail9.get(position);
			Control.news_byline=Control.List_byline9.get(position);
		} else if (Control.current_tab == 10) {
			Control.news_description = Control.List_description10.get(position);
			Control.news_detail = Control.List_detail10.get(position);
			Control.news_photo = Control.List_photo10.get(position);
			Control.news_title = Control.List_title10.get(position);
			Control.news_link = Control.List_link10.get(position);
			Control.news_thumbnail = Control.List_thumbnail10.get(position);
			Control.news_byline=Control.List_byline10.get(position);
		}

		// A separate if-chain, reached after the first chain whether or not it matched, for tabs
		// 11 to 26.
		if (Control.current_tab == 11) {
			Control.news_description = Control.List_description11.get(position);
			Control.news_detail = Control.List_detail11.get(position);
			Control.news_photo = Control.List_photo11.get(position);
			Control.news_title = Control.List_title11.get(position);
			Control.news_link = Control.List_link11.get(position);
			Control.news_thumbnail = Control.List_thumbnail11.get(position);
			Control.news_byline=Control.List_byline11.get(position);
		} else if (Control.current_tab == 12) {
			Control.news_description = Control.List_description12.get(position);
			Control.news_detail = Control.List_detail12.get(position);
			Control.news_photo = Control.List_photo12.get(position);
			Control.news_title = Control.List_title12.get(position);
			Control.news_link = Control.List_link12.get(position);
			Control.news_thumbnail = Control.List_thumbnail12.get(position);
			Control.news_byline=Control.List_byline12.get(position);
		} else if (Control.current_tab == 13) {
			Control.news_description = Control.List_description13.get(position);
			Control.news_detail = Control.List_detail13.get(position);
			Control.news_photo = Control.List_photo13.get(position);
			Control.news_title = Control.List_title13.get(position);
			Control.news_link = Control.List_link13.get(position);
			Control.news_thumbnail = Control.List_thumbnail13.get(position);
			Control.news_byline=Control.List_byline13.get(position);
		} else if (Control.current_tab == 14) {
			Control.news_description = Control.List_description14.get(position);
			Control.news_detail = Control.List_detail14.get(position);
			Control.news_photo = Control.List_photo14.get(position);
			Control.news_title = Control.List_title14.get(position);
			Control.news_link = Control.List_link14.get(position);
			Control.news_thumbnail = Control.List_thumbnail14.get(position);
			Control.news_byline=Control.List_byline14.get(position);
		} else if (Control.current_tab == 15) {
			Control.news_description = Control.List_description15.get(position);
			Control.news_detail = Control.List_detail15.get(position);
			Control.news_photo = Control.List_photo15.get(position);
			Control.news_title = Control.List_title15.get(position);
			Control.news_link = Control.List_link15.get(position);
			Control.news_thumbnail = Control.List_thumbnail15.get(position);
			Control.news_byline=Control.List_byline15.get(position);
		} else if (Control.current_tab == 16) {
			Control.news_description = Control.List_description16.get(position);
			Control.news_detail = Control.List_detail16.get(position);
			Control.news_photo = Control.List_photo16.get(position);
			Control.news_title = Control.List_title16.get(position);
			Control.news_link = Control.List_link16.get(position);
			Control.news_thumbnail = Control.List_thumbnail16.get(position);
			Control.news_byline=Control.List_byline16.get(position);
		} else if (Control.current_tab == 17) {
			Control.news_description = Control.List_description17.get(position);
			Control.news_detail = Control.List_detail17.get(position);
			Control.news_photo = Control.List_photo17.get(position);
			Control.news_title = Control.List_title17.get(position);
			Control.news_link = Control.List_link17.get(position);
			Control.news_thumbnail = Control.List_thumbnail17.get(position);
			Control.news_byline=Control.List_byline17.get(position);
		} else if (Control.current_tab == 18) {
			Control.news_description = Control.List_description18.get(position);
			Control.news_detail = Control.List_detail18.get(position);
			Control.news_photo = Control.List_photo18.get(position);
			Control.news_title = Control.List_title18.get(position);
			Control.news_link = Control.List_link18.get(position);
			Control.news_thumbnail = Control.List_thumbnail18.get(position);
			Control.news_byline=Control.List_byline18.get(position);
		} else if (Control.current_tab == 19) {
			Control.news_description = Control.List_description19.get(position);
			Control.news_detail = Control.List_detail19.get(position);
			Control.news_photo = Control.List_photo19.get(position);
			Control.news_title = Control.List_title19.get(position);
			Control.news_link = Control.List_link19.get(position);
			Control.news_thumbnail = Control.List_thumbnail19.get(position);
			Control.news_byline=Control.List_byline19.get(position);
		} else if (Control.current_tab == 20) {
			Control.news_description = Control.List_description20.get(position);
			Control.news_detail = Control.List_detail20.get(position);
			Control.news_photo = Control.List_photo20.get(position);
			Control.news_title = Control.List_title20.get(position);
			Control.news_link = Control.List_link20.get(position);
			Control.news_thumbnail = Control.List_thumbnail20.get(position);
			Control.news_byline=Control.List_byline20.get(position);
		} else if (Control.current_tab == 21) {
			Control.news_description = Control.List_description21.get(position);
			Control.news_detail = Control.List_detail21.get(position);
			Control.news_photo = Control.List_photo21.get(position);
			Control.news_title = Control.List_title21.get(position);
			Control.news_link = Control.List_link21.get(position);
			Control.news_thumbnail = Control.List_thumbnail21.get(position);
			Control.news_byline=Control.List_byline21.get(position);
		} else if (Control.current_tab == 22) {
			Control.news_description = Control.List_description22.get(position);
			Control.news_detail = Control.List_detail22.get(position);
			Control.news_photo = Control.List_photo22.get(position);
			Control.news_title = Control.List_title22.get(position);
			Control.news_link = Control.List_link22.get(position);
			Control.news_thumbnail = Control.List_thumbnail22.get(position);
			Control.news_byline=Control.List_byline22.get(position);
		} else if (Control.current_tab == 23) {
			Control.news_description = Control.List_description23.get(position);
			Control.news_detail = Control.List_detail23.get(position);
			Control.news_photo = Control.List_photo23.get(position);
			Control.news_title = Control.List_title23.get(position);
			Control.news_link = Control.List_link23.get(position);
			Control.news_thumbnail = Control.List_thumbnail23.get(position);
			Control.news_byline=Control.List_byline23.get(position);
		}else if (Control.current_tab == 24) {
			Control.news_description = Control.List_description24.get(position);
			Control.news_detail = Control.List_detail24.get(position);
			Control.news_photo = Control.List_photo24.get(position);
			Control.news_title = Control.List_title24.get(position);
			Control.news_link = Control.List_link24.get(position);
			Control.news_thumbnail = Control.List_thumbnail24.get(position);
			Control.news_byline=Control.List_byline24.get(position);
		}
		else if (Control.current_tab == 25) {
			Control.news_description = Control.List_description25.get(position);
			Control.news_detail = Control.List_detail25.get(position);
			Control.news_photo = Control.List_photo25.get(position);
			Control.news_title = Control.List_title25.get(position);
			Control.news_link = Control.List_link25.get(position);
			Control.news_thumbnail = Control.List_thumbnail25.get(position);
			Control.news_byline=Control.List_byline25.get(position);
		}
		else if (Control.current_tab == 26) {
			Control.news_description = Control.List_description26.get(position);
			Control.news_detail = Control.List_detail26.get(position);
			Control.news_photo = Control.List_photo26.get(position);
			Control.news_title = Control.List_title26.get(position);
			Control.news_link = Control.List_link26.get(position);
			Control.news_thumbnail = Control.List_thumbnail26.get(position);
			Control.news_byline=Control.List_byline26.get(position);
		}

		// Logs the photo URL chosen above, before the detail screen opens.
		Log.e("NT", "position_list=" + Control.news_photo);
		// Request code 0 is used for every activity this class starts.
		startActivityForResult(new Intent(MainActivity.this,
				NewsDetailActivity.class), 0);
	}

	/**
	 * Runs the menu check first, then the id checks, then always refreshes the header, the tab bar
	 * and the list. A side-menu entry changes current_tab inside chk_selectmenu before the shared
	 * refresh at the end reads it.
	 */
	@Override
	public void onClick(View v) {
		// Menu entries are matched only while the layer is open. A click on an entry while the
		// layer is closed does nothing beyond the shared refresh at the end.
		if (mSlidingLayer.isOpened()) {
			for (int i = 0; i < Lay_menu.length; i++) {
				if (v.getId() == Lay_menu[i]) {
					// Maps the menu index to a tab number: index 3 (Lay_Rate) gives tab 8, so
					// Control.url_menu[8] is fetched or tab 8's stored lists are shown. The layer
					// closes only when an entry matched.
					chk_selectmenu(i + 5);
					mSlidingLayer.closeLayer(true);
				}
			}
		}

		
		// Tab 0. A fetch starts only when its title list is empty. Until the response arrives the
		// list keeps whatever rows it already had, because ClearList_AddNewData is not called on
		// that path.
		if (v.getId() == R.id.Img_Last) {
			Control.current_tab = 0;
			String url, data;
			url = Control.url_menu[0];
			data = "";
			// An empty title list means tab 0 has not been loaded, or its last feed had no items.
			// Otherwise the rows are rebuilt from the stored lists with no network call.
			if (Control.List_title0.size() < 1) {
				startConnection(url, data, HttpConnection.GET, -1, null);
			} else {
				ClearList_AddNewData();
			}
		}
		
		// Tab 1 calls chk_header here so the header is back in the list before the rows are
		// rebuilt. The shared chk_header at the end of onClick then finds the header already
		// present.
		if (v.getId() == R.id.tab1) {
			Control.current_tab = 1;
			chk_header();
			String url, data;
			url = Control.url_menu[1];
			data = "";
			// Same rule as tab 0: fetch only when no stories are stored for tab 1.
			if (Control.List_title1.size() < 1) {
				startConnection(url, data, HttpConnection.GET, -1, null);
			} else {
				ClearList_AddNewData();
			}
		}

		// Tabs 2 to 4 follow the same pattern as tab 0. Their header removal happens in the shared
		// chk_header call at the end of onClick.
		if (v.getId() == R.id.tab2) {
			Control.current_tab = 2;
			String url, data;
			url = Control.url_menu[2];
			data = "";
			if (Control.List_title2.size() < 1) {
				startConnection(url, data, HttpConnection.GET, -1, null);
			} else {
				ClearList_AddNewData();
			}
		}

		if (v.getId() == R.id.tab3) {
			Control.current_tab = 3;
			String url, data;
			url = Control.url_menu[3];
			data = "";
			if (Control.List_title3.size() < 1) {
				startConnection(url, data, HttpConnection.GET, -1, null);
			} else {
				ClearList_AddNewData();
			}

		}

		if (v.getId() == R.id.tab4) {
			Control.current_tab = 4;
			String url, data;
			url = Control.url_menu[4];
			data = "";
			if (Control.List_title4.size() < 1) {
				startConnection(url, data, HttpConnection.GET, -1, null);
			} else {
				ClearList_AddNewData();
			}

		}

		// Opens the side menu only if it is closed. A second tap while it is open does not close
		// it here.
		if (v.getId() == R.id.btn_allmenu) {
			if (!mSlidingLayer.isOpened()) {
				mSlidingLayer.openLayer(true);
			}

		}

		// These four buttons start other activities without changing current_tab. The fade
		// animations replace the default transition for the activity being started.
		if (v.getId() == R.id.Img_opinion) {
			startActivityForResult(new Intent(MainActivity.this,
					OpinionActivity.class), 0);
			overridePendingTransition(R.anim.fade_in, R.anim.fade_out);

		}
		if (v.getId() == R.id.Img_mul) {
			startActivityForResult(new Intent(MainActivity.this, MulActivity.class), 0);
			overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
		}

		if (v.getId() == R.id.Img_favorite) {
			startActivityForResult(new Intent(MainActivity.this,
					FavoritesActivity.class), 0);
			overridePendingTransition(R.anim.fade_in, R.anim.fade_out);

		}
		if (v.getId() == R.id.Img_setting) {
			startActivityForResult(new Intent(MainActivity.this, SettingActivity.class), 0);
			overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
		}

		// Runs after every click, including clicks that only open another activity, so the header
		// and the coloured bar always match current_tab.
		chk_header();
		SettabSelect();
		// runOnUiThread receives the Thread as a plain Runnable and calls its run method, which
		// runs the inner Runnable. No new thread is started. onClick already runs on the UI
		// thread, so the call runs at once.
		runOnUiThread(new Thread(new Runnable() {
			public void run() {
				adapter.notifyDataSetChanged();
			}
		}));
	}
	
	
	
	/**
	 * Back resets the shared tab to 1 and then finishes. Because current_tab is static, the next
	 * creation of this activity fetches tab 1's feed in onCreate.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Starts as true, so the back key is reported as consumed and the framework's default back
		// handling does not also run.
		boolean consumed=true;
		if(keyCode==KeyEvent.KEYCODE_BACK){
			// Reset to tab 1 before leaving
			Control.current_tab = 1;
			finish();

		}else{
			// Every other key goes to the default handling, and its result is returned.
			consumed=super.onKeyDown(keyCode, event);
		}
		return consumed;
	}

	/**
	 * menu is a tab number from 5 to 26 and also indexes Control.url_menu, which must hold at
	 * least 27 URLs. The rows are rebuilt from that tab's stored lists, and a fetch starts only while
	 * its title list is empty.
	 */
	private void chk_selectmenu(int menu) {
		Log.e("NT", "select :" + menu);
		String url, data;
		data = "";
		// Set before chk_header and ClearList_AddNewData, because both read current_tab.
		Control.current_tab = menu;
		chk_header();
		// Looked up before any branch, so Control.url_menu must have an entry at every menu tab,
		// up to index 26.
		url = Control.url_menu[menu];
		// Rows of a tab already loaded come from its stored lists, as for tabs 0 to 4.
		ClearList_AddNewData();
		// Each branch tests only its own tab's title list. A tab with no stored stories shows no
		// rows, since ClearList_AddNewData has just cleared them, until setNews fills them.
		if (menu == 5) { // national
			if (Control.List_title5.size() < 1) {
				startConnection(url, data, HttpConnection.GET, -1, null);
			}
		} else if (menu == 6) { // Politics
			if (Control.List_title6.size() < 1) {
				startConnection(url, data, HttpConnection.GET, -1, null);
			}
		} else if (menu == 7) { // Business
			if (Control.List_title7.size() < 1) {
				startConnection(url, data, HttpConnection.GET, -1, null);
			}
		} else if (menu == 8) { // Rate
			if (Control.List_title8.size() < 1) {
				startConnection(url, data, HttpConnection.GET, -1, null);
			}
		} else if (menu == 9) { // Stock Market
			if (Control.List_title9.size() < 1) {
				startConnection(url, data, HttpConnection.GET, -1, null);
			}
		} else if (menu == 10) { // Property
			if (Control.List_title10.size() < 1) {
				startConnection(url, data, HttpConnection.GET, -1, null);
			}
		} else if (menu == 11) { // Bytline Auto
			if (Control.List_title11.size() < 1) {
				startConnection(url, data, HttpConnection.GET, -1, null);
			}
		} else if (menu == 12) { // Auto
			if (Control.List_title12.size() < 1) {
				startConnection(url, data, HttpConnection.GET, -1, null);
			}
		} else if (menu == 13) { // Opinion
			if (Control.List_title13.size() < 1) {
				startConnection(url, data, HttpConnection.GET, -1, null);
			}
		} else if (menu == 14) { // Letters
			if (Control.List_title14.size() < 1) {
				startConnection(url, data, HttpConnection.GET, -1, null);
			}
		} else if (menu == 15) { // Lifestyle
			if (Control.List_title15.size() < 1) {
				startConnection(url, data, HttpConnection.GET, -1, null);
			}
		} else if (menu == 16) { // Living/Health
			if (Control.List_title16.size() < 1) {
				startConnection(url, data, HttpConnection.GET, -1, null);
			}
		}else if (menu == 17) { // Eat
			if (Control.List_title17.size() < 1) {
				startConnection(url, data, HttpConnection.GET, -1, null);
			}
		}else if (menu == 18) { // Tourism
			if (Control.List_title18.size() < 1) {
				startConnection(url, data, HttpConnection.GET, -1, null);
			}
		}else if (menu == 19) { // Arts
			if (Control.List_title19.size() < 1) {
				startConnection(url, data, HttpConnection.GET, -1, null);
			}
		}else if (menu == 20) { // Boxoffice
			if (Control.List_title20.size() < 1) {
				startConnection(url, data, HttpConnection.GET, -1, null);
			}
		}else if (menu == 21) { // Music
			if (Control.List_title21.size() < 1) {
				startConnection(url, data, HttpConnection.GET, -1, null);
			}
		}else if (menu == 22) { // Book
			if (Control.List_title22.size() < 1) {
				startConnection(url, data, HttpConnection.GET, -1, null);
			}
		}else if (menu == 23) { // Sports
			if (Control.List_title23.size() < 1) {
				startConnection(url, data, HttpConnection.GET, -1, null);
			}
		}else if (menu == 24) { // hangout
			if (Control.List_title24.size() < 1) {
				startConnection(url, data, HttpConnection.GET, -1, null);
			}
		}
		else if (menu == 25) { // Shopping
			if (Control.List_title25.size() < 1) {
				startConnection(url, data, HttpConnection.GET, -1, null);
			}
		}
		else if (menu == 26) { // Social Topics
			if (Control.List_title26.size() < 1) {
				startConnection(url, data, HttpConnection.GET, -1, null);
			}
		}

	}

	/**
	 * Keeps the header attached only while tab 1 is current. lstView is null only before onCreate
	 * has looked it up.
	 */
	private void chk_header() {
		if (lstView != null) {
			// removeHeaderView returns false and changes nothing when the header is not attached,
			// so this is harmless when switching between two non-header tabs.
			if (Control.current_tab != 1) {
				lstView.removeHeaderView(footerView);
				runOnUiThread(new Thread(new Runnable() {
					public void run() {
						adapter.notifyDataSetChanged();
					}
				}));
			} else {
				// Tab 1 may already have its header, for example from onCreate or from the tab1
				// branch of onClick. The count check stops the header from being added twice.
				if (lstView.getHeaderViewsCount() < 1) {
					lstView.addHeaderView(footerView, null, true);
				}
				runOnUiThread(new Thread(new Runnable() {
					public void run() {
						adapter.notifyDataSetChanged();
					}
				}));
			}

		}
	}

	/**
	 * Color.parseColor throws IllegalArgumentException for a string it cannot parse. Every entry
	 * of Control.Tab_select_color that a tab can reach must be a valid colour string.
	 */
	private void SettabSelect() {
		Lay_Tabselect.setBackgroundColor(Color
				.parseColor(Control.Tab_select_color[Control.current_tab]));
		txt_selectmenu.setText(Control.Tab_select[Control.current_tab]);
	}

	/**
	 * Rebuilds the rows for the current tab from its stored lists without a network call. For each
	 * index i of the tab's title list it reads index i of the description, thumbnail, detail and
	 * photo lists, so these lists must be at least as long as the title list.
	 */
	private void ClearList_AddNewData() {
		// Creates the adapter once, over the shared row list. Later calls reuse it and change only
		// the list's contents.
		if (adapter == null) {
			adapter = new ListAdapter(MainActivity.this, MyArrList_home);
			lstView.setAdapter(adapter);
		}

		// Cleared before the tab is matched, so a tab that matches no branch, or has no stories,
		// ends with an empty list.
		MyArrList_home.clear();
		// The row maps leave out link and byline. onItemClick reads those two values straight from
		// Control's lists.
		if (Control.current_tab == 0) {
			for (int i = 0; i < Control.List_title0.size(); i++) {
				map_1 = new HashMap<String, Object>();
				map_1.put("title", Control.List_title0.get(i));
				map_1.put("description", Control.List_description0.get(i));
				map_1.put("thumbnail", Control.List_thumbnail0.get(i));
				map_1.put("detail", Control.List_detail0.get(i));
				map_1.put("photo", Control.List_photo0.get(i));
				MyArrList_home.add(map_1);
			}
		} else if (Control.current_tab == 1) {
			for (int i = 0; i < (Control.List_title1.size()-1); i++) {
				map_1 = new HashMap<String, Object>();
				map_1.put("title", Control.List_title1.get(i));
				map_1.put("description", Control.List_description1.get(i));
				map_1.put("thumbnail", Control.List_thumbnail1.get(i));
				map_1.put("detail", Control.List_detail1.get(i));
				map_1.put("photo", Control.List_photo1.get(i));
				MyArrList_home.add(map_1);
			}
		} else if (Control.current_tab == 2) {
			for (int i = 0; i < Control.List_title2.size(); i++) {
				map_1 = new HashMap<String, Object>();
				map_1.put("title", Control.List_title2.get(i));
				map_1.put("description", Control.List_description2.get(i));
				map_1.put("thumbnail", Control.List_thumbnail2.get(i));
				map_1.put("detail", Control.List_detail2.get(i));
				map_1.put("photo", Control.List_photo2.get(i));
				MyArrList_home.add(map_1);
			}
		} else if (Control.current_tab == 3) {
			for (int i = 0; i < Control.List_title3.size(); i++) {
				map_1 = new HashMap<String, Object>();
				map_1.put("title", Control.List_title3.get(i));
				map_1.put("description", Control.List_description3.get(i));
				map_1.put("thumbnail", Control.List_thumbnail3.get(i));
				map_1.put("detail", Control.List_detail3.get(i));
				map_1.put("photo", Control.List_photo3.get(i));
				MyArrList_home.add(map_1);
			}
		} else if (Control.current_tab == 4) {
			for (int i = 0; i < Control.List_title4.size(); i++) {
				map_1 = new HashMap<String, Object>();
				map_1.put("title", Control.List_title4.get(i));
				map_1.put("description", Control.List_description4.get(i));
				map_1.put("thumbnail", Control.List_thumbnail4.get(i));
				map_1.put("detail", Control.List_detail4.get(i));
				map_1.put("photo", Control.List_photo4.get(i));
				MyArrList_home.add(map_1);
			}
		} else if (Control.current_tab == 5) {
			for (int i = 0; i < Control.List_title5.size(); i++) {
				map_1 = new HashMap<String, Object>();
				map_1.put("title", Control.List_title5.get(i));
				map_1.put("description", Control.List_description5.get(i));
				map_1.put("thumbnail", Control.List_thumbnail5.get(i));
				map_1.put("detail", Control.List_detail5.get(i));
				map_1.put("photo", Control.List_photo5.get(i));
				MyArrList_home.add(map_1);
			}
		} else if (Control.current_tab == 6) {
			for (int i = 0; i < Control.List_title6.size(); i++) {
				map_1 = new HashMap<String, Object>();
				map_1.put("title", Control.List_title6.get(i));
				map_1.put("description", Control.List_description6.get(i));
				map_1.put("thumbnail", Control.List_thumbnail6.get(i));
				map_1.put("detail", Control.List_detail6.get(i));
				map_1.put("photo", Control.List_photo6.get(i));
				MyArrList_home.add(map_1);
			}
		} else if (Control.current_tab == 7) {
			for (int i = 0; i < Control.List_title7.size(); i++) {
				map_1 = new HashMap<String, Object>();
				map_1.put("title", Control.List_title7.get(i));
				map_1.put("description", Control.List_description7.get(i));
				map_1.put("thumbnail", Control.List_thumbnail7.get(i));
				map_1.put("detail", Control.List_detail7.get(i));
				map_1.put("photo", Control.List_photo7.get(i));
				MyArrList_home.add(map_1);
			}
		} else if (Control.current_tab == 8) {
			for (int i = 0; i < Control.List_title8.size(); i++) {
				map_1 = new HashMap<String, Object>();
				map_1.put("title", Control.List_title8.get(i));
				map_1.put("description", Control.List_description8.get(i));
				map_1.put("thumbnail", Control.List_thumbnail8.get(i));
				map_1.put("detail", Control.List_detail8.get(i));
				map_1.put("photo", Control.List_photo8.get(i));
				MyArrList_home.add(map_1);
			}
		} else if (Control.current_tab == 9) {
			for (int i = 0; i < Control.List_title9.size(); i++) {
				map_1 = new HashMap<String, Object>();
				map_1.put("title", Control.List_title9.get(i));
				map_1.put("description", Control.List_description9.get(i));
				map_1.put("thumbnail", Control.List_thumbnail9.get(i));
				map_1.put("detail", Control.List_detail9.get(i));
				map_1.put("photo", Control.List_photo9.get(i));
				MyArrList_home.add(map_1);
			}
		} else if (Control.current_tab == 10) {
			for (int i = 0; i < Control.List_title10.size(); i++) {
				map_1 = new HashMap<String, Object>();
				map_1.put("title", Control.List_title10.get(i));
				map_1.put("description", Control.List_description10.get(i));
				map_1.put("thumbnail", Control.List_thumbnail10.get(i));
				map_1.put("detail", Control.List_detail10.get(i));
				map_1.put("photo", Control.List_photo10.get(i));
				MyArrList_home.add(map_1);
			}
		} else if (Control.current_tab == 11) {
			for (int i = 0; i < Control.List_title11.size(); i++) {
				map_1 = new HashMap<String, Object>();
				map_1.put("title", Control.List_title11.get(i));
				map_1.put("description", Control.List_description11.get(i));
				map_1.put("thumbnail", Control.List_thumbnail11.get(i));
				map_1.put("detail", Control.List_detail11.get(i));
				map_1.put("photo", Control.List_photo11.get(i));
				MyArrList_home.add(map_1);
			}
		} else if (Control.current_tab == 12) {
			for (int i = 0; i < Control.List_title12.size(); i++) {
				map_1 = new HashMap<String, Object>();
				map_1.put("title", Control.List_title12.get(i));
				map_1.put("description", Control.List_description12.get(i));
				map_1.put("thumbnail", Control.List_thumbnail12.get(i));
				map_1.put("detail", Control.List_detail12.get(i));
				map_1.put("photo", Control.List_photo12.get(i));
				MyArrList_home.add(map_1);
			}
		} else if (Control.current_tab == 13) {
			for (int i = 0; i < Control.List_title13.size(); i++) {
				map_1 = new HashMap<String, Object>();
				map_1.put("title", Control.List_title13.get(i));
				map_1.put("description", Control.List_description13.get(i));
				map_1.put("thumbnail", Control.List_thumbnail13.get(i));
				map_1.put("detail", Control.List_detail13.get(i));
				map_1.put("photo", Control.List_photo13.get(i));
				MyArrList_home.add(map_1);
			}
		}
		
		// From tab 14 onward the branches are separate if statements. Each compares against one
		// value, so at most one of them fills the rows.
		if (Control.current_tab == 14) {
			for (int i = 0; i < Control.List_title14.size(); i++) {
				map_1 = new HashMap<String, Object>();
				map_1.put("title", Control.List_title14.get(i));
				map_1.put("description", Control.List_description14.get(i));
				map_1.put("thumbnail", Control.List_thumbnail14.get(i));
				map_1.put("detail", Control.List_detail14.get(i));
				map_1.put("photo", Control.List_photo14.get(i));
				MyArrList_home.add(map_1);
			}
		}
		if (Control.current_tab == 15) {
			for (int i = 0; i < Control.List_title15.size(); i++) {
				map_1 = new HashMap<String, Object>();
				map_1.put("title", Control.List_title15.get(i));
				map_1.put("description", Control.List_description15.get(i));
				map_1.put("thumbnail", Control.List_thumbnail15.get(i));
				map_1.put("detail", Control.List_detail15.get(i));
				map_1.put("photo", Control.List_photo15.get(i));
				MyArrList_home.add(map_1);
			}
		}
		if (Control.current_tab == 16) {
			for (int i = 0; i < Control.List_title16.size(); i++) {
				map_1 = new HashMap<String, Object>();
				map_1.put("title", Control.List_title16.get(i));
				map_1.put("description", Control.List_description16.get(i));
				map_1.put("thumbnail", Control.List_thumbnail16.get(i));
				map_1.put("detail", Control.List_detail16.get(i));
				map_1.put("photo", Control.List_photo16.get(i));
				MyArrList_home.add(map_1);
			}
		}
		if (Control.current_tab == 17) {
			for (int i = 0; i < Control.List_title17.size(); i++) {
				map_1 = new HashMap<String, Object>();
				map_1.put("title", Control.List_title17.get(i));
				map_1.put("description", Control.List_description17.get(i));
				map_1.put("thumbnail", Control.List_thumbnail17.get(i));
				map_1.put("detail", Control.List_detail17.get(i));
				map_1.put("photo", Control.List_photo17.get(i));
				MyArrList_home.add(map_1);
			}
		}
		if (Control.current_tab == 18) {
			for (int i = 0; i < Control.List_title18.size(); i++) {
				map_1 = new HashMap<String, Object>();
				map_1.put("title", Control.List_title18.get(i));
				map_1.put("description", Control.List_description18.get(i));
				map_1.put("thumbnail", Control.List_thumbnail18.get(i));
				map_1.put("detail", Control.List_detail18.get(i));
				map_1.put("photo", Control.List_photo18.get(i));
				MyArrList_home.add(map_1);
			}
		}
		if (Control.current_tab == 19) {
			for (int i = 0; i < Control.List_title19.size(); i++) {
				map_1 = new HashMap<String, Object>();
				map_1.put("title", Control.List_title19.get(i));
				map_1.put("description", Control.List_description19.get(i));
				map_1.put("thumbnail", Control.List_thumbnail19.get(i));
				map_1.put("detail", Control.List_detail19.get(i));
				map_1.put("photo", Control.List_photo19.get(i));
				MyArrList_home.add(map_1);
			}
		}
		if (Control.current_tab == 20) {
			for (int i = 0; i < Control.List_title20.size(); i++) {
				map_1 = new HashMap<String, Object>();
				map_1.put("title", Control.List_title20.get(i));
				map_1.put("description", Control.List_description20.get(i));
				map_1.put("thumbnail", Control.List_thumbnail20.get(i));
				map_1.put("detail", Control.List_detail20.get(i));
				map_1.put("photo", Control.List_photo20.get(i));
				MyArrList_home.add(map_1);
			}
		}
		if (Control.current_tab == 21) {
			for (int i = 0; i < Control.List_title21.size(); i++) {
				map_1 = new HashMap<String, Object>();
				map_1.put("title", Control.List_title21.get(i));
				map_1.put("description", Control.List_description21.get(i));
				map_1.put("thumbnail", Control.List_thumbnail21.get(i));
				map_1.put("detail", Control.List_detail21.get(i));
				map_1.put("photo", Control.List_photo21.get(i));
				MyArrList_home.add(map_1);
			}
		}
		if (Control.current_tab == 22) {
			for (int i = 0; i < Control.List_title22.size(); i++) {
				map_1 = new HashMap<String, Object>();
				map_1.put("title", Control.List_title22.get(i));
				map_1.put("description", Control.List_description22.get(i));
				map_1.put("thumbnail", Control.List_thumbnail22.get(i));
				map_1.put("detail", Control.List_detail22.get(i));
				map_1.put("photo", Control.List_photo22.get(i));
				MyArrList_home.add(map_1);
			}
		}
		if (Control.current_tab == 23) {
			for (int i = 0; i < Control.List_title23.size(); i++) {
				map_1 = new HashMap<String, Object>();
				map_1.put("title", Control.List_title23.get(i));
				map_1.put("description", Control.List_description23.get(i));
				map_1.put("thumbnail", Control.List_thumbnail23.get(i));
				map_1.put("detail", Control.List_detail23.get(i));
				map_1.put("photo", Control.List_photo23.get(i));
				MyArrList_home.add(map_1);
			}
		}
		if (Control.current_tab == 24) {
			for (int i = 0; i < Control.List_title24.size(); i++) {
				map_1 = new HashMap<String, Object>();
				map_1.put("title", Control.List_title24.get(i));
				map_1.put("description", Control.List_description24.get(i));
				map_1.put("thumbnail", Control.List_thumbnail24.get(i));
				map_1.put("detail", Control.List_detail24.get(i));
				map_1.put("photo", Control.List_photo24.get(i));
				MyArrList_home.add(map_1);
			}
		}
		if (Control.current_tab == 25) {
			for (int i = 0; i < Control.List_title25.size(); i++) {
				map_1 = new HashMap<String, Object>();
				map_1.put("title", Control.List_title25.get(i));
				map_1.put("description", Control.List_description25.get(i));
				map_1.put("thumbnail", Control.List_thumbnail25.get(i));
				map_1.put("detail", Control.List_detail25.get(i));
				map_1.put("photo", Control.List_photo25.get(i));
				MyArrList_home.add(map_1);
			}
		}
		if (Control.current_tab == 26) {
			for (int i = 0; i < Control.List_title26.size(); i++) {
				map_1 = new HashMap<String, Object>();
				map_1.put("title", Control.List_title26.get(i));
				map_1.put("description", Control.List_description26.get(i));
				map_1.put("thumbnail", Control.List_thumbnail26.get(i));
				map_1.put("detail", Control.List_detail26.get(i));
				map_1.put("photo", Control.List_photo26.get(i));
				MyArrList_home.add(map_1);
			}
		}
		
		// Refreshes the list after the rows change. Called from onCreate, onClick or
		// chk_selectmenu, this already runs on the UI thread.
		runOnUiThread(new Thread(new Runnable() {
			public void run() {
				adapter.notifyDataSetChanged();
			}
		}));
	}
	// ---------------------------------------------------------------------------
	// XML code internet
	/** Set URL connection */
	@SuppressLint("HandlerLeak")
	public void startConnection(String mURL, String mData, int didMethod,
			final int REQUEST_URL, MultipartEntity mEntity) {
		// A new Handler and a new HttpConnection are created for each call. The no-argument
		// Handler is bound to the looper of the calling thread, here the UI thread, so its
		// messages are handled there. Two overlapping fetches report to their own handlers, but
		// both parse into the shared mListNews and the current value of current_tab.
		Log.e("max", "MainActivity==========startConnection");
		Log.e("chud", "url: " + mURL);
		Log.e("chud", "data: " + mData);
		// Each case ends by calling didFinishParsing, inherited from BaseActivity, on the error
		// path, on success and when parsing throws. DID_START shows the loading dialog from the
		// same base class.
		Handler mHandler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				switch (msg.what) {
				case HttpConnection.DID_START: {
					// DID_START arrives when the connection starts. DID_SUCCEED carries the response
					// body as a String in msg.obj.
					showDialog(DIALOG_LOADING);
					break;
				}
				// msg.obj is only logged. The rows are left as they were, and the tab's title list
				// stays empty, so the next selection of that tab fetches again.
				case HttpConnection.DID_ERROR: {
					Log.e("Connection Error", "HTTP Connection did error : "
							+ msg.obj);
					didFinishParsing();
					break;
				}
				// The body is parsed at once on this thread, and any parse exception is caught
				// below. A failed parse leaves the tab's stored lists as they were, because
				// setNews is reached only at the document end.
				case HttpConnection.DID_SUCCEED: {
					try {
						Log.e("chud", "(String)msg.obj: " + msg.obj);
						startParseXMLResponse((String) msg.obj, REQUEST_URL);
						didFinishParsing();
					} catch (Exception e) {
						Log.e("Connection Exception", "XML Pasing Excpetion : "
								+ e);
						didFinishParsing();
					}
				}
				}
			}
		};

		// A multipart entity is set only when one is passed. Every caller in this class passes
		// null.
		HttpConnection mHttpConnect = new HttpConnection(mHandler);
		if (mEntity != null) {
			mHttpConnect.setMultipartEntity(mEntity);
		}
		// didMethod and mData are passed through unchanged; every call in this class uses
		// HttpConnection.GET and an empty string. mEntity is attached only when it is non-null.
		mHttpConnect.create(didMethod, mURL, mData);
	}

	/** Parsing XML Data to Vector or HashMap */
	public void startParseXMLResponse(String xml, int REQUEST_URL)
			throws SAXException, ParserConfigurationException, IOException {
		// Parses the feed string with a SAX reader whose ContentHandler is a ParserXMLHandler.
		// That handler reports each event to the Handler from handlerInformation, which builds
		// NewData objects and finally calls setNews.
		Log.e("max", "MainActivity==========startParseXMLResponse");
		/* Get a SAXParser from the SAXPArserFactory. */
		SAXParserFactory spf = SAXParserFactory.newInstance();
		SAXParser sp = spf.newSAXParser();

		/* Get the XMLReader of the SAXParser we created. */
		XMLReader xr = sp.getXMLReader();
		// Keep external entities out of the parsed feed
		try {
			xr.setFeature("http://xml.org/sax/features/external-general-entities", false);
			xr.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		} catch (SAXException e) {
			// If the parser rejects either feature name, this logs a warning and the parse
			// continues without that setting.
			Log.w("max", "External entity features not supported: " + e);
		}
		/* Create a new ContentHandler and apply it to the XML-Reader */
		Handler handler = handlerInformation(REQUEST_URL);
		// The activity is passed as the context, with the Handler that turns document and element
		// events into NewData objects.
		ParserXMLHandler parser = new ParserXMLHandler(this,
				handler);

		/* Parse the xml-data from the response string. */
		StringReader sr = new StringReader(xml);
		InputSource is = new InputSource(sr);

		xr.setContentHandler(parser);
		// parse runs on the calling thread and returns only after the whole string is read.
		// SAXException and IOException propagate to the caller, where startConnection catches
		// them.
		xr.parse(is);
	}

	/** Call Back from XML Parser */
	@SuppressLint("HandlerLeak")
	public Handler handlerInformation(int REQUEST_URL) {
		// The returned Handler keeps its state in the shared mListNews vector and the mItem field.
		// The REQUEST_URL value is received but plays no part in the cases below.
		Log.e("max", "MainActivity==========handlerInformation");
		// Bound to the looper of the thread that creates it, here the UI thread that handles the
		// HTTP response.
		Handler mHandler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				// A cast to a reference type succeeds for a null obj, so document messages without
				// data pass this line. Only the element cases read e.
				ParserXMLHandler.ElementData e = (ParserXMLHandler.ElementData) msg.obj;
				switch (msg.what) {

				// Clearing here, and not in setNews, means the vector holds only items of the
				// document being parsed when DOCUMENT_END arrives.
				case ParserXMLHandler.DOCUMENT_START: {
					// start of document: clear the saved news
					mListNews.removeAllElements();
					break;
				}

				case ParserXMLHandler.ELEMENT_START: {
					// mItem is created at each item start and appended at that item's end. mItem
					// is null between items, so field elements there are skipped at their end.
					if (e.name.equalsIgnoreCase("item")) {
						// A nested item element would replace the unfinished mItem, and the outer
						// item's fields already set would be lost.
						mItem = new NewData();
					}
					break;
				}

				case ParserXMLHandler.ELEMENT_END: {
					// Elements outside an item, such as the channel's title, have no item to fill.
					if (mItem == null) {
						break;
					}
					// title and description are tested on their own, and the remaining names form
					// one else-if chain. Each closing tag sets at most one field, because an
					// element has only one name. A repeated field inside an item keeps its last
					// value.
					if (e.name.equalsIgnoreCase("title")) {
						mItem.title = Information.setData(e.value, "");
					}
					if (e.name.equalsIgnoreCase("description")) {
						mItem.description = Information.setData(e.value, "");
					}
					if (e.name.equalsIgnoreCase("detail")) {
						mItem.detail = Information.setData(e.value, "");
					} else if (e.name.equalsIgnoreCase("thumbnail")) {
						mItem.thumbnail = Information.setData(e.value, "");
					} else if (e.name.equalsIgnoreCase("photo")) {
						mItem.photo = Information.setData(e.value, "");
					} 
					else if (e.name.equalsIgnoreCase("link")) {
						mItem.link = Information.setData(e.value, "");
					} 
					else if (e.name.equalsIgnoreCase("byline")) {
						mItem.byline = Information.setData(e.value, "");
					} 

					else if (e.name.equalsIgnoreCase("item")) {
						// An item reaches the vector only at its closing tag. Clearing mItem
						// afterwards makes the field tags between items, such as the channel's own
						// title, fall into the null check above.
						mListNews.add(mItem);
						mItem = null;
					}

					break;
				}

				// Hands over the complete list for the tab that is current when the document ends,
				// which is the tab set before the fetch unless a later click changed it.
				case ParserXMLHandler.DOCUMENT_END: {
					setNews(mListNews);
					break;
				}

				}
			}
		};
		return mHandler;
	}

	/**
	 * The item currently being filled. It is null outside an item element and at the start of each
	 * parse.
	 */
	private NewData mItem = null;

	/** Show list of news data */
	public void setNews(Vector<NewData> listNews) {
		// Replaces the current tab's stored stories with the parsed list, builds the rows and
		// fills the tab 1 header. It also loads the banner after each feed. The adapter is created
		// here if this runs before ClearList_AddNewData.
		if (adapter == null) {
			adapter = new ListAdapter(MainActivity.this, MyArrList_home);
			lstView.setAdapter(adapter);
		}

		// The row list is cleared first, so the rows show only this feed.
		MyArrList_home.clear();
		// The feed replaces what its tab held (a re-created activity fetches its tab again), so
		// its stories are not appended after the old ones.
		for (Field list : Control.class.getFields()) {
			// Clears every public static field of Control whose full name is "List_", lowercase
			// letters, then exactly the tab number. For tab 1 the pattern matches List_title1 and
			// List_byline1 but not List_title11, because matches() requires the whole name, and
			// the underscore in List_title_Opinoin never matches. Each match is cast to ArrayList
			// before clear().
			if (list.getName().matches("List_[a-z]+" + Control.current_tab)) {
				try {
					((ArrayList<?>) list.get(null)).clear();
				} catch (IllegalAccessException e) {
					e.printStackTrace();
				}
			}
		}
		Log.e("max", "MainActivity==========setNews(Vector<NewData> listNews)");
		// Counts the items already handled. Only tab 1 uses it, to skip the first item's row and
		// to fill the header on the first pass.
		int i = 0;
		for (final NewData newData : listNews) {
			Log.e("max", "newData.byline="+newData.byline);

			// For every tab the item is appended to all seven of the tab's lists, so their sizes
			// stay equal and index i is one story. The row map copies five of the fields.
			if (Control.current_tab == 0) {
				map_1 = new HashMap<String, Object>();
				map_1.put("title", newData.title);
				map_1.put("description", newData.description);
				map_1.put("thumbnail", newData.thumbnail);
				map_1.put("detail", newData.detail);
				map_1.put("photo", newData.photo);
				MyArrList_home.add(map_1);

				Control.List_thumbnail0.add(newData.thumbnail);
				Control.List_title0.add(newData.title);
				Control.List_detail0.add(newData.detail);
				Control.List_description0.add(newData.description);
				Control.List_photo0.add(newData.photo);
				Control.List_link0.add(newData.link);
				Control.List_byline0.add(newData.byline);
			} else if (Control.current_tab == 1) {
				// On tab 1 item 0 gets no row, because the header shows it, but it is still
				// stored. With 5 items the lists hold 5 stories and the list shows 4 rows, which
				// are items 1 to 4.
				if (i>0) {
					map_1 = new HashMap<String, Object>();
					map_1.put("title", newData.title);
					map_1.put("description", newData.description);
					map_1.put("thumbnail", newData.thumbnail);
					map_1.put("detail", newData.detail);
					map_1.put("photo", newData.photo);
					MyArrList_home.add(map_1);
				}
				
				Control.List_thumbnail1.add(newData.thumbnail);
				Control.List_title1.add(newData.title);
				Control.List_detail1.add(newData.detail);
				Control.List_description1.add(newData.description);
				Control.List_photo1.add(newData.photo);
				Control.List_link1.add(newData.link);
				Control.List_byline1.add(newData.byline);

			} else if (Control.current_tab == 2) {
				map_1 = new HashMap<String, Object>();
				map_1.put("title", newData.title);
				map_1.put("description", newData.description);
				map_1.put("thumbnail", newData.thumbnail);
				map_1.put("detail", newData.detail);
				map_1.put("photo", newData.photo);
				
				Control.List_thumbnail2.add(newData.thumbnail);
				Control.List_title2.add(newData.title);
				Control.List_detail2.add(newData.detail);
				Control.List_description2.add(newData.description);
				Control.List_photo2.add(newData.photo);
				Control.List_link2.add(newData.link);
				Control.List_byline2.add(newData.byline);
				
				MyArrList_home.add(map_1);
			} else if (Control.current_tab == 3) {
				map_1 = new HashMap<String, Object>();
				map_1.put("title", newData.title);
				map_1.put("description", newData.description);
				map_1.put("thumbnail", newData.thumbnail);
				map_1.put("detail", newData.detail);
				map_1.put("photo", newData.photo);
				
				Control.List_thumbnail3.add(newData.thumbnail);
				Control.List_title3.add(newData.title);
				Control.List_detail3.add(newData.detail);
				Control.List_description3.add(newData.description);
				Control.List_photo3.add(newData.photo);
				Control.List_link3.add(newData.link);
				Control.List_byline3.add(newData.byline);
				
				MyArrList_home.add(map_1);
			} else if (Control.current_tab == 4) {
				map_1 = new HashMap<String, Object>();
				map_1.put("title", newData.title);
				map_1.put("description", newData.description);
				map_1.put("thumbnail", newData.thumbnail);
				map_1.put("detail", newData.detail);
				map_1.put("photo", newData.photo);
				
				Control.List_thumbnail4.add(newData.thumbnail);
				Control.List_title4.add(newData.title);
				Control.List_detail4.add(newData.detail);
				Control.List_description4.add(newData.description);
				Control.List_photo4.add(newData.photo);
				Control.List_link4.add(newData.link);
				Control.List_byline4.add(newData.byline);
				
				MyArrList_home.add(map_1);
			} else if (Control.current_tab == 5) {
				map_1 = new HashMap<String, Object>();
				map_1.put("title", newData.title);
				map_1.put("description", newData.description);
				map_1.put("thumbnail", newData.thumbnail);
				map_1.put("detail", newData.detail);
				map_1.put("photo", newData.photo);
				
				Control.List_thumbnail5.add(newData.thumbnail);
				Control.List_title5.add(newData.title);
				Control.List_detail5.add(newData.detail);
				Control.List_description5.add(newData.description);
				Control.List_photo5.add(newData.photo);
				Control.List_link5.add(newData.link);
				Control.List_byline5.add(newData.byline);
				
				MyArrList_home.add(map_1);
			} else if (Control.current_tab == 6) {
				map_1 = new HashMap<String, Object>();
				map_1.put("title", newData.title);
				map_1.put("description", newData.description);
				map_1.put("thumbnail", newData.thumbnail);
				map_1.put("detail", newData.detail);
				map_1.put("photo", newData.photo);
				
				Control.List_thumbnail6.add(newData.thumbnail);
				Control.List_title6.add(newData.title);
				Control.List_detail6.add(newData.detail);
				Control.List_description6.add(newData.description);
				Control.List_photo6.add(newData.photo);
				Control.List_link6.add(newData.link);
				Control.List_byline6.add(newData.byline);
				
				MyArrList_home.add(map_1);
			} else if (Control.current_tab == 7) {
				map_1 = new HashMap<String, Object>();
				map_1.put("title", newData.title);
				map_1.put("description", newData.description);
				map_1.put("thumbnail", newData.thumbnail);
				map_1.put("detail", newData.detail);
				map_1.put("photo", newData.photo);
				
				Control.List_thumbnail7.add(newData.thumbnail);
				Control.List_title7.add(newData.title);
				Control.List_detail7.add(newData.detail);
				Control.List_description7.add(newData.description);
				Control.List_photo7.add(newData.photo);
				Control.List_link7.add(newData.link);
				Control.List_byline7.add(newData.byline);
				
				MyArrList_home.add(map_1);
			} else if (Control.current_tab == 8) {
				map_1 = new HashMap<String, Object>();
				map_1.put("title", newData.title);
				map_1.put("description", newData.description);
				map_1.put("thumbnail", newData.thumbnail);
				map_1.put("detail", newData.detail);
				map_1.put("photo", newData.photo);
				
				Control.List_thumbnail8.add(newData.thumbnail);
				Control.List_title8.add(newData.title);
				Control.List_detail8.add(newData.detail);
				Control.List_description8.add(newData.description);
				Control.List_photo8.add(newData.photo);
				Control.List_link8.add(newData.link);
				Control.List_byline8.add(newData.byline);
				
				MyArrList_home.add(map_1);
			}
			// The chain restarts here with plain if statements, and again at tabs 11 and 19. Each
			// compares one value, so exactly one branch runs for each tab from 0 to 26, and none
			// runs for any other value.
			if (Control.current_tab == 9) {
				map_1 = new HashMap<String, Object>();
				map_1.put("title", newData.title);
				map_1.put("description", newData.description);
				map_1.put("thumbnail", newData.thumbnail);
				map_1.put("detail", newData.detail);
				map_1.put("photo", newData.photo);
				Control.List_thumbnail9.add(newData.thumbnail);
				Control.List_title9.add(newData.title);
				Control.List_detail9.add(newData.detail);
				Control.List_description9.add(newData.description);
				Control.List_photo9.add(newData.photo);
				Control.List_link9.add(newData.link);
				Control.List_byline9.add(newData.byline);
				MyArrList_home.add(map_1);
			}

			if (Control.current_tab == 10) {
				map_1 = new HashMap<String, Object>();
				map_1.put("title", newData.title);
				map_1.put("description", newData.description);
				map_1.put("thumbnail", newData.thumbnail);
				map_1.put("detail", newData.detail);
				map_1.put("photo", newData.photo);
				Control.List_thumbnail10.add(newData.thumbnail);
				Control.List_title10.add(newData.title);
				Control.List_detail10.add(newData.detail);
				Control.List_description10.add(newData.description);
				Control.List_photo10.add(newData.photo);
				Control.List_link10.add(newData.link);
				Control.List_byline10.add(newData.byline);
				MyArrList_home.add(map_1);
			}
			if (Control.current_tab == 11) {
				map_1 = new HashMap<String, Object>();
				map_1.put("title", newData.title);
				map_1.put("description", newData.description);
				map_1.put("thumbnail", newData.thumbnail);
				map_1.put("detail", newData.detail);
				map_1.put("photo", newData.photo);
				Control.List_thumbnail11.add(newData.thumbnail);
				Control.List_title11.add(newData.title);
				Control.List_detail11.add(newData.detail);
				Control.List_description11.add(newData.description);
				Control.List_photo11.add(newData.photo);
				Control.List_link11.add(newData.link);
				Control.List_byline11.add(newData.byline);
				
				MyArrList_home.add(map_1);
			} else if (Control.current_tab == 12) {
				map_1 = new HashMap<String, Object>();
				map_1.put("title", newData.title);
				map_1.put("description", newData.description);
				map_1.put("thumbnail", newData.thumbnail);
				map_1.put("detail", newData.detail);
				map_1.put("photo", newData.photo);
				
				Control.List_thumbnail12.add(newData.thumbnail);
				Control.List_title12.add(newData.title);
				Control.List_detail12.add(newData.detail);
				Control.List_description12.add(newData.description);
				Control.List_photo12.add(newData.photo);
				Control.List_link12.add(newData.link);
				Control.List_byline12.add(newData.byline);
				
				MyArrList_home.add(map_1);
			} else if (Control.current_tab == 13) {
				map_1 = new HashMap<String, Object>();
				map_1.put("title", newData.title);
				map_1.put("description", newData.description);
				map_1.put("thumbnail", newData.thumbnail);
				map_1.put("detail", newData.detail);
				map_1.put("photo", newData.photo);
				
				Control.List_thumbnail13.add(newData.thumbnail);
				Control.List_title13.add(newData.title);
				Control.List_detail13.add(newData.detail);
				Control.List_description13.add(newData.description);
				Control.List_photo13.add(newData.photo);
				Control.List_link13.add(newData.link);
				Control.List_byline13.add(newData.byline);
				
				MyArrList_home.add(map_1);
			}
			else if (Control.current_tab == 14) {
				map_1 = new HashMap<String, Object>();
				map_1.put("title", newData.title);
				map_1.put("description", newData.description);
				map_1.put("thumbnail", newData.thumbnail);
				map_1.put("detail", newData.detail);
				map_1.put("photo", newData.photo);
				
				Control.List_thumbnail14.add(newData.thumbnail);
				Control.List_title14.add(newData.title);
				Control.List_detail14.add(newData.detail);
				Control.List_description14.add(newData.description);
				Control.List_photo14.add(newData.photo);
				Control.List_link14.add(newData.link);
				Control.List_byline14.add(newData.byline);
				
				MyArrList_home.add(map_1);
			}
			else if (Control.current_tab == 15) {
				map_1 = new HashMap<String, Object>();
				map_1.put("title", newData.title);
				map_1.put("description", newData.description);
				map_1.put("thumbnail", newData.thumbnail);
				map_1.put("detail", newData.detail);
				map_1.put("photo", newData.photo);
				
				Control.List_thumbnail15.add(newData.thumbnail);
				Control.List_title15.add(newData.title);
				Control.List_detail15.add(newData.detail);
				Control.List_description15.add(newData.description);
				Control.List_photo15.add(newData.photo);
				Control.List_link15.add(newData.link);
				Control.List_byline15.add(newData.byline);
				
				MyArrList_home.add(map_1);
			}
			else if (Control.current_tab == 16) {
				map_1 = new HashMap<String, Object>();
				map_1.put("title", newData.title);
				map_1.put("description", newData.description);
				map_1.put("thumbnail", newData.thumbnail);
				map_1.put("detail", newData.detail);
				map_1.put("photo", newData.photo);
				
				Control.List_thumbnail16.add(newData.thumbnail);
				Control.List_title16.add(newData.title);
				Control.List_detail16.add(newData.detail);
				Control.List_description16.add(newData.description);
				Control.List_photo16.add(newData.photo);
				Control.List_link16.add(newData.link);
				Control.List_byline16.add(newData.byline);
				
				MyArrList_home.add(map_1);
			}
			else if (Control.current_tab == 17) {
				map_1 = new HashMap<String, Object>();
				map_1.put("title", newData.title);
				map_1.put("description", newData.description);
				map_1.put("thumbnail", newData.thumbnail);
				map_1.put("detail", newData.detail);
				map_1.put("photo", newData.photo);
				
				Control.List_thumbnail17.add(newData.thumbnail);
				Control.List_title17.add(newData.title);
				Control.List_detail17.add(newData.detail);
				Control.List_description17.add(newData.description);
				Control.List_photo17.add(newData.photo);
				Control.List_link17.add(newData.link);
				Control.List_byline17.add(newData.byline);
				
				MyArrList_home.add(map_1);
			}
			else if (Control.current_tab == 18) {
				map_1 = new HashMap<String, Object>();
				map_1.put("title", newData.title);
				map_1.put("description", newData.description);
				map_1.put("thumbnail", newData.thumbnail);
				map_1.put("detail", newData.detail);
				map_1.put("photo", newData.photo);
				
				Control.List_thumbnail18.add(newData.thumbnail);
				Control.List_title18.add(newData.title);
				Control.List_detail18.add(newData.detail);
				Control.List_description18.add(newData.description);
				Control.List_photo18.add(newData.photo);
				Control.List_link18.add(newData.link);
				Control.List_byline18.add(newData.byline);
				
				MyArrList_home.add(map_1);
			}
			if (Control.current_tab == 19) {
				map_1 = new HashMap<String, Object>();
				map_1.put("title", newData.title);
				map_1.put("description", newData.description);
				map_1.put("thumbnail", newData.thumbnail);
				map_1.put("detail", newData.detail);
				map_1.put("photo", newData.photo);
				
				Control.List_thumbnail19.add(newData.thumbnail);
				Control.List_title19.add(newData.title);
				Control.List_detail19.add(newData.detail);
				Control.List_description19.add(newData.description);
				Control.List_photo19.add(newData.photo);
				Control.List_link19.add(newData.link);
				Control.List_byline19.add(newData.byline);
				
				MyArrList_home.add(map_1);
			}
			if (Control.current_tab == 20) {
				map_1 = new HashMap<String, Object>();
				map_1.put("title", newData.title);
				map_1.put("description", newData.description);
				map_1.put("thumbnail", newData.thumbnail);
				map_1.put("detail", newData.detail);
				map_1.put("photo", newData.photo);
				
				Control.List_thumbnail20.add(newData.thumbnail);
				Control.List_title20.add(newData.title);
				Control.List_detail20.add(newData.detail);
				Control.List_description20.add(newData.description);
				Control.List_photo20.add(newData.photo);
				Control.List_link20.add(newData.link);
				Control.List_byline20.add(newData.byline);
				
				MyArrList_home.add(map_1);
			}
			if (Control.current_tab == 21) {
				map_1 = new HashMap<String, Object>();
				map_1.put("title", newData.title);
				map_1.put("description", newData.description);
				map_1.put("thumbnail", newData.thumbnail);
				map_1.put("detail", newData.detail);
				map_1.put("photo", newData.photo);
				
				Control.List_thumbnail21.add(newData.thumbnail);
				Control.List_title21.add(newData.title);
				Control.List_detail21.add(newData.detail);
				Control.List_description21.add(newData.description);
				Control.List_photo21.add(newData.photo);
				Control.List_link21.add(newData.link);
				Control.List_byline21.add(newData.byline);
				MyArrList_home.add(map_1);
			}
			if (Control.current_tab == 22) {
				map_1 = new HashMap<String, Object>();
				map_1.put("title", newData.title);
				map_1.put("description", newData.description);
				map_1.put("thumbnail", newData.thumbnail);
				map_1.put("detail", newData.detail);
				map_1.put("photo", newData.photo);
				
				Control.List_thumbnail22.add(newData.thumbnail);
				Control.List_title22.add(newData.title);
				Control.List_detail22.add(newData.detail);
				Control.List_description22.add(newData.description);
				Control.List_photo22.add(newData.photo);
				Control.List_link22.add(newData.link);
				Control.List_byline22.add(newData.byline);
				MyArrList_home.add(map_1);
			}
			if (Control.current_tab == 23) {
				map_1 = new HashMap<String, Object>();
				map_1.put("title", newData.title);
				map_1.put("description", newData.description);
				map_1.put("thumbnail", newData.thumbnail);
				map_1.put("detail", newData.detail);
				map_1.put("photo", newData.photo);
				
				Control.List_thumbnail23.add(newData.thumbnail);
				Control.List_title23.add(newData.title);
				Control.List_detail23.add(newData.detail);
				Control.List_description23.add(newData.description);
				Control.List_photo23.add(newData.photo);
				Control.List_link23.add(newData.link);
				Control.List_byline23.add(newData.byline);
				
				MyArrList_home.add(map_1);
			}
			if (Control.current_tab == 24) {
				map_1 = new HashMap<String, Object>();
				map_1.put("title", newData.title);
				map_1.put("description", newData.description);
				map_1.put("thumbnail", newData.thumbnail);
				map_1.put("detail", newData.detail);
				map_1.put("photo", newData.photo);
				
				Control.List_thumbnail24.add(newData.thumbnail);
				Control.List_title24.add(newData.title);
				Control.List_detail24.add(newData.detail);
				Control.List_description24.add(newData.description);
				Control.List_photo24.add(newData.photo);
				Control.List_link24.add(newData.link);
				Control.List_byline24.add(newData.byline);
				
				MyArrList_home.add(map_1);
			}
			if (Control.current_tab == 25) {
				map_1 = new HashMap<String, Object>();
				map_1.put("title", newData.title);
				map_1.put("description", newData.description);
				map_1.put("thumbnail", newData.thumbnail);
				map_1.put("detail", newData.detail);
				map_1.put("photo", newData.photo);
				
				Control.List_thumbnail25.add(newData.thumbnail);
				Control.List_title25.add(newData.title);
				Control.List_detail25.add(newData.detail);
				Control.List_description25.add(newData.description);
				Control.List_photo25.add(newData.photo);
				Control.List_link25.add(newData.link);
				Control.List_byline25.add(newData.byline);
				
				MyArrList_home.add(map_1);
			}
			if (Control.current_tab == 26) {
				map_1 = new HashMap<String, Object>();
				map_1.put("title", newData.title);
				map_1.put("description", newData.description);
				map_1.put("thumbnail", newData.thumbnail);
				map_1.put("detail", newData.detail);
				map_1.put("photo", newData.photo);
				
				Control.List_thumbnail26.add(newData.thumbnail);
				Control.List_title26.add(newData.title);
				Control.List_detail26.add(newData.detail);
				Control.List_description26.add(newData.description);
				Control.List_photo26.add(newData.photo);
				Control.List_link26.add(newData.link);
				Control.List_byline26.add(newData.byline);
				
				MyArrList_home.add(map_1);
			}

			// This runs on the first loop pass only. get(0) is this feed's first item, as the
			// tab's lists were emptied above.
			if (i == 0 && Control.current_tab == 1) {
				// The header uses the item just appended: item 0's photo goes to img_HL through
				// the configured loader, and its title goes to the header label.
				imageLoader.displayImage(Control.List_photo1.get(0), img_HL,
						options, null);
				txt_titleHL.setText(Control.List_title1.get(0));
			}

			i++;
		}
		
		// One refresh after all items are added, rather than one per item.
		runOnUiThread(new Thread(new Runnable() {
			public void run() {
				adapter.notifyDataSetChanged();
			}
		}));

		// banner
		WebView banner = (WebView) findViewById(R.id.banner);
		// JavaScript is enabled before the load, so scripts on the banner page run. The WebView is
		// looked up and loaded again after every feed.
		banner.getSettings().setJavaScriptEnabled(true);
		banner.loadUrl(Control.Urlbanner);
	}

	/** Checking internet connected or not */
	private boolean checkInternetConnection() {
		// get Connectivity Manager object to check connection
		ConnectivityManager conMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		// Check for network connections
		if (conMgr.getActiveNetworkInfo() != null
				&& conMgr.getActiveNetworkInfo().isAvailable()
				&& conMgr.getActiveNetworkInfo().isConnected()) {
			// Returns true only when an active network exists and reports both available and
			// connected. With no active network, getActiveNetworkInfo returns null and the first
			// test already fails.
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Configures the shared loader: 3 download threads at priority 4 (NORM_PRIORITY 5 minus 1),
	 * tasks served in first-in, first-out order, and images kept in memory at no more than 600 by
	 * 800. The memory cache holds 2 * 1024 * 1024 = 2,097,152 bytes, and the disk cache is limited
	 * to 52,428,800 bytes and 100 files, named by hash code. Only one size of each image is kept
	 * in memory.
	 */
	public static void initImageLoader(Context context) {
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(
				context)
				.memoryCacheExtraOptions(600, 800)
				.threadPoolSize(3)
				.threadPriority(Thread.NORM_PRIORITY - 1)
				.tasksProcessingOrder(QueueProcessingType.FIFO)
				.denyCacheImageMultipleSizesInMemory()
				.memoryCache(new LruMemoryCache(2 * 1024 * 1024))
				.memoryCacheSize(2 * 1024 * 1024).discCacheSize(50 * 1024 * 1024)
				.discCacheFileCount(100)
				.discCacheFileNameGenerator(new HashCodeFileNameGenerator())
				.imageDownloader(new BaseImageDownloader(context))
				.imageDecoder(new BaseImageDecoder()).build();
		// init installs the configuration on the singleton that the imageLoader field refers to.
		ImageLoader.getInstance().init(config);
	}

	/**
	 * The side menu that holds the Lay_menu entries. It is found in bindViews and placed by
	 * initState.
	 */
	private SlidingLayer mSlidingLayer;
	/**
	 * The value of the layer_location preference, "right" by default. initState accepts "right",
	 * "left" or anything else, which centres the layer.
	 */
	private String mStickContainerToRightLeftOrMiddle;
	/**
	 * Read from layer_has_shadow with false as the default. No shown method applies it to the
	 * layer.
	 */
	private boolean mShowShadow;

	private void bindViews() {
		mSlidingLayer = (SlidingLayer) findViewById(R.id.slidingLayer1);
	}

	/**
	 * Reads the default shared preferences, so the values come from whatever screen writes those
	 * two keys. A missing key gives "right" and false.
	 */
	private void getPrefs() {
		SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(this);
		mStickContainerToRightLeftOrMiddle = prefs.getString("layer_location",
				"right");
		mShowShadow = prefs.getBoolean("layer_has_shadow", false);
	}

	/**
	 * Changes the existing layout params and sets them back, so the layer keeps its other layout
	 * attributes. Only one alignment rule is added for each creation.
	 */
	private void initState() {
		RelativeLayout.LayoutParams rlp = (RelativeLayout.LayoutParams) mSlidingLayer.getLayoutParams();
		if (mStickContainerToRightLeftOrMiddle.equals("right")) {
			rlp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		} else if (mStickContainerToRightLeftOrMiddle.equals("left")) {
			rlp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		} else {
			rlp.addRule(RelativeLayout.CENTER_IN_PARENT);
			// The centred layer alone is widened to the parent's full width. The right- and
			// left-aligned layers keep the width from the layout.
			rlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
		}
		mSlidingLayer.setLayoutParams(rlp);

	}

	/**
	 * Empties four of the news_* fields and the title, detail, thumbnail, description and photo
	 * lists for tabs 0 to 23 plus the _Opinoin lists. The link and byline lists, the lists of tabs
	 * 24 to 26, and news_link, news_thumbnail and news_byline are left as they are.
	 */
	private void ClearDataAll() {
		Control.news_title = "";
		Control.news_description = "";
		Control.news_detail = "";
		Control.news_photo = "";

		Control.List_title0.clear();
		Control.List_title1.clear();
		Control.List_title2.clear();
		Control.List_title3.clear();
		Control.List_title4.clear();

		Control.List_title5.clear();
		Control.List_title6.clear();
		Control.List_title7.clear();
		Control.List_title8.clear();
		Control.List_title9.clear();
		Control.List_title10.clear();
		Control.List_title11.clear();
		Control.List_title12.clear();
		Control.List_title13.clear();
		Control.List_title14.clear();
		Control.List_title15.clear();
		Control.List_title16.clear();
		Control.List_title17.clear();
		Control.List_title18.clear();
		Control.List_title19.clear();
		Control.List_title20.clear();
		Control.List_title21.clear();
		Control.List_title22.clear();
		Control.List_title23.clear();

		Control.List_title_Opinoin.clear();

		Control.List_detail0.clear();
		Control.List_detail1.clear();
		Control.List_detail2.clear();
		Control.List_detail3.clear();
		Control.List_detail4.clear();

		Control.List_detail5.clear();
		Control.List_detail6.clear();
		Control.List_detail7.clear();
		Control.List_detail8.clear();
		Control.List_detail9.clear();
		Control.List_detail10.clear();
		Control.List_detail11.clear();
		Control.List_detail12.clear();
		Control.List_detail13.clear();
		Control.List_detail14.clear();
		Control.List_detail15.clear();
		Control.List_detail16.clear();
		Control.List_detail17.clear();
		Control.List_detail18.clear();
		Control.List_detail19.clear();
		Control.List_detail20.clear();
		Control.List_detail21.clear();
		Control.List_detail22.clear();
		Control.List_detail23.clear();
		Control.List_detail_Opinoin.clear();

		Control.List_thumbnail0.clear();
		Control.List_thumbnail1.clear();
		Control.List_thumbnail3.clear();
		
		Control.List_thumbnail2.clear();
		Control.List_thumbnail4.clear();
		Control.List_thumbnail5.clear();
		Control.List_thumbnail6.clear();
		Control.List_thumbnail7.clear();
		Control.List_thumbnail8.clear();
		Control.List_thumbnail9.clear();
		Control.List_thumbnail10.clear();
		Control.List_thumbnail11.clear();
		Control.List_thumbnail12.clear();
		Control.List_thumbnail13.clear();
		Control.List_thumbnail14.clear();
		Control.List_thumbnail15.clear();
		Control.List_thumbnail16.clear();
		Control.List_thumbnail17.clear();
		Control.List_thumbnail18.clear();
		Control.List_thumbnail19.clear();
		Control.List_thumbnail20.clear();
		Control.List_thumbnail21.clear();
		Control.List_thumbnail22.clear();
		Control.List_thumbnail23.clear();
		Control.List_thumbnail_Opinoin.clear();

		Control.List_description0.clear();
		Control.List_description1.clear();
		Control.List_description2.clear();
		Control.List_description3.clear();
		Control.List_description4.clear();
		Control.List_description5.clear();
		Control.List_description6.clear();
		Control.List_description7.clear();
		Control.List_description8.clear();
		Control.List_description9.clear();
		Control.List_description10.clear();
		Control.List_description11.clear();
		Control.List_description12.clear();
		Control.List_description13.clear();
		Control.List_description14.clear();
		Control.List_description15.clear();
		Control.List_description16.clear();
		Control.List_description17.clear();
		Control.List_description18.clear();
		Control.List_description19.clear();
		Control.List_description20.clear();
		Control.List_description21.clear();
		Control.List_description22.clear();
		Control.List_description23.clear();
		Control.List_description_Opinoin.clear();

		Control.List_photo0.clear();
		Control.List_photo1.clear();
		Control.List_photo2.clear();
		Control.List_photo3.clear();
		Control.List_photo4.clear();
		Control.List_photo5.clear();
		Control.List_photo6.clear();
		Control.List_photo7.clear();
		Control.List_photo8.clear();
		Control.List_photo9.clear();
		Control.List_photo10.clear();
		Control.List_photo11.clear();
		Control.List_photo12.clear();
		Control.List_photo13.clear();
		Control.List_photo14.clear();
		Control.List_photo15.clear();
		Control.List_photo16.clear();
		Control.List_photo17.clear();
		Control.List_photo18.clear();
		Control.List_photo19.clear();
		Control.List_photo20.clear();
		Control.List_photo21.clear();
		Control.List_photo22.clear();
		Control.List_photo23.clear();
		Control.List_photo_Opinoin.clear();
	}

	/**
	 * Adds nothing to the default stop handling. Fetches already started keep running, and their
	 * handlers still update this activity's views.
	 */
	@Override
	protected void onStop() {
		super.onStop();
	}

	


}
