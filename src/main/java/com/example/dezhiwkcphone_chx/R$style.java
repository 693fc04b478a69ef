/*
 * Holds int identifiers for named style and theme entries as public static final constants, with
 * no methods and no mutable state. All values share the upper half 0x7f0b. Their lower 16 bits
 * cover 0x0000 through 0x0090 with no gaps or repeats, giving 145 distinct fields. The upper half
 * differs from the 0x7f0a used by the string identifiers in the same package, so no value here
 * equals one of those. Each field is a compile-time constant, so other classes keep a copied value
 * that changes only when they are recompiled.
 */
package com.example.dezhiwkcphone_chx;

/**
 * The class is final with static fields only, so it is never needed as an object; callers read the
 * constants through the class name.
 */
public final class R$style {
	/**
	 * Widget takes 0x0000, the lowest value. In decimal the class spans 2131427328 (0x7f0b0000) to
	 * 2131427472 (0x7f0b0090).
	 */
	public static final int Widget = 0x7f0b0000;
	public static final int Sherlock___Widget_ActionBar = 0x7f0b0001;
	public static final int Widget_Sherlock_ActionBar = 0x7f0b0002;
	public static final int Widget_Sherlock_ActionBar_Solid = 0x7f0b0003;
	public static final int Widget_Sherlock_Light_ActionBar = 0x7f0b0004;
	public static final int Widget_Sherlock_Light_ActionBar_Solid = 0x7f0b0005;
	public static final int Widget_Sherlock_Light_ActionBar_Solid_Inverse = 0x7f0b0006;
	/**
	 * The Light TabView field is declared before the plain one but holds the higher value, 0x0008
	 * against 0x0007. A field's place in the file does not decide its number, so code must not
	 * infer one from the other.
	 */
	public static final int Widget_Sherlock_Light_ActionBar_TabView = 0x7f0b0008;
	public static final int Widget_Sherlock_ActionBar_TabView = 0x7f0b0007;
	public static final int Widget_Sherlock_Light_ActionBar_TabView_Inverse = 0x7f0b0009;
	public static final int Widget_Sherlock_ActionBar_TabBar = 0x7f0b000a;
	public static final int Widget_Sherlock_Light_ActionBar_TabBar = 0x7f0b000b;
	public static final int Widget_Sherlock_Light_ActionBar_TabBar_Inverse = 0x7f0b000c;
	public static final int Widget_Sherlock_ActionBar_TabText = 0x7f0b000d;
	public static final int Widget_Sherlock_Light_ActionBar_TabText = 0x7f0b000e;
	public static final int Widget_Sherlock_Light_ActionBar_TabText_Inverse = 0x7f0b000f;
	public static final int Widget_Sherlock_ActionButton = 0x7f0b0010;
	public static final int Widget_Sherlock_Light_ActionButton = 0x7f0b0011;
	public static final int Widget_Sherlock_ActionButton_CloseMode = 0x7f0b0012;
	public static final int Widget_Sherlock_Light_ActionButton_CloseMode = 0x7f0b0013;
	public static final int Widget_Sherlock_ActionButton_Overflow = 0x7f0b0014;
	public static final int Widget_Sherlock_Light_ActionButton_Overflow = 0x7f0b0015;
	public static final int Sherlock___Widget_ActionMode = 0x7f0b0016;
	public static final int Widget_Sherlock_ActionMode = 0x7f0b0017;
	public static final int Widget_Sherlock_Light_ActionMode = 0x7f0b0018;
	public static final int Widget_Sherlock_Light_ActionMode_Inverse = 0x7f0b0019;
	public static final int Widget_Sherlock_ListPopupWindow = 0x7f0b001a;
	public static final int Widget_Sherlock_Light_ListPopupWindow = 0x7f0b001b;
	public static final int Widget_Sherlock_PopupMenu = 0x7f0b001c;
	public static final int Widget_Sherlock_Light_PopupMenu = 0x7f0b001d;
	public static final int Sherlock___Widget_ActivityChooserView = 0x7f0b001e;
	public static final int Widget_Sherlock_ActivityChooserView = 0x7f0b001f;
	public static final int Widget_Sherlock_Light_ActivityChooserView = 0x7f0b0020;
	public static final int Widget_Sherlock_Button_Small = 0x7f0b0021;
	public static final int Widget_Sherlock_Light_Button_Small = 0x7f0b0022;
	/**
	 * The two Spinner_DropDown_ActionBar fields take 0x0024 and 0x0025, while
	 * Sherlock___Widget_Holo_Spinner, declared after them, takes 0x0023. The block from 0x0023 to
	 * 0x002b is interleaved the same way: the DropDownItem_Spinner pair sits at 0x002a–0x002b, and
	 * the Holo_ListView group at 0x0026–0x0029 is declared between those two pairs.
	 */
	public static final int Widget_Sherlock_Spinner_DropDown_ActionBar = 0x7f0b0024;
	public static final int Widget_Sherlock_Light_Spinner_DropDown_ActionBar = 0x7f0b0025;
	public static final int Sherlock___Widget_Holo_Spinner = 0x7f0b0023;
	public static final int Widget_Sherlock_DropDownItem_Spinner = 0x7f0b002a;
	public static final int Widget_Sherlock_Light_DropDownItem_Spinner = 0x7f0b002b;
	public static final int Sherlock___Widget_Holo_ListView = 0x7f0b0026;
	public static final int Widget_Sherlock_ListView_DropDown = 0x7f0b0027;
	public static final int Widget_Sherlock_Light_ListView_DropDown = 0x7f0b0028;
	public static final int Sherlock___Widget_Holo_DropDownItem = 0x7f0b0029;
	public static final int Widget_Sherlock_PopupWindow_ActionMode = 0x7f0b002c;
	public static final int Widget_Sherlock_Light_PopupWindow_ActionMode = 0x7f0b002d;
	public static final int Widget_Sherlock_ProgressBar = 0x7f0b002e;
	public static final int Widget_Sherlock_ProgressBar_Horizontal = 0x7f0b0030;
	public static final int Widget_Sherlock_Light_ProgressBar = 0x7f0b002f;
	public static final int Widget_Sherlock_Light_ProgressBar_Horizontal = 0x7f0b0031;
	public static final int Widget_Sherlock_TextView_SpinnerItem = 0x7f0b0032;
	public static final int Sherlock___Widget_SearchAutoCompleteTextView = 0x7f0b0033;
	public static final int Widget_Sherlock_SearchAutoCompleteTextView = 0x7f0b0034;
	public static final int Widget_Sherlock_Light_SearchAutoCompleteTextView = 0x7f0b0035;
	/**
	 * The TextAppearance fields split into two runs by value. Those from here through
	 * Sherlock___TextAppearance_Small cover 0x0045–0x0050. The ActionBar, ActionMode, PopupMenu
	 * and SpinnerItem ones that follow cover 0x0036–0x0044, lower than the lines above them.
	 */
	public static final int TextAppearance_Sherlock = 0x7f0b004a;
	public static final int TextAppearance_Sherlock_Small = 0x7f0b0047;
	public static final int TextAppearance_Sherlock_Light_Small = 0x7f0b0048;
	public static final int TextAppearance_Sherlock_Widget_DropDownItem = 0x7f0b0045;
	public static final int TextAppearance_Sherlock_Widget_DropDownHint = 0x7f0b0049;
	public static final int TextAppearance_Sherlock_SearchResult = 0x7f0b004b;
	public static final int TextAppearance_Sherlock_SearchResult_Title = 0x7f0b004c;
	public static final int TextAppearance_Sherlock_SearchResult_Subtitle = 0x7f0b004d;
	public static final int TextAppearance_Sherlock_Light_SearchResult = 0x7f0b004e;
	public static final int TextAppearance_Sherlock_Light_SearchResult_Title = 0x7f0b004f;
	public static final int TextAppearance_Sherlock_Light_SearchResult_Subtitle = 0x7f0b0050;
	public static final int Sherlock___TextAppearance_Small = 0x7f0b0046;
	public static final int TextAppearance_Sherlock_Widget_ActionBar_Menu = 0x7f0b0036;
	public static final int TextAppearance_Sherlock_Widget_ActionBar_Title = 0x7f0b0037;
	public static final int TextAppearance_Sherlock_Widget_ActionBar_Title_Inverse = 0x7f0b0038;
	public static final int TextAppearance_Sherlock_Widget_ActionBar_Subtitle = 0x7f0b0039;
	public static final int TextAppearance_Sherlock_Widget_ActionBar_Subtitle_Inverse = 0x7f0b003a;
	public static final int TextAppearance_Sherlock_Widget_ActionMode_Title = 0x7f0b003b;
	public static final int TextAppearance_Sherlock_Widget_ActionMode_Title_Inverse = 0x7f0b003c;
	public static final int TextAppearance_Sherlock_Widget_ActionMode_Subtitle = 0x7f0b003d;
	public static final int TextAppearance_Sherlock_Widget_ActionMode_Subtitle_Inverse = 0x7f0b003e;
	public static final int TextAppearance_Sherlock_Widget_PopupMenu = 0x7f0b003f;
	public static final int TextAppearance_Sherlock_Widget_PopupMenu_Large = 0x7f0b0040;
	public static final int TextAppearance_Sherlock_Light_Widget_PopupMenu_Large = 0x7f0b0041;
	public static final int TextAppearance_Sherlock_Widget_PopupMenu_Small = 0x7f0b0042;
	public static final int TextAppearance_Sherlock_Light_Widget_PopupMenu_Small = 0x7f0b0043;
	public static final int TextAppearance_Sherlock_Widget_TextView_SpinnerItem = 0x7f0b0044;
	/**
	 * The theme fields run from 0x0051 through 0x0058 in declaration order. AppTheme at 0x005a and
	 * AppBaseTheme at 0x0059 then swap that order.
	 */
	public static final int Sherlock___Theme = 0x7f0b0051;
	public static final int Sherlock___Theme_Light = 0x7f0b0052;
	public static final int Sherlock___Theme_DarkActionBar = 0x7f0b0053;
	public static final int Theme_Sherlock = 0x7f0b0054;
	public static final int Theme_Sherlock_Light = 0x7f0b0055;
	public static final int Theme_Sherlock_Light_DarkActionBar = 0x7f0b0056;
	public static final int Theme_Sherlock_NoActionBar = 0x7f0b0057;
	public static final int Theme_Sherlock_Light_NoActionBar = 0x7f0b0058;
	public static final int AppTheme = 0x7f0b005a;
	public static final int AppBaseTheme = 0x7f0b0059;
	public static final int AlertDialog = 0x7f0b005b;
	public static final int CustomProgressStyle = 0x7f0b005c;
	public static final int progressBarHorizontal_color = 0x7f0b005d;
	public static final int MainTheme = 0x7f0b005e;
	public static final int tab_item_text_style = 0x7f0b005f;
	/**
	 * The number after the underscore is part of the name only and does not feed into the value.
	 * For example, gray_30 is 0x006a and gray_12 is 0x0070, so in this group the values rise as
	 * the suffixes fall.
	 */
	public static final int gray_30 = 0x7f0b006a;
	public static final int gray_25 = 0x7f0b006b;
	public static final int gray_20 = 0x7f0b006c;
	public static final int gray_17 = 0x7f0b006d;
	public static final int gray_15 = 0x7f0b006e;
	public static final int gray_13 = 0x7f0b006f;
	public static final int gray_12 = 0x7f0b0070;
	/**
	 * The black_ run starts at 0x0060, below the gray_ run. Together the two groups fill
	 * 0x0060–0x0070 without overlap.
	 */
	public static final int black_30 = 0x7f0b0060;
	public static final int black_25 = 0x7f0b0061;
	public static final int black_22 = 0x7f0b0062;
	public static final int black_20 = 0x7f0b0063;
	public static final int black_18 = 0x7f0b0064;
	public static final int black_17 = 0x7f0b0065;
	public static final int black_16 = 0x7f0b0066;
	public static final int black_15 = 0x7f0b0067;
	public static final int black_13 = 0x7f0b0068;
	public static final int black_12 = 0x7f0b0069;
	/**
	 * white_ values descend from white_12 at 0x0079 to white_30 at 0x0071. The exception is
	 * white_20 (0x0072) and white_24 (0x0073), whose order is swapped against that pattern.
	 */
	public static final int white_12 = 0x7f0b0079;
	public static final int white_13 = 0x7f0b0078;
	public static final int white_14 = 0x7f0b0077;
	public static final int white_15 = 0x7f0b0076;
	public static final int white_16 = 0x7f0b0075;
	public static final int white_17 = 0x7f0b0074;
	public static final int white_20 = 0x7f0b0072;
	public static final int white_24 = 0x7f0b0073;
	public static final int white_30 = 0x7f0b0071;
	/**
	 * From blue_13 at 0x007a onward, each later field takes the next value in turn, through
	 * graycard_45 at 0x008e.
	 */
	public static final int blue_13 = 0x7f0b007a;
	public static final int blue_15 = 0x7f0b007b;
	public static final int blue_20 = 0x7f0b007c;
	public static final int red_12 = 0x7f0b007d;
	public static final int red_13 = 0x7f0b007e;
	public static final int red_15 = 0x7f0b007f;
	public static final int red_17 = 0x7f0b0080;
	public static final int red_18 = 0x7f0b0081;
	public static final int red_20 = 0x7f0b0082;
	public static final int red_25 = 0x7f0b0083;
	public static final int red_30 = 0x7f0b0084;
	public static final int red_45 = 0x7f0b0085;
	public static final int green_15 = 0x7f0b0086;
	public static final int green_17 = 0x7f0b0087;
	public static final int green_25 = 0x7f0b0088;
	public static final int bluesky_12 = 0x7f0b0089;
	public static final int bluesky_20 = 0x7f0b008a;
	public static final int bluesky_45 = 0x7f0b008b;
	public static final int graycard_10 = 0x7f0b008c;
	public static final int graycard_20 = 0x7f0b008d;
	public static final int graycard_45 = 0x7f0b008e;
	/**
	 * ExampleTheme at 0x008f and Theme_Fyzb_AlertDialog at 0x0090 hold the two highest values.
	 * Since 0x90 is 144, the last identifier is 2131427472 in decimal. A new field given any value
	 * from 0x0000 to 0x0090 would repeat one already in use, and a switch naming both would not
	 * compile, because duplicate case labels are rejected.
	 */
	public static final int ExampleTheme = 0x7f0b008f;
	public static final int Theme_Fyzb_AlertDialog = 0x7f0b0090;
}
