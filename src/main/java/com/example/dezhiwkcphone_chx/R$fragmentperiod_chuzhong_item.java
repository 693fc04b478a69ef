/*
 * One resource-style int ID, tv, at entry 0x0000 under the prefix 0x7f24.
 */
package com.example.dezhiwkcphone_chx;

public final class R$fragmentperiod_chuzhong_item {

     public static final int tv=0x7f240000;

    public R$fragmentperiod_chuzhong_item() {
    }

}
