package com.example.devmaxlib;

public final class R {
    public static final class anim {
        public static final int appear_bottom_right_in = 2130968576;
        public static final int appear_bottom_right_out = 2130968577;
        public static final int appear_top_left_in = 2130968578;
        public static final int appear_top_left_out = 2130968579;
        public static final int close_main = 2130968580;
        public static final int close_next = 2130968581;
        public static final int disappear_bottom_right_in = 2130968582;
        public static final int disappear_bottom_right_out = 2130968583;
        public static final int disappear_top_left_in = 2130968584;
        public static final int disappear_top_left_out = 2130968585;
        public static final int fade_in = 2130968586;
        public static final int fade_out = 2130968587;
        public static final int flip_horizontal_in = 2130968588;
        public static final int flip_horizontal_out = 2130968589;
        public static final int flip_vertical_in = 2130968590;
        public static final int flip_vertical_out = 2130968591;
        public static final int open_main = 2130968592;
        public static final int open_next = 2130968593;
        public static final int unzoom_in = 2130968594;
        public static final int unzoom_out = 2130968595;
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 2131034112;
        public static final int activity_vertical_margin = 2131034113;
    }

    public static final class drawable {
        public static final int facebook_icon = 2130837526;
        public static final int ic_launcher = 2130837528;
    }

    public static final class id {
        public static final int action_settings = 2131230837;
        public static final int imageView1 = 2131230724;
        public static final int img_picevent = 2131230830;
        public static final int txt_Notifications = 2131230834;
        public static final int txt_day = 2131230832;
        public static final int txt_interval = 2131230835;
        public static final int txt_location = 2131230833;
        public static final int txt_nameevent = 2131230831;
    }

    public static final class layout {
        public static final int activity_main = 2130903041;
        public static final int row_listview_item = 2130903055;
    }

    public static final class menu {
        public static final int main = 2131361793;
    }

    public static final class string {
        public static final int action_settings = 2131099649;
        public static final int app_name = 2131099648;
        public static final int hello_world = 2131099650;
    }

    public static final class style {
        public static final int AppBaseTheme = 2131165184;
        public static final int AppTheme = 2131165185;
    }
}
