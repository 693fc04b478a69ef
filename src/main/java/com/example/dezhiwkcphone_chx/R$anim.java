/*
 * Holds two int IDs under 0x7f04: in_1 is 0 and out_1 is 1.
 */
package com.example.dezhiwkcphone_chx;

public final class R$anim {
    public static final int in_1=0x7f040000;
    public static final int out_1=0x7f040001;
}
