/*
 * Holds four int IDs under 0x7f0e: ed1 to ed3 take 0 to 2, and btn_sure takes 3.
 */
package com.example.dezhiwkcphone_chx;

public final class R$activity_change_password {
    public static final int btn_sure=0x7f0e0003;
    public static final int ed1=0x7f0e0000;
    public static final int ed2=0x7f0e0001;
    public static final int ed3=0x7f0e0002;
}
