package com.telsavo.xwyc;

public final class R {
    public static final class mipmap {
        public static int iv_usage_voucher=2131624429;
        public static int iv_user_info_back=2131624430;
        public static int iv_user_info_camera=2131624431;
        public static int iv_welfare_bg=2131624432;
        public static int iv_welfare_btn=2131624433;
        public static int iv_welfare_loading=2131624434;
        public static int iv_welfare_receive_btn_1=2131624435;
        public static int iv_welfare_receive_btn_2=2131624436;
        public static int iv_welfare_text_share_btn=2131624437;
        public static int iv_welfare_text_share_jf=2131624438;
        public static int iv_welfare_top_bg=2131624439;
        public static int iv_welfare_top_title_1=2131624440;
        public static int iv_wx_pay_img=2131624441;
        public static int life_n=2131624442;

        public static int life_s=2131624443;
        public static int load=2131624446;
        public static int login_vector=2131624447;
        public static int menu_walfare2=2131624448;
        public static int menu_walfare2_s=2131624449;
        public static int mine_act_icon=2131624450;
        public static int mine_amount_icon=2131624451;
        public static int mine_n=2131624452;
        public static int mine_s=2131624453;
          public static int my_circle_item_1=2131624455;
        public static int my_circle_item_2=2131624456;
        public static int my_circle_item_3=2131624457;
        public static int my_circle_item_4=2131624458;
        public static int my_cricle_item_2=2131624459;
        public static int my_follow=2131624460;
        public static int order_n=2131624461;
        public static int order_s=2131624462;
        public static int ps_ic_audio=2131624463;
        public static int ps_ic_video=2131624464;
        public static int rating_xing_empty=2131624465;
        public static int rating_xing_filled=2131624466;
        public static int re_image=2131624467;
        public static int shop_n=2131624470;
        public static int shop_s=2131624471;
        public static int welfare_n=2131624472;
        public static int welfare_s=2131624473;
        private mipmap() {}
    }
    public static final class navigation{
        public static int nav_graph=2131689472;

        private navigation() {}
    }
    public static final class raw{

        public static int loading=2131820560;

        public static int progress=2131820562;
        public static int province=2131820563;
        private raw() {}
    }
    public static final class string {
        public static int add_friend=2131886112;
        public static int add_group=2131886113;
        public static int add_hb=2131886114;
        public static int add_tag=2131886115;
        public static int add_tag_error_black_list=2131886116;
        public static int add_tag_error_count=2131886117;
        public static int add_tag_error_exceed=2131886118;
        public static int add_tag_error_frequency=2131886119;
        public static int add_tag_error_not_online=2131886120;
        public static int add_tag_error_null=2131886121;
        public static int add_tag_error_repeat=2131886122;
        public static int add_tag_error_tagIllegal=2131886123;
        public static int add_tag_error_unbind=2131886124;
        public static int add_tag_sn_null=2131886125;
        public static int add_tag_success=2131886126;
        public static int add_tag_unknown_exception=2131886127;
          public static int all_goods=2131886133;
        public static int all_stash=2131886134;
        public static int app_name=2131886291;
        public static int appkit_recent_calls_tab_name=2131886308;

        public static int begin=2131886322;
        public static int bind_alias=2131886325;
        public static int bind_alias_error_alias_invalid=2131886326;
        public static int bind_alias_error_cid_lost=2131886327;
        public static int bind_alias_error_connect_lost=2131886328;
        public static int bind_alias_error_frequency=2131886329;
        public static int bind_alias_error_param_error=2131886330;
        public static int bind_alias_error_request_filter=2131886331;
        public static int bind_alias_error_sn_invalid=2131886332;
        public static int bind_alias_hint=2131886333;
        public static int bind_alias_success=2131886334;
        public static int bind_alias_unknown_exception=2131886335;
        public static int check_update=2131886364;
        public static int clientid=2131886366;
        public static int comm_price_format=2131886367;
        public static int common_cancel=2131886369;
        public static int common_confirm=2131886370;
        public static int common_day=2131886371;
        public static int common_loading=2131886372;
        public static int common_month=2131886373;
        public static int common_year=2131886374;
        public static int community=2131886375;
        public static int confirm_setting=2131886376;

        public static int contact=2131886379;
        public static int contact_no_such_group=2131886380;
        public static int contact_no_such_user=2131886381;
        public static int contact_title=2131886382;

        public static int create_chat_room=2131886389;
        public static int create_community=2131886390;
        public static int create_private_group=2131886391;
        public static int date_title=2131886394;
        public static int demo_permission_camera_dialog_alert=2131886397;
        public static int demo_permission_camera_reason=2131886398;
        public static int demo_permission_camera_reason_title=2131886399;
        public static int demo_permission_mic_dialog_alert=2131886400;
        public static int demo_permission_mic_reason=2131886401;
        public static int demo_permission_mic_reason_title=2131886402;
        public static int demo_permission_storage_dialog_alert=2131886403;
        public static int duration=2131886412;

        public static int early=2131886413;

        public static int exchange=2131886417;
        public static int expired_login_tip=2131886418;

        public static int goods_change=2131886462;
        public static int goods_detail=2131886463;
        public static int goods_in=2131886464;
        public static int goods_out=2131886465;
        public static int goods_stash_num=2131886466;

        public static int hint_search_group_id=2131886479;




        public static int home_module_help=2131886509;
        public static int home_module_menu_data=2131886510;
        public static int home_module_menu_feature=2131886511;
        public static int home_module_menu_mine_goods=2131886512;
        public static int home_module_menu_pick=2131886513;
        public static int idea=2131886526;

        public static int in_stash_recode=2131886528;
        public static int in_stash_total=2131886529;




        public static int invite=2131886536;
        public static int invite_code=2131886537;




        public static int login=2131886673;
        public static int login_title=2131886674;
        public static int login_title_tips=2131886675;
        public static int login_type_code=2131886676;
        public static int login_type_pw=2131886677;
        public static int low_version=2131886678;
        public static int menu_home_text_1=2131886732;
        public static int menu_home_text_2=2131886733;
        public static int menu_home_text_3=2131886734;
        public static int menu_home_text_4=2131886735;
        public static int menu_home_text_5=2131886736;
        public static int mine_address=2131886737;
        public static int mine_goods=2131886738;
        public static int mine_inventory=2131886739;
        public static int mine_other_1=2131886740;
        public static int mine_other_2=2131886741;
        public static int mine_other_3=2131886742;
        public static int mine_other_4=2131886743;
        public static int mine_other_5=2131886744;
        public static int mine_other_6=2131886745;
        public static int mine_other_7=2131886746;
        public static int mine_other_8=2131886747;
        public static int mine_reward=2131886748;
        public static int mine_service=2131886749;
        public static int mine_service_1=2131886750;
        public static int mine_service_2=2131886751;
        public static int mine_service_3=2131886752;
        public static int mine_service_4=2131886753;
        public static int mine_service_5=2131886754;
        public static int mine_service_6=2131886755;
        public static int mine_service_7=2131886756;
        public static int mine_service_8=2131886757;
        public static int mine_stash=2131886758;


        public static int mission_list=2131886759;

        public static int most=2131886761;

        public static int my_time_birthday=2131886831;
        public static int my_time_birthday_hint=2131886832;
        public static int my_time_picker_cancel=2131886833;
        public static int my_time_picker_day=2131886834;
        public static int my_time_picker_hour=2131886835;
        public static int my_time_picker_minute=2131886836;
        public static int my_time_picker_month=2131886837;
        public static int my_time_picker_sure=2131886838;
        public static int my_time_picker_title=2131886839;
        public static int my_time_picker_year=2131886840;

        public static int nearly=2131886845;
        public static int network_invalid=2131886846;

        public static int no_open=2131886865;

        public static int order_finish=2131886884;

        public static int out_stash_total=2131886885;


        public static int pmsg=2131886901;


        public static int psmsg=2131886981;
        public static int push_notification_msg_content=2131886982;
        public static int push_notification_msg_title=2131886983;
        public static int push_notification_title=2131886984;
        public static int push_transmission_data=2131886985;
            public static int real_name=2131886986;

        public static int repeat_login_tip=2131886989;


        public static int setting=2131887033;

        public static int share_1=2131887034;

        public static int silent_begin_hint=2131887050;
        public static int silent_duration_hint=2131887051;
        public static int sku_stock=2131887053;
        public static int start=2131887072;

        public static int stop=2131887074;
        public static int text_string=2131887080;



        public static int time_title=2131887081;

        public static int trans_recode=2131887087;

        public static int transfer_result_success=2131887088;
        public static int transmit=2131887092;

          public static int unbind_alias=2131887275;
        public static int unbind_alias_error_alias_invalid=2131887276;
        public static int unbind_alias_error_cid_lost=2131887277;
        public static int unbind_alias_error_connect_lost=2131887278;
        public static int unbind_alias_error_frequency=2131887279;
        public static int unbind_alias_error_param_error=2131887280;
        public static int unbind_alias_error_request_filter=2131887281;
        public static int unbind_alias_error_sn_invalid=2131887282;
        public static int unbind_alias_hint=2131887283;
        public static int unbind_alias_success=2131887284;
        public static int unbind_alias_unknown_exception=2131887285;

            public static int wait_evaluate=2131887322;
        public static int wait_pay=2131887323;
        public static int wait_receive=2131887324;
        public static int wait_self_get=2131887325;
        public static int wait_send=2131887326;
        private string() {
        }
    }
    public static final class style{
        public static int AddressPickerStyle=2131951617;
        public static int AnimationPicker=2131951630;
        public static int AppTheme=2131951631;


        public static int BaseDialogTheme=2131951911;

        public static int BottomAnimStyle=2131951917;


        public static int ButtonStyle=2131951920;

        public static int CommonBottomDialogAnim=2131951924;

        public static int CommonBottomDialogStyle=2131951925;

        public static int Dialog_NoTitle=2131951927;

        public static int EditTextStyle=2131951941;
        public static int FullScreenTheme=2131951943;

        public static int IOSAnimStyle=2131951952;

        public static int LeftAnimStyle=2131951957;



        public static int RectButtonStyle=2131952013;
        public static int RightAnimStyle=2131952014;


        public static int ScaleAnimStyle=2131952033;

        public static int SplashTheme=2131952097;

        public static int TopAnimStyle=2131952445;



        public static int address_picker_animation=2131952827;


        public static int address_tab_style=2131952828;

        public static int home_tab=2131952862;
        public static int tv_12sp_b_b = 2131952909;
        public static int tv_12sp_w = 2131952910;

        public static int tv_14sp_80dp = 2131952911;

        public static int tv_14sp_w_33 = 2131952912;

          public static int tv_15sp_333 = 2131952913;

        private style() {}
    }
    public static final class styleable{

        public static int[] BaseRatingBar={2130904519,2130904520,2130904521,2130904522,2130904523,2130904524,2130904525,2130904526,2130904527,2130904528,2130904529,2130904530,2130904531};
        public static int BaseRatingBar_srb_clearRatingEnabled=0;

        public static int BaseRatingBar_srb_clickable=1;

        public static int BaseRatingBar_srb_drawableEmpty=2;

        public static int BaseRatingBar_srb_drawableFilled=3;

        public static int BaseRatingBar_srb_isIndicator=4;

        public static int BaseRatingBar_srb_minimumStars=5;

        public static int BaseRatingBar_srb_numStars=6;

        public static int BaseRatingBar_srb_rating=7;

        public static int BaseRatingBar_srb_scrollable=8;

        public static int BaseRatingBar_srb_starHeight=9;

        public static int BaseRatingBar_srb_starPadding=10;

        public static int BaseRatingBar_srb_starWidth=11;

        public static int BaseRatingBar_srb_stepSize=12;

        public static int[] CircleImageView={2130903326,2130903327,2130903328,2130903329};
        public static int CircleImageView_civ_border_color=0;
        public static int CircleImageView_civ_border_overlay=1;
        public static int CircleImageView_civ_border_width=2;
        public static int CircleImageView_civ_fill_color=3;

        public static int[] ClipViewLayout={2130903332,2130903333,2130904112};
        public static int ClipViewLayout_clipBorderWidth=0;
        public static int ClipViewLayout_clipType=1;
        public static int ClipViewLayout_mHorizontalPadding=2;

        public static int[] FlowLayout={2130903297,2130903298,2130903658,2130903777,2130904069,2130904174,2130904441,2130904442};
        public static int FlowLayout_childSpacing=0;
        public static int FlowLayout_childSpacingForLastRow=1;
        public static int FlowLayout_flow=2;
        public static int FlowLayout_itemSpacing=3;
        public static int FlowLayout_lineSpacing=4;
        public static int FlowLayout_maxRows=5;
        public static int FlowLayout_rowSpacing=6;
        public static int FlowLayout_rtl=7;

        public static int[] NumberProgressBar={2130904375,2130904376,2130904377,2130904378,2130904379,2130904380,2130904381,2130904382,2130904383,2130904384};
        public static int NumberProgressBar_progress_current=0;
        public static int NumberProgressBar_progress_max=1;
        public static int NumberProgressBar_progress_reached_bar_height=2;
        public static int NumberProgressBar_progress_reached_color=3;
        public static int NumberProgressBar_progress_text_color=4;
        public static int NumberProgressBar_progress_text_offset=5;
        public static int NumberProgressBar_progress_text_size=6;
        public static int NumberProgressBar_progress_text_visibility=7;
        public static int NumberProgressBar_progress_unreached_bar_height=8;
        public static int NumberProgressBar_progress_unreached_color=9;

        public static int[] RegexEditText={2130903750,2130904409};
        public static int RegexEditText_inputRegex=0;
        public static int RegexEditText_regexType=1;

        public static int[] SettingBar={2130903154,2130903155,2130903156,2130903157,2130903158,2130903159,2130903160,2130903161,2130903162,2130903163,2130903164,2130903165,2130903166,2130903167,2130903168,2130903169,2130903170,2130903171,2130903172,2130903173};
        public static int SettingBar_bar_leftDrawable=0;
        public static int SettingBar_bar_leftDrawablePadding=1;
        public static int SettingBar_bar_leftDrawableSize=2;
        public static int SettingBar_bar_leftDrawableTint=3;
        public static int SettingBar_bar_leftText=4;
        public static int SettingBar_bar_leftTextColor=5;
        public static int SettingBar_bar_leftTextHint=6;
        public static int SettingBar_bar_leftTextSize=7;
        public static int SettingBar_bar_lineDrawable=8;
        public static int SettingBar_bar_lineMargin=9;
        public static int SettingBar_bar_lineSize=10;

          public static int SettingBar_bar_lineVisible=11;

        public static int SettingBar_bar_rightDrawable=12;
        public static int SettingBar_bar_rightDrawablePadding=13;
        public static int SettingBar_bar_rightDrawableSize=14;
        public static int SettingBar_bar_rightDrawableTint=15;
        public static int SettingBar_bar_rightText=16;
        public static int SettingBar_bar_rightTextColor=17;
        public static int SettingBar_bar_rightTextHint=18;
        public static int SettingBar_bar_rightTextSize=19;

        public static int[] SkuMaxHeightScrollView={2130904175,2130904193};
        public static int SkuMaxHeightScrollView_maxSkuHeight=0;
        public static int SkuMaxHeightScrollView_minSkuHeight=1;

        public static int[] SwitchButton={2130903097,2130903202,2130903946,2130903947,2130903948,2130903949,2130903950,2130903951,2130903952,2130903953,2130903954,2130903955,2130903956,2130903957,2130903958,2130903959,2130903960,2130903961,2130903962,2130903963,2130903964,2130903965,2130903966,2130903967,2130904305,2130904306,2130904308,2130904513};
        public static int SwitchButton_animate=0;
        public static int SwitchButton_borderWidth=1;
        public static int SwitchButton_kswAnimationDuration=2;
        public static int SwitchButton_kswBackColor=3;
        public static int SwitchButton_kswBackDrawable=4;
        public static int SwitchButton_kswBackRadius=5;
        public static int SwitchButton_kswFadeBack=6;
        public static int SwitchButton_kswTextAdjust=7;
        public static int SwitchButton_kswTextExtra=8;
        public static int SwitchButton_kswTextOff=9;
        public static int SwitchButton_kswTextOn=10;

          public static int SwitchButton_kswTextThumbInset=11;

        public static int SwitchButton_kswThumbColor=12;
        public static int SwitchButton_kswThumbDrawable=13;
        public static int SwitchButton_kswThumbHeight=14;
        public static int SwitchButton_kswThumbMargin=15;
        public static int SwitchButton_kswThumbMarginBottom=16;
        public static int SwitchButton_kswThumbMarginLeft=17;
        public static int SwitchButton_kswThumbMarginRight=18;
        public static int SwitchButton_kswThumbMarginTop=19;
        public static int SwitchButton_kswThumbRadius=20;
        public static int SwitchButton_kswThumbRangeRatio=21;
        public static int SwitchButton_kswThumbWidth=22;
        public static int SwitchButton_kswTintColor=23;
        public static int SwitchButton_offBorderColor=24;
        public static int SwitchButton_offColor=25;
        public static int SwitchButton_onColor=26;

          public static int SwitchButton_spotColor=27;

        public static int[] Themes={2130904284};
        public static int Themes_numberProgressBarStyle=0;

        public static int[] XTabLayout={2130904907,2130904908,2130904909,2130904910,2130904911,2130904912,2130904913,2130904914,2130904915,2130904916,2130904917,2130904918,2130904919,2130904920,2130904921,2130904922,2130904923,2130904924,2130904925,2130904926,2130904927,2130904928,2130904929,2130904930,2130904931,2130904932,2130904933,2130904934,2130904935,2130904936,2130904937};

        public static int XTabLayout_xTabBackgroundColor=0;

        public static int XTabLayout_xTabContentStart=1;

        public static int XTabLayout_xTabDisplayNum=2;

        public static int XTabLayout_xTabDividerColor=3;

        public static int XTabLayout_xTabDividerGravity=4;

        public static int XTabLayout_xTabDividerHeight=5;

        public static int XTabLayout_xTabDividerWidth=6;

        public static int XTabLayout_xTabDividerWidthWidthText=7;

        public static int XTabLayout_xTabGravity=8;

        public static int XTabLayout_xTabIndicatorColor=9;

        public static int XTabLayout_xTabIndicatorHeight=10;

        public static int XTabLayout_xTabIndicatorRoundX=11;

        public static int XTabLayout_xTabIndicatorRoundY=12;

        public static int XTabLayout_xTabIndicatorWidth=13;

        public static int XTabLayout_xTabMaxWidth=14;

        public static int XTabLayout_xTabMinWidth=15;

        public static int XTabLayout_xTabMode=16;

        public static int XTabLayout_xTabPadding=17;

        public static int XTabLayout_xTabPaddingBottom=18;

        public static int XTabLayout_xTabPaddingEnd=19;

        public static int XTabLayout_xTabPaddingStart=20;

        public static int XTabLayout_xTabPaddingTop=21;

        public static int XTabLayout_xTabSelectedBackgroundColor=22;

        public static int XTabLayout_xTabSelectedTextColor=23;

        public static int XTabLayout_xTabSelectedTextSize=24;

        public static int XTabLayout_xTabTextAllCaps=25;

        public static int XTabLayout_xTabTextAppearance=26;

        public static int XTabLayout_xTabTextBold=27;

        public static int XTabLayout_xTabTextColor=28;

        public static int XTabLayout_xTabTextSelectedBold=29;

        public static int XTabLayout_xTabTextSize=30;

        private styleable() {}
    }
    public static final class xml{
        public static int anythink_bk_gdt_file_path=2132082688;
        public static int anythink_bk_sigmob_file_path=2132082689;


        public static int anythink_bk_tt_file_path=2132082690;
        public static int backup_rules=2132082693;



        public static int data_extraction_rules=2132082698;
        public static int file_paths=2132082700;
        public static int gdt_file_path=2132082701;
        public static int hr_file_path=2132082702;
        public static int ky_file_paths=2132082707;
        public static int network_security_config=2132082709;
        public static int ow_file_paths=2132082713;
        public static int sigmob_provider_paths=2132082716;

        private xml() {}
    }
}
