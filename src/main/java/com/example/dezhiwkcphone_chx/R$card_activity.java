/*
 * Holds one int ID, layout_4, the sole value under the 0x7f1a prefix.
 */
package com.example.dezhiwkcphone_chx;

public final class R$card_activity {
    public static final int layout_4=0x7f1a0000;
}
