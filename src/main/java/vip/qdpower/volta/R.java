package vip.qdpower.volta;

public final class R {

    public static final class anim {
        public static final int pop_enter_anim = 2130772010;
        public static final int pop_exit_anim = 2130772011;

        private anim() {
        }
    }

    public static final class attr {
        public static final int bubbleArrowDownLeftRadius = 2130903187;
        public static final int bubbleArrowDownRightRadius = 2130903188;
        public static final int bubbleArrowTopLeftRadius = 2130903189;
        public static final int bubbleArrowTopRightRadius = 2130903190;
        public static final int bubbleBgRes = 2130903191;
        public static final int bubbleBorderColor = 2130903192;
        public static final int bubbleBorderSize = 2130903193;
        public static final int bubbleColor = 2130903194;
        public static final int bubbleLeftDownRadius = 2130903195;
        public static final int bubbleLeftTopRadius = 2130903196;
        public static final int bubblePadding = 2130903197;
        public static final int bubbleRadius = 2130903198;
        public static final int bubbleRightDownRadius = 2130903199;
        public static final int bubbleRightTopRadius = 2130903200;
        public static final int corner_color = 2130903386;
        public static final int frame_color = 2130903564;
        public static final int label_text = 2130903657;
        public static final int label_text_color = 2130903658;
        public static final int label_text_size = 2130903659;
        public static final int laser_color = 2130903660;
        public static final int lookAt = 2130903764;
        public static final int lookLength = 2130903765;
        public static final int lookPosition = 2130903766;
        public static final int lookWidth = 2130903767;
        public static final int mask_color = 2130903772;
        public static final int result_color = 2130903984;
        public static final int result_point_color = 2130903985;
        public static final int shadowColor = 2130904008;
        public static final int shadowRadius = 2130904009;
        public static final int shadowX = 2130904010;
        public static final int shadowY = 2130904011;

        private attr() {
        }
    }

    public static final class color {
        public static final int blue_4 = 2131034145;
        public static final int colorAccent = 2131034160;
        public static final int colorPrimary = 2131034161;
        public static final int colorPrimaryDark = 2131034162;
        public static final int color_66_28_2E_30 = 2131034163;
        public static final int color_FA_5E_61 = 2131034164;
        public static final int color_bg = 2131034165;
        public static final int color_bg_2 = 2131034166;
        public static final int color_bg_bar = 2131034167;
        public static final int color_fg_item = 2131034168;
        public static final int color_line = 2131034169;
        public static final int color_main = 2131034170;
        public static final int color_main_1 = 2131034171;
        public static final int color_main_2 = 2131034172;
        public static final int color_text_1 = 2131034173;
        public static final int color_text_2 = 2131034174;
        public static final int color_text_3 = 2131034175;
        public static final int color_text_4 = 2131034176;
        public static final int color_text_5 = 2131034177;
        public static final int color_title_bar = 2131034178;
        public static final int connect_btn_text_color = 2131034179;
        public static final int result_point_color = 2131034802;
        public static final int result_view = 2131034803;
        public static final int transparent = 2131034818;
        public static final int transparent_40 = 2131034820;
        public static final int transparent_50 = 2131034821;
        public static final int viewfinder_frame = 2131034823;
        public static final int viewfinder_mask = 2131034826;
        public static final int white = 2131034829;
        public static final int white_a_50 = 2131034830;

        private color() {
        }
    }

    public static final class dimen {
        public static final int design_bottom_navigation_active_text_size = 2131099747;
        public static final int design_bottom_navigation_height = 2131099749;
        public static final int design_bottom_navigation_margin = 2131099754;
        public static final int design_bottom_navigation_text_size = 2131099756;
        public static final int dp_0 = 2131099794;
        public static final int dp_025 = 2131099795;
        public static final int dp_05 = 2131099796;
        public static final int dp_1 = 2131099797;
        public static final int dp_10 = 2131099798;
        public static final int dp_100 = 2131099799;
        public static final int dp_102 = 2131099800;
        public static final int dp_103 = 2131099801;
        public static final int dp_104 = 2131099802;
        public static final int dp_109 = 2131099803;
        public static final int dp_11 = 2131099804;
        public static final int dp_110 = 2131099805;
        public static final int dp_114 = 2131099806;
        public static final int dp_118 = 2131099807;
        public static final int dp_12 = 2131099808;
        public static final int dp_120 = 2131099809;
        public static final int dp_124 = 2131099810;
        public static final int dp_125 = 2131099811;
        public static final int dp_13 = 2131099812;
        public static final int dp_130 = 2131099813;
        public static final int dp_135 = 2131099814;
        public static final int dp_136 = 2131099815;
        public static final int dp_137 = 2131099816;
        public static final int dp_138 = 2131099817;
        public static final int dp_14 = 2131099818;
        public static final int dp_140 = 2131099819;
        public static final int dp_143 = 2131099820;
        public static final int dp_15 = 2131099821;
        public static final int dp_150 = 2131099822;
        public static final int dp_153 = 2131099823;
        public static final int dp_154 = 2131099824;
        public static final int dp_156 = 2131099825;
        public static final int dp_157 = 2131099826;
        public static final int dp_158 = 2131099827;
        public static final int dp_16 = 2131099828;
        public static final int dp_162 = 2131099829;
        public static final int dp_164 = 2131099830;
        public static final int dp_165 = 2131099831;
        public static final int dp_166 = 2131099832;
        public static final int dp_17 = 2131099833;
        public static final int dp_170 = 2131099834;
        public static final int dp_176 = 2131099835;
        public static final int dp_178 = 2131099836;
        public static final int dp_18 = 2131099837;
        public static final int dp_180 = 2131099838;
        public static final int dp_184 = 2131099839;
        public static final int dp_185 = 2131099840;
        public static final int dp_18_05 = 2131099841;
        public static final int dp_19 = 2131099842;
        public static final int dp_190 = 2131099843;
        public static final int dp_194 = 2131099844;
        public static final int dp_195 = 2131099845;
        public static final int dp_1_px = 2131099846;
        public static final int dp_2 = 2131099847;
        public static final int dp_20 = 2131099848;
        public static final int dp_200 = 2131099849;
        public static final int dp_21 = 2131099850;
        public static final int dp_210 = 2131099851;
        public static final int dp_217 = 2131099852;
        public static final int dp_22 = 2131099853;
        public static final int dp_220 = 2131099854;
        public static final int dp_222 = 2131099855;
        public static final int dp_228 = 2131099856;
        public static final int dp_229 = 2131099857;
        public static final int dp_23 = 2131099858;
        public static final int dp_230 = 2131099859;
        public static final int dp_236 = 2131099860;
        public static final int dp_238 = 2131099861;
        public static final int dp_24 = 2131099862;
        public static final int dp_25 = 2131099863;
        public static final int dp_255 = 2131099864;
        public static final int dp_26 = 2131099865;
        public static final int dp_27 = 2131099866;
        public static final int dp_276 = 2131099867;
        public static final int dp_28 = 2131099868;
        public static final int dp_29 = 2131099869;
        public static final int dp_3 = 2131099870;
        public static final int dp_30 = 2131099871;
        public static final int dp_300 = 2131099872;
        public static final int dp_306 = 2131099873;
        public static final int dp_31 = 2131099874;
        public static final int dp_311 = 2131099875;
        public static final int dp_314 = 2131099876;
        public static final int dp_32 = 2131099877;
        public static final int dp_33 = 2131099878;
        public static final int dp_330 = 2131099879;
        public static final int dp_34 = 2131099880;
        public static final int dp_35 = 2131099881;
        public static final int dp_36 = 2131099882;
        public static final int dp_37 = 2131099883;
        public static final int dp_370 = 2131099884;
        public static final int dp_38 = 2131099885;
        public static final int dp_39 = 2131099886;
        public static final int dp_4 = 2131099887;
        public static final int dp_40 = 2131099888;
        public static final int dp_41 = 2131099889;
        public static final int dp_410 = 2131099890;
        public static final int dp_412 = 2131099891;
        public static final int dp_42 = 2131099892;
        public static final int dp_43 = 2131099893;
        public static final int dp_430 = 2131099894;
        public static final int dp_44 = 2131099895;
        public static final int dp_45 = 2131099896;
        public static final int dp_450 = 2131099897;
        public static final int dp_46 = 2131099898;
        public static final int dp_460 = 2131099899;
        public static final int dp_468 = 2131099900;
        public static final int dp_47 = 2131099901;
        public static final int dp_48 = 2131099902;
        public static final int dp_480 = 2131099903;
        public static final int dp_49 = 2131099904;
        public static final int dp_5 = 2131099905;
        public static final int dp_50 = 2131099906;
        public static final int dp_51 = 2131099907;
        public static final int dp_52 = 2131099908;
        public static final int dp_53 = 2131099909;
        public static final int dp_54 = 2131099910;
        public static final int dp_55 = 2131099911;
        public static final int dp_56 = 2131099912;
        public static final int dp_57 = 2131099913;
        public static final int dp_58 = 2131099914;
        public static final int dp_59 = 2131099915;
        public static final int dp_6 = 2131099916;
        public static final int dp_60 = 2131099917;
        public static final int dp_61 = 2131099918;
        public static final int dp_62 = 2131099919;
        public static final int dp_63 = 2131099920;
        public static final int dp_64 = 2131099921;
        public static final int dp_65 = 2131099922;
        public static final int dp_66 = 2131099923;
        public static final int dp_67 = 2131099924;
        public static final int dp_68 = 2131099925;
        public static final int dp_698 = 2131099926;
        public static final int dp_7 = 2131099927;
        public static final int dp_70 = 2131099928;
        public static final int dp_716 = 2131099929;
        public static final int dp_72 = 2131099930;
        public static final int dp_74 = 2131099931;
        public static final int dp_75 = 2131099932;
        public static final int dp_76 = 2131099933;
        public static final int dp_77 = 2131099934;
        public static final int dp_78 = 2131099935;
        public static final int dp_8 = 2131099936;
        public static final int dp_80 = 2131099937;
        public static final int dp_81 = 2131099938;
        public static final int dp_82 = 2131099939;
        public static final int dp_83 = 2131099940;
        public static final int dp_84 = 2131099941;
        public static final int dp_85 = 2131099942;
        public static final int dp_86 = 2131099943;
        public static final int dp_87 = 2131099944;
        public static final int dp_88 = 2131099945;
        public static final int dp_89 = 2131099946;
        public static final int dp_9 = 2131099947;
        public static final int dp_90 = 2131099948;
        public static final int dp_91 = 2131099949;
        public static final int dp_92 = 2131099950;
        public static final int dp_93 = 2131099951;
        public static final int dp_94 = 2131099952;
        public static final int dp_95 = 2131099953;
        public static final int dp_98 = 2131099954;
        public static final int dp_minus_14 = 2131099955;
        public static final int text_size_10 = 2131100522;
        public static final int text_size_11 = 2131100523;
        public static final int text_size_12 = 2131100524;
        public static final int text_size_13 = 2131100525;
        public static final int text_size_14 = 2131100526;
        public static final int text_size_15 = 2131100527;
        public static final int text_size_16 = 2131100528;
        public static final int text_size_17 = 2131100529;
        public static final int text_size_18 = 2131100530;
        public static final int text_size_19 = 2131100531;
        public static final int text_size_20 = 2131100532;
        public static final int text_size_21 = 2131100533;
        public static final int text_size_22 = 2131100534;
        public static final int text_size_23 = 2131100535;
        public static final int text_size_24 = 2131100536;
        public static final int text_size_26 = 2131100537;
        public static final int text_size_27 = 2131100538;
        public static final int text_size_30 = 2131100539;
        public static final int text_size_32 = 2131100540;
        public static final int text_size_36 = 2131100541;
        public static final int text_size_9 = 2131100542;
        public static final int title_size = 2131100543;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int a_welcome_bg = 2131165224;
        public static final int a_welcome_ic = 2131165225;
        public static final int banner_dot_selected = 2131165307;
        public static final int banner_dot_selected_dot = 2131165308;
        public static final int banner_dot_unselect = 2131165309;
        public static final int banner_dot_unselect_dot = 2131165310;
        public static final int bg_device = 2131165311;
        public static final int password_ic_visibility = 2131165418;
        public static final int password_ic_visibility_off = 2131165419;
        public static final int progressbar_webview_color = 2131165420;
        public static final int selector_check_square = 2131165483;
        public static final int selector_connect_btn_bg = 2131165484;
        public static final int shape_bg = 2131165485;
        public static final int shape_bg_2_radius_8 = 2131165486;
        public static final int shape_bg_bar_radius_100 = 2131165487;
        public static final int shape_bg_bar_radius_8 = 2131165488;
        public static final int shape_bg_radius_100 = 2131165489;
        public static final int shape_bg_radius_8 = 2131165490;
        public static final int shape_fg_radius_100 = 2131165491;
        public static final int shape_fg_radius_8 = 2131165492;
        public static final int shape_fg_top_radius_8 = 2131165493;
        public static final int shape_gradient_blue_radius_100 = 2131165494;
        public static final int shape_gradient_ff_96_radius_100 = 2131165495;
        public static final int shape_gray_radius_8 = 2131165496;
        public static final int shape_item_bg_radius_4 = 2131165497;
        public static final int shape_item_selected_bg_radius_4 = 2131165498;
        public static final int shape_main_2_radius_8 = 2131165499;
        public static final int shape_main_radius_100 = 2131165500;
        public static final int shape_main_radius_8 = 2131165501;
        public static final int shape_main_stroke_radius_100 = 2131165502;
        public static final int shape_transparent = 2131165503;
        public static final int shape_white_radius_8 = 2131165504;
        public static final int tag_indicator = 2131165505;

        private drawable() {
        }
    }

    public static final class id {
        public static final int auto_focus = 2131230827;
        public static final int back_iv = 2131230828;
        public static final int bannerContainer = 2131230829;
        public static final int bannerDefaultImage = 2131230830;
        public static final int bannerTitle = 2131230831;
        public static final int bannerViewPager = 2131230832;
        public static final int bottom = 2131230841;
        public static final int cancel = 2131230855;
        public static final int centerView = 2131230863;
        public static final int check = 2131230869;
        public static final int circleIndicator = 2131230873;
        public static final int classicsHeader = 2131230876;
        public static final int confirm = 2131230885;
        public static final int connectBluFi = 2131230887;
        public static final int decode = 2131230906;
        public static final int decode_failed = 2131230907;
        public static final int decode_succeeded = 2131230908;
        public static final int errorLayout = 2131230948;
        public static final int errorMsg = 2131230949;
        public static final int expand_collapse = 2131230952;
        public static final int expandable_text = 2131230953;
        public static final int flashlight_btn = 2131230970;
        public static final int ic_wifi = 2131230996;
        public static final int icon = 2131230997;
        public static final int indicatorInside = 2131231009;
        public static final int itemLayout = 2131231015;
        public static final int ivFlashlight = 2131231018;
        public static final int ivLeft = 2131231020;
        public static final int iv_back = 2131231023;
        public static final int iv_dot_select = 2131231024;
        public static final int iv_dot_selected = 2131231025;
        public static final int launch_product_query = 2131231033;
        public static final int left = 2131231035;
        public static final int name = 2131231116;
        public static final int nestedScrollView = 2131231124;
        public static final int numIndicator = 2131231136;
        public static final int numIndicatorInside = 2131231137;
        public static final int previewView = 2131231164;
        public static final int progress_bar = 2131231168;
        public static final int quit = 2131231187;
        public static final int recyclerView = 2131231192;
        public static final int refreshLayout = 2131231193;
        public static final int restart_preview = 2131231194;
        public static final int return_scan_result = 2131231195;
        public static final int right = 2131231197;
        public static final int rootLayout = 2131231202;
        public static final int scanBle = 2131231213;
        public static final int scanner_toolbar_back = 2131231214;
        public static final int scanner_view = 2131231215;
        public static final int ssidEditText = 2131231283;
        public static final int statusBarView = 2131231291;
        public static final int talkBtnId = 2131231313;
        public static final int title = 2131231332;
        public static final int titleLayout = 2131231334;
        public static final int titleView = 2131231335;
        public static final int title_layout = 2131231338;
        public static final int title_tv = 2131231340;
        public static final int top = 2131231343;
        public static final int tvTitle = 2131231358;
        public static final int tvTitlelayout = 2131231359;
        public static final int tv_cancel = 2131231361;
        public static final int tv_confirm = 2131231362;
        public static final int tv_hint = 2131231369;
        public static final int tv_scan_hint = 2131231372;
        public static final int tv_sub_title = 2131231374;
        public static final int tv_title = 2131231376;
        public static final int viewPager2 = 2131231387;
        public static final int viewfinderView = 2131231394;
        public static final int viewfinder_content = 2131231395;
        public static final int web = 2131231398;
        public static final int webView = 2131231399;
        public static final int wifiPasswordEditText = 2131231401;
        public static final int wifiPasswordShowHide = 2131231402;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_blufi_configure = 2131427356;
        public static final int activity_blufi_configure_option = 2131427357;
        public static final int activity_main = 2131427358;
        public static final int activity_scanner = 2131427359;
        public static final int activity_web = 2131427360;
        public static final int activity_welcome = 2131427361;
        public static final int banner_dot = 2131427362;
        public static final int custom_scanning_activity = 2131427366;
        public static final int dialog_agreement_privacy_policy = 2131427382;
        public static final int dialog_agreement_privacy_policy_1 = 2131427383;
        public static final int dialog_confirm = 2131427384;
        public static final int dialog_confirm_hint = 2131427385;
        public static final int dialog_confirm_title = 2131427386;
        public static final int dialog_wifi_option = 2131427388;
        public static final int fragment_ble = 2131427389;
        public static final int fragment_home = 2131427390;
        public static final int fragment_x = 2131427391;
        public static final int item_ble = 2131427392;
        public static final int item_wifi = 2131427393;
        public static final int view_webview = 2131427496;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int btn_retry = 2131558400;
        public static final int ic_back = 2131558401;
        public static final int ic_back_white = 2131558402;
        public static final int ic_blue = 2131558403;
        public static final int ic_blue_device = 2131558404;
        public static final int ic_del_gray = 2131558405;
        public static final int ic_del_gray2 = 2131558406;
        public static final int ic_launcher = 2131558407;
        public static final int ic_logo = 2131558408;
        public static final int ic_main_home = 2131558409;
        public static final int ic_main_home_ = 2131558410;
        public static final int ic_main_my = 2131558411;
        public static final int ic_main_my_ = 2131558412;
        public static final int ic_main_sbpw = 2131558413;
        public static final int ic_main_sbpw_ = 2131558414;
        public static final int ic_main_zxjc = 2131558415;
        public static final int ic_main_zxjc_ = 2131558416;
        public static final int ic_network_error = 2131558417;
        public static final int ic_wifi = 2131558418;
        public static final int ic_wifi_password_show = 2131558419;
        public static final int icon_check_square = 2131558420;
        public static final int icon_checked_square = 2131558421;
        public static final int scan_flashlight_btn = 2131558422;
        public static final int welcome_bg = 2131558423;

        private mipmap() {
        }
    }

    public static final class raw {
        public static final int scan_sound_beep = 2131689474;

        private raw() {
        }
    }

    public static final class string {
        public static final int agree = 2131755035;
        public static final int align_the_viewfinder_with_the_qrcode_barcode_to_automatically_scan = 2131755036;
        public static final int app_name = 2131755038;
        public static final int bluetooth_disconnected = 2131755041;
        public static final int bluetooth_unavailable = 2131755042;
        public static final int cancel = 2131755053;
        public static final int confirm = 2131755058;
        public static final int connect_failed = 2131755059;
        public static final int continue_ = 2131755060;
        public static final int drop_down_can_scan = 2131755061;
        public static final int flashlight = 2131755067;
        public static final int kind_tips = 2131755074;
        public static final int location_info_gps_unavailable = 2131755076;
        public static final int location_permission_required = 2131755077;
        public static final int network_configuration_failed_please_reconfigure = 2131755173;
        public static final int network_configuration_succeeded_connected_to = 2131755174;
        public static final int network_error_click_screen_try = 2131755177;
        public static final int not_in_use_yet = 2131755178;
        public static final int not_support_5g_wifi_continue_to_network = 2131755179;
        public static final int please_enter_wifi_password = 2131755185;
        public static final int please_enter_wifi_ssid = 2131755186;
        public static final int please_select_img_path = 2131755187;
        public static final int privacy_policy = 2131755188;
        public static final int privacy_policy_ = 2131755189;
        public static final int privacy_policy_content = 2131755190;
        public static final int qrcode = 2131755268;
        public static final int recognition_failed = 2131755269;
        public static final int release_immediate_scan = 2131755270;
        public static final int rich_scan = 2131755271;
        public static final int scan = 2131755272;
        public static final int scan_completed = 2131755273;
        public static final int scan_failed = 2131755274;
        public static final int scan_nearby_devices = 2131755275;
        public static final int scanning = 2131755276;
        public static final int select_wifi = 2131755281;
        public static final int service_agreement_and_privacy_policy = 2131755282;
        public static final int submit = 2131755303;
        public static final int tip = 2131755304;
        public static final int user_agreement = 2131755305;
        public static final int user_agreement_ = 2131755306;
        public static final int wifi_no_found = 2131755307;
        public static final int wifi_password = 2131755308;
        public static final int wifi_ssid = 2131755309;
        public static final int wifi_ssid_cannot_null = 2131755310;
        public static final int wifi_unavailable = 2131755311;
        public static final int yes = 2131755312;

        private string() {
        }
    }

    public static final class style {
        public static final int AppTheme = 2131820553;
        public static final int AppTheme_App = 2131820554;
        public static final int AppTheme_Main = 2131820555;
        public static final int Theme_App_Starting = 2131821077;
        public static final int Transparent = 2131821294;
        public static final int WelcomeEntranceActionBarTheme = 2131821295;
        public static final int dialog_custom = 2131821668;
        public static final int dialog_transparent = 2131821670;
        public static final int hLine = 2131821671;
        public static final int popup_window_anim_style = 2131821672;
        public static final int tabLayoutTextSize = 2131821673;
        public static final int vLine = 2131821674;

        private style() {
        }
    }

    public static final class styleable {
        public static final int BubbleLayout_bubbleArrowDownLeftRadius = 0;
        public static final int BubbleLayout_bubbleArrowDownRightRadius = 1;
        public static final int BubbleLayout_bubbleArrowTopLeftRadius = 2;
        public static final int BubbleLayout_bubbleArrowTopRightRadius = 3;
        public static final int BubbleLayout_bubbleBgRes = 4;
        public static final int BubbleLayout_bubbleBorderColor = 5;
        public static final int BubbleLayout_bubbleBorderSize = 6;
        public static final int BubbleLayout_bubbleColor = 7;
        public static final int BubbleLayout_bubbleLeftDownRadius = 8;
        public static final int BubbleLayout_bubbleLeftTopRadius = 9;
        public static final int BubbleLayout_bubblePadding = 10;
        public static final int BubbleLayout_bubbleRadius = 11;
        public static final int BubbleLayout_bubbleRightDownRadius = 12;
        public static final int BubbleLayout_bubbleRightTopRadius = 13;
        public static final int BubbleLayout_lookAt = 14;
        public static final int BubbleLayout_lookLength = 15;
        public static final int BubbleLayout_lookPosition = 16;
        public static final int BubbleLayout_lookWidth = 17;
        public static final int BubbleLayout_shadowColor = 18;
        public static final int BubbleLayout_shadowRadius = 19;
        public static final int BubbleLayout_shadowX = 20;
        public static final int BubbleLayout_shadowY = 21;
        public static final int ViewfinderView_corner_color = 0;
        public static final int ViewfinderView_frame_color = 1;
        public static final int ViewfinderView_label_text = 2;
        public static final int ViewfinderView_label_text_color = 3;
        public static final int ViewfinderView_label_text_size = 4;
        public static final int ViewfinderView_laser_color = 5;
        public static final int ViewfinderView_mask_color = 6;
        public static final int ViewfinderView_result_color = 7;
        public static final int ViewfinderView_result_point_color = 8;
        public static final int ViewfinderView_vvFrameColor = 9;
        public static final int ViewfinderView_vvFrameCornerColor = 10;
        public static final int ViewfinderView_vvFrameCornerSize = 11;
        public static final int ViewfinderView_vvFrameCornerStrokeWidth = 12;
        public static final int ViewfinderView_vvFrameDrawable = 13;
        public static final int ViewfinderView_vvFrameGravity = 14;
        public static final int ViewfinderView_vvFrameHeight = 15;
        public static final int ViewfinderView_vvFrameLineStrokeWidth = 16;
        public static final int ViewfinderView_vvFramePaddingBottom = 17;
        public static final int ViewfinderView_vvFramePaddingLeft = 18;
        public static final int ViewfinderView_vvFramePaddingRight = 19;
        public static final int ViewfinderView_vvFramePaddingTop = 20;
        public static final int ViewfinderView_vvFrameRatio = 21;
        public static final int ViewfinderView_vvFrameWidth = 22;
        public static final int ViewfinderView_vvLabelText = 23;
        public static final int ViewfinderView_vvLabelTextColor = 24;
        public static final int ViewfinderView_vvLabelTextLocation = 25;
        public static final int ViewfinderView_vvLabelTextPadding = 26;
        public static final int ViewfinderView_vvLabelTextSize = 27;
        public static final int ViewfinderView_vvLabelTextWidth = 28;
        public static final int ViewfinderView_vvLaserAnimationInterval = 29;
        public static final int ViewfinderView_vvLaserColor = 30;
        public static final int ViewfinderView_vvLaserDrawable = 31;
        public static final int ViewfinderView_vvLaserDrawableRatio = 32;
        public static final int ViewfinderView_vvLaserGridColumn = 33;
        public static final int ViewfinderView_vvLaserGridHeight = 34;
        public static final int ViewfinderView_vvLaserLineHeight = 35;
        public static final int ViewfinderView_vvLaserMovementSpeed = 36;
        public static final int ViewfinderView_vvLaserStyle = 37;
        public static final int ViewfinderView_vvMaskColor = 38;
        public static final int ViewfinderView_vvPointAnimation = 39;
        public static final int ViewfinderView_vvPointAnimationInterval = 40;
        public static final int ViewfinderView_vvPointColor = 41;
        public static final int ViewfinderView_vvPointDrawable = 42;
        public static final int ViewfinderView_vvPointRadius = 43;
        public static final int ViewfinderView_vvPointStrokeColor = 44;
        public static final int ViewfinderView_vvPointStrokeRatio = 45;
        public static final int ViewfinderView_vvViewfinderStyle = 46;
        public static final int[] BubbleLayout = {R.attr.bubbleArrowDownLeftRadius, R.attr.bubbleArrowDownRightRadius, R.attr.bubbleArrowTopLeftRadius, R.attr.bubbleArrowTopRightRadius, R.attr.bubbleBgRes, R.attr.bubbleBorderColor, R.attr.bubbleBorderSize, R.attr.bubbleColor, R.attr.bubbleLeftDownRadius, R.attr.bubbleLeftTopRadius, R.attr.bubblePadding, R.attr.bubbleRadius, R.attr.bubbleRightDownRadius, R.attr.bubbleRightTopRadius, R.attr.lookAt, R.attr.lookLength, R.attr.lookPosition, R.attr.lookWidth, R.attr.shadowColor, R.attr.shadowRadius, R.attr.shadowX, R.attr.shadowY};
        public static final int[] ViewfinderView = {R.attr.corner_color, R.attr.frame_color, R.attr.label_text, R.attr.label_text_color, R.attr.label_text_size, R.attr.laser_color, R.attr.mask_color, R.attr.result_color, R.attr.result_point_color, 2130904384, 2130904385, 2130904386, 2130904387, 2130904388, 2130904389, 2130904390, 2130904391, 2130904392, 2130904393, 2130904394, 2130904395, 2130904396, 2130904397, 2130904398, 2130904399, 2130904400, 2130904401, 2130904402, 2130904403, 2130904404, 2130904405, 2130904406, 2130904407, 2130904408, 2130904409, 2130904410, 2130904411, 2130904412, 2130904413, 2130904414, 2130904415, 2130904416, 2130904417, 2130904418, 2130904419, 2130904420, 2130904421};

        private styleable() {
        }
    }

    public static final class xml {
        public static final int backup_rules = 2131951616;
        public static final int data_extraction_rules = 2131951617;

        private xml() {
        }
    }

    private R() {
    }
}
