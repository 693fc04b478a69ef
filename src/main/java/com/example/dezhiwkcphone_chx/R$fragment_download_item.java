/*
 * Three resource-style int IDs under the prefix 0x7f1c, numbered 0x0000 to 0x0002 in declaration
 * order, one for each text field.
 */
package com.example.dezhiwkcphone_chx;

public final class R$fragment_download_item {

    /**  集数
    */
     public static final int tv_1=0x7f1c0000;
    /**  标题
    */
     public static final int tv_2=0x7f1c0001;
    /**  时间
    */
     public static final int tv_3=0x7f1c0002;

    public R$fragment_download_item() {
    }

}
