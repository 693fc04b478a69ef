/*
 * Holds five int IDs under 0x7f15 that fill 0 to 4; btn_del and show_layout here differ from their
 * namesakes in R$download_b_item.
 */
package com.example.dezhiwkcphone_chx;

public final class R$download_a_item {
    public static final int btn=0x7f150001;
    public static final int btn_del=0x7f150004;
    public static final int progressBar=0x7f150002;
    public static final int show_layout=0x7f150003;
    public static final int tv_1=0x7f150000;
}
