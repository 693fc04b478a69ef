/*
 * Five resource-style int IDs under the prefix 0x7f22, with entries 0x0000 to 0x0004 in
 * declaration order. The three tv_ fields sit between laytou_period and content_fragmentperiod.
 */
package com.example.dezhiwkcphone_chx;

public final class R$fragmentperiod {

    /**  Button切换使用
    */
     public static final int laytou_period=0x7f220000;
    /**  高中按钮
    */
     public static final int tv_gz=0x7f220001;
    /**  初中按钮
    */
     public static final int tv_cz=0x7f220002;
    /**  小学按钮
    */
     public static final int tv_xx=0x7f220003;
    /**  内容区
    */
     public static final int content_fragmentperiod=0x7f220004;

    public R$fragmentperiod() {
    }

}
