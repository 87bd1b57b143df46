package com.umeng.socialize.core;

public final class R {

    private R() {
    }

    public static final class drawable {

        private drawable() {
        }

        public static final int umeng_socialize_back_icon = 2131232484;
        public static final int umeng_socialize_btn_bg = 2131232485;
        public static final int umeng_socialize_copy = 2131232486;
        public static final int umeng_socialize_copyurl = 2131232487;
        public static final int umeng_socialize_delete = 2131232488;
        public static final int umeng_socialize_edit_bg = 2131232489;
        public static final int umeng_socialize_menu_default = 2131232491;
        public static final int umeng_socialize_more = 2131232492;
        public static final int umeng_socialize_share_music = 2131232493;
        public static final int umeng_socialize_share_video = 2131232494;
        public static final int umeng_socialize_share_web = 2131232495;
    }

    public static final class id {

        private id() {
        }

        public static final int progress_bar_parent = 2131365871;
        public static final int root = 2131366069;
        public static final int socialize_image_view = 2131366415;
        public static final int socialize_text_view = 2131366416;
        public static final int umeng_back = 2131367522;
        public static final int umeng_del = 2131367523;
        public static final int umeng_image_edge = 2131367524;
        public static final int umeng_share_btn = 2131367525;
        public static final int umeng_share_icon = 2131367526;
        public static final int umeng_socialize_follow = 2131367527;
        public static final int umeng_socialize_follow_check = 2131367528;
        public static final int umeng_socialize_share_bottom_area = 2131367529;
        public static final int umeng_socialize_share_edittext = 2131367530;
        public static final int umeng_socialize_share_titlebar = 2131367531;
        public static final int umeng_socialize_share_word_num = 2131367532;
        public static final int umeng_socialize_titlebar = 2131367533;
        public static final int umeng_title = 2131367534;
        public static final int umeng_web_title = 2131367535;
        public static final int webView = 2131367696;
    }

    public static final class layout {

        private layout() {
        }

        public static final int socialize_share_menu_item = 2131559741;
        public static final int umeng_socialize_oauth_dialog = 2131559890;
        public static final int umeng_socialize_share = 2131559891;
    }

    public static final class string {

        private string() {
        }

        public static final int umeng_socialize_sharetodouban = 2131886851;
        public static final int umeng_socialize_sharetolinkin = 2131886852;
        public static final int umeng_socialize_sharetorenren = 2131886853;
        public static final int umeng_socialize_sharetosina = 2131886854;
        public static final int umeng_socialize_sharetotencent = 2131886855;
        public static final int umeng_socialize_sharetotwitter = 2131886856;
    }

    public static final class style {

        private style() {
        }

        public static final int Theme_UMDefault = 2131952248;
        public static final int umeng_socialize_popup_dialog = 2131952518;
    }
}
