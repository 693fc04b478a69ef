/*
 * Six Android resource-style int IDs under the prefix 0x7f1b, numbered 0x0000 to 0x0005 in
 * declaration order. The download_a and download_b groups each hold one title and one list.
 */
package com.example.dezhiwkcphone_chx;

public final class R$fragment_download {

    /**  包月套餐
    */
     public static final int download_a=0x7f1b0000;
    /**  title
    */
     public static final int download_a_tv=0x7f1b0001;
    /**  单个套餐展开项
    */
     public static final int download_b=0x7f1b0002;
    /**  title
    */
     public static final int download_b_tv=0x7f1b0003;
    /**  listview显示下载项
    */
     public static final int download_a_lv=0x7f1b0004;
    /**  listview显示下载项
    */
     public static final int download_b_lv=0x7f1b0005;

    /**
     * Empty public constructor; the class has only static constants, so an instance carries no
     * state.
     */
    public R$fragment_download() {
    }

}
