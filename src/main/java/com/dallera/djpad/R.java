package com.dallera.djpad;

public final class R {
    private R() {}

    public static final class anim {
        public static final int bounce = 0x7f01000c;
        public static final int downtoup = 0x7f01001d;
        public static final int uptodown = 0x7f01002e;

        private anim() {}
    }

    public static final class color {
        public static final int beyaz = 0x7f050021;
        public static final int colorAccent = 0x7f050032;
        public static final int colorPrimary = 0x7f050033;
        public static final int colorPrimaryDark = 0x7f050034;
        public static final int colorWhite = 0x7f050035;
        public static final int gri = 0x7f05006f;
        public static final int kirikbeyaz = 0x7f050072;
        public static final int kirmizi = 0x7f050073;
        public static final int mavi = 0x7f0502c8;
        public static final int pembe = 0x7f050303;
        public static final int siyah = 0x7f050312;
        public static final int suyesili = 0x7f050313;
        public static final int turkuaz = 0x7f05031c;
        public static final int yesil = 0x7f05031d;

        private color() {}
    }

    public static final class drawable {
        public static final int animasyon_dance = 0x7f070079;
        public static final int animasyon_toggle_edge = 0x7f07007a;
        public static final int animasyon_toggle_middle = 0x7f07007b;
        public static final int back_ground_1 = 0x7f07007e;
        public static final int back_ground_2 = 0x7f07007f;
        public static final int back_ground_3 = 0x7f070080;
        public static final int back_ground_4 = 0x7f070081;
        public static final int back_ground_5 = 0x7f070082;
        public static final int back_ground_ic_1 = 0x7f070083;
        public static final int back_ground_ic_2 = 0x7f070084;
        public static final int back_ground_ic_3 = 0x7f070085;
        public static final int back_ground_ic_4 = 0x7f070086;
        public static final int back_ground_ic_5 = 0x7f070087;
        public static final int back_ground_main = 0x7f070088;
        public static final int bttn_blue_pressed = 0x7f070091;
        public static final int bttn_blue_unpressed = 0x7f070092;
        public static final int bttn_orange_pressed = 0x7f070093;
        public static final int bttn_orange_unpressed = 0x7f070094;
        public static final int bttn_purple_pressed = 0x7f070095;
        public static final int bttn_purple_unpressed = 0x7f070096;
        public static final int bttn_stop_pressed = 0x7f070097;
        public static final int bttn_stop_unpressed = 0x7f070098;
        public static final int button_close = 0x7f070099;
        public static final int button_open_file = 0x7f07009a;
        public static final int button_pause = 0x7f07009b;
        public static final int button_play = 0x7f07009c;
        public static final int button_rec_list = 0x7f07009d;
        public static final int button_rec_start = 0x7f07009e;
        public static final int button_rec_stop = 0x7f07009f;
        public static final int button_stopall_normal = 0x7f0700a0;
        public static final int button_stopall_press = 0x7f0700a1;
        public static final int button_vol_down = 0x7f0700a2;
        public static final int button_vol_up = 0x7f0700a3;
        public static final int dancing_0 = 0x7f0700b7;
        public static final int dancing_1 = 0x7f0700b8;
        public static final int dancing_10 = 0x7f0700b9;
        public static final int dancing_11 = 0x7f0700ba;
        public static final int dancing_12 = 0x7f0700bb;
        public static final int dancing_13 = 0x7f0700bc;
        public static final int dancing_14 = 0x7f0700bd;
        public static final int dancing_15 = 0x7f0700be;
        public static final int dancing_16 = 0x7f0700bf;
        public static final int dancing_17 = 0x7f0700c0;
        public static final int dancing_18 = 0x7f0700c1;
        public static final int dancing_19 = 0x7f0700c2;
        public static final int dancing_2 = 0x7f0700c3;
        public static final int dancing_20 = 0x7f0700c4;
        public static final int dancing_21 = 0x7f0700c5;
        public static final int dancing_22 = 0x7f0700c6;
        public static final int dancing_23 = 0x7f0700c7;
        public static final int dancing_24 = 0x7f0700c8;
        public static final int dancing_25 = 0x7f0700c9;
        public static final int dancing_26 = 0x7f0700ca;
        public static final int dancing_27 = 0x7f0700cb;
        public static final int dancing_28 = 0x7f0700cc;
        public static final int dancing_29 = 0x7f0700cd;
        public static final int dancing_3 = 0x7f0700ce;
        public static final int dancing_30 = 0x7f0700cf;
        public static final int dancing_31 = 0x7f0700d0;
        public static final int dancing_32 = 0x7f0700d1;
        public static final int dancing_33 = 0x7f0700d2;
        public static final int dancing_34 = 0x7f0700d3;
        public static final int dancing_35 = 0x7f0700d4;
        public static final int dancing_36 = 0x7f0700d5;
        public static final int dancing_37 = 0x7f0700d6;
        public static final int dancing_4 = 0x7f0700d7;
        public static final int dancing_5 = 0x7f0700d8;
        public static final int dancing_6 = 0x7f0700d9;
        public static final int dancing_7 = 0x7f0700da;
        public static final int dancing_8 = 0x7f0700db;
        public static final int dancing_9 = 0x7f0700dc;
        public static final int icon_app = 0x7f0700f0;
        public static final int icon_cancel = 0x7f0700f1;
        public static final int icon_colors = 0x7f0700f2;
        public static final int icon_menu = 0x7f0700f3;
        public static final int icon_sent_mail = 0x7f0700f4;
        public static final int icon_share = 0x7f0700f5;
        public static final int icon_stars = 0x7f0700f6;
        public static final int im_eq_edge_1 = 0x7f0700f7;
        public static final int im_eq_edge_10 = 0x7f0700f8;
        public static final int im_eq_edge_11 = 0x7f0700f9;
        public static final int im_eq_edge_12 = 0x7f0700fa;
        public static final int im_eq_edge_2 = 0x7f0700fb;
        public static final int im_eq_edge_3 = 0x7f0700fc;
        public static final int im_eq_edge_4 = 0x7f0700fd;
        public static final int im_eq_edge_5 = 0x7f0700fe;
        public static final int im_eq_edge_6 = 0x7f0700ff;
        public static final int im_eq_edge_7 = 0x7f070100;
        public static final int im_eq_edge_8 = 0x7f070101;
        public static final int im_eq_edge_9 = 0x7f070102;
        public static final int im_eq_middle_1 = 0x7f070103;
        public static final int im_eq_middle_10 = 0x7f070104;
        public static final int im_eq_middle_11 = 0x7f070105;
        public static final int im_eq_middle_12 = 0x7f070106;
        public static final int im_eq_middle_2 = 0x7f070107;
        public static final int im_eq_middle_3 = 0x7f070108;
        public static final int im_eq_middle_4 = 0x7f070109;
        public static final int im_eq_middle_5 = 0x7f07010a;
        public static final int im_eq_middle_6 = 0x7f07010b;
        public static final int im_eq_middle_7 = 0x7f07010c;
        public static final int im_eq_middle_8 = 0x7f07010d;
        public static final int im_eq_middle_9 = 0x7f07010e;
        public static final int image_logo = 0x7f07010f;
        public static final int seekbar_bg_eq_ek = 0x7f070157;
        public static final int seekbar_thumb_3 = 0x7f070158;
        public static final int seekbar_thumb_eq_ek = 0x7f070159;
        public static final int selector_stop = 0x7f07015a;
        public static final int selector_toggle = 0x7f07015b;
        public static final int selector_touch = 0x7f07015c;

        private drawable() {}
    }

    public static final class id {
        public static final int adView = 0x7f080047;
        public static final int app_start = 0x7f080054;
        public static final int appbar = 0x7f080055;
        public static final int btn_close = 0x7f08006d;
        public static final int btn_start_recorder = 0x7f08006e;
        public static final int btn_stop_recorder = 0x7f08006f;
        public static final int button1 = 0x7f080070;
        public static final int button2 = 0x7f080071;
        public static final int button3 = 0x7f080072;
        public static final int button4 = 0x7f080073;
        public static final int button5 = 0x7f080074;
        public static final int button6 = 0x7f080075;
        public static final int button7 = 0x7f080076;
        public static final int button8 = 0x7f080077;
        public static final int button9 = 0x7f080078;
        public static final int button_art = 0x7f08007a;
        public static final int button_azalt = 0x7f08007b;
        public static final int button_kayitlari_oynat = 0x7f08007c;
        public static final int button_stoped = 0x7f08007d;
        public static final int button_vocal_1 = 0x7f08007e;
        public static final int button_vocal_2 = 0x7f08007f;
        public static final int button_vocal_3 = 0x7f080080;
        public static final int button_vocal_4 = 0x7f080081;
        public static final int button_vocal_5 = 0x7f080082;
        public static final int button_vocal_6 = 0x7f080083;
        public static final int button_vocal_7 = 0x7f080084;
        public static final int button_vocal_8 = 0x7f080085;
        public static final int color_id_view = 0x7f08009d;
        public static final int desc = 0x7f0800b6;
        public static final int distaki_layout = 0x7f0800c4;
        public static final int drag1 = 0x7f0800c5;
        public static final int dragLayout = 0x7f0800ca;
        public static final int header = 0x7f0800f9;
        public static final int imageView1 = 0x7f080107;
        public static final int imageView10 = 0x7f080108;
        public static final int imageView11 = 0x7f080109;
        public static final int imageView12 = 0x7f08010a;
        public static final int imageView13 = 0x7f08010b;
        public static final int imageView14 = 0x7f08010c;
        public static final int imageView15 = 0x7f08010d;
        public static final int imageView16 = 0x7f08010e;
        public static final int imageView17 = 0x7f08010f;
        public static final int imageView18 = 0x7f080110;
        public static final int imageView19 = 0x7f080111;
        public static final int imageView2 = 0x7f080112;
        public static final int imageView20 = 0x7f080113;
        public static final int imageView21 = 0x7f080114;
        public static final int imageView22 = 0x7f080115;
        public static final int imageView23 = 0x7f080116;
        public static final int imageView24 = 0x7f080117;
        public static final int imageView25 = 0x7f080118;
        public static final int imageView26 = 0x7f080119;
        public static final int imageView3 = 0x7f08011a;
        public static final int imageView4 = 0x7f08011b;
        public static final int imageView5 = 0x7f08011c;
        public static final int imageView6 = 0x7f08011d;
        public static final int imageView7 = 0x7f08011e;
        public static final int imageView8 = 0x7f08011f;
        public static final int imageView9 = 0x7f080120;
        public static final int imageView_1 = 0x7f080121;
        public static final int imageView_2 = 0x7f080122;
        public static final int img_icon = 0x7f080123;
        public static final int img_logo = 0x7f080124;
        public static final int kaydedici = 0x7f080130;
        public static final int kayit_isimleri = 0x7f080131;
        public static final int kayitlari_oynat_seekBar = 0x7f080132;
        public static final int layout_banner_ads = 0x7f080135;
        public static final int layout_container = 0x7f080136;
        public static final int layout_ustbar = 0x7f080137;
        public static final int listView = 0x7f080140;
        public static final int muzikcalar = 0x7f080180;
        public static final int my_linearlayout = 0x7f080181;
        public static final int not_found_recorded = 0x7f080191;
        public static final int openFile = 0x7f080198;
        public static final int playBtn = 0x7f0801b6;
        public static final int play_RecordedSound = 0x7f0801b7;
        public static final int record_menu_list = 0x7f0801c0;
        public static final int recorder_chronometer = 0x7f0801c1;
        public static final int recyler_Goster = 0x7f0801c3;
        public static final int relative_Container = 0x7f0801c4;
        public static final int seekBar = 0x7f0801e1;
        public static final int seekBar_recorder = 0x7f0801e2;
        public static final int seskontrol = 0x7f0801e6;
        public static final int seskontrol_id = 0x7f0801e7;
        public static final int splas_Container = 0x7f0801f9;
        public static final int timer = 0x7f08022f;
        public static final int toggleButton1 = 0x7f080234;
        public static final int toggleButton10 = 0x7f080235;
        public static final int toggleButton11 = 0x7f080236;
        public static final int toggleButton12 = 0x7f080237;
        public static final int toggleButton13 = 0x7f080238;
        public static final int toggleButton14 = 0x7f080239;
        public static final int toggleButton15 = 0x7f08023a;
        public static final int toggleButton16 = 0x7f08023b;
        public static final int toggleButton17 = 0x7f08023c;
        public static final int toggleButton18 = 0x7f08023d;
        public static final int toggleButton19 = 0x7f08023e;
        public static final int toggleButton2 = 0x7f08023f;
        public static final int toggleButton20 = 0x7f080240;
        public static final int toggleButton21 = 0x7f080241;
        public static final int toggleButton22 = 0x7f080242;
        public static final int toggleButton23 = 0x7f080243;
        public static final int toggleButton24 = 0x7f080244;
        public static final int toggleButton25 = 0x7f080245;
        public static final int toggleButton26 = 0x7f080246;
        public static final int toggleButton3 = 0x7f080247;
        public static final int toggleButton4 = 0x7f080248;
        public static final int toggleButton5 = 0x7f080249;
        public static final int toggleButton6 = 0x7f08024a;
        public static final int toggleButton7 = 0x7f08024b;
        public static final int toggleButton8 = 0x7f08024c;
        public static final int toggleButton9 = 0x7f08024d;
        public static final int toolbar = 0x7f08024e;

        private id() {}
    }

    public static final class layout {
        public static final int activity_main = 0x7f0b001c;
        public static final int activity_mixpad = 0x7f0b001d;
        public static final int activity_open_file = 0x7f0b001e;
        public static final int activity_rec_elements = 0x7f0b001f;
        public static final int activity_rec_list = 0x7f0b0020;
        public static final int activity_splash = 0x7f0b0021;

        private layout() {}
    }

    public static final class mipmap {
        public static final int ic_launcher = 0x7f0d0000;
        public static final int ic_launcher_round = 0x7f0d0001;

        private mipmap() {}
    }

    public static final class raw {
        public static final int play_default_music = 0x7f0f0000;
        public static final int toogle_loop_1 = 0x7f0f0001;
        public static final int toogle_loop_10 = 0x7f0f0002;
        public static final int toogle_loop_11 = 0x7f0f0003;
        public static final int toogle_loop_12 = 0x7f0f0004;
        public static final int toogle_loop_13 = 0x7f0f0005;
        public static final int toogle_loop_14 = 0x7f0f0006;
        public static final int toogle_loop_15 = 0x7f0f0007;
        public static final int toogle_loop_16 = 0x7f0f0008;
        public static final int toogle_loop_17 = 0x7f0f0009;
        public static final int toogle_loop_18 = 0x7f0f000a;
        public static final int toogle_loop_19 = 0x7f0f000b;
        public static final int toogle_loop_2 = 0x7f0f000c;
        public static final int toogle_loop_20 = 0x7f0f000d;
        public static final int toogle_loop_21 = 0x7f0f000e;
        public static final int toogle_loop_22 = 0x7f0f000f;
        public static final int toogle_loop_23 = 0x7f0f0010;
        public static final int toogle_loop_24 = 0x7f0f0011;
        public static final int toogle_loop_25 = 0x7f0f0012;
        public static final int toogle_loop_26 = 0x7f0f0013;
        public static final int toogle_loop_3 = 0x7f0f0014;
        public static final int toogle_loop_4 = 0x7f0f0015;
        public static final int toogle_loop_5 = 0x7f0f0016;
        public static final int toogle_loop_6 = 0x7f0f0017;
        public static final int toogle_loop_7 = 0x7f0f0018;
        public static final int toogle_loop_8 = 0x7f0f0019;
        public static final int toogle_loop_9 = 0x7f0f001a;
        public static final int vocal_1 = 0x7f0f001b;
        public static final int vocal_2 = 0x7f0f001c;
        public static final int vocal_3 = 0x7f0f001d;
        public static final int vocal_4 = 0x7f0f001e;
        public static final int vocal_5 = 0x7f0f001f;
        public static final int vocal_6 = 0x7f0f0020;
        public static final int vocal_7 = 0x7f0f0021;
        public static final int vocal_8 = 0x7f0f0022;

        private raw() {}
    }

    public static final class string {
        public static final int ad_unit_banner_id = 0x7f10001b;
        public static final int ad_unit_interstitial_id = 0x7f10001c;
        public static final int app_name = 0x7f10001e;
        public static final int recorder_string = 0x7f1000be;
        public static final int recording_not_found = 0x7f1000bf;

        private string() {}
    }

    public static final class style {
        public static final int AppTheme = 0x7f11000b;
        public static final int AppTheme_AppBarOverlay = 0x7f11000c;
        public static final int AppTheme_NoActionBar = 0x7f11000d;
        public static final int AppTheme_PopupOverlay = 0x7f11000e;

        private style() {}
    }

    public static final class xml {
        public static final int backup_rules = 0x7f130000;
        public static final int data_extraction_rules = 0x7f130001;

        private xml() {}
    }
}
