/*
 * One resource-style int ID, lv_xx, at entry 0x0000 under the prefix 0x7f27.
 */
package com.example.dezhiwkcphone_chx;

public final class R$fragmentperiod_xiaoxue {

    /**  listview
    */
     public static final int lv_xx=0x7f270000;

    public R$fragmentperiod_xiaoxue() {
    }

}
