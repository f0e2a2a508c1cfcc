package com.sd.lib.dialogview;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int cardBackgroundColor = 2130968815;
        public static final int cardCornerRadius = 2130968816;
        public static final int cardElevation = 2130968817;
        public static final int cardMaxElevation = 2130968819;
        public static final int cardPreventCornerOverlap = 2130968820;
        public static final int cardUseCompatPadding = 2130968821;
        public static final int cardViewStyle = 2130968822;
        public static final int contentPadding = 2130968919;
        public static final int contentPaddingBottom = 2130968920;
        public static final int contentPaddingLeft = 2130968922;
        public static final int contentPaddingRight = 2130968923;
        public static final int contentPaddingTop = 2130968925;

        private attr() {
        }
    }

    public static final class color {
        public static final int cardview_dark_background = 2131099696;
        public static final int cardview_light_background = 2131099697;
        public static final int cardview_shadow_end_color = 2131099698;
        public static final int cardview_shadow_start_color = 2131099699;
        public static final int lib_dialogview_bg_button_pressed = 2131099789;
        public static final int lib_dialogview_stroke = 2131099790;
        public static final int lib_dialogview_view_confirm_text_cancel = 2131099791;
        public static final int lib_dialogview_view_confirm_text_confirm = 2131099792;
        public static final int lib_dialogview_view_confirm_text_content = 2131099793;
        public static final int lib_dialogview_view_confirm_text_content_sub = 2131099794;
        public static final int lib_dialogview_view_confirm_text_title = 2131099795;
        public static final int lib_dialogview_view_menu_text_cancel = 2131099796;
        public static final int lib_dialogview_view_menu_text_item = 2131099797;
        public static final int lib_dialogview_view_menu_text_title = 2131099798;

        private color() {
        }
    }

    public static final class dimen {
        public static final int cardview_compat_inset_shadow = 2131165283;
        public static final int cardview_default_elevation = 2131165284;
        public static final int cardview_default_radius = 2131165285;
        public static final int lib_dialogview_stroke = 2131165423;
        public static final int lib_dialogview_view_confirm_corner = 2131165424;
        public static final int lib_dialogview_view_confirm_height_button = 2131165425;
        public static final int lib_dialogview_view_confirm_margin_bottom_content = 2131165426;
        public static final int lib_dialogview_view_confirm_margin_left_content = 2131165427;
        public static final int lib_dialogview_view_confirm_margin_right_content = 2131165428;
        public static final int lib_dialogview_view_confirm_margin_top_content = 2131165429;
        public static final int lib_dialogview_view_confirm_margin_top_title = 2131165430;
        public static final int lib_dialogview_view_confirm_text_cancel = 2131165431;
        public static final int lib_dialogview_view_confirm_text_confirm = 2131165432;
        public static final int lib_dialogview_view_confirm_text_content = 2131165433;
        public static final int lib_dialogview_view_confirm_text_content_sub = 2131165434;
        public static final int lib_dialogview_view_confirm_text_title = 2131165435;
        public static final int lib_dialogview_view_menu_height_cancel = 2131165436;
        public static final int lib_dialogview_view_menu_height_item = 2131165437;
        public static final int lib_dialogview_view_menu_height_title = 2131165438;
        public static final int lib_dialogview_view_menu_margin_top_cancel = 2131165439;
        public static final int lib_dialogview_view_menu_text_cancel = 2131165440;
        public static final int lib_dialogview_view_menu_text_item = 2131165441;
        public static final int lib_dialogview_view_menu_text_title = 2131165442;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int lib_dialogview_confirm_bg_cancel_item_normal = 2131231088;
        public static final int lib_dialogview_confirm_bg_cancel_item_pressed = 2131231089;
        public static final int lib_dialogview_confirm_bg_confirm_item_normal = 2131231090;
        public static final int lib_dialogview_confirm_bg_confirm_item_pressed = 2131231091;
        public static final int lib_dialogview_ic_progress_circle_white = 2131231092;
        public static final int lib_dialogview_menu_bg_cancel_normal = 2131231093;
        public static final int lib_dialogview_menu_bg_cancel_pressed = 2131231094;
        public static final int lib_dialogview_menu_bg_item_normal = 2131231095;
        public static final int lib_dialogview_menu_bg_item_pressed = 2131231096;
        public static final int lib_dialogview_progress_bg_dialog = 2131231097;
        public static final int lib_dialogview_progress_progress_white = 2131231098;
        public static final int lib_dialogview_sel_confirm_bg_cancel_item = 2131231099;
        public static final int lib_dialogview_sel_confirm_bg_confirm_item = 2131231100;
        public static final int lib_dialogview_sel_menu_bg_cancel = 2131231101;
        public static final int lib_dialogview_sel_menu_bg_item = 2131231102;
        public static final int lib_dialogview_stroke = 2131231103;

        private drawable() {
        }
    }

    public static final class id {
        public static final int fl_content = 2131362201;
        public static final int lv_content = 2131362522;
        public static final int pb_progress = 2131362687;
        public static final int tv_cancel = 2131363029;
        public static final int tv_confirm = 2131363034;
        public static final int tv_content = 2131363035;
        public static final int tv_content_sub = 2131363037;
        public static final int tv_msg = 2131363126;
        public static final int tv_title = 2131363179;

        private id() {
        }
    }

    public static final class layout {
        public static final int lib_dialogview_confirm_view = 2131558702;
        public static final int lib_dialogview_confirm_view_buttons = 2131558703;
        public static final int lib_dialogview_menu_item_view = 2131558704;
        public static final int lib_dialogview_menu_view = 2131558705;
        public static final int lib_dialogview_progress_view = 2131558706;

        private layout() {
        }
    }

    public static final class string {
        public static final int lib_dialogview_view_confirm_text_cancel = 2131820759;
        public static final int lib_dialogview_view_confirm_text_confirm = 2131820760;
        public static final int lib_dialogview_view_confirm_text_title = 2131820761;
        public static final int lib_dialogview_view_menu_text_cancel = 2131820762;

        private string() {
        }
    }

    public static final class style {
        public static final int Base_CardView = 2131886101;
        public static final int CardView = 2131886319;
        public static final int CardView_Dark = 2131886320;
        public static final int CardView_Light = 2131886321;
        public static final int lib_dialoger_default = 2131886858;
        public static final int lib_dialogview_view_confirm_text_cancel = 2131886859;
        public static final int lib_dialogview_view_confirm_text_confirm = 2131886860;
        public static final int lib_dialogview_view_confirm_text_content = 2131886861;
        public static final int lib_dialogview_view_confirm_text_content_sub = 2131886862;
        public static final int lib_dialogview_view_confirm_text_title = 2131886863;
        public static final int lib_dialogview_view_menu_text_cancel = 2131886864;
        public static final int lib_dialogview_view_menu_text_item = 2131886865;
        public static final int lib_dialogview_view_menu_text_title = 2131886866;

        private style() {
        }
    }

    public static final class styleable {
        public static final int[] CardView = {16843071, 16843072, 2130968815, 2130968816
                , 2130968817, 2130968819, 2130968820, 2130968821, 2130968919
                , 2130968920, 2130968922, 2130968923, 2130968925};
        public static final int CardView_android_minHeight = 1;
        public static final int CardView_android_minWidth = 0;
        public static final int CardView_cardBackgroundColor = 2;
        public static final int CardView_cardCornerRadius = 3;
        public static final int CardView_cardElevation = 4;
        public static final int CardView_cardMaxElevation = 5;
        public static final int CardView_cardPreventCornerOverlap = 6;
        public static final int CardView_cardUseCompatPadding = 7;
        public static final int CardView_contentPadding = 8;
        public static final int CardView_contentPaddingBottom = 9;
        public static final int CardView_contentPaddingLeft = 10;
        public static final int CardView_contentPaddingRight = 11;
        public static final int CardView_contentPaddingTop = 12;

        private styleable() {
        }
    }
}
