package com.jd.dh.settings_shougang.feature;

public final class R {

    public static final class style {
        public static final int Dialog = 0x7c080000;
        public static final int dialog_content = 0x7c080001;
        public static final int dialog_negative = 0x7c080002;
        public static final int dialog_positive = 0x7c080003;
        public static final int dialog_title = 0x7c080004;
        public static final int h_line = 0x7c080005;
    }

    public static final class string {
        public static final int app_name = 0x7c070000;
        public static final int no_support_weixin = 0x7c070001;
        public static final int share_title = 0x7c070002;
        public static final int title_about = 0x7c070003;
        public static final int title_policy_set = 0x7c070004;
        public static final int weixin_circle = 0x7c070005;
        public static final int weixin_someone = 0x7c070006;
        public static final int wx_share_thumb_fail = 0x7c070007;
    }

    public static final class menu {
        public static final int share_ic_topright = 0x7c060000;
    }

    public static final class layout {
        public static final int activity_about = 0x7c050000;
        public static final int activity_base_white_toolbar = 0x7c050001;
        public static final int activity_common_setting = 0x7c050002;
        public static final int activity_common_setting_bak = 0x7c050003;
        public static final int activity_policy_set = 0x7c050004;
        public static final int dialog_common = 0x7c050005;
        public static final int dialog_custom_pn = 0x7c050006;
        public static final int dialog_footer_btn = 0x7c050007;
        public static final int popwindow_share_panel = 0x7c050008;
    }

    public static final class id {
        public static final int about_copyright = 0x7c040000;
        public static final int about_qrcode = 0x7c040001;
        public static final int about_version = 0x7c040002;
        public static final int base_activity_content = 0x7c040003;
        public static final int base_line = 0x7c040004;
        public static final int base_toolbar = 0x7c040005;
        public static final int bottom_authorview = 0x7c040006;
        public static final int dialog_btn_negative = 0x7c040007;
        public static final int dialog_btn_positive = 0x7c040008;
        public static final int dialog_btn_separator = 0x7c040009;
        public static final int dialog_caption = 0x7c04000a;
        public static final int dialog_custom_content = 0x7c04000b;
        public static final int dialog_custom_negative_tv = 0x7c04000c;
        public static final int dialog_custom_positive_tv = 0x7c04000d;
        public static final int dialog_custom_title = 0x7c04000e;
        public static final int dialog_message = 0x7c04000f;
        public static final int dialog_title_bg = 0x7c040010;
        public static final int iv_back = 0x7c040011;
        public static final int negative = 0x7c040012;
        public static final int policy_set_audio = 0x7c040013;
        public static final int policy_set_camera = 0x7c040014;
        public static final int policy_set_photo = 0x7c040015;
        public static final int positive = 0x7c040016;
        public static final int share_loading_frame = 0x7c040017;
        public static final int share_loading_view = 0x7c040018;
        public static final int share_panel_cancel = 0x7c040019;
        public static final int share_panel_container = 0x7c04001a;
        public static final int share_panel_line = 0x7c04001b;
        public static final int share_panel_title = 0x7c04001c;
        public static final int share_panel_wx = 0x7c04001d;
        public static final int share_panel_wx_friend = 0x7c04001e;
        public static final int status_bar_placeholder = 0x7c04001f;
        public static final int switch_accept_notification = 0x7c040020;
        public static final int title_back = 0x7c040021;
        public static final int title_share = 0x7c040022;
        public static final int tvAppName = 0x7c040023;
        public static final int tv_accept_notification = 0x7c040024;
        public static final int tv_cache_size = 0x7c040025;
        public static final int tv_clear_cache = 0x7c040026;
        public static final int tv_destroy_account = 0x7c040027;
        public static final int tv_privacy_setting = 0x7c040028;
        public static final int tv_setting_time = 0x7c040029;
        public static final int tv_title = 0x7c04002a;
    }

    public static final class drawable {
        public static final int arrow_right = 0x7c030000;
        public static final int ddtl_arrow_right_dark = 0x7c030001;
        public static final int dialog_bg_selector = 0x7c030002;
        public static final int ic_arrow_back_black_24dp = 0x7c030003;
        public static final int ic_arrow_back_white_24dp = 0x7c030004;
        public static final int ic_launcher = 0x7c030005;
        public static final int shape_line_setting_divider = 0x7c030006;
        public static final int share_to_time_line = 0x7c030007;
        public static final int share_to_weixin = 0x7c030008;
        public static final int share_topleft = 0x7c030009;
    }

    public static final class dimen {
        public static final int dialog_button_height = 0x7c020000;
        public static final int font_size_32px = 0x7c020001;
        public static final int font_size_36px = 0x7c020002;
        public static final int font_size_42px = 0x7c020003;
        public static final int global_title_height = 0x7c020004;
        public static final int margin_size_25px = 0x7c020005;
        public static final int margin_size_30px = 0x7c020006;
        public static final int margin_size_54px = 0x7c020007;
        public static final int margin_size_72px = 0x7c020008;
        public static final int margin_size_85px = 0x7c020009;
    }

    public static final class color {
        public static final int app_color_auxiliary_text = 0x7c010000;
        public static final int app_color_global_division_line = 0x7c010001;
        public static final int app_color_important_text = 0x7c010002;
        public static final int app_color_stress_text = 0x7c010003;
        public static final int app_gray = 0x7c010004;
        public static final int caption = 0x7c010005;
        public static final int color_switch_tint = 0x7c010006;
        public static final int division_block_bg = 0x7c010007;
        public static final int filter_item_checked = 0x7c010008;
        public static final int global_blue = 0x7c010009;
        public static final int global_line = 0x7c01000a;
        public static final int global_navbar_right_text = 0x7c01000b;
        public static final int global_text_color = 0x7c01000c;
        public static final int global_text_color_black = 0x7c01000d;
        public static final int global_white = 0x7c01000e;
        public static final int separator_line = 0x7c01000f;
        public static final int white = 0x7c010010;
        public static final int white_toolbar_title = 0x7c010011;
    }

}
