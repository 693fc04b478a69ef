/*
 * Holds nine int IDs under 0x7f14 that fill low values 0 to 8; value order interleaves the tv_show
 * fields with tv1 and tv2, so image is 0, tv_show_1 is 1 and tv1 is 2.
 */
package com.example.dezhiwkcphone_chx;

public final class R$choice_class_item {
    public static final int image=0x7f140000;
    public static final int tv1=0x7f140002;
    public static final int tv2=0x7f140004;
    public static final int tv3=0x7f140005;
    public static final int tv_collection=0x7f140007;
    public static final int tv_download=0x7f140008;
    public static final int tv_play=0x7f140006;
    public static final int tv_show_1=0x7f140001;
    public static final int tv_show_2=0x7f140003;
}
