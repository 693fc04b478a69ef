/*
 * One resource-style int ID, tv, at entry 0x0000 under the prefix 0x7f28.
 */
package com.example.dezhiwkcphone_chx;

public final class R$fragmentperiod_xiaoxue_item {

    /**  textview
    */
     public static final int tv=0x7f280000;

    public R$fragmentperiod_xiaoxue_item() {
    }

}
