/*
 * One resource-style int ID, tv, at entry 0x0000 under the prefix 0x7f26.
 */
package com.example.dezhiwkcphone_chx;

public final class R$fragmentperiod_gaozhong_item {

     public static final int tv=0x7f260000;

    public R$fragmentperiod_gaozhong_item() {
    }

}
