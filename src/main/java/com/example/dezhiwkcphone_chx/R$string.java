/*
 * Holds int identifiers for named text entries as public static final constants, with no methods
 * and no mutable state. Every value shares the upper half 0x7f0a. The lower 16 bits run from
 * 0x0000 to 0x0085 with none skipped or repeated, so the 134 fields map one-to-one onto that
 * range. Because each field is a compile-time constant, javac copies its value into any class that
 * reads it, so a value changed here reaches other classes only after they are recompiled too.
 */
package com.example.dezhiwkcphone_chx;

/**
 * The class is final and has only static fields, so it serves purely as a namespace: nothing in it
 * needs an instance or keeps per-object data.
 */
public final class R$string {
	/**
	 * Declaration order does not follow value order. download is 0x13, while the next two fields
	 * count down to 0x12 and 0x11, so anything that needs these entries sorted must sort on the
	 * value and not on position in the file.
	 */
	public static final int download = 0x7f0a0013;
	public static final int processing = 0x7f0a0012;
	public static final int refresh = 0x7f0a0011;
	public static final int content_description_icon = 0x7f0a0010;
	public static final int cancel = 0x7f0a000f;
	public static final int ensure = 0x7f0a000e;
	public static final int confirm_title = 0x7f0a000d;
	public static final int download_fail = 0x7f0a0014;
	public static final int install_msp = 0x7f0a0018;
	public static final int install_alipay = 0x7f0a0019;
	public static final int cancel_install_msp = 0x7f0a0015;
	public static final int cancel_install_alipay = 0x7f0a0016;
	public static final int redo = 0x7f0a0017;
	public static final int finish = 0x7f0a001b;
	public static final int instapager_login_html = 0x7f0a001a;
	public static final int share_to = 0x7f0a001d;
	public static final int sharing = 0x7f0a001c;
	public static final int share = 0x7f0a001e;
	public static final int multi_share = 0x7f0a001f;
	public static final int share_completed = 0x7f0a0020;
	public static final int share_canceled = 0x7f0a0021;
	public static final int select_one_plat_at_least = 0x7f0a0022;
	public static final int list_friends = 0x7f0a0023;
	/**
	 * pull_to_refresh starts a run at 0x25 that continues to refreshing at 0x27. share_failed,
	 * declared after that run, takes the value just below it, 0x24.
	 */
	public static final int pull_to_refresh = 0x7f0a0025;
	public static final int release_to_refresh = 0x7f0a0026;
	public static final int refreshing = 0x7f0a0027;
	public static final int share_failed = 0x7f0a0024;
	public static final int shake2share = 0x7f0a0028;
	public static final int select_a_friend = 0x7f0a0029;
	public static final int weibo_oauth_regiseter = 0x7f0a002a;
	public static final int website = 0x7f0a002b;
	public static final int weibo_upload_content = 0x7f0a002c;
	/**
	 * The client_inavailable fields occupy 0x2d through 0x37 as one block of eleven values.
	 * google_plus_client_inavailable (0x2e) and wechat_client_inavailable (0x2d) are the only pair
	 * here whose order is swapped against the file.
	 */
	public static final int google_plus_client_inavailable = 0x7f0a002e;
	public static final int wechat_client_inavailable = 0x7f0a002d;
	public static final int qq_client_inavailable = 0x7f0a002f;
	public static final int pinterest_client_inavailable = 0x7f0a0030;
	public static final int instagram_client_inavailable = 0x7f0a0031;
	public static final int yixin_client_inavailable = 0x7f0a0032;
	public static final int line_client_inavailable = 0x7f0a0033;
	public static final int kakaotalk_client_inavailable = 0x7f0a0034;
	public static final int kakaostory_client_inavailable = 0x7f0a0035;
	public static final int whatsapp_client_inavailable = 0x7f0a0036;
	public static final int baidutieba_client_inavailable = 0x7f0a0037;
	public static final int sinaweibo = 0x7f0a0038;
	public static final int tencentweibo = 0x7f0a0039;
	public static final int qzone = 0x7f0a003a;
	public static final int wechat = 0x7f0a003b;
	public static final int wechatmoments = 0x7f0a003c;
	public static final int wechatfavorite = 0x7f0a003d;
	public static final int facebook = 0x7f0a003e;
	public static final int twitter = 0x7f0a003f;
	public static final int renren = 0x7f0a0040;
	public static final int kaixin = 0x7f0a0041;
	public static final int email = 0x7f0a0042;
	public static final int shortmessage = 0x7f0a0043;
	public static final int sohumicroblog = 0x7f0a0044;
	public static final int sohusuishenkan = 0x7f0a0045;
	public static final int neteasemicroblog = 0x7f0a0046;
	public static final int douban = 0x7f0a0047;
	public static final int youdao = 0x7f0a0048;
	public static final int evernote = 0x7f0a0049;
	public static final int linkedin = 0x7f0a004a;
	public static final int googleplus = 0x7f0a004b;
	public static final int foursquare = 0x7f0a004c;
	/**
	 * tumblr (0x50) is declared ahead of flickr (0x4f). qq and pinterest, declared later, take
	 * 0x4d and 0x4e, so the block from sinaweibo at 0x38 to mingdao at 0x56 is mostly, but not
	 * fully, in file order.
	 */
	public static final int tumblr = 0x7f0a0050;
	public static final int flickr = 0x7f0a004f;
	public static final int dropbox = 0x7f0a0051;
	public static final int vkontakte = 0x7f0a0052;
	public static final int qq = 0x7f0a004d;
	public static final int pinterest = 0x7f0a004e;
	public static final int instagram = 0x7f0a0053;
	public static final int yixin = 0x7f0a0054;
	public static final int yixinmoments = 0x7f0a0055;
	public static final int mingdao = 0x7f0a0056;
	public static final int kakaotalk = 0x7f0a0057;
	public static final int kakaostory = 0x7f0a0058;
	public static final int line = 0x7f0a0059;
	public static final int bluetooth = 0x7f0a005a;
	public static final int whatsapp = 0x7f0a005b;
	public static final int pocket = 0x7f0a005c;
	public static final int instapaper = 0x7f0a005d;
	public static final int instapaper_email = 0x7f0a005e;
	public static final int instapaper_pwd = 0x7f0a005f;
	public static final int instapaper_login = 0x7f0a0060;
	public static final int instapaper_logining = 0x7f0a0061;
	public static final int instapager_email_or_password_incorrect = 0x7f0a0062;
	public static final int facebookmessenger = 0x7f0a0063;
	public static final int baidutieba = 0x7f0a0064;
	/**
	 * share_to_qzone (0x66) and share_to_qq (0x67) come before share_to_baidutieba (0x65) in the
	 * file. The value 0x68 belongs to mingdao_share_content at the end of the class, not to a
	 * neighbour here.
	 */
	public static final int share_to_qzone = 0x7f0a0066;
	public static final int share_to_qq = 0x7f0a0067;
	public static final int share_to_baidutieba = 0x7f0a0065;
	public static final int share_to_mingdao = 0x7f0a0069;
	public static final int share_to_qzone_default = 0x7f0a006a;
	public static final int use_login_button = 0x7f0a006b;
	public static final int app_name = 0x7f0a006c;
	public static final int main_name = 0x7f0a006d;
	public static final int title_section1 = 0x7f0a006e;
	public static final int title_section2 = 0x7f0a006f;
	public static final int title_section3 = 0x7f0a0070;
	public static final int navigation_drawer_open = 0x7f0a0071;
	public static final int navigation_drawer_close = 0x7f0a0072;
	public static final int action_example = 0x7f0a0073;
	public static final int action_classlist = 0x7f0a0074;
	public static final int action_collection = 0x7f0a0075;
	public static final int action_download = 0x7f0a0076;
	public static final int action_mypackage = 0x7f0a0077;
	public static final int action_settings = 0x7f0a0078;
	public static final int action_share = 0x7f0a0079;
	public static final int action_membercard = 0x7f0a007a;
	public static final int action_member = 0x7f0a007b;
	public static final int action_advices = 0x7f0a007c;
	public static final int downloading = 0x7f0a007d;
	public static final int downloadComplete = 0x7f0a007e;
	public static final int downloadError = 0x7f0a007f;
	public static final int confirmCancelDownload = 0x7f0a0080;
	/**
	 * Printed as a plain int, 0x7f0a0082 appears as 2131361922, because 0x7f0a0000 is 2131361792
	 * and 0x82 adds 130. Its low half sits between downloadStarted at 0x81 and remote_call_failed
	 * at 0x83.
	 */
	public static final int admobPubId = 0x7f0a0082;
	public static final int desc_spread = 0x7f0a0085;
	public static final int desc_shrinkup = 0x7f0a0084;
	public static final int remote_call_failed = 0x7f0a0083;
	public static final int downloadStarted = 0x7f0a0081;
	/**
	 * The abs__ fields hold the lowest values, 0x0000 to 0x000c, even though they are declared
	 * near the end; confirm_title at 0x000d continues directly above them.
	 */
	public static final int abs__action_bar_home_description = 0x7f0a0000;
	public static final int abs__action_bar_up_description = 0x7f0a0001;
	public static final int abs__action_menu_overflow_description = 0x7f0a0002;
	public static final int abs__action_mode_done = 0x7f0a0003;
	public static final int abs__activity_chooser_view_see_all = 0x7f0a0004;
	public static final int abs__activitychooserview_choose_application = 0x7f0a0005;
	public static final int abs__shareactionprovider_share_with = 0x7f0a0006;
	public static final int abs__shareactionprovider_share_with_application = 0x7f0a0007;
	public static final int abs__searchview_description_search = 0x7f0a0008;
	public static final int abs__searchview_description_query = 0x7f0a0009;
	public static final int abs__searchview_description_clear = 0x7f0a000a;
	public static final int abs__searchview_description_submit = 0x7f0a000b;
	public static final int abs__searchview_description_voice = 0x7f0a000c;
	/**
	 * This field fills 0x68, the gap between share_to_qq (0x67) and share_to_mingdao (0x69). Any
	 * new value inside 0x0000–0x0085 would duplicate an existing field, and since these constants
	 * can serve as switch case labels, a switch that listed both would fail to compile.
	 */
	public static final int mingdao_share_content = 0x7f0a0068;
}
