/*
 * Six resource-style int IDs under the prefix 0x7f1f, filling the entries 0x0000 to 0x0005. The
 * five text fields hold 0x0000 to 0x0004 in value.
 */
package com.example.dezhiwkcphone_chx;

public final class R$fragment_mypackage_item {

    /**
     * card_bg is declared first but holds the last entry, 0x0005, after the five text fields.
     */
    public static final int card_bg=0x7f1f0005;
    /**  内容textview显示的信息
    */
     public static final int tv_expiretime=0x7f1f0003;
    /**  内容textview显示的信息
    */
     public static final int tv_name=0x7f1f0002;
    /**  内容textview显示的信息
    */
     public static final int tv_price=0x7f1f0000;
    /**  内容textview显示的信息
    */
     public static final int tv_price_=0x7f1f0001;
    /**  内容textview显示的信息
    */
     public static final int tv_type=0x7f1f0004;

    public R$fragment_mypackage_item() {
    }

}
