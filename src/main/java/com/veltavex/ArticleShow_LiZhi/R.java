package com.veltavex.ArticleShow_LiZhi;

public final class R {

    public static final class array {
        public static final int UMageList = 2131099648;
        public static final int UMgenderList = 2131099649;
    }

    public static final class attr {
    }

    public static final class drawable {
        public static final int about_bg = 2130837504;
        public static final int aboutbtn_bg = 2130837505;
        public static final int arraw = 2130837506;
        public static final int content_bg = 2130837507;
        public static final int ic_launcher = 2130837508;
        public static final int main_bg = 2130837509;
        public static final int main_bg2 = 2130837510;
        public static final int nextarticle_bg = 2130837511;
        public static final int nextarticle_bg2 = 2130837512;
        public static final int nextpage_bg1 = 2130837513;
        public static final int nextpage_bg2 = 2130837514;
        public static final int old_umeng_analyse_write_feedback_normal = 2130837515;
        public static final int old_umeng_analyse_write_feedback_pressed = 2130837516;
        public static final int title_bg = 2130837517;
        public static final int umeng_analyse_blank_selector = 2130837518;
        public static final int umeng_analyse_bottom_banner = 2130837519;
        public static final int umeng_analyse_dev_bubble = 2130837520;
        public static final int umeng_analyse_feedback_bar_bg = 2130837521;
        public static final int umeng_analyse_feedback_list_item = 2130837522;
        public static final int umeng_analyse_feedback_list_item_pressed = 2130837523;
        public static final int umeng_analyse_feedback_list_item_selector = 2130837524;
        public static final int umeng_analyse_feedback_statusbar_icon = 2130837525;
        public static final int umeng_analyse_gradient_green = 2130837526;
        public static final int umeng_analyse_gradient_orange = 2130837527;
        public static final int umeng_analyse_gray_frame = 2130837528;
        public static final int umeng_analyse_point_new = 2130837529;
        public static final int umeng_analyse_point_normal = 2130837530;
        public static final int umeng_analyse_see_list_normal = 2130837531;
        public static final int umeng_analyse_see_list_pressed = 2130837532;
        public static final int umeng_analyse_see_list_selector = 2130837533;
        public static final int umeng_analyse_submit_selector = 2130837534;
        public static final int umeng_analyse_top_banner = 2130837535;
        public static final int umeng_analyse_user_bubble = 2130837536;
        public static final int umeng_analyse_write_feedback_normal = 2130837537;
        public static final int umeng_analyse_write_feedback_pressed = 2130837538;
        public static final int umeng_analyse_write_feedback_selector = 2130837539;
        public static final int uparticle_bg = 2130837540;
        public static final int uparticle_bg2 = 2130837541;
        public static final int uppage_bg1 = 2130837542;
        public static final int uppage_bg2 = 2130837543;
        public static final int zoomin = 2130837544;
        public static final int zoomout = 2130837545;
    }

    public static final class id {
        public static final int AdLinearLayout = 2131165194;
        public static final int AdLinearLayout_inContent = 2131165186;
        public static final int LinearAD1 = 2131165203;
        public static final int LinearAD2 = 2131165206;
        public static final int LinearAbout = 2131165201;
        public static final int LinearBtnNext = 2131165212;
        public static final int LinearBtnUp = 2131165208;
        public static final int LinearHiapk = 2131165214;
        public static final int LinearLayoutRight = 2131165199;
        public static final int LinearPageNum = 2131165210;
        public static final int LinearScroll = 2131165200;
        public static final int LinearTitle = 2131165195;
        public static final int ListViewArtTitle = 2131165216;
        public static final int RelatBottomBtn = 2131165217;
        public static final int SeekBar_Page = 2131165198;
        public static final int banner = 2131165264;
        public static final int buttonAbout = 2131165202;
        public static final int buttonNextArticle = 2131165222;
        public static final int buttonNextPage = 2131165213;
        public static final int buttonUpArticle = 2131165221;
        public static final int buttonUpPage = 2131165209;
        public static final int buttonZoomIn = 2131165218;
        public static final int buttonZoomOut = 2131165219;
        public static final int down_progress_bar = 2131165270;
        public static final int down_progress_info = 2131165271;
        public static final int down_title = 2131165269;
        public static final int editTextPageNum = 2131165211;
        public static final int event_info = 2131165267;
        public static final int event_title = 2131165266;
        public static final int image = 2131165262;
        public static final int itemArraw = 2131165192;
        public static final int itemID = 2131165193;
        public static final int itemSmallTitle = 2131165191;
        public static final int itemTitle = 2131165190;
        public static final int itemTitleNum = 2131165189;
        public static final int listviewRelative = 2131165188;
        public static final int panel_download = 2131165268;
        public static final int panel_event = 2131165265;
        public static final int panel_image = 2131165263;
        public static final int relativeParent = 2131165185;
        public static final int scrollContent = 2131165223;
        public static final int textBookMoney = 2131165197;
        public static final int textTile = 2131165196;
        public static final int textViewAD1 = 2131165204;
        public static final int textViewAD1Tip = 2131165205;
        public static final int textViewAD2 = 2131165207;
        public static final int textViewHiapk = 2131165215;
        public static final int textViewOnLineText = 2131165184;
        public static final int txtArtNum = 2131165220;
        public static final int txtContent = 2131165227;
        public static final int txtHr = 2131165226;
        public static final int txtTitle = 2131165224;
        public static final int txtWordLength = 2131165225;
        public static final int umeng_analyse_app = 2131165228;
        public static final int umeng_analyse_appIcon = 2131165229;
        public static final int umeng_analyse_atomLinearLayout = 2131165235;
        public static final int umeng_analyse_atom_left_margin = 2131165236;
        public static final int umeng_analyse_atom_right_margin = 2131165240;
        public static final int umeng_analyse_atomtxt = 2131165238;
        public static final int umeng_analyse_bottom_sub = 2131165242;
        public static final int umeng_analyse_btnSendFb = 2131165244;
        public static final int umeng_analyse_bubble = 2131165237;
        public static final int umeng_analyse_description = 2131165233;
        public static final int umeng_analyse_dev_reply = 2131165249;
        public static final int umeng_analyse_editTxtFb = 2131165243;
        public static final int umeng_analyse_exitBtn = 2131165253;
        public static final int umeng_analyse_feedback_age_spinner = 2131165259;
        public static final int umeng_analyse_feedback_content = 2131165258;
        public static final int umeng_analyse_feedback_conversation_title = 2131165241;
        public static final int umeng_analyse_feedback_gender_spinner = 2131165260;
        public static final int umeng_analyse_feedback_see_list_btn = 2131165257;
        public static final int umeng_analyse_feedback_submit = 2131165261;
        public static final int umeng_analyse_feedback_umeng_title = 2131165256;
        public static final int umeng_analyse_feedbackpreview = 2131165248;
        public static final int umeng_analyse_imgBtn_submitFb = 2131165246;
        public static final int umeng_analyse_new_dev_reply_box = 2131165252;
        public static final int umeng_analyse_new_reply_alert_title = 2131165251;
        public static final int umeng_analyse_new_reply_notifier = 2131165247;
        public static final int umeng_analyse_notification = 2131165231;
        public static final int umeng_analyse_progress_bar = 2131165234;
        public static final int umeng_analyse_progress_text = 2131165230;
        public static final int umeng_analyse_rootId = 2131165255;
        public static final int umeng_analyse_see_detail_btn = 2131165254;
        public static final int umeng_analyse_stateOrTime = 2131165239;
        public static final int umeng_analyse_state_or_date = 2131165250;
        public static final int umeng_analyse_title = 2131165232;
        public static final int umeng_analyse_um_feedbacklist_title = 2131165245;
        public static final int viewpagerLayout = 2131165187;
    }

    public static final class layout {
        public static final int about = 2130903040;
        public static final int content_viewpager = 2130903041;
        public static final int edittextskin = 2130903042;
        public static final int listview = 2130903043;
        public static final int main = 2130903044;
        public static final int showartcontent = 2130903045;
        public static final int umeng_analyse_download_notification = 2130903046;
        public static final int umeng_analyse_feedback_atom = 2130903047;
        public static final int umeng_analyse_feedback_conversation = 2130903048;
        public static final int umeng_analyse_feedback_conversation_item = 2130903049;
        public static final int umeng_analyse_feedback_conversations = 2130903050;
        public static final int umeng_analyse_feedback_conversations_item = 2130903051;
        public static final int umeng_analyse_feedback_list_item = 2130903052;
        public static final int umeng_analyse_new_reply_alert_dialog = 2130903053;
        public static final int umeng_analyse_send_feedback = 2130903054;
        public static final int wy_offer_notification = 2130903055;
    }

    public static final class raw {
        public static final int article = 2130968576;
    }

    public static final class string {
        public static final int UMAppUpdate = 2131034150;
        public static final int UMBreak_Network = 2131034145;
        public static final int UMContentTooLong = 2131034120;
        public static final int UMDeleteFeedback = 2131034139;
        public static final int UMDeleteMsg = 2131034141;
        public static final int UMDeleteThread = 2131034137;
        public static final int UMDialog_InstallAPK = 2131034154;
        public static final int UMEmptyFbNotAllowed = 2131034119;
        public static final int UMFbList_ListItem_State_Fail = 2131034123;
        public static final int UMFbList_ListItem_State_ReSend = 2131034121;
        public static final int UMFbList_ListItem_State_Sending = 2131034122;
        public static final int UMFb_Atom_State_Resend = 2131034125;
        public static final int UMFb_Atom_State_Sending = 2131034124;
        public static final int UMFeedbackContent = 2131034130;
        public static final int UMFeedbackConversationTitle = 2131034128;
        public static final int UMFeedbackGoBack = 2131034132;
        public static final int UMFeedbackGotIt = 2131034133;
        public static final int UMFeedbackListTitle = 2131034127;
        public static final int UMFeedbackSeeDetail = 2131034134;
        public static final int UMFeedbackSummit = 2131034131;
        public static final int UMFeedbackTitle = 2131034129;
        public static final int UMFeedbackUmengTitle = 2131034126;
        public static final int UMGprsCondition = 2131034148;
        public static final int UMNewReplyAlertTitle = 2131034136;
        public static final int UMNewReplyFlick = 2131034142;
        public static final int UMNewReplyHint = 2131034144;
        public static final int UMNewReplyTitle = 2131034143;
        public static final int UMNewVersion = 2131034147;
        public static final int UMNotNow = 2131034152;
        public static final int UMResendFeedback = 2131034140;
        public static final int UMToast_IsUpdating = 2131034153;
        public static final int UMUpdateNow = 2131034149;
        public static final int UMUpdateTitle = 2131034146;
        public static final int UMUpdatingNow = 2131034151;
        public static final int UMViewFeedback = 2131034138;
        public static final int UMViewThread = 2131034135;
        public static final int about_conn = 2131034116;
        public static final int about_desc = 2131034114;
        public static final int about_email = 2131034117;
        public static final int about_shengming = 2131034115;
        public static final int about_studio = 2131034118;
        public static final int app_desc = 2131034113;
        public static final int app_name = 2131034112;
    }
}
