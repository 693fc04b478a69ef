/*
 * One resource-style int ID, gv_gz, at entry 0x0000 under the prefix 0x7f25.
 */
package com.example.dezhiwkcphone_chx;

public final class R$fragmentperiod_gaozhong {

    /**  gridview
    */
     public static final int gv_gz=0x7f250000;

    public R$fragmentperiod_gaozhong() {
    }

}
