/*
 * Lists saved favorite articles from a cache directory and opens the tapped one in the detail
 * screen. onCreate collects the file names in that directory into NameFileFavoriteInDir, wires the
 * bottom navigation buttons and starts LoadFavorite. That task reads each file off the UI thread
 * into the parallel List_ lists and into RowsRead, then copies RowsRead into the adapter's list on
 * the UI thread and refreshes it. A tap uses the row position as an index into each List_ list and
 * copies the values into Control's static fields before NewsDetailActivity starts.
 */
package com.example.nationmobile;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.obrinia.nationmobile.R;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;

@TargetApi(Build.VERSION_CODES.GINGERBREAD)
public class FavoritesActivity extends Activity implements View.OnClickListener,
		AdapterView.OnItemClickListener {
	public ArrayList<String> NameFileFavoriteInDir = new ArrayList<String>();
	private ArrayList<HashMap<String, Object>> MyArrList_home;
	private ProgressDialog mProgressDialog;
	private FrameLayout Img_home, Img_opinion, Img_setting, Img_mul,
			Img_favorite;
	private HashMap<String, Object> map_1 = new HashMap<String, Object>();
	private ListView lstView;
	private OpiListAdapter adapter;
	public ArrayList<String> List_title = new ArrayList<String>();
	public ArrayList<String> List_description = new ArrayList<String>();
	public ArrayList<String> List_detail = new ArrayList<String>();
	public ArrayList<String> List_photo = new ArrayList<String>();
	public ArrayList<String> List_link = new ArrayList<String>();
	public ArrayList<String> List_thumbnail = new ArrayList<String>();
	private TextView txt_daytime;
	/** Rows that ReadFile reads off the UI thread; onPostExecute moves them into MyArrList_home. */
	private ArrayList<HashMap<String, Object>> RowsRead = new ArrayList<HashMap<String, Object>>();
	/**
	 * Ends in a slash so ReadFile can append a bare file name from NameFileFavoriteInDir; it names
	 * the same directory GetCountFileInDir scans.
	 */
	private String PathFile = "/mnt/sdcard/Android/data/com.example.nationmobile/cache/Favotite/";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Relaxes the thread policy on newer platforms so StrictMode does not flag the directory
		// scan that GetCountFileInDir runs on the UI thread in onCreate.
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD) {
			StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
					.permitAll().build();
			StrictMode.setThreadPolicy(policy);
		}
		Log.e("evt", "====================onCreate====================");
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_favorites);

		// Must run before LoadFavorite starts, because ReadFile only reads the names collected
		// here.
		GetCountFileInDir();
		Img_home = (FrameLayout) findViewById(R.id.Img_home);
		Img_opinion = (FrameLayout) findViewById(R.id.Img_opinion);
		Img_mul = (FrameLayout) findViewById(R.id.Img_mul);
		Img_favorite = (FrameLayout) findViewById(R.id.Img_favorite);
		Img_setting = (FrameLayout) findViewById(R.id.Img_setting);
		Img_home.setOnClickListener(this);
		Img_opinion.setOnClickListener(this);
		Img_mul.setOnClickListener(this);
		Img_setting.setOnClickListener(this);

		// The spinner dialog cannot be cancelled, so it stays up until onPostExecute dismisses it.
		if (lstView == null) {
			lstView = (ListView) findViewById(R.id.list_view);
			setProgressBarIndeterminateVisibility(true);
			lstView.setOnItemClickListener(this);
			mProgressDialog = new ProgressDialog(this);
			mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			mProgressDialog.setMessage("Loading......");
			mProgressDialog.setCancelable(false);
		}
		// Must exist before onPreExecute hands it to the adapter, since the adapter and
		// onPostExecute share this one list.
		if (MyArrList_home == null) {
			MyArrList_home = new ArrayList<HashMap<String, Object>>();
		}
		// execute calls onPreExecute on this thread before returning, so the adapter is attached
		// before any background reading starts.
		new LoadFavorite().execute();
	}

	/**
	 * Creates the directory if it is absent, then clears the name list so a second call does not
	 * add duplicates. Only regular files are kept; subdirectories are logged and skipped. Rows
	 * follow listFiles order, which Java does not guarantee.
	 */
	private void GetCountFileInDir() {
		File favoriteDirectory = new File("/mnt/sdcard/Android/data/com.example.nationmobile/cache/Favotite");
		favoriteDirectory.mkdirs();
		NameFileFavoriteInDir.clear();
		File folder = new File("/mnt/sdcard/Android/data/com.example.nationmobile/cache/Favotite");
		File[] listOfFiles = folder.listFiles();
		// listFiles() returns null when the directory can't be read
		if (listOfFiles == null) {
			return;
		}
		for (int i = 0; i < listOfFiles.length; i++) {
			if (listOfFiles[i].isFile()) {
				System.out.println("File=" + listOfFiles[i].getName());
				NameFileFavoriteInDir.add(listOfFiles[i].getName());
			} else if (listOfFiles[i].isDirectory()) {
				System.out.println("Directory " + listOfFiles[i].getName());
			}
		}
	}

	/**
	 * Runs on the background thread. A row only joins RowsRead after its whole file is read, and an
	 * IOException stops all remaining files.
	 */
	private void ReadFile() {
		try {
			String Text;
			for (int i = 0; i < NameFileFavoriteInDir.size(); i++) {
				// A fresh map for each file keeps rows from sharing one HashMap.
				map_1 = new HashMap<String, Object>();
				FileInputStream fs = new FileInputStream(PathFile
						+ NameFileFavoriteInDir.get(i));
				DataInputStream ds = new DataInputStream(fs);
				BufferedReader br = new BufferedReader(new InputStreamReader(
						ds));
				// Lines: title, detail, description, photo, thumbnail, link. A shorter file reads as
				// empty lines, so every list gets one entry per row.
				int k = 0;
				while ((Text = br.readLine()) != null || k < 6) {
					if (Text == null) {
						Text = "";
					}
					if (k == 0) {
						// Only title, description and thumbnail go into the row map; detail, photo
						// and link are kept only in the lists.
						map_1.put("title", Text);
						List_title.add(Text);
					} else if (k == 1) {
						List_detail.add(Text);

					} else if (k == 2) {
						map_1.put("description", Text);
						List_description.add(Text);

					} else if (k == 3) {
						List_photo.add(Text);

					} else if (k == 4) {
						map_1.put("thumbnail", Text);
						List_thumbnail.add(Text);

					} else if (k == 5) {
						List_link.add(Text);

					}

					Log.e("NT", "Text=" + k + "=" + Text);
					k = k + 1;
				}
				// Closing the DataInputStream also closes the FileInputStream it wraps.
				ds.close();
				RowsRead.add(map_1);
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onClick(View v) {
		// The ids are tested separately. Home only finishes this screen; each other button
		// finishes it and starts its own screen, all with the same fade.
		if (v.getId() == R.id.Img_home) {
			finish();
			overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
		}
		if (v.getId() == R.id.Img_mul) {
			finish();
			startActivityForResult(new Intent(this, MulActivity.class), 0);
			overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
		}
		if (v.getId() == R.id.Img_opinion) {
			finish();
			startActivityForResult(new Intent(this, OpinionActivity.class), 0);
			overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
		}

		if (v.getId() == R.id.Img_setting) {
			finish();
			startActivityForResult(new Intent(this, SettingActivity.class), 0);
			overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
		}
	}

	/**
	 * Calls ReadFile in doInBackground and does no list or view work there. The UI-thread
	 * callbacks attach the adapter and show the dialog first, then publish the loaded rows and
	 * hide the dialog.
	 */
	class LoadFavorite extends AsyncTask<Object, Integer, Object> {

		@Override
		protected Object doInBackground(Object... PARAMS) {
			ReadFile();
			return null;
		}

		@Override
		protected void onPreExecute() {
			// The adapter wraps MyArrList_home, which onPostExecute fills from RowsRead on the UI
			// thread before notifyDataSetChanged shows the loaded rows.
			if (adapter == null) {
				adapter = new OpiListAdapter(FavoritesActivity.this,
						MyArrList_home);
				lstView.setAdapter(adapter);
			}

			if (mProgressDialog != null)
				mProgressDialog.show();
			super.onPreExecute();
		}

		@Override
		public void onProgressUpdate(final Integer... values) {
			Log.e("star", "progressupdate");

		}

		@Override
		protected void onPostExecute(final Object result) {
			setProgressBarIndeterminateVisibility(false);
			// The adapter's list changes only here on the UI thread, never from doInBackground.
			MyArrList_home.addAll(RowsRead);
			// onPostExecute already runs on the UI thread, so runOnUiThread runs this at once. The
			// Thread serves only as a Runnable and is never started.
			runOnUiThread(new Thread(new Runnable() {
				public void run() {
					adapter.notifyDataSetChanged();
				}
			}));
			if (mProgressDialog != null)
				mProgressDialog.dismiss();
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
		// Position matches a list index because each file adds its row and one entry per list in
		// the same order.
		Control.news_description = List_description.get(position);
		Control.news_detail = List_detail.get(position);
		Control.news_link = List_link.get(position);
		Control.news_photo = List_photo.get(position);
		Control.news_title = List_title.get(position);
		Control.news_thumbnail = List_thumbnail.get(position);
		// Cleared because the favorite files hold no byline line among their six.
		Control.news_byline = "";
		Log.e("NT", "position=" + position);
		startActivityForResult(new Intent(this, NewsDetailActivity.class), 0);
	}
}
