/*
 * Holds two int IDs that share the 0x7f0d prefix: sp is 0 and btn_sure is 1 in the low half.
 */
package com.example.dezhiwkcphone_chx;

public final class R$activity_change_grade {
    public static final int btn_sure=0x7f0d0001;
    public static final int sp=0x7f0d0000;
}
