package com.syberel.android3coelibrary;

public final class R {
	public static final class id {
		public static final int btn_close = 0x7f080039;
		public static final int progressBar1 = 0x7f08003b;
		public static final int Lay_dialog = 0x7f08003a;
		public static final int webView1 = 0x7f08003d;
		public static final int img_new = 0x7f08003c;
	}
	public static final class drawable {
		public static final int bg_lastest = 0x7f020006;
		public static final int boder_news = 0x7f020008;
		public static final int border = 0x7f020009;
		public static final int border_lastest = 0x7f02000a;
		public static final int close = 0x7f02000f;
		public static final int ic_launcher = 0x7f020018;
		public static final int background = 0x7f020002;
	}
	public static final class layout {
		public static final int ad_alertdilog = 0x7f030008;
	}
	public static final class string {
		public static final int app_name = 0x7f060000;
	}
	public static final class style {		
		public static final int AppTheme = 0x7f070001;
		public static final int dialog_theme = 0x7f070002;
		public static final int AppBaseTheme = 0x7f070000;
		
	}
}
