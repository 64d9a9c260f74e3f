/*
 * Shows a settings menu that switches between a main panel and two sub-panels, and links to the
 * other tab screens. onCreate starts on the main panel with current_menu at 0. It also loads the
 * support and advertising pages into two WebViews at once, before either panel is opened. Tapping
 * Lay_Tec or Lay_Adver shows lay_menusetting or lay_menusetting2, hides the other panels and sets
 * current_menu to 1. onKeyDown reads current_menu to decide whether back returns to the main panel
 * or closes the screen.
 */
package com.example.nationmobile;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obrinia.nationmobile.R;

@TargetApi(Build.VERSION_CODES.GINGERBREAD)
public class SettingActivity extends Activity implements View.OnClickListener{

	private FrameLayout Img_home,Img_opinion,Img_mul,Img_favorite,Img_setting;
	private TextView txt_daytime;
	
	private WebView WebView1,WebView2;
	
	private LinearLayout lay_mainsetting;
	private View lay_menusetting,lay_menusetting2;
	private LinearLayout Lay_Tec,Lay_Adver;
	
	/**
	 * 0 while the main panel shows, 1 while either sub-panel shows; onKeyDown branches on it.
	 */
	private int current_menu;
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
		setContentView(R.layout.activity_setting);
		
		
		Img_home=(FrameLayout) findViewById(R.id.Img_home);
		Img_opinion=(FrameLayout) findViewById(R.id.Img_opinion);
		Img_mul=(FrameLayout) findViewById(R.id.Img_mul);
		Img_favorite=(FrameLayout) findViewById(R.id.Img_favorite);
		Img_setting=(FrameLayout) findViewById(R.id.Img_setting);
		Lay_Tec=(LinearLayout) findViewById(R.id.Lay_Tec);
		Lay_Adver=(LinearLayout) findViewById(R.id.Lay_Adver);
		Lay_Tec.setOnClickListener(this);
		Lay_Adver.setOnClickListener(this);
		Img_home.setOnClickListener(this);
		Img_opinion.setOnClickListener(this);
		Img_mul.setOnClickListener(this);
		Img_favorite.setOnClickListener(this);
		
		WebView2=(WebView) findViewById(R.id.webView2);
		lay_mainsetting=(LinearLayout) findViewById(R.id.laymainsetting);
		lay_menusetting=findViewById(R.id.lay_menusetting);
		lay_menusetting2=findViewById(R.id.lay_menusetting2);
		// Only the main panel shows at start, matching current_menu 0.
		lay_menusetting.setVisibility(View.INVISIBLE);
		lay_menusetting2.setVisibility(View.INVISIBLE);
		lay_mainsetting.setVisibility(View.VISIBLE);
		current_menu=0;
		
		WebView1=(WebView) findViewById(R.id.webView1);
		// JavaScript is enabled, the page starts at 100 percent scale, and SINGLE_COLUMN fits
		// content into one column the width of the view.
		WebView1.getSettings().setJavaScriptEnabled(true);
		WebView1.setInitialScale(100);
		WebView1.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
		WebView1.loadUrl("http://www.news-portal.example/new/setting/support.html");
		
		WebView2.getSettings().setJavaScriptEnabled(true);
		WebView2.setInitialScale(100);
		WebView2.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
		WebView2.loadUrl("http://www.news-portal.example/new/setting/advertising.html");
	}
	
	@Override
	public void onClick(View v) {
		// Home only finishes this screen; the other tab buttons finish it and start their own
		// screen, all with a fade transition.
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
		if(v.getId()==R.id.Img_opinion)
		{
			finish();
			startActivityForResult(new Intent(this,OpinionActivity.class), 0);
			overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
		}
		if(v.getId()==R.id.Lay_Adver)
		{
			Log.e("NT","Lay_Adver");
			// Both sub-panel buttons set the same value, so back treats them alike.
			current_menu=1;
			lay_menusetting.setVisibility(View.INVISIBLE);
			lay_menusetting2.setVisibility(View.VISIBLE);
			lay_mainsetting.setVisibility(View.INVISIBLE);
		}
		if(v.getId()==R.id.Lay_Tec)
		{
			Log.e("NT","Lay_Tec");
			current_menu=1;
			lay_menusetting.setVisibility(View.VISIBLE);
			lay_menusetting2.setVisibility(View.INVISIBLE);
			lay_mainsetting.setVisibility(View.INVISIBLE);
		}
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
	  	boolean consumed=true;
		 // Back always returns true, so the default back handling never runs; other keys go to the
		 // superclass.
		 if(keyCode==KeyEvent.KEYCODE_BACK){
			 // From the main panel back closes the screen; from a sub-panel it restores the main
			 // panel and resets current_menu to 0, so a second back closes it.
			 if(current_menu==0){
				 WebView1=null;
				 finish();
			 }
			 else if(current_menu==1)
			 {
				 lay_menusetting2.setVisibility(View.INVISIBLE);
				 lay_menusetting.setVisibility(View.INVISIBLE);
				 lay_mainsetting.setVisibility(View.VISIBLE);
				 current_menu=0;
			 }
			 
		    }
		    else
		    	consumed= super.onKeyDown(keyCode, event);
		    return consumed ; 
	}
}
