/*
 * Holds the general int ID constants. All share the prefix 0x7f05, so only the low 16 bits tell
 * them apart. The values run from 0x7f050000 (wrap_content) to 0x7f050088 (action_share). The
 * constants are listed in ASCII name order, not value order, so a constant's position says nothing
 * about its value. Each is a static final int with a constant initializer, so Java inlines the
 * value into every class that reads it, and changing a value means recompiling those classes.
 */
package com.example.dezhiwkcphone_chx;

/**
 * The dollar sign is part of this top-level class name, so Java source must write R$id to reach
 * these constants.
 */
public final class R$id {
    /**
     * AlipayTitle and IconIV come first only because capital letters sort before lowercase in
     * ASCII. Their entries, 0x0042 and 0x0058, have no link to their position.
     */
    public static final int AlipayTitle=0x7f050042;
    public static final int IconIV=0x7f050058;
    /**
     * The abs__ constants take entries from 0x000a (abs__home) up to 0x0037
     * (abs__search_voice_btn), in an order unrelated to their names.
     */
    public static final int abs__action_bar=0x7f050026;
    public static final int abs__action_bar_container=0x7f050025;
    public static final int abs__action_bar_subtitle=0x7f050017;
    public static final int abs__action_bar_title=0x7f050016;
    public static final int abs__action_context_bar=0x7f050027;
    public static final int abs__action_menu_divider=0x7f05000c;
    public static final int abs__action_menu_presenter=0x7f05000d;
    public static final int abs__action_mode_bar=0x7f05002b;
    public static final int abs__action_mode_bar_stub=0x7f05002a;
    public static final int abs__action_mode_close_button=0x7f05001a;
    public static final int abs__activity_chooser_view_content=0x7f05001b;
    public static final int abs__checkbox=0x7f050022;
    public static final int abs__content=0x7f050028;
    public static final int abs__default_activity_button=0x7f05001e;
    public static final int abs__expand_activities_button=0x7f05001c;
    public static final int abs__home=0x7f05000a;
    public static final int abs__icon=0x7f050020;
    public static final int abs__image=0x7f05001d;
    public static final int abs__imageButton=0x7f050018;
    public static final int abs__list_item=0x7f05001f;
    public static final int abs__progress_circular=0x7f05000e;
    public static final int abs__progress_horizontal=0x7f05000f;
    public static final int abs__radio=0x7f050023;
    public static final int abs__search_badge=0x7f05002e;
    public static final int abs__search_bar=0x7f05002d;
    public static final int abs__search_button=0x7f05002f;
    public static final int abs__search_close_btn=0x7f050034;
    public static final int abs__search_edit_frame=0x7f050030;
    public static final int abs__search_go_btn=0x7f050036;
    public static final int abs__search_mag_icon=0x7f050031;
    public static final int abs__search_plate=0x7f050032;
    public static final int abs__search_src_text=0x7f050033;
    public static final int abs__search_voice_btn=0x7f050037;
    public static final int abs__shortcut=0x7f050024;
    public static final int abs__split_action_bar=0x7f050029;
    public static final int abs__submit_area=0x7f050035;
    public static final int abs__textButton=0x7f050019;
    public static final int abs__title=0x7f050021;
    public static final int abs__up=0x7f05000b;
    /**
     * The eight action_ constants occupy 0x0081 to 0x0088, the top of this class's range.
     * action_settings is the lowest at 0x0081 and action_share the highest at 0x0088.
     */
    public static final int action_classlist=0x7f050082;
    public static final int action_collection=0x7f050083;
    public static final int action_download=0x7f050084;
    public static final int action_member=0x7f050086;
    public static final int action_membercard=0x7f050087;
    public static final int action_mypackage=0x7f050085;
    public static final int action_settings=0x7f050081;
    public static final int action_share=0x7f050088;
    public static final int actionbarLayout=0x7f050064;
    public static final int atDescTextView=0x7f050070;
    public static final int atLayout=0x7f05006b;
    public static final int atTextView=0x7f05006f;
    public static final int backImageView=0x7f050073;
    public static final int btn_refresh=0x7f050043;
    public static final int checkedImageView=0x7f050078;
    public static final int closeImageView=0x7f050068;
    /**
     * content_frame at 0x005f is followed directly by menu_frame at 0x0060 and menu_frame_two at
     * 0x0061.
     */
    public static final int content_frame=0x7f05005f;
    public static final int controller_holder=0x7f05004f;
    public static final int d_empty=0x7f05005e;
    public static final int desc_op_tv=0x7f050045;
    public static final int desc_tv=0x7f050044;
    /**
     * The dialog_ entries run in a block from 0x0050 to 0x0057: title, divider, message,
     * content_view, button_group, left_button, split_v and then right_button.
     */
    public static final int dialog_button_group=0x7f050054;
    public static final int dialog_content_view=0x7f050053;
    public static final int dialog_divider=0x7f050051;
    public static final int dialog_message=0x7f050052;
    public static final int dialog_split_v=0x7f050056;
    public static final int dialog_title=0x7f050050;
    public static final int disableHome=0x7f050009;
    public static final int divider=0x7f050069;
    public static final int edit_query=0x7f05002c;
    public static final int fragment_classlist_layout=0x7f05005d;
    public static final int fullscreen=0x7f050013;
    public static final int gridView=0x7f050075;
    public static final int hScrollView=0x7f05006d;
    public static final int homeAsUp=0x7f050006;
    public static final int imageRemoveBtn=0x7f050072;
    public static final int imageView=0x7f050071;
    public static final int imagesLinearLayout=0x7f05006e;
    public static final int itemvalue=0x7f05007c;
    public static final int ivec=0x7f05007b;
    /**
     * left, right, margin, fullscreen and none hold the consecutive entries 0x0010 to 0x0014 in
     * that value order. selected_view follows at 0x0015.
     */
    public static final int left=0x7f050010;
    public static final int left_button=0x7f050055;
    public static final int linearLayout1=0x7f05005c;
    public static final int listMode=0x7f050002;
    /**
     * lock_btn (0x007d) and unlock_btn (0x004a) are far apart in value despite their paired names,
     * so neither can be worked out from the other.
     */
    public static final int lock_btn=0x7f05007d;
    public static final int logoImageView=0x7f050076;
    public static final int mainRelLayout=0x7f050065;
    public static final int mainView=0x7f050040;
    public static final int margin=0x7f050012;
    public static final int menu_frame=0x7f050060;
    public static final int menu_frame_two=0x7f050061;
    public static final int message=0x7f05007a;
    public static final int movie_name=0x7f05007f;
    public static final int movie_time=0x7f050080;
    /** ListView显示名称
     */
    public static final int nameTextView=0x7f050077;
    public static final int none=0x7f050014;
    public static final int normal=0x7f050001;
    public static final int okImageView=0x7f050074;
    /**
     * operation_volume_brightness at 0x004b comes before operation_bg, operation_full and
     * operation_percent at 0x004c to 0x004e.
     */
    public static final int operation_bg=0x7f05004c;
    public static final int operation_full=0x7f05004d;
    public static final int operation_percent=0x7f05004e;
    public static final int operation_volume_brightness=0x7f05004b;
    /**
     * progress, progress_number and progress_percent are 0x003d to 0x003f. progressBar and
     * progressTv are much later, at 0x005a and 0x005b.
     */
    public static final int progress=0x7f05003d;
    public static final int progressBar=0x7f05005a;
    public static final int progressTv=0x7f05005b;
    public static final int progress_number=0x7f05003e;
    public static final int progress_percent=0x7f05003f;
    public static final int relativelayout1=0x7f05003a;
    public static final int relativelayout2=0x7f05003b;
    public static final int right=0x7f050011;
    public static final int right_button=0x7f050057;
    public static final int root=0x7f050046;
    public static final int row_icon=0x7f050062;
    public static final int row_title=0x7f050063;
    public static final int selected_view=0x7f050015;
    public static final int showCustom=0x7f050008;
    public static final int showHome=0x7f050005;
    public static final int showTitle=0x7f050007;
    public static final int slidingmenumain=0x7f050079;
    public static final int tabMode=0x7f050003;
    public static final int textCounterTextView=0x7f05006c;
    public static final int textEditText=0x7f05006a;
    public static final int titleEditText=0x7f050067;
    public static final int titleLayout=0x7f050066;
    public static final int title_fl=0x7f05007e;
    public static final int tvTip=0x7f050059;
    public static final int tv_show=0x7f05003c;
    public static final int unlock_btn=0x7f05004a;
    public static final int useLogo=0x7f050004;
    /**
     * view_holder at 0x0047, video_view at 0x0048, video_view_lock_layout at 0x0049 and unlock_btn
     * at 0x004a form one run of consecutive entries.
     */
    public static final int video_view=0x7f050048;
    public static final int video_view_lock_layout=0x7f050049;
    public static final int viewGroup=0x7f050039;
    /**
     * viewPager at 0x0038 and viewGroup at 0x0039 are adjacent in value, in the reverse of their
     * order here.
     */
    public static final int viewPager=0x7f050038;
    public static final int view_holder=0x7f050047;
    public static final int webView=0x7f050041;
    /**
     * wrap_content is entry 0x0000. Entries 0x0001 to 0x0009 go to normal, listMode, tabMode,
     * useLogo, showHome, homeAsUp, showTitle, showCustom and disableHome, which are scattered
     * through this list by name.
     */
    public static final int wrap_content=0x7f050000;
    /**
     * Empty public constructor; the class holds only static constants.
     */
    public R$id(){}
}
