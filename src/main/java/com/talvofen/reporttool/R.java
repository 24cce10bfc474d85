package com.talvofen.reporttool;

public final class R {

    public static final class anim {
        public static final int bottom_in = 2130771985;
        public static final int bottom_out = 2130771988;
        public static final int pop_bottom_in = 2130772024;
        public static final int pop_bottom_out = 2130772025;

        private anim() {
        }
    }

    public static final class attr {
        public static final int corner_size = 2130968871;

        private attr() {
        }
    }

    public static final class color {
        public static final int black = 2131099689;
        public static final int black_10 = 2131099692;
        public static final int color_131523 = 2131099706;
        public static final int color_162032 = 2131099707;
        public static final int color_162032_48 = 2131099708;
        public static final int color_16A475 = 2131099709;
        public static final int color_23C891 = 2131099710;
        public static final int color_9FA1B0_alpha16 = 2131099711;
        public static final int color_f1f1f1 = 2131099712;
        public static final int color_f5f7fa = 2131099713;
        public static final int color_f6f6f6 = 2131099714;
        public static final int color_f8fafb = 2131099715;
        public static final int main_black = 2131100114;
        public static final int main_black_36 = 2131100115;
        public static final int main_black_48 = 2131100116;
        public static final int main_blue = 2131100117;
        public static final int main_blue_alpha04 = 2131100118;
        public static final int main_blue_alpha08 = 2131100119;
        public static final int main_blue_alpha60 = 2131100120;
        public static final int main_green = 2131100121;
        public static final int personal_text = 2131100284;
        public static final int personal_text_08 = 2131100285;
        public static final int personal_text_48 = 2131100286;
        public static final int personal_text_84 = 2131100287;
        public static final int purple_200 = 2131100348;
        public static final int purple_500 = 2131100349;
        public static final int purple_700 = 2131100350;
        public static final int red_point = 2131100352;
        public static final int teal_200 = 2131100365;
        public static final int teal_700 = 2131100366;
        public static final int underline_color = 2131100387;
        public static final int white = 2131100390;
        public static final int white_alpha0 = 2131100394;
        public static final int white_alpha72 = 2131100395;
        public static final int white_alpha8 = 2131100396;

        private color() {
        }
    }

    public static final class drawable {
        public static final int banner_indicator_no = 2131230810;
        public static final int banner_indicator_yes = 2131230811;
        public static final int bg_259aff_cor_8 = 2131230812;
        public static final int bg_blue_cor_13 = 2131230813;
        public static final int bg_button_login_no = 2131230814;
        public static final int bg_button_login_yes = 2131230815;
        public static final int bg_chat_card = 2131230816;
        public static final int bg_circle_read_num = 2131230817;
        public static final int bg_corner_5_p5_white = 2131230818;
        public static final int bg_f5f7fa_cor_4 = 2131230819;
        public static final int bg_f8f8f8_cor_8 = 2131230820;
        public static final int bg_fragment_me_gradient = 2131230821;
        public static final int bg_im_myrecord = 2131230822;
        public static final int bg_im_voicechat = 2131230823;
        public static final int bg_infomation_num = 2131230824;
        public static final int bg_login_edit = 2131230825;
        public static final int bg_main_gradient = 2131230826;
        public static final int bg_personal_save = 2131230827;
        public static final int bg_problem_card = 2131230828;
        public static final int bg_radar_detail_communication_left = 2131230829;
        public static final int bg_radar_detail_communication_right = 2131230830;
        public static final int bg_report_now = 2131230831;
        public static final int bg_report_report = 2131230832;
        public static final int bg_special_subject_no = 2131230833;
        public static final int bg_special_subject_yes = 2131230834;
        public static final int bg_tab_main = 2131230835;
        public static final int bg_verify_report_tijiao = 2131230836;
        public static final int bg_verify_search_tijiao = 2131230837;
        public static final int bg_web_like_no = 2131230838;
        public static final int bg_web_like_yes = 2131230839;
        public static final int bg_white_al8_cor_8 = 2131230840;
        public static final int bg_white_cor_12 = 2131230841;
        public static final int bg_white_cor_16 = 2131230842;
        public static final int bg_white_cor_8 = 2131230843;
        public static final int bg_white_cor_bottom_8 = 2131230844;
        public static final int bg_white_cor_top_8 = 2131230845;
        public static final int ic_launcher_background = 2131230901;
        public static final int ic_launcher_foreground = 2131230902;
        public static final int select_ic_tab_main = 2131231087;
        public static final int select_ic_tab_me = 2131231088;
        public static final int select_ic_tab_message = 2131231089;
        public static final int select_ic_tab_report = 2131231090;
        public static final int select_ic_tab_verify = 2131231091;
        public static final int shape_voicechat_pressed = 2131231094;

        private drawable() {
        }
    }

    public static final class id {
        public static final int Et_msgContent = 2131296279;
        public static final int Fr_icon = 2131296283;
        public static final int Fr_time = 2131296284;
        public static final int Img_add = 2131296285;
        public static final int Img_audio = 2131296286;
        public static final int Img_avatar = 2131296287;
        public static final int Img_card_avatar = 2131296288;
        public static final int Img_emoji = 2131296289;
        public static final int Img_empty = 2131296290;
        public static final int Img_gif_play = 2131296291;
        public static final int Img_picMsg = 2131296292;
        public static final int Img_res = 2131296293;
        public static final int LL_audio = 2131296294;
        public static final int LL_card = 2131296295;
        public static final int LL_history = 2131296296;
        public static final int Rv_data = 2131296306;
        public static final int Rv_more = 2131296307;
        public static final int Srf = 2131296316;
        public static final int Tab = 2131296319;
        public static final int Tv_card_name = 2131296322;
        public static final int Tv_message = 2131296323;
        public static final int Tv_message_time = 2131296324;
        public static final int Tv_msg = 2131296325;
        public static final int Tv_name = 2131296326;
        public static final int Tv_send = 2131296327;
        public static final int Tv_time = 2131296328;
        public static final int bar_num = 2131296405;
        public static final int bottomBar = 2131296414;
        public static final int btnDelete = 2131296442;
        public static final int btnPin = 2131296444;
        public static final int btn_agree = 2131296447;
        public static final int btn_refuse = 2131296454;
        public static final int btn_voice = 2131296458;
        public static final int cv_insult = 2131296507;
        public static final int cv_personal_privacy_leakage = 2131296508;
        public static final int cv_slander = 2131296509;
        public static final int et_account = 2131296555;
        public static final int et_app_name = 2131296556;
        public static final int et_corr_account = 2131296557;
        public static final int et_describe = 2131296558;
        public static final int et_email = 2131296559;
        public static final int et_helped_area = 2131296560;
        public static final int et_helped_city = 2131296561;
        public static final int et_helped_name = 2131296562;
        public static final int et_helped_problem = 2131296563;
        public static final int et_helped_tele = 2131296564;
        public static final int et_info_source = 2131296565;
        public static final int et_keyword = 2131296567;
        public static final int et_name = 2131296568;
        public static final int et_netdisk_account = 2131296569;
        public static final int et_netdisk_url = 2131296570;
        public static final int et_new_password = 2131296571;
        public static final int et_new_password_again = 2131296572;
        public static final int et_num = 2131296573;
        public static final int et_old_password = 2131296574;
        public static final int et_password = 2131296575;
        public static final int et_password_again = 2131296576;
        public static final int et_person_num = 2131296577;
        public static final int et_report_name = 2131296578;
        public static final int et_search = 2131296579;
        public static final int et_search_engine = 2131296580;
        public static final int et_submit_id = 2131296581;
        public static final int et_submit_name = 2131296582;
        public static final int et_tele = 2131296583;
        public static final int et_true_name = 2131296584;
        public static final int et_verificationcode = 2131296585;
        public static final int et_web = 2131296586;
        public static final int fl_alllayout = 2131296602;
        public static final int fragment_select_show_area = 2131296610;
        public static final int imageView = 2131296642;
        public static final int iv_avatar = 2131296691;
        public static final int iv_back = 2131296692;
        public static final int iv_choice = 2131296694;
        public static final int iv_choose = 2131296695;
        public static final int iv_close = 2131296696;
        public static final int iv_delete = 2131296697;
        public static final int iv_edit = 2131296698;
        public static final int iv_file = 2131296700;
        public static final int iv_friend = 2131296701;
        public static final int iv_fring = 2131296702;
        public static final int iv_group_detail = 2131296703;
        public static final int iv_img = 2131296705;
        public static final int iv_info = 2131296706;
        public static final int iv_like = 2131296707;
        public static final int iv_livelihood = 2131296708;
        public static final int iv_man_edit = 2131296709;
        public static final int iv_new_media_no = 2131296710;
        public static final int iv_new_media_yes = 2131296711;
        public static final int iv_nodata = 2131296713;
        public static final int iv_nosound = 2131296714;
        public static final int iv_password_again_see = 2131296715;
        public static final int iv_password_see = 2131296716;
        public static final int iv_pic = 2131296717;
        public static final int iv_pic1 = 2131296718;
        public static final int iv_pic2 = 2131296719;
        public static final int iv_pic3 = 2131296720;
        public static final int iv_pic4 = 2131296721;
        public static final int iv_pic5 = 2131296722;
        public static final int iv_problem_no = 2131296727;
        public static final int iv_problem_yes = 2131296728;
        public static final int iv_quote_img = 2131296729;
        public static final int iv_see = 2131296730;
        public static final int iv_sex = 2131296731;
        public static final int iv_share = 2131296732;
        public static final int iv_special_subject_type1 = 2131296733;
        public static final int iv_special_subject_type2 = 2131296734;
        public static final int iv_state = 2131296735;
        public static final int iv_totop = 2131296737;
        public static final int iv_type = 2131296738;
        public static final int iv_verify = 2131296739;
        public static final int iv_woman_edit = 2131296740;
        public static final int iviv = 2131296741;
        public static final int ll_account = 2131296772;
        public static final int ll_alipay = 2131296773;
        public static final int ll_choose_platform = 2131296774;
        public static final int ll_clearcache = 2131296775;
        public static final int ll_clicklayout = 2131296776;
        public static final int ll_collect = 2131296777;
        public static final int ll_exit = 2131296778;
        public static final int ll_fingerprint_change = 2131296779;
        public static final int ll_item = 2131296780;
        public static final int ll_item1 = 2131296781;
        public static final int ll_item2 = 2131296782;
        public static final int ll_item3 = 2131296783;
        public static final int ll_item4 = 2131296784;
        public static final int ll_item5 = 2131296785;
        public static final int ll_item6 = 2131296786;
        public static final int ll_like = 2131296787;
        public static final int ll_link = 2131296788;
        public static final int ll_login = 2131296789;
        public static final int ll_new_media_no = 2131296790;
        public static final int ll_new_media_yes = 2131296791;
        public static final int ll_notice_more = 2131296793;
        public static final int ll_num_type = 2131296794;
        public static final int ll_password_change = 2131296795;
        public static final int ll_pic = 2131296796;
        public static final int ll_quote = 2131296798;
        public static final int ll_report = 2131296799;
        public static final int ll_report_case = 2131296800;
        public static final int ll_report_guide = 2131296801;
        public static final int ll_report_report = 2131296802;
        public static final int ll_special_subject = 2131296803;
        public static final int ll_special_subject_detail = 2131296804;
        public static final int ll_special_subject_type1 = 2131296805;
        public static final int ll_special_subject_type2 = 2131296806;
        public static final int ll_tele = 2131296807;
        public static final int ll_tele_change = 2131296808;
        public static final int ll_truename_change = 2131296809;
        public static final int ll_under_layout = 2131296810;
        public static final int ll_update = 2131296811;
        public static final int ll_verify_more = 2131296812;
        public static final int ll_verify_report = 2131296813;
        public static final int ll_verify_search = 2131296814;
        public static final int ll_view_Netdisk = 2131296815;
        public static final int ll_view_chat = 2131296816;
        public static final int ll_view_move_app = 2131296817;
        public static final int ll_view_search_engine = 2131296818;
        public static final int ll_wechat = 2131296819;
        public static final int ll_wechat_friend = 2131296820;
        public static final int ll_work_more = 2131296821;
        public static final int ll_xieyi = 2131296822;
        public static final int ll_yinsi = 2131296823;
        public static final int mIcon = 2131296826;
        public static final int mTvTitle = 2131296827;
        public static final int main_framelayout = 2131296829;
        public static final int myviewpager = 2131296891;
        public static final int mywebview = 2131296892;
        public static final int mzbanner = 2131296894;
        public static final int recyc_file = 2131296969;
        public static final int recyc_history = 2131296970;
        public static final int recyc_notice = 2131296971;
        public static final int recyc_person = 2131296972;
        public static final int recyc_pic = 2131296973;
        public static final int recyc_special_subject = 2131296974;
        public static final int recyc_tele = 2131296975;
        public static final int recyc_type = 2131296976;
        public static final int recyc_verify = 2131296977;
        public static final int recyc_work = 2131296978;
        public static final int recyclerView = 2131296980;
        public static final int red_point = 2131296982;
        public static final int riv_pic = 2131296991;
        public static final int riv_pic1 = 2131296992;
        public static final int riv_pic2 = 2131296993;
        public static final int riv_pic3 = 2131296994;
        public static final int rl_all_content = 2131296995;
        public static final int rl_allitem = 2131296996;
        public static final int rl_img = 2131296997;
        public static final int rl_item = 2131296998;
        public static final int rl_man = 2131296999;
        public static final int rl_pic = 2131297000;
        public static final int rl_problem_left = 2131297001;
        public static final int rl_problem_right = 2131297002;
        public static final int rl_title = 2131297003;
        public static final int rl_woman = 2131297005;
        public static final int rv = 2131297012;
        public static final int stack_layout = 2131297076;
        public static final int swipeview = 2131297093;
        public static final int tv_album = 2131297159;
        public static final int tv_authentication = 2131297161;
        public static final int tv_back = 2131297162;
        public static final int tv_bind = 2131297163;
        public static final int tv_cache_num = 2131297164;
        public static final int tv_cancel = 2131297165;
        public static final int tv_change = 2131297166;
        public static final int tv_choose_file = 2131297167;
        public static final int tv_city = 2131297168;
        public static final int tv_code = 2131297169;
        public static final int tv_content = 2131297171;
        public static final int tv_continue = 2131297172;
        public static final int tv_download_source = 2131297177;
        public static final int tv_email = 2131297179;
        public static final int tv_ensure = 2131297181;
        public static final int tv_file_hint = 2131297182;
        public static final int tv_file_name = 2131297183;
        public static final int tv_fingerprint_state = 2131297184;
        public static final int tv_forget = 2131297186;
        public static final int tv_help = 2131297187;
        public static final int tv_helped_city = 2131297188;
        public static final int tv_history_title = 2131297189;
        public static final int tv_item_one = 2131297190;
        public static final int tv_item_three = 2131297191;
        public static final int tv_item_two = 2131297192;
        public static final int tv_like = 2131297193;
        public static final int tv_limit_talk = 2131297194;
        public static final int tv_login = 2131297195;
        public static final int tv_name = 2131297197;
        public static final int tv_name_time = 2131297198;
        public static final int tv_netdisk_name = 2131297199;
        public static final int tv_new_media_no = 2131297200;
        public static final int tv_new_media_yes = 2131297201;
        public static final int tv_news_list_title = 2131297202;
        public static final int tv_news_see = 2131297203;
        public static final int tv_news_see2 = 2131297204;
        public static final int tv_news_source = 2131297205;
        public static final int tv_news_source2 = 2131297206;
        public static final int tv_news_time = 2131297207;
        public static final int tv_news_time2 = 2131297208;
        public static final int tv_nickname = 2131297209;
        public static final int tv_nobind = 2131297211;
        public static final int tv_photo = 2131297214;
        public static final int tv_pic_upload_pro = 2131297215;
        public static final int tv_problem_left = 2131297216;
        public static final int tv_problem_right = 2131297217;
        public static final int tv_problem_title = 2131297218;
        public static final int tv_quote_text = 2131297219;
        public static final int tv_raad_num = 2131297220;
        public static final int tv_register = 2131297221;
        public static final int tv_report_abuse = 2131297222;
        public static final int tv_report_defamation = 2131297223;
        public static final int tv_report_num = 2131297224;
        public static final int tv_report_origin = 2131297225;
        public static final int tv_report_personal_yinsi = 2131297226;
        public static final int tv_report_score = 2131297227;
        public static final int tv_report_state = 2131297228;
        public static final int tv_report_time = 2131297229;
        public static final int tv_report_type = 2131297230;
        public static final int tv_save = 2131297231;
        public static final int tv_share = 2131297233;
        public static final int tv_source = 2131297234;
        public static final int tv_special_subject = 2131297235;
        public static final int tv_special_subject_type1 = 2131297236;
        public static final int tv_special_subject_type2 = 2131297237;
        public static final int tv_state = 2131297238;
        public static final int tv_str = 2131297239;
        public static final int tv_submit = 2131297240;
        public static final int tv_tele = 2131297241;
        public static final int tv_tele_num = 2131297242;
        public static final int tv_textcontent = 2131297244;
        public static final int tv_time = 2131297245;
        public static final int tv_title = 2131297246;
        public static final int tv_title1 = 2131297247;
        public static final int tv_title2 = 2131297248;
        public static final int tv_tool_name = 2131297249;
        public static final int tv_truename_state = 2131297251;
        public static final int tv_type = 2131297252;
        public static final int tv_user_name = 2131297253;
        public static final int tv_version_num = 2131297254;
        public static final int tv_web = 2131297255;
        public static final int view_line = 2131297275;
        public static final int view_underline = 2131297282;
        public static final int view_underline_collect = 2131297283;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_account_safe = 2131492908;
        public static final int activity_bind_tele = 2131492909;
        public static final int activity_chat_group = 2131492910;
        public static final int activity_chat_single = 2131492911;
        public static final int activity_fingerprint = 2131492912;
        public static final int activity_group_person = 2131492913;
        public static final int activity_infringement_guidelines = 2131492915;
        public static final int activity_login = 2131492917;
        public static final int activity_main = 2131492918;
        public static final int activity_message_read = 2131492919;
        public static final int activity_news_collect = 2131492920;
        public static final int activity_news_detail = 2131492921;
        public static final int activity_news_list = 2131492922;
        public static final int activity_password_change = 2131492923;
        public static final int activity_people_demand = 2131492924;
        public static final int activity_people_demand_submit = 2131492925;
        public static final int activity_personal_info_edit = 2131492926;
        public static final int activity_register = 2131492927;
        public static final int activity_report_detail = 2131492928;
        public static final int activity_report_enter = 2131492929;
        public static final int activity_report_info = 2131492930;
        public static final int activity_report_report_type = 2131492931;
        public static final int activity_report_tele = 2131492932;
        public static final int activity_report_type = 2131492933;
        public static final int activity_splash = 2131492934;
        public static final int activity_true_name = 2131492935;
        public static final int activity_true_name_authentcation = 2131492936;
        public static final int activity_web = 2131492937;
        public static final int banner_enter_item = 2131492938;
        public static final int banner_item = 2131492939;
        public static final int bottombar_item = 2131492944;
        public static final int dialog_demand_info = 2131492965;
        public static final int dialog_exit_login = 2131492966;
        public static final int dialog_find_password = 2131492967;
        public static final int dialog_fring = 2131492968;
        public static final int dialog_report_failed = 2131492970;
        public static final int dialog_report_need_know = 2131492971;
        public static final int dialog_report_need_know2 = 2131492972;
        public static final int dialog_report_succeed = 2131492973;
        public static final int fragment_main_info = 2131492984;
        public static final int fragment_main_me = 2131492985;
        public static final int fragment_main_message = 2131492986;
        public static final int fragment_main_report = 2131492987;
        public static final int fragment_main_verify = 2131492988;
        public static final int fragment_me_report_info = 2131492989;
        public static final int fragment_verify_report_network = 2131492990;
        public static final int fragment_verify_report_other = 2131492991;
        public static final int item_chat_more = 2131493001;
        public static final int item_chat_single_left = 2131493002;
        public static final int item_chat_single_right = 2131493003;
        public static final int item_chat_single_tip = 2131493004;
        public static final int item_chatmessage = 2131493005;
        public static final int item_group_person = 2131493006;
        public static final int item_main_news = 2131493007;
        public static final int item_me_report_info = 2131493008;
        public static final int item_message_read = 2131493009;
        public static final int item_mycustomarticletitle = 2131493010;
        public static final int item_news = 2131493011;
        public static final int item_problem_card = 2131493012;
        public static final int item_report_enter = 2131493013;
        public static final int item_report_tele = 2131493014;
        public static final int item_special_subject = 2131493018;
        public static final int item_upload_file = 2131493019;
        public static final int item_upload_pic = 2131493020;
        public static final int pop_choose_pic = 2131493089;
        public static final int pop_web_share = 2131493090;
        public static final int zdb_tab_layout = 2131493141;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int bg_default_portrait = 2131623939;
        public static final int bg_fring = 2131623940;
        public static final int bg_login = 2131623941;
        public static final int bg_message = 2131623942;
        public static final int bg_news_detail = 2131623943;
        public static final int bg_news_list = 2131623944;
        public static final int bg_onnline_rumor_reporting = 2131623945;
        public static final int bg_onnline_rumor_verify = 2131623946;
        public static final int bg_report_tele = 2131623947;
        public static final int gif_im_audio = 2131623956;
        public static final int gif_im_audio_right = 2131623957;
        public static final int ic_abuse = 2131623958;
        public static final int ic_add_pic = 2131623959;
        public static final int ic_alipay = 2131623960;
        public static final int ic_banner_seemore = 2131623961;
        public static final int ic_chat_nosound = 2131623962;
        public static final int ic_chat_totop = 2131623963;
        public static final int ic_close = 2131623964;
        public static final int ic_defamation = 2131623965;
        public static final int ic_default_nodata = 2131623966;
        public static final int ic_delete_pic = 2131623967;
        public static final int ic_demand_qrcode1 = 2131623968;
        public static final int ic_demand_qrcode2 = 2131623969;
        public static final int ic_demand_qrcode3 = 2131623970;
        public static final int ic_demand_qrcode4 = 2131623971;
        public static final int ic_demand_qrcode5 = 2131623972;
        public static final int ic_demand_title1 = 2131623973;
        public static final int ic_demand_title2 = 2131623974;
        public static final int ic_demand_title3 = 2131623975;
        public static final int ic_demand_title4 = 2131623976;
        public static final int ic_demand_title5 = 2131623977;
        public static final int ic_estimate_no = 2131623978;
        public static final int ic_estimate_yes = 2131623979;
        public static final int ic_file_delete = 2131623980;
        public static final int ic_file_excel = 2131623981;
        public static final int ic_file_mp3 = 2131623982;
        public static final int ic_file_pdf = 2131623983;
        public static final int ic_file_ppt = 2131623984;
        public static final int ic_file_unknow = 2131623985;
        public static final int ic_file_video = 2131623986;
        public static final int ic_file_word = 2131623987;
        public static final int ic_footprint = 2131623988;
        public static final int ic_forword = 2131623989;
        public static final int ic_friend_list = 2131623990;
        public static final int ic_fring = 2131623991;
        public static final int ic_getreport_type = 2131623992;
        public static final int ic_group_new = 2131623993;
        public static final int ic_group_person = 2131623994;
        public static final int ic_infringement_item1 = 2131623995;
        public static final int ic_infringement_item2 = 2131623996;
        public static final int ic_infringement_item3 = 2131623997;
        public static final int ic_launcher = 2131623998;
        public static final int ic_launcher_round = 2131623999;
        public static final int ic_login_choice = 2131624000;
        public static final int ic_login_choice_yes = 2131624001;
        public static final int ic_logo_128 = 2131624002;
        public static final int ic_main_enter = 2131624003;
        public static final int ic_main_me_man = 2131624004;
        public static final int ic_main_me_woman = 2131624005;
        public static final int ic_main_mingsheng_enter = 2131624006;
        public static final int ic_main_notice = 2131624007;
        public static final int ic_main_top_bg = 2131624008;
        public static final int ic_main_verify_enter = 2131624009;
        public static final int ic_main_verity = 2131624010;
        public static final int ic_main_work = 2131624011;
        public static final int ic_me_account = 2131624012;
        public static final int ic_me_clear = 2131624013;
        public static final int ic_me_collect = 2131624014;
        public static final int ic_me_enter = 2131624015;
        public static final int ic_me_exit = 2131624016;
        public static final int ic_me_report = 2131624017;
        public static final int ic_me_tele = 2131624018;
        public static final int ic_me_update = 2131624019;
        public static final int ic_me_yinsi = 2131624020;
        public static final int ic_me_yixie = 2131624021;
        public static final int ic_news_see = 2131624022;
        public static final int ic_news_source = 2131624023;
        public static final int ic_passwor_see = 2131624024;
        public static final int ic_passwor_see_yes = 2131624025;
        public static final int ic_personal_edit = 2131624026;
        public static final int ic_personal_man = 2131624027;
        public static final int ic_personal_woman = 2131624028;
        public static final int ic_personal_yinsi = 2131624029;
        public static final int ic_problem_button_left = 2131624030;
        public static final int ic_problem_button_right = 2131624031;
        public static final int ic_record_play_3 = 2131624032;
        public static final int ic_record_play_3_right = 2131624033;
        public static final int ic_report_case = 2131624034;
        public static final int ic_report_choose_no = 2131624035;
        public static final int ic_report_choose_yes = 2131624036;
        public static final int ic_report_doing = 2131624037;
        public static final int ic_report_failed = 2131624038;
        public static final int ic_report_finish = 2131624039;
        public static final int ic_report_guide = 2131624040;
        public static final int ic_report_report = 2131624041;
        public static final int ic_report_succeed = 2131624042;
        public static final int ic_report_type_1 = 2131624043;
        public static final int ic_report_type_10 = 2131624044;
        public static final int ic_report_type_2 = 2131624045;
        public static final int ic_report_type_3 = 2131624046;
        public static final int ic_report_type_4 = 2131624047;
        public static final int ic_report_type_5 = 2131624048;
        public static final int ic_report_type_6 = 2131624049;
        public static final int ic_report_type_7 = 2131624050;
        public static final int ic_report_type_8 = 2131624051;
        public static final int ic_report_type_9 = 2131624052;
        public static final int ic_search = 2131624053;
        public static final int ic_share_collect = 2131624054;
        public static final int ic_share_link = 2131624055;
        public static final int ic_share_wechat = 2131624056;
        public static final int ic_share_wechat_friend = 2131624057;
        public static final int ic_special_subject1 = 2131624058;
        public static final int ic_special_subject2 = 2131624059;
        public static final int ic_special_subject3 = 2131624060;
        public static final int ic_special_subject4 = 2131624061;
        public static final int ic_special_subject5 = 2131624062;
        public static final int ic_splash = 2131624063;
        public static final int ic_tab_main = 2131624064;
        public static final int ic_tab_main_blue = 2131624065;
        public static final int ic_tab_me = 2131624066;
        public static final int ic_tab_me_blue = 2131624067;
        public static final int ic_tab_message = 2131624068;
        public static final int ic_tab_message_blue = 2131624069;
        public static final int ic_tab_report = 2131624070;
        public static final int ic_tab_report_blue = 2131624071;
        public static final int ic_tab_verify = 2131624072;
        public static final int ic_tab_verify_blue = 2131624073;
        public static final int ic_time = 2131624074;
        public static final int ic_title_back = 2131624075;
        public static final int ic_verify_identification = 2131624076;
        public static final int ic_web_like_no = 2131624077;
        public static final int ic_web_like_yes = 2131624078;
        public static final int ic_wechat = 2131624079;
        public static final int icon_chat_add_btn = 2131624080;
        public static final int icon_chat_phone = 2131624081;
        public static final int icon_service_audio = 2131624088;
        public static final int icon_service_pic = 2131624089;
        public static final int img_default = 2131624101;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int app_name = 2131820572;

        private string() {
        }
    }

    public static final class style {
        public static final int AnimBottom = 2131886084;
        public static final int AppTheme = 2131886090;
        public static final int Dialog = 2131886364;
        public static final int Theme_ReportTool = 2131886680;
        public static final int TopFunctionPopAnim = 2131886780;

        private style() {
        }
    }

    public static final class styleable {
        public static final int RoundView_corner_size = 0;
        public static final int[] RoundView = {2130968871};

        private styleable() {
        }
    }

    public static final class xml {
        public static final int backup_rules = 2132017152;
        public static final int data_extraction_rules = 2132017153;
        public static final int file_paths = 2132017154;
        public static final int network_config = 2132017155;

        private xml() {
        }
    }

    private R() {
    }
}
