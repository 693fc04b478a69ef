/*
 * Holds the layout int ID constants, all under the prefix 0x7f03. Here name order and value order
 * agree, so each constant's entry equals its position in the ASCII-sorted list. The first is
 * abs__action_bar_home at 0x0000 and the last is view_guide_two at 0x0052. As compile-time
 * constants, they are inlined into each class that reads them.
 */
package com.example.dezhiwkcphone_chx;

public final class R$layout {
    /**
     * The abs__ block holds 0x0000 to 0x0014, twenty-one constants in a row.
     */
    public static final int abs__action_bar_home=0x7f030000;
    public static final int abs__action_bar_tab=0x7f030001;
    public static final int abs__action_bar_tab_bar_view=0x7f030002;
    public static final int abs__action_bar_title_item=0x7f030003;
    public static final int abs__action_menu_item_layout=0x7f030004;
    public static final int abs__action_menu_layout=0x7f030005;
    public static final int abs__action_mode_bar=0x7f030006;
    public static final int abs__action_mode_close_item=0x7f030007;
    public static final int abs__activity_chooser_view=0x7f030008;
    public static final int abs__activity_chooser_view_list_item=0x7f030009;
    public static final int abs__list_menu_item_checkbox=0x7f03000a;
    public static final int abs__list_menu_item_icon=0x7f03000b;
    public static final int abs__list_menu_item_radio=0x7f03000c;
    public static final int abs__popup_menu_item_layout=0x7f03000d;
    public static final int abs__screen_action_bar=0x7f03000e;
    public static final int abs__screen_action_bar_overlay=0x7f03000f;
    public static final int abs__screen_simple=0x7f030010;
    public static final int abs__screen_simple_overlay_action_mode=0x7f030011;
    public static final int abs__search_dropdown_item_icons_2line=0x7f030012;
    public static final int abs__search_view=0x7f030013;
    public static final int abs__simple_dropdown_hint=0x7f030014;
    /**
     * The entries continue without a break from 0x0015, right after the abs__ block ends at
     * 0x0014.
     */
    public static final int activity_change_grade=0x7f030015;
    public static final int activity_change_password=0x7f030016;
    public static final int activity_classinfo=0x7f030017;
    public static final int activity_guide=0x7f030018;
    public static final int activity_login=0x7f030019;
    public static final int activity_register=0x7f03001a;
    public static final int activity_usersetting=0x7f03001b;
    public static final int advices_activity=0x7f03001c;
    public static final int alert_dialog_progress=0x7f03001d;
    public static final int alipay=0x7f03001e;
    public static final int alipay_title=0x7f03001f;
    public static final int choice_class_item=0x7f030020;
    public static final int collapsible_textview=0x7f030021;
    public static final int controllerplaying=0x7f030022;
    public static final int dialog_activity=0x7f030023;
    public static final int dialog_alert=0x7f030024;
    public static final int down_notification=0x7f030025;
    /** 套餐
     */
    public static final int download_a_item=0x7f030026;
    /**
     * download_b_item is 0x0027, one past download_a_item at 0x0026.
     */
    public static final int download_b_item=0x7f030027;
    public static final int fragment_about=0x7f030028;
    public static final int fragment_classlist=0x7f030029;
    public static final int fragment_clollection_item=0x7f03002a;
    public static final int fragment_collection=0x7f03002b;
    /** list下载项
     */
    public static final int fragment_download=0x7f03002c;
    /**
     * fragment_download_item at 0x002d comes right after fragment_download at 0x002c, because the
     * shorter name sorts first.
     */
    public static final int fragment_download_item=0x7f03002d;
    public static final int fragment_member=0x7f03002e;
    public static final int fragment_member_card=0x7f03002f;
    public static final int fragment_member_card_item=0x7f030030;
    public static final int fragment_mypackage=0x7f030031;
    public static final int fragment_mypackage_item=0x7f030032;
    public static final int fragment_settings=0x7f030033;
    public static final int fragment_tabhost=0x7f030034;
    /**
     * fragmentperiod at 0x0035 is followed by six constants at 0x0036 to 0x003b. Each of chuzhong,
     * gaozhong and xiaoxue has a screen and an _item.
     */
    public static final int fragmentperiod=0x7f030035;
    public static final int fragmentperiod_chuzhong=0x7f030036;
    public static final int fragmentperiod_chuzhong_item=0x7f030037;
    public static final int fragmentperiod_gaozhong=0x7f030038;
    public static final int fragmentperiod_gaozhong_item=0x7f030039;
    public static final int fragmentperiod_xiaoxue=0x7f03003a;
    public static final int fragmentperiod_xiaoxue_item=0x7f03003b;
    public static final int instructions_activity=0x7f03003c;
    public static final int list=0x7f03003d;
    public static final int loginsuccessshow=0x7f03003e;
    public static final int main_activity=0x7f03003f;
    public static final int menu_frame=0x7f030040;
    public static final int menu_frame_two=0x7f030041;
    public static final int row=0x7f030042;
    public static final int sherlock_spinner_dropdown_item=0x7f030043;
    public static final int sherlock_spinner_item=0x7f030044;
    public static final int skyblue_editpage=0x7f030045;
    public static final int skyblue_editpage_at_layout=0x7f030046;
    public static final int skyblue_editpage_inc_image_layout=0x7f030047;
    public static final int skyblue_share_actionbar=0x7f030048;
    public static final int skyblue_share_platform_list=0x7f030049;
    public static final int skyblue_share_platform_list_item=0x7f03004a;
    public static final int slidingmenumain=0x7f03004b;
    public static final int splashactivity=0x7f03004c;
    public static final int toast=0x7f03004d;
    public static final int tree_list_item=0x7f03004e;
    public static final int video_button=0x7f03004f;
    /**
     * view_guide_one, view_guide_three and view_guide_two are numbered 0x0050, 0x0051 and 0x0052
     * by spelling, not by the number words, so three comes before two.
     */
    public static final int view_guide_one=0x7f030050;
    public static final int view_guide_three=0x7f030051;
    public static final int view_guide_two=0x7f030052;
    /**
     * Empty public constructor; nothing here is per-instance.
     */
    public R$layout(){}
}
