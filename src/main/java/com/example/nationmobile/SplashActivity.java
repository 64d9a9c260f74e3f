/*
 * Shows a full-screen splash layout, empties the news data that Control holds in static fields,
 * and after 2.5 seconds opens MainActivity and closes itself. The Back handler and the delayed
 * runnable share the ItUpdate flag, and whichever acts first sets it to false. onCreate clears the
 * data before it posts the runnable, so the emptying is finished while the splash is still visible
 * and before MainActivity can start.
 */
package com.example.nationmobile;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

import com.obrinia.nationmobile.R;

public class SplashActivity extends Activity {
	/**
	 * Starts true and is set false once the delayed runnable has opened MainActivity or Back has
	 * closed the splash. The runnable acts only while it is true, so this instance launches
	 * MainActivity at most once.
	 */
	private boolean ItUpdate = true;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView; Android throws if content has
		// already been added. The same order applies to the fullscreen flags below being set
		// before the layout is shown.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_splass);

		// A Handler built with no arguments uses the current thread's Looper, which is the main
		// thread in onCreate. The runnable and onKeyDown therefore run on the same thread and read
		// and write ItUpdate without racing.
		Handler hd = new Handler();
		Runnable rn = new Runnable() {
			public void run() {
				// If Back was pressed during the delay, the flag is already false and the runnable
				// does nothing.
				if (ItUpdate == true) {
					Timmer_To_main();
					ItUpdate = false;
				}
			}

		};
		// This runs synchronously before the delay is scheduled, so every Control string and list
		// is empty before the 2.5 seconds start counting.
		ClearDataAll();
		// With the splash created at time 0, MainActivity opens at about 2500 ms unless Back was
		// pressed earlier. The runnable stays queued on the handler and is not removed anywhere in
		// this class.
		hd.postDelayed(rn, 2500);
	}

	/**
	 * Sets the seven single-item Control strings to "" and calls clear() on each list group:
	 * title, detail, thumbnail, description, photo, link and byline. Each group has indices 0 to
	 * 26 plus an Opinoin list, which makes 28 lists per group and 196 in all. The clears are
	 * independent of one another, so their order does not matter.
	 */
	private void ClearDataAll() {
		Control.news_title = "";
		Control.news_description = "";
		Control.news_detail = "";
		Control.news_photo = "";
		Control.news_link = "";
		Control.news_thumbnail = "";
		Control.news_byline = "";

		// Any list field added to Control must be cleared here as well, or it keeps whatever it
		// held when the splash starts.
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
		Control.List_title24.clear();
		Control.List_title25.clear();
		Control.List_title26.clear();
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
		Control.List_detail24.clear();
		Control.List_detail25.clear();
		Control.List_detail26.clear();
		Control.List_detail_Opinoin.clear();

		Control.List_thumbnail0.clear();
		Control.List_thumbnail1.clear();
		// Index 3 is cleared before index 2 in this group, and since the clears are independent
		// the result is the same.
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
		Control.List_thumbnail24.clear();
		Control.List_thumbnail25.clear();
		Control.List_thumbnail26.clear();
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
		Control.List_description24.clear();
		Control.List_description25.clear();
		Control.List_description26.clear();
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
		Control.List_photo24.clear();
		Control.List_photo25.clear();
		Control.List_photo26.clear();
		Control.List_photo_Opinoin.clear();

		Control.List_link0.clear();
		Control.List_link1.clear();
		Control.List_link2.clear();
		Control.List_link3.clear();
		Control.List_link4.clear();
		Control.List_link5.clear();
		Control.List_link6.clear();
		Control.List_link7.clear();
		Control.List_link8.clear();
		Control.List_link9.clear();
		Control.List_link10.clear();
		Control.List_link11.clear();
		Control.List_link12.clear();
		Control.List_link13.clear();
		Control.List_link14.clear();
		Control.List_link15.clear();
		Control.List_link16.clear();
		Control.List_link17.clear();
		Control.List_link18.clear();
		Control.List_link19.clear();
		Control.List_link20.clear();
		Control.List_link21.clear();
		Control.List_link22.clear();
		Control.List_link23.clear();
		Control.List_link24.clear();
		Control.List_link25.clear();
		Control.List_link26.clear();
		Control.List_link_Opinoin.clear();

		Control.List_byline0.clear();
		Control.List_byline1.clear();
		Control.List_byline2.clear();
		Control.List_byline3.clear();
		Control.List_byline4.clear();
		Control.List_byline5.clear();
		Control.List_byline6.clear();
		Control.List_byline7.clear();
		Control.List_byline8.clear();
		Control.List_byline9.clear();
		Control.List_byline10.clear();
		Control.List_byline11.clear();
		Control.List_byline12.clear();
		Control.List_byline13.clear();
		Control.List_byline14.clear();
		Control.List_byline15.clear();
		Control.List_byline16.clear();
		Control.List_byline17.clear();
		Control.List_byline18.clear();
		Control.List_byline19.clear();
		Control.List_byline20.clear();
		Control.List_byline21.clear();
		Control.List_byline22.clear();
		Control.List_byline23.clear();
		Control.List_byline24.clear();
		Control.List_byline25.clear();
		Control.List_byline26.clear();
		Control.List_byline_Opinoin.clear();

	}

	/**
	 * Launches MainActivity with request code 0, then finishes the splash. Because the splash is
	 * removed from the back stack, pressing Back in MainActivity does not return to it.
	 */
	private void Timmer_To_main() {

		Intent intent = new Intent(this, MainActivity.class);
		startActivityForResult(intent, 0);
		finish();

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back consumes the event and closes the splash, so MainActivity is not opened. Other keys
		// fall through to the default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// The pending runnable must not open MainActivity after the splash is closed.
			ItUpdate = false;
			finish();
			return true;
		}

		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Only calls the superclass. Stopping the activity, for example with Home, does not cancel the
	 * runnable, and the flag is still true, so the runnable can still call Timmer_To_main when the
	 * delay ends.
	 */
	@Override
	public void onStop() {
		super.onStop();
	}

}
