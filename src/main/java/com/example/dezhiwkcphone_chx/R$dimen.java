/*
 * Holds twenty-one int IDs under 0x7f08 that fill low values 0x00 to 0x14 with no gaps and no
 * repeats. The abs__ entries and the two activity margins run in value order, 0x00 to 0x10, so
 * declaration order matches value order there.
 */
package com.example.dezhiwkcphone_chx;

public final class R$dimen {
        public static final int abs__config_prefDialogWidth=0x7f080000;
        public static final int abs__action_bar_default_height=0x7f080001;
        public static final int abs__action_bar_icon_vertical_padding=0x7f080002;
        public static final int abs__action_bar_title_text_size=0x7f080003;
        public static final int abs__action_bar_subtitle_text_size=0x7f080004;
        public static final int abs__action_bar_subtitle_top_margin=0x7f080005;
        public static final int abs__action_bar_subtitle_bottom_margin=0x7f080006;
        public static final int abs__action_button_min_width=0x7f080007;
        public static final int abs__dropdownitem_text_padding_left=0x7f080008;
        public static final int abs__dropdownitem_text_padding_right=0x7f080009;
        public static final int abs__dropdownitem_icon_width=0x7f08000a;
        public static final int abs__search_view_text_min_width=0x7f08000b;
        public static final int abs__search_view_preferred_width=0x7f08000c;
        public static final int abs__dialog_min_width_major=0x7f08000d;
        public static final int abs__dialog_min_width_minor=0x7f08000e;
        public static final int activity_horizontal_margin=0x7f08000f;
        public static final int activity_vertical_margin=0x7f080010;
        /**
         * slidingmenu_offset (0x12) is listed before navigation_drawer_width (0x11); only the
         * value matters, so reordering these lines changes nothing, while swapping their numbers
         * would swap what each name refers to.
         */
        public static final int slidingmenu_offset=0x7f080012;
        public static final int navigation_drawer_width=0x7f080011;
        public static final int list_padding=0x7f080013;
        public static final int shadow_width=0x7f080014;
    }
