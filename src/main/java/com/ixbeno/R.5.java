package com.ixbeno;

public final class R {
    public static final class string {
        public static int tell_him_her_you_come_from_sudy_would_get_a_better_chance_to_be_added = 2131887962;
        public static int tell_him_how_you_feel = 2131887963;
        public static int tell_them_a_bit_more_about_yourself = 2131887964;
        public static int tell_us = 2131887965;
        public static int term_of_service = 2131887966;
        public static int text_chat = 2131887967;
        public static int text_type = 2131887971;
        public static int thanks_for_joining_our_sugar_dating_community_here_are_some_advices_we_sincerely_hope_you_can_remember_and_agree_with = 2131887972;
        public static int the_income_can = 2131887973;
        public static int the_one_who_sent_you_sugars_will_be_displayed_here = 2131887974;
        public static int the_one_who_visited_you_will_be_displayed_here = 2131887975;
        public static int the_one_you_send_sugars_will_be_displayed_here = 2131887976;
        public static int the_photo_must_show_your_entire_face = 2131887977;
        public static int the_sugars_you_send_will_displayed_here = 2131887978;
        public static int the_sugars_you_ve_received_will_be_displayed_here = 2131887979;
        public static int the_vip_medal_next_to_name = 2131887980;
        public static int third_party_contact = 2131887981;
        public static int this_account_is_deleted = 2131887982;
        public static int this_could_be_easier = 2131887983;
        public static int this_indicates_that_this_user_had_won_champion_of_the_week_for_3_times = 2131887984;
        public static int this_is_a_dating_app = 2131887985;
        public static int this_is_not_working_for_me = 2131887986;
        public static int this_member_has_removed_the_profile_go_to_find_some_other_charmers_in_sudy = 2131887987;
        public static int this_name_appear_sudy = 2131887988;
        public static int this_user_blocked_receiving_messages = 2131887989;
        public static int this_user_profile_is_currently_blocked_for_violating_the_terms = 2131887990;
        public static int this_week = 2131887991;
        public static int three_at_most = 2131887992;
        public static int time_duration = 2131887993;
        public static int timelimited_pay = 2131887996;
        public static int tips = 2131887997;
        public static int to_enjoy_more = 2131887998;
        public static int traceless_visit = 2131887999;
        public static int trail_des = 2131888000;
        public static int try_another_email = 2131888001;
        public static int try_for = 2131888002;
        public static int try_for_free = 2131888003;
        public static int try_for_free_ = 2131888004;
        public static int try_stay_in_sudy_at_the_beginning = 2131888005;
        public static int try_to_be_more_active = 2131888006;
        public static int turn_on_notification = 2131888007;
        public static int turn_on_notification_tip = 2131888008;
        public static int type = 2131888009;
        public static int unacceptable_avatars_include = 2131888015;
        public static int unavailable_profile = 2131888016;
        public static int unavailable_profile_description = 2131888017;
        public static int unblock_failed = 2131888018;
        public static int unblock_user = 2131888019;
        public static int unblock_user_name = 2131888020;
        public static int unknown = 2131888021;
        public static int unlimited_comments = 2131888022;
        public static int unlimited_messages = 2131888023;
        public static int unlimited_moments = 2131888024;
        public static int unlimited_sugar_answers = 2131888025;
        public static int unlock = 2131888026;
        public static int unlock_features = 2131888027;
        public static int unlock_the_premium_column = 2131888028;
        public static int unlock_visitor_tip = 2131888029;
        public static int unpaid = 2131888030;
        public static int upgrade = 2131888031;
        public static int upgrade_now = 2131888032;
        public static int upgrade_sudy_premium_to_upload_more = 2131888033;
        public static int upgrade_text_message = 2131888034;
        public static int upgrade_text_message_contact = 2131888035;
        public static int upgrade_to_a_premium_user_to_see_who_they_are = 2131888036;
        public static int upgrade_to_change_your_verification = 2131888037;
        public static int upgrade_to_directly_send_message = 2131888038;
        public static int upgrade_to_get = 2131888039;
        public static int upgrade_to_hide_your_verification = 2131888040;
        public static int upgrade_to_premium_to_check = 2131888041;
        public static int upgrade_to_sudy_check_out = 2131888042;
        public static int upgrade_to_sudy_premium = 2131888043;
        public static int upgrade_to_sudy_premium_ = 2131888044;
        public static int upgrade_to_sudy_premium_to_enjoy_more_rounds = 2131888045;
        public static int upgrade_to_sudy_premium_to_get_approved_immediately = 2131888046;
        public static int upgrade_to_sudy_premium_to_hide_your_join_date = 2131888047;
        public static int upgrade_to_sudy_premium_to_pass_the_review_immediately = 2131888048;
        public static int upgrade_to_sudy_premium_to_post_unlimited_answers_each_day = 2131888049;
        public static int upgrade_to_sudy_premium_to_send_message = 2131888050;
        public static int upgrade_to_view_contact = 2131888051;
        public static int upgrade_to_view_sugar_type = 2131888052;
        public static int upgrade_unlimited = 2131888053;
        public static int upgrade_verification_text_message = 2131888054;
        public static int upgrade_verification_video_message = 2131888055;
        public static int upgrade_verify_to_get = 2131888056;
        public static int upgrade_video_message = 2131888057;
        public static int upgrade_video_message_contact = 2131888058;
        public static int upload = 2131888059;
        public static int upload_a_documentation_to_show_your_annual_income_or_net_assets_which_your_full_name = 2131888060;
        public static int upload_a_new_recording_would_replace_the_previous_one = 2131888061;
        public static int upload_a_new_video_would_replace_the_previous_one = 2131888062;
        public static int upload_a_valid_government_issued_photo_id_which_is_true_and_clear = 2131888063;
        public static int upload_beauty_description_1 = 2131888064;
        public static int upload_beauty_description_2 = 2131888065;
        public static int upload_failed = 2131888066;
        public static int upload_maximum_6_photos = 2131888067;
        public static int upload_maximum_6_sugar_photos = 2131888068;
        public static int upload_more_contact_info = 2131888069;
        public static int upload_photo_to_verify = 2131888070;
        public static int upload_picture = 2131888071;
        public static int upload_screenshot_proofs = 2131888072;
        public static int upload_your_avatar_to_be_noticed = 2131888073;
        public static int upload_your_verification_to_get_some_coins = 2131888074;
        public static int uploading = 2131888075;
        public static int upvote = 2131888076;
        public static int used_up = 2131888077;
        public static int user_deleted = 2131888078;
        public static int user_should_be_at_least_1_character = 2131888079;
        public static int user_up_video_duration = 2131888080;
        public static int user_with_contact_info = 2131888081;
        public static int username_less_than_2 = 2131888082;
        public static int users_have_liked_you = 2131888083;
        public static int verification = 2131888084;
        public static int verified_moment = 2131888085;
        public static int verify = 2131888086;
        public static int verify_by_sudy = 2131888087;
        public static int verify_by_sudy_ = 2131888088;
        public static int verify_email = 2131888089;
        public static int verify_email_description = 2131888090;
        public static int verify_email_description2 = 2131888091;
        public static int verify_income = 2131888092;
        public static int verify_invitation = 2131888093;
        public static int verify_or_upgrade_premium = 2131888094;
        public static int verify_your_email = 2131888095;
        public static int verify_your_email_to_enjoy_more = 2131888096;
        public static int very_high = 2131888097;
        public static int very_low = 2131888098;
        public static int video = 2131888099;
        public static int video_chat = 2131888100;
        public static int video_minimum_3_seconds = 2131888101;
        public static int video_type = 2131888102;
        public static int video_vip = 2131888103;
        public static int view = 2131888104;
        public static int view_all = 2131888105;
        public static int view_babies_contact_info = 2131888106;
        public static int view_babies_private = 2131888107;
        public static int view_baby_private = 2131888108;
        public static int view_contact_info = 2131888109;
        public static int view_more = 2131888110;
        public static int view_more_visitor = 2131888111;
        public static int view_only_the_moments_posted_in_the_languages_you_selected = 2131888112;
        public static int view_premium_members = 2131888113;
        public static int view_private_video_and_pics = 2131888114;
        public static int view_sugar_baby_ranking = 2131888115;
        public static int view_sugar_daddy_ranking = 2131888116;
        public static int view_sugar_type = 2131888117;
        public static int view_the_verified_premium = 2131888118;
        public static int violence = 2131888119;
        public static int vip_des = 2131888120;
        public static int vip_medal = 2131888121;
        public static int visitors = 2131888122;
        public static int voice_chat = 2131888123;
        public static int voice_type = 2131888124;
        public static int vote_out_description = 2131888125;
        public static int vote_your_like = 2131888126;
        public static int vote_your_like_content = 2131888127;
        public static int wait_confirm = 2131888128;
        public static int wanna_change_an_email = 2131888129;
        public static int wanna_view_more_photos = 2131888130;
        public static int want_log_out = 2131888131;
        public static int watch_ad_to_contact = 2131888132;
        public static int watch_ad_unnlock_tapit = 2131888133;
        public static int wealth_b = 2131888134;
        public static int wealth_help = 2131888135;
        public static int wealth_zhi = 2131888136;
        public static int wechat = 2131888137;
        public static int week_ago = 2131888138;
        public static int welcome_back = 2131888139;
        public static int well_liked = 2131888140;
        public static int what_are_you_here_for = 2131888141;
        public static int what_can_i_do_with_sugars = 2131888142;
        public static int what_gender_are_you = 2131888143;
        public static int what_income = 2131888144;
        public static int what_kind_of_want = 2131888145;
        public static int what_looking_for = 2131888146;
        public static int what_s_your_education = 2131888147;
        public static int what_s_your_income = 2131888148;
        public static int what_s_your_occupation = 2131888149;
        public static int what_your_friends_call_you = 2131888150;
        public static int what_your_relationship = 2131888151;
        public static int what_your_sexual_orientation = 2131888152;
        public static int when_s_your_birthday = 2131888153;
        public static int when_you_turn_on_the_location_sudy_can_better_recommend_high_quality_users = 2131888154;
        public static int where_are_you = 2131888155;
        public static int who_can_message_me_down = 2131888156;
        public static int why_become_a_verified_member = 2131888157;
        public static int why_don_t_you_try_nit_costs_you_nothing = 2131888158;
        public static int why_should_i_verify = 2131888159;
        public static int with_the_way = 2131888160;
        public static int withdraw = 2131888161;
        public static int withdrawal = 2131888162;
        public static int wont_appear_on_visitor = 2131888163;
        public static int write_a_caption = 2131888164;
        public static int write_an_answer = 2131888165;
        public static int write_an_answer_to = 2131888166;
        public static int yes = 2131888168;
        public static int you_already_write_an_answer = 2131888169;
        public static int you_are_being_featured = 2131888170;
        public static int you_are_being_voted_now_get_the_coins_after_being_voted_in = 2131888171;
        public static int you_are_more_popular_than_you_thought = 2131888172;
        public static int you_are_running_out_of = 2131888173;
        public static int you_are_running_out_of_vip = 2131888174;
        public static int you_can_post_as_many_answers = 2131888175;
        public static int you_have_not_written_an_answer_yet = 2131888176;
        public static int you_looking_for = 2131888177;
        public static int you_recently_edited_your_profile = 2131888178;
        public static int you_special_for_me = 2131888179;
        public static int you_visitors_recently = 2131888180;
        public static int you_want_to_be = 2131888181;
        public static int you_will_miss_all_the_great_moments = 2131888182;
        public static int your_body_type = 2131888183;
        public static int your_email_has_been_verified = 2131888184;
        public static int your_ethnicity = 2131888185;
        public static int your_height = 2131888186;
        public static int your_nearest_newbie = 2131888187;
        public static int your_popularity = 2131888188;
        public static int your_profile_has_not_been_approved = 2131888189;
        public static int your_profile_is_being_censored = 2131888190;
        public static int your_profile_violated_the_terms_please_revise_your_profile_content_and_wait_normally_the_review_will_be_done_within_48hrs_during_which_time_some_of_your_premium_privileges_are_suspended = 2131888191;
        public static int your_verification_will_get_audited_with_in_48_hrs_thanks_for_your_patience = 2131888192;
        public static int zero_comments = 2131888193;

        private string() {
        }
    }

    public static final class style {
        public static int AppTheme = 2131951625;
        public static int AppTheme_Launcher = 2131951626;
        public static int AppTheme_NoActionBar = 2131951627;
        public static int AppTheme_WhiteLauncher = 2131951628;
        public static int Button = 2131951849;
        public static int ContactInfoTextView = 2131951853;
        public static int CustomMenuTextAppearance = 2131951854;
        public static int DeactivateReason = 2131951864;
        public static int DeactivateReasonLayout = 2131951865;
        public static int DefaultNumberPickerTheme = 2131951866;
        public static int DialogCancel = 2131951867;
        public static int DialogContent = 2131951868;
        public static int DialogTitle = 2131951869;
        public static int FeatureBoost = 2131951910;
        public static int FeatureBoostCoins = 2131951911;
        public static int FeatureBoostLayout = 2131951912;
        public static int FeatureBoostOff = 2131951913;
        public static int FeatureTime = 2131951914;
        public static int FeatureTimeText = 2131951915;
        public static int GetCoinsButton = 2131951916;
        public static int GetCoinsImage = 2131951917;
        public static int GetCoinsItemLayout = 2131951918;
        public static int GetCoinsOff = 2131951919;
        public static int GetCoinsText = 2131951920;
        public static int InvitePopupAnim = 2131951924;
        public static int LightBackground = 2131951925;
        public static int LoginEditTextAppearance = 2131951926;
        public static int NewCustomNavItem = 2131951955;
        public static int NewCustomNavItemTop = 2131951956;
        public static int NewRegisterTitle = 2131951957;
        public static int PhotoPickerCheckBox = 2131951958;
        public static int PlayStory = 2131951973;
        public static int PopFilterStyle = 2131951974;
        public static int PremiumPrice = 2131951975;
        public static int PremiumText = 2131951976;
        public static int ProfileTitleAppearance = 2131951977;
        public static int ProfileValueAppearance = 2131951978;
        public static int RankingTab = 2131952001;
        public static int RedBtn = 2131952003;
        public static int RegisterNext = 2131952004;
        public static int RegisterRadio = 2131952005;
        public static int RegisterTitle = 2131952006;
        public static int RegisterValue = 2131952007;
        public static int RenewImage = 2131952008;
        public static int RenewText = 2131952009;
        public static int ResetPasswordEdit = 2131952010;
        public static int SudyLayout = 2131952049;
        public static int SudyValue = 2131952050;
        public static int SudyValue1 = 2131952051;
        public static int SugarTalkTitleTheme = 2131952052;
        public static int TabTextAppearance = 2131952053;
        public static int TagGroup = 2131952054;
        public static int TransStatusBar = 2131952281;
        public static int WhiteStatusBar = 2131952282;
        public static int WithdrawTitleAppearance = 2131952492;
        public static int WithdrawValueAppearance = 2131952493;
        public static int animTranslate = 2131952497;
        public static int popwin_anim_style = 2131952510;
        public static int tab = 2131952518;
        public static int toastAnimTranslate = 2131952521;

        private style() {
        }
    }

    public static final class styleable {
        public static int CameraView_captureMode = 0;
        public static int CameraView_flash = 1;
        public static int CameraView_lensFacing = 2;
        public static int CameraView_pinchToZoomEnabled = 3;
        public static int CameraView_scaleType = 4;

        public static int CubeGridImageView_fillColor = 0;
        public static int CubeGridImageView_loopCount = 1;
        public static int CubeGridImageView_roundCornerSize = 2;

        public static int ElasticDragDismissFrameLayout_dragDismissDistance = 0;
        public static int ElasticDragDismissFrameLayout_dragDismissFraction = 1;
        public static int ElasticDragDismissFrameLayout_dragDismissScale = 2;
        public static int ElasticDragDismissFrameLayout_dragElasticity = 3;

        public static int InkPageIndicator2_animationDuration2 = 0;
        public static int InkPageIndicator2_currentPageIndicatorColor2 = 1;
        public static int InkPageIndicator2_dotDiameter2 = 2;
        public static int InkPageIndicator2_dotGap2 = 3;
        public static int InkPageIndicator2_pageIndicatorColor2 = 4;

        public static int InkPageIndicator_animationDuration = 0;
        public static int InkPageIndicator_currentPageIndicatorColor = 1;
        public static int InkPageIndicator_dotDiameter = 2;
        public static int InkPageIndicator_dotGap = 3;
        public static int InkPageIndicator_pageIndicatorColor = 4;

        public static int OutlineTextView_outlineColor = 0;
        public static int OutlineTextView_outlineWidth = 1;

        public static int PagerSlidingTabStrip_pstsDividerColor = 0;
        public static int PagerSlidingTabStrip_pstsDividerPadding = 1;
        public static int PagerSlidingTabStrip_pstsDividerWidth = 2;
        public static int PagerSlidingTabStrip_pstsIndicatorColor = 3;
        public static int PagerSlidingTabStrip_pstsIndicatorHeight = 4;
        public static int PagerSlidingTabStrip_pstsIndicatorTextColor = 5;
        public static int PagerSlidingTabStrip_pstsScrollOffset = 6;
        public static int PagerSlidingTabStrip_pstsShouldExpand = 7;
        public static int PagerSlidingTabStrip_pstsTabBackground = 8;
        public static int PagerSlidingTabStrip_pstsTabPaddingLeftRight = 9;
        public static int PagerSlidingTabStrip_pstsTextAllCaps = 10;
        public static int PagerSlidingTabStrip_pstsTextColor = 11;
        public static int PagerSlidingTabStrip_pstsUnderlineColor = 12;
        public static int PagerSlidingTabStrip_pstsUnderlineHeight = 13;

        public static int PopularCountView_endAngle = 0;
        public static int PopularCountView_maxProgress = 1;
        public static int PopularCountView_pointer = 2;
        public static int PopularCountView_progressColor = 3;
        public static int PopularCountView_startAngle = 4;
        public static int PopularCountView_strokeColor = 5;
        public static int PopularCountView_strokeWidth = 6;

        public static int TagGroup_atg_backgroundColor = 0;
        public static int TagGroup_atg_borderColor = 1;
        public static int TagGroup_atg_borderStrokeWidth = 2;
        public static int TagGroup_atg_checkedBackgroundColor = 3;
        public static int TagGroup_atg_checkedBorderColor = 4;
        public static int TagGroup_atg_checkedMarkerColor = 5;
        public static int TagGroup_atg_checkedTextColor = 6;
        public static int TagGroup_atg_dashBorderColor = 7;
        public static int TagGroup_atg_horizontalPadding = 8;
        public static int TagGroup_atg_horizontalSpacing = 9;
        public static int TagGroup_atg_inputHint = 10;
        public static int TagGroup_atg_inputHintColor = 11;
        public static int TagGroup_atg_inputTextColor = 12;
        public static int TagGroup_atg_isAppendMode = 13;
        public static int TagGroup_atg_pressedBackgroundColor = 14;
        public static int TagGroup_atg_textColor = 15;
        public static int TagGroup_atg_textSize = 16;
        public static int TagGroup_atg_verticalPadding = 17;
        public static int TagGroup_atg_verticalSpacing = 18;

        public static int Themes_tagGroupStyle = 0;

        public static int[] CameraView = {2130968764, 2130969078, 2130969296, 2130969499, 2130969608};
        public static int[] CubeGridImageView = {2130969076, 2130969321, 2130969598};
        public static int[] ElasticDragDismissFrameLayout = {2130968993, 2130968994, 2130968995, 2130968996};
        public static int[] InkPageIndicator = {2130968650, 2130968935, 2130968978, 2130968980, 2130969482};
        public static int[] InkPageIndicator2 = {2130968651, 2130968936, 2130968979, 2130968981, 2130969483};
        public static int[] OutlineTextView = {2130969469, 2130969470};
        public static int[] PagerSlidingTabStrip = {2130969528, 2130969529, 2130969530, 2130969531, 2130969532,
                2130969533, 2130969534, 2130969535, 2130969536, 2130969537, 2130969538, 2130969539, 2130969540,
                2130969541};
        public static int[] PopularCountView = {2130969021, 2130969378, 2130969510, 2130969527, 2130969681, 2130969696,
                2130969697};
        public static int[] TagGroup = {2130968659, 2130968660, 2130968661, 2130968662, 2130968663, 2130968664,
                2130968665, 2130968666, 2130968667, 2130968668, 2130968669, 2130968670, 2130968671, 2130968672,
                2130968673, 2130968674, 2130968675, 2130968676, 2130968677};
        public static int[] Themes = {2130969741};

        private styleable() {
        }
    }

    public static final class xml {
        public static int file_provider_path = 2132082689;
        public static int searchable = 2132082691;
        public static int security_config = 2132082692;

        private xml() {
        }
    }
}
