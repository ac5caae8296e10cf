package no.velvavan.reiseguide;

public final class R {
    private R() {
    }

    public static final class anim {
        public static final int fade_in_down = 2130837532;
        public static final int fade_in_left = 2130837533;
        public static final int fade_in_right = 2130837534;
        public static final int fade_in_up = 2130837535;
        public static final int fade_out_down = 2130837536;
        public static final int fade_out_left = 2130837537;
        public static final int fade_out_right = 2130837538;
        public static final int fade_out_up = 2130837539;

        private anim() {
        }
    }

    public static final class bool {
        public static final int isTablet = 2130968581;

        private bool() {
        }
    }

    public static final class color {
        public static final int accent = 2131034137;
        public static final int black = 2131034146;
        public static final int btn_default_on_primary_bg = 2131034153;
        public static final int cardview_background = 2131034156;
        public static final int default_background = 2131034173;
        public static final int default_background_inverse = 2131034174;
        public static final int default_background_light = 2131034175;
        public static final int default_textcolor = 2131034176;
        public static final int default_textcolor_inverse = 2131034177;
        public static final int divider_grey = 2131034220;
        public static final int floating_bar_item_color_deafult = 2131034223;
        public static final int gray = 2131034226;
        public static final int green = 2131034227;
        public static final int ic_launcher_background = 2131034230;
        public static final int lighter_textcolor = 2131034231;
        public static final int orange = 2131034713;
        public static final int primary = 2131034714;
        public static final int primary_dark = 2131034715;
        public static final int primary_dark_50_percent_opacity = 2131034716;
        public static final int primary_disabled = 2131034719;
        public static final int primary_extra_light = 2131034720;
        public static final int primary_light = 2131034721;
        public static final int red = 2131034729;
        public static final int red_dark = 2131034730;
        public static final int ripple = 2131034731;
        public static final int text_on_dark = 2131034747;
        public static final int text_on_light = 2131034748;
        public static final int transparent = 2131034751;
        public static final int white = 2131034752;

        private color() {
        }
    }

    public static final class dimen {
        public static final int bottom_content_margin = 2131099731;
        public static final int cardview_elevation = 2131099735;
        public static final int cardview_radius = 2131099736;
        public static final int dialog_margin = 2131099796;
        public static final int empty_station_popup_top = 2131099799;
        public static final int floating_bar_margin = 2131099803;
        public static final int map_button_margin = 2131099973;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int bg_rounded_rectangle = 2131165271;
        public static final int btn_default_round_on_primary = 2131165276;
        public static final int btn_rounded = 2131165281;
        public static final int dialog_background = 2131165306;
        public static final int empty_station_background = 2131165307;
        public static final int floating_bar_background = 2131165308;
        public static final int floating_bar_item_color = 2131165309;
        public static final int ic_address = 2131165313;
        public static final int ic_calendar = 2131165314;
        public static final int ic_caret_left = 2131165315;
        public static final int ic_caret_right = 2131165316;
        public static final int ic_close = 2131165318;
        public static final int ic_dollarcoin = 2131165319;
        public static final int ic_flush = 2131165320;
        public static final int ic_indicator_false = 2131165321;
        public static final int ic_indicator_null = 2131165322;
        public static final int ic_indicator_true = 2131165323;
        public static final int ic_info = 2131165324;
        public static final int ic_launcher_foreground = 2131165326;
        public static final int ic_local_pin = 2131165327;
        public static final int ic_locate = 2131165328;
        public static final int ic_map = 2131165332;
        public static final int ic_navigate = 2131165337;
        public static final int ic_velvavan_car = 2131165338;
        public static final int ic_person_card = 2131165339;
        public static final int ic_pocketwatch = 2131165340;
        public static final int ic_tag = 2131165341;
        public static final int ic_toolbox = 2131165342;
        public static final int ic_trash = 2131165343;
        public static final int ic_warning = 2131165344;
        public static final int ic_water = 2131165345;
        public static final int ic_watertank = 2131165346;
        public static final int ic_website = 2131165347;
        public static final int map_icon_default = 2131165356;
        public static final int map_icon_dot = 2131165357;
        public static final int map_icon_dump_dot = 2131165358;
        public static final int marker_dump = 2131165379;
        public static final int toast_background = 2131165415;

        private drawable() {
        }
    }

    public static final class id {
        public static final int address = 2131230792;
        public static final int article_container = 2131230807;
        public static final int article_dest = 2131230808;
        public static final int article_list = 2131230809;
        public static final int back_button = 2131230816;
        public static final int back_title = 2131230817;
        public static final int btn_close = 2131230829;
        public static final int btn_navigate = 2131230830;
        public static final int button_container = 2131230832;
        public static final int cancel_button = 2131230836;
        public static final int cassette = 2131230838;
        public static final int comment = 2131230863;
        public static final int comment_barrier = 2131230864;
        public static final int content = 2131230869;
        public static final int coordinates = 2131230873;
        public static final int dumping_title = 2131230917;
        public static final int empty_station_background = 2131230926;
        public static final int empty_station_fragment_container = 2131230927;
        public static final int empty_station_layout = 2131230928;
        public static final int fixed_tank = 2131230948;
        public static final int floating_bar = 2131230952;
        public static final int greywater = 2131230962;
        public static final int ic_address = 2131230977;
        public static final int ic_coordinates = 2131230978;
        public static final int ic_open = 2131230979;
        public static final int ic_price = 2131230980;
        public static final int ic_season = 2131230981;
        public static final int ic_website = 2131230982;
        public static final int iconView = 2131230984;
        public static final int info_dest = 2131230995;
        public static final int info_to_article = 2131230996;
        public static final int info_to_map = 2131230997;
        public static final int information = 2131230998;
        public static final int insets_guideline_end = 2131230999;
        public static final int insets_guideline_start = 2131231000;
        public static final int insets_guideline_top = 2131231001;
        public static final int last_updated = 2131231009;
        public static final int layout_dumping = 2131231011;
        public static final int layout_other = 2131231012;
        public static final int locate_me_button = 2131231024;
        public static final int map = 2131231028;
        public static final int mapView = 2131231029;
        public static final int map_dest = 2131231030;
        public static final int map_to_info = 2131231031;
        public static final int nav_graph = 2131231093;
        public static final int nav_host_fragment = 2131231094;
        public static final int open = 2131231120;
        public static final int other_title = 2131231121;
        public static final int price = 2131231139;
        public static final int right_attrs = 2131231148;
        public static final int season = 2131231175;
        public static final int separator = 2131231179;
        public static final int sliding_pane_layout = 2131231192;
        public static final int source = 2131231197;
        public static final int subtitle = 2131231222;
        public static final int tell_us_about_changes = 2131231239;
        public static final int textView = 2131231251;
        public static final int text_attr_barrier = 2131231253;
        public static final int title = 2131231266;
        public static final int title_comment = 2131231268;
        public static final int trash = 2131231281;
        public static final int water = 2131231300;
        public static final int website = 2131231301;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_main = 2131427357;
        public static final int bool_attr_with_icon = 2131427358;
        public static final int bottom_action_sheet = 2131427359;
        public static final int bottom_action_sheet_btn = 2131427360;
        public static final int fragment_article = 2131427377;
        public static final int fragment_empty_station = 2131427378;
        public static final int fragment_information_index = 2131427379;
        public static final int fragment_main_map = 2131427380;
        public static final int list_item_article = 2131427381;
        public static final int toast_error = 2131427466;

        private layout() {
        }
    }

    public static final class menu {
        public static final int floating_bar = 2131492864;

        private menu() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131558400;
        public static final int ic_launcher_foreground = 2131558401;

        private mipmap() {
        }
    }

    public static final class navigation {
        public static final int nav_graph = 2131623936;

        private navigation() {
        }
    }

    public static final class string {
        public static final int app_name = 2131755036;
        public static final int cassette = 2131755040;
        public static final int comment = 2131755046;
        public static final int dump_stations = 2131755065;
        public static final int dumping = 2131755066;
        public static final int fixed_tank = 2131755071;
        public static final int greywater = 2131755072;
        public static final int information = 2131755075;
        public static final int language = 2131755078;
        public static final int last_updated = 2131755079;
        public static final int map = 2131755095;
        public static final int navigate = 2131755178;
        public static final int other = 2131755179;
        public static final int permission_not_granted = 2131755185;
        public static final int profile = 2131755186;
        public static final int send_images = 2131755188;
        public static final int source = 2131755189;
        public static final int tell_us_about_changes = 2131755191;
        public static final int trash = 2131755192;
        public static final int water = 2131755193;
        public static final int we_dont_have_location_permission = 2131755194;

        private string() {
        }
    }

    public static final class style {
        public static final int AlertDialog = 2131820544;
        public static final int AlertDialog_Buttons = 2131820547;
        public static final int AlertDialog_Title = 2131820548;
        public static final int DialogAnimation = 2131820819;
        public static final int Theme_Velvavan = 2131821158;
        public static final int Theme_Velvavan_AppBarOverlay = 2131821159;
        public static final int Theme_Velvavan_NoActionBar = 2131821160;
        public static final int Theme_Velvavan_PopupOverlay = 2131821161;

        private style() {
        }
    }

    public static final class xml {
        public static final int backup_rules = 2131951616;
        public static final int data_extraction_rules = 2131951617;

        private xml() {
        }
    }
}
