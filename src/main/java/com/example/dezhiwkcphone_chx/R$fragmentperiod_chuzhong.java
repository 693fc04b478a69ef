/*
 * One resource-style int ID, gv_cz, at entry 0x0000 under the prefix 0x7f23.
 */
package com.example.dezhiwkcphone_chx;

public final class R$fragmentperiod_chuzhong {

    /**  gridview
    */
     public static final int gv_cz=0x7f230000;

    public R$fragmentperiod_chuzhong() {
    }

}
