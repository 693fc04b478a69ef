/*
 * Holds four int IDs under 0x7f16 that fill 0 to 3, none equal to the same-named IDs in
 * R$download_a_item.
 */
package com.example.dezhiwkcphone_chx;

public final class R$download_b_item {
    public static final int btn_del=0x7f160003;
    public static final int play_btn=0x7f160001;
    public static final int show_layout=0x7f160002;
    public static final int tv_b=0x7f160000;
}
