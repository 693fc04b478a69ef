/*
 * Holds three Android resource-style int IDs that share the upper half 0x7f19 and differ only in
 * the low 16-bit entry, 0x0000 to 0x0002.
 */
package com.example.dezhiwkcphone_chx;

public final class R$fragment_clollection_item {

     public static final int tv_1=0x7f190000;
     public static final int tv_2=0x7f190001;
     public static final int tv_3=0x7f190002;

    public R$fragment_clollection_item() {
    }

}
