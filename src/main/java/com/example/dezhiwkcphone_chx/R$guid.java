/*
 * One resource-style int ID, imageview, at entry 0x0000 under the prefix 0x7f2b.
 */
package com.example.dezhiwkcphone_chx;

public final class R$guid {

    /**  启动图片
    */
     public static final int imageview=0x7f2b0000;

    public R$guid() {
    }

}
