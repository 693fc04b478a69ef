/*
 * Holds a single int ID, sure, the only value under the 0x7f13 prefix.
 */
package com.example.dezhiwkcphone_chx;

public final class R$advices_activity {
    public static final int sure=0x7f130000;
}
