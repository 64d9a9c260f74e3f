/*
 * Shows one article whose fields an earlier screen left in static Control fields, and lets the
 * user share it or save it as a favorite file. onCreate builds the image options and configures
 * the shared ImageLoader, then SetContent binds the views and fills them. A save click makes
 * SaveFile write six fields to a file named after the title, with the path built by favoriteFile.
 * ReadFile then reads that file back and logs each line.
 */
package com.example.nationmobile;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.syberel.data.AllIntent;
import com.obrinia.nationmobile.R;
import com.nostra13.universalimageloader.cache.disc.naming.HashCodeFileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.decode.BaseImageDecoder;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;

@TargetApi(Build.VERSION_CODES.GINGERBREAD)
public class NewsDetailActivity extends Activity implements View.OnClickListener{
	private TextView txt_title,txt_detail;
	private ImageView img_photo;
	private TextView txt_des;
	private TextView txt_byline,txt_topic;
	
	// ====================IMAGEVIWE====================
	private ImageLoader imageLoader = ImageLoader.getInstance();
	private DisplayImageOptions options;
	private ImageView img_share,img_save;
	
	/**
	 * Ends with a separator because favoriteFile appends the title directly; SaveFile creates the
	 * same directory from the path without the slash.
	 */
	private String PathFile = "/mnt/sdcard/Android/data/com.example.nationmobile/cache/Favotite/";
	 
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
		setContentView(R.layout.activity_news_detail);
		// A missing, empty or failed image falls back to the thumb drawable, and a corner radius
		// of 0 keeps displayed corners square.
		options = new DisplayImageOptions.Builder()
		.showStubImage(R.drawable.thumb)
		.showImageForEmptyUri(R.drawable.thumb)
		.showImageOnFail(R.drawable.thumb)
		.cacheInMemory()
		.cacheOnDisc()
		.displayer(new RoundedBitmapDisplayer(0))
		.build();
		// Must run before SetContent, whose displayImage call needs the singleton loader already
		// initialized.
		initImageLoader(NewsDetailActivity.this);
		
		Log.e("NT", ""+Control.news_description);
		Log.e("NT", ""+Control.news_detail);
		Log.e("NT", ""+Control.news_photo);
		Log.e("NT", ""+Control.news_title);
		SetContent();
	}
	
	/**
	 * The detail text holds HTML, so Html.fromHtml turns its markup into styled text; the topic
	 * label is the Tab_select entry at current_tab.
	 */
	private void SetContent(){
		txt_title=(TextView) findViewById(R.id.txt_title);
		txt_detail=(TextView) findViewById(R.id.txt_detail);
		img_photo=(ImageView) findViewById(R.id.img_photo);
		txt_des=(TextView) findViewById(R.id.txt_des);
		txt_byline=(TextView) findViewById(R.id.txt_byline);
		txt_topic=(TextView) findViewById(R.id.txt_topic);
		img_share=(ImageView) findViewById(R.id.img_share);
		img_share.setOnClickListener(this);
		img_save=(ImageView) findViewById(R.id.img_save);
		img_save.setOnClickListener(this);
		txt_title.setText(Control.news_title);
		txt_detail.setText(Html.fromHtml(Control.news_detail));
		imageLoader.displayImage(Control.news_photo, img_photo, options, null);
		txt_des.setText(Control.news_description);
		txt_byline.setText(Control.news_byline);
		txt_topic.setText(Control.Tab_select[Control.current_tab]);
	}

	/**
	 * In-memory bitmaps are capped at 600 by 800 pixels with one size per image. The memory cache
	 * holds 2 * 1024 * 1024 = 2,097,152 bytes, and the disc cache holds 52,428,800 bytes and 100
	 * files, named by hash code. Three threads load images in FIFO order at just below normal
	 * priority.
	 */
	public static void initImageLoader(Context context) {
        // This configuration tuning is custom.
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context)
			.memoryCacheExtraOptions(600, 800)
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
			.build();
        // Initialize ImageLoader with configuration.
        ImageLoader.getInstance().init(config);
	}

	@Override
	public void onClick(View v) {
		if(v.getId()==R.id.img_share)
		{
			AllIntent intent=new AllIntent(NewsDetailActivity.this);
			intent.ShareDG(Control.news_link, Control.news_description, Control.news_title, "");
		}
		if(v.getId()==R.id.img_save)
		{
			// ReadFile opens whatever file the title maps to, so after a failed save it logs an
			// older copy or just prints an IOException.
			SaveFile();
			ReadFile();
		}
	}
	
	/**
	 * FileWriter replaces an existing file, so saving the same title twice keeps only the newest
	 * copy. If the directory cannot be made or the name is rejected, the IOException is printed
	 * and no toast appears, because the toast follows the close.
	 */
	private void SaveFile(){
		File favoriteDirectory = new File("/mnt/sdcard/Android/data/com.example.nationmobile/cache/Favotite");
		favoriteDirectory.mkdirs();
		 FileWriter fw;
		try {
			fw = new FileWriter(favoriteFile(Control.news_title));
			BufferedWriter out = new BufferedWriter(fw);
			// Six fields are written in a fixed order, one line each: title, detail, description,
			// photo, thumbnail, link (see line). The file is closed even when a write fails.
			try {
				out.write(line(Control.news_title));out.newLine();
				out.write(line(Control.news_detail));out.newLine();
				out.write(line(Control.news_description));out.newLine();
				out.write(line(Control.news_photo));out.newLine();
				out.write(line(Control.news_thumbnail));out.newLine();
				out.write(line(Control.news_link));out.newLine();
			} finally {
				out.close();
			}
			Toast.makeText(NewsDetailActivity.this, "Favorites", Toast.LENGTH_LONG).show();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	/** A field as one line of a favorite file: line breaks become spaces, and null is empty. */
	private static String line(String field) {
		// Keeping each field on one line lets line i map back to field i; "a\r\nb" becomes "a  b",
		// one space per break character.
		return field == null ? "" : field.replace('\r', ' ').replace('\n', ' ');
	}
	/**
	 * Canonical paths resolve "..", "." and links before the prefix check. So "x/../y" maps to
	 * Favotite/y and passes, while "../y" lands in the parent and throws. An empty title resolves
	 * to the directory itself, which lacks the trailing separator, and throws too. A null title
	 * becomes the name "null" through string concatenation.
	 */
	private File favoriteFile(String name) throws IOException {
		File base = new File(PathFile).getCanonicalFile();
		File file = new File(PathFile + name).getCanonicalFile();
		if (!file.getPath().startsWith(base.getPath() + File.separator)) {
			throw new IOException("Invalid file name: " + name);
		}
		return file;
	}
	private void ReadFile(){
		
		try {
			FileInputStream fs = new FileInputStream(favoriteFile(Control.news_title));
			DataInputStream ds = new DataInputStream(fs);
			BufferedReader br = new BufferedReader(new InputStreamReader(ds));
			String Text;
			int i=0;
			// Lines are counted from 0, so a complete save logs indices 0 to 5 in SaveFile's field
			// order.
			while ((Text = br.readLine()) != null) {
				Log.e("NT","Text="+i+"="+ Text);
				i++;
			}
            // Closing the DataInputStream also closes the FileInputStream it wraps.
            ds.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
