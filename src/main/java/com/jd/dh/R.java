package com.jd.dh;

public final class R {

    private R() {}

    public static final class string {
        private string() {}
        public static final int app_name = 2080833536;
        public static final int no_support_weixin = 2080833537;
        public static final int share_title = 2080833538;
        public static final int title_about = 2080833539;
        public static final int title_policy_set = 2080833540;
        public static final int weixin_circle = 2080833541;
        public static final int weixin_someone = 2080833542;
        public static final int wx_share_thumb_fail = 2080833543;
    }

    public static final class menu {
        private menu() {}
        public static final int share_ic_topright = 2080768000;
    }

    public static final class layout {
        private layout() {}
        public static final int activity_about = 2080702464;
        public static final int activity_base_white_toolbar = 2080702465;
        public static final int activity_common_setting = 2080702466;
        public static final int activity_common_setting_bak = 2080702467;
        public static final int activity_policy_set = 2080702468;
        public static final int dialog_common = 2080702469;
        public static final int dialog_custom_pn = 2080702470;
        public static final int dialog_footer_btn = 2080702471;
        public static final int popwindow_share_panel = 2080702472;
    }

    public static final class id {
        private id() {}
        public static final int about_copyright = 2080636928;
        public static final int about_qrcode = 2080636929;
        public static final int about_version = 2080636930;
        public static final int base_activity_content = 2080636931;
        public static final int base_line = 2080636932;
        public static final int base_toolbar = 2080636933;
        public static final int bottom_authorview = 2080636934;
        public static final int dialog_btn_negative = 2080636935;
        public static final int dialog_btn_positive = 2080636936;
        public static final int dialog_btn_separator = 2080636937;
        public static final int dialog_caption = 2080636938;
        public static final int dialog_custom_content = 2080636939;
        public static final int dialog_custom_negative_tv = 2080636940;
        public static final int dialog_custom_positive_tv = 2080636941;
        public static final int dialog_custom_title = 2080636942;
        public static final int dialog_message = 2080636943;
        public static final int dialog_title_bg = 2080636944;
        public static final int iv_back = 2080636945;
        public static final int negative = 2080636946;
        public static final int policy_set_audio = 2080636947;
        public static final int policy_set_camera = 2080636948;
        public static final int policy_set_photo = 2080636949;
        public static final int positive = 2080636950;
        public static final int share_loading_frame = 2080636951;
        public static final int share_loading_view = 2080636952;
        public static final int share_panel_cancel = 2080636953;
        public static final int share_panel_container = 2080636954;
        public static final int share_panel_line = 2080636955;
        public static final int share_panel_title = 2080636956;
        public static final int share_panel_wx = 2080636957;
        public static final int share_panel_wx_friend = 2080636958;
        public static final int status_bar_placeholder = 2080636959;
        public static final int switch_accept_notification = 2080636960;
        public static final int title_back = 2080636961;
        public static final int title_share = 2080636962;
        public static final int tvAppName = 2080636963;
        public static final int tv_accept_notification = 2080636964;
        public static final int tv_cache_size = 2080636965;
        public static final int tv_clear_cache = 2080636966;
        public static final int tv_destroy_account = 2080636967;
        public static final int tv_privacy_setting = 2080636968;
        public static final int tv_setting_time = 2080636969;
        public static final int tv_title = 2080636970;
    }

    public static final class drawable {
        private drawable() {}
        public static final int arrow_right = 2080571392;
        public static final int ddtl_arrow_right_dark = 2080571393;
        public static final int dialog_bg_selector = 2080571394;
        public static final int ic_arrow_back_black_24dp = 2080571395;
        public static final int ic_arrow_back_white_24dp = 2080571396;
        public static final int ic_launcher = 2080571397;
        public static final int shape_line_setting_divider = 2080571398;
        public static final int share_to_time_line = 2080571399;
        public static final int share_to_weixin = 2080571400;
        public static final int share_topleft = 2080571401;
    }

    public static final class dimen {
        private dimen() {}
        public static final int dialog_button_height = 2080505856;
        public static final int font_size_32px = 2080505857;
        public static final int font_size_36px = 2080505858;
        public static final int font_size_42px = 2080505859;
        public static final int global_title_height = 2080505860;
        public static final int margin_size_25px = 2080505861;
        public static final int margin_size_30px = 2080505862;
        public static final int margin_size_54px = 2080505863;
        public static final int margin_size_72px = 2080505864;
        public static final int margin_size_85px = 2080505865;
    }

    public static final class color {
        private color() {}
        public static final int app_color_auxiliary_text = 2080440320;
        public static final int app_color_global_division_line = 2080440321;
        public static final int app_color_important_text = 2080440322;
        public static final int app_color_stress_text = 2080440323;
        public static final int app_gray = 2080440324;
        public static final int caption = 2080440325;
        public static final int color_switch_tint = 2080440326;
        public static final int division_block_bg = 2080440327;
        public static final int filter_item_checked = 2080440328;
        public static final int global_blue = 2080440329;
        public static final int global_line = 2080440330;
        public static final int global_navbar_right_text = 2080440331;
        public static final int global_text_color = 2080440332;
        public static final int global_text_color_black = 2080440333;
        public static final int global_white = 2080440334;
        public static final int separator_line = 2080440335;
        public static final int white = 2080440336;
        public static final int white_toolbar_title = 2080440337;
    }

    public static final class style {
        private style() {}
        public static final int Dialog = 2080899072;
        public static final int dialog_content = 2080899073;
        public static final int dialog_negative = 2080899074;
        public static final int dialog_positive = 2080899075;
        public static final int dialog_title = 2080899076;
        public static final int h_line = 2080899077;
    }
}
