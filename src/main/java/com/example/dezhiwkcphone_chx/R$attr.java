/*
 * Declares 112 int IDs whose values fill 0x7f010000 through 0x7f01006f, each low value used once,
 * so no two names here share a number. Declaration order does not follow value: fadeDegree, listed
 * first, is 0x6d, while titleTextStyle, listed far down, is 0x00. Every field is static final with
 * a literal initializer, so Java treats it as a compile-time constant that is copied into any
 * class reading it. A changed value therefore reaches those classes only when they are recompiled.
 * That constant status also lets these fields serve as switch case labels.
 */
package com.example.dezhiwkcphone_chx;

public final class R$attr {
        /**
         * The fourteen fields from fadeDegree to mode hold the top of the range, 0x62 through
         * 0x6f, in an order of their own: mode is 0x62, viewAbove 0x63, viewBehind 0x64, and the
         * behind and touchMode fields take 0x65 to 0x69.
         */
        public static final int fadeDegree=0x7f01006d;
        public static final int fadeEnabled=0x7f01006c;
        public static final int selectorDrawable=0x7f01006f;
        public static final int selectorEnabled=0x7f01006e;
        public static final int shadowDrawable=0x7f01006a;
        public static final int shadowWidth=0x7f01006b;
        public static final int behindOffset=0x7f010065;
        public static final int behindWidth=0x7f010066;
        public static final int behindScrollScale=0x7f010067;
        public static final int touchModeAbove=0x7f010068;
        public static final int touchModeBehind=0x7f010069;
        public static final int viewAbove=0x7f010063;
        public static final int viewBehind=0x7f010064;
        public static final int mode=0x7f010062;
        /**
         * These four take 0x59, 0x5a, 0x5c and 0x5d; 0x5b between them belongs to
         * windowAnimationStyle further down, so the series stays gapless.
         */
        public static final int headerBackground=0x7f010059;
        public static final int itemBackground=0x7f01005a;
        public static final int itemIconDisabledAlpha=0x7f01005c;
        public static final int preserveIconSpacing=0x7f01005d;
        /**
         * From here to windowSplitActionBar the names run in case-sensitive ascending order, which
         * is why dropDownListViewStyle, with an uppercase D, comes before
         * dropdownListPreferredItemHeight. Values inside this stretch are scattered, for example
         * actionBarDivider 0x0e, then actionBarItemBackground 0x0f, then actionBarSize 0x0d.
         */
        public static final int actionBarDivider=0x7f01000e;
        public static final int actionBarItemBackground=0x7f01000f;
        public static final int actionBarSize=0x7f01000d;
        public static final int actionBarSplitStyle=0x7f01000b;
        public static final int actionBarStyle=0x7f01000a;
        public static final int actionBarTabBarStyle=0x7f010007;
        public static final int actionBarTabStyle=0x7f010006;
        public static final int actionBarTabTextStyle=0x7f010008;
        public static final int actionBarWidgetTheme=0x7f01000c;
        public static final int actionButtonStyle=0x7f01003a;
        public static final int actionDropDownStyle=0x7f010039;
        public static final int actionMenuTextAppearance=0x7f010010;
        public static final int actionMenuTextColor=0x7f010011;
        public static final int actionModeBackground=0x7f010014;
        public static final int actionModeCloseButtonStyle=0x7f010013;
        public static final int actionModeCloseDrawable=0x7f010016;
        public static final int actionModePopupWindowStyle=0x7f010018;
        public static final int actionModeShareDrawable=0x7f010017;
        public static final int actionModeSplitBackground=0x7f010015;
        public static final int actionModeStyle=0x7f010012;
        public static final int actionOverflowButtonStyle=0x7f010009;
        public static final int actionSpinnerItemStyle=0x7f01003f;
        public static final int activatedBackgroundIndicator=0x7f010047;
        public static final int activityChooserViewStyle=0x7f010046;
        /**
         * background here is 0x7f010002, while R$color.background is 0x7f070015; the same short
         * name maps to different IDs, so the class qualifier decides which one a caller gets.
         */
        public static final int background=0x7f010002;
        public static final int backgroundSplit=0x7f010003;
        public static final int backgroundStacked=0x7f01004f;
        public static final int buttonStyleSmall=0x7f010019;
        public static final int customNavigationLayout=0x7f010050;
        public static final int displayOptions=0x7f01004a;
        public static final int divider=0x7f010005;
        public static final int dividerVertical=0x7f010038;
        public static final int dropDownHintAppearance=0x7f010048;
        public static final int dropDownListViewStyle=0x7f01003c;
        public static final int dropdownListPreferredItemHeight=0x7f01003e;
        public static final int expandActivityOverflowButtonDrawable=0x7f01005f;
        public static final int height=0x7f010004;
        public static final int homeAsUpIndicator=0x7f01003b;
        public static final int homeLayout=0x7f010051;
        public static final int horizontalDivider=0x7f010057;
        public static final int icon=0x7f01004d;
        public static final int iconifiedByDefault=0x7f010060;
        public static final int indeterminateProgressStyle=0x7f010053;
        public static final int initialActivityCount=0x7f01005e;
        public static final int itemPadding=0x7f010055;
        public static final int itemTextAppearance=0x7f010056;
        public static final int listPopupWindowStyle=0x7f010045;
        public static final int listPreferredItemHeightSmall=0x7f010032;
        public static final int listPreferredItemPaddingLeft=0x7f010033;
        public static final int listPreferredItemPaddingRight=0x7f010034;
        public static final int logo=0x7f01004e;
        public static final int navigationMode=0x7f010049;
        public static final int popupMenuStyle=0x7f01003d;
        public static final int progressBarPadding=0x7f010054;
        public static final int progressBarStyle=0x7f010052;
        public static final int queryHint=0x7f010061;
        /**
         * The eleven search fields take 0x24 to 0x2d plus 0x2f; 0x2e between them belongs to
         * textColorSearchUrl, listed later among the text fields.
         */
        public static final int searchAutoCompleteTextView=0x7f010024;
        public static final int searchDropdownBackground=0x7f010025;
        public static final int searchResultListItemHeight=0x7f01002f;
        public static final int searchViewCloseIcon=0x7f010026;
        public static final int searchViewEditQuery=0x7f01002a;
        public static final int searchViewEditQueryBackground=0x7f01002b;
        public static final int searchViewGoIcon=0x7f010027;
        public static final int searchViewSearchIcon=0x7f010028;
        public static final int searchViewTextField=0x7f01002c;
        public static final int searchViewTextFieldRight=0x7f01002d;
        public static final int searchViewVoiceIcon=0x7f010029;
        public static final int selectableItemBackground=0x7f01001a;
        public static final int spinnerDropDownItemStyle=0x7f010023;
        public static final int spinnerItemStyle=0x7f010022;
        public static final int subtitle=0x7f01004c;
        public static final int subtitleTextStyle=0x7f010001;
        public static final int textAppearanceLargePopupMenu=0x7f01001c;
        public static final int textAppearanceListItemSmall=0x7f010035;
        public static final int textAppearanceSearchResultSubtitle=0x7f010031;
        public static final int textAppearanceSearchResultTitle=0x7f010030;
        public static final int textAppearanceSmall=0x7f01001e;
        public static final int textAppearanceSmallPopupMenu=0x7f01001d;
        public static final int textColorPrimary=0x7f01001f;
        public static final int textColorPrimaryDisableOnly=0x7f010020;
        public static final int textColorPrimaryInverse=0x7f010021;
        public static final int textColorSearchUrl=0x7f01002e;
        /**
         * title (0x4b) is separate from titleTextStyle (0x00), and subtitle (0x4c) from
         * subtitleTextStyle (0x01); the two lowest values of the series sit near the end of the
         * listing.
         */
        public static final int title=0x7f01004b;
        public static final int titleTextStyle=0x7f010000;
        public static final int verticalDivider=0x7f010058;
        public static final int windowActionBar=0x7f010041;
        public static final int windowActionBarOverlay=0x7f010042;
        public static final int windowActionModeOverlay=0x7f010043;
        /**
         * windowAnimationStyle at 0x5b fills the slot skipped between itemBackground and
         * itemIconDisabledAlpha.
         */
        public static final int windowAnimationStyle=0x7f01005b;
        public static final int windowContentOverlay=0x7f01001b;
        public static final int windowMinWidthMajor=0x7f010036;
        public static final int windowMinWidthMinor=0x7f010037;
        public static final int windowNoTitle=0x7f010040;
        public static final int windowSplitActionBar=0x7f010044;
    }
