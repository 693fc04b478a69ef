/*
 * Nineteen resource-style int IDs under the prefix 0x7f12. They are declared out of value order,
 * yet their entries fill 0x0000 to 0x0012 exactly once each.
 */
package com.example.dezhiwkcphone_chx;

public final class R$fragment_user {

    /**  更改年级密码
    */
     public static final int layout_1=0x7f120003;
    /**  更改年级密码
    */
     public static final int tv0=0x7f120004;
    /**  列表点击行为描述文字
    */
     public static final int tv1=0x7f120001;
    /**  列表点击行为描述文字
    */
     public static final int tv2=0x7f120002;
    /**  列表点击行为描述文字
    */
     public static final int tv3=0x7f12000e;
    /**  列表点击行为描述文字
    */
     public static final int tv4=0x7f12000f;
    /**  列表点击行为描述文字
    */
     public static final int tv5=0x7f120011;
    /**  列表点击行为描述文字
    */
     public static final int tv_chuzhong_time=0x7f12000c;
    /**  列表点击行为描述文字
    */
     public static final int tv_gaozhong_time=0x7f120009;
    /**  列表点击行为描述文字
    */
     public static final int tv_show=0x7f120005;
    /**
     * layout_0 holds 0x0000, the lowest entry here, although it is declared after all the text
     * fields.
     */
    public static final int layout_0=0x7f120000;
    /**
     * layout_2 is 0x000d, between tv_chuzhong_time at 0x000c and tv3 at 0x000e.
     */
    public static final int layout_2=0x7f12000d;
    /**  退出登录
    */
     public static final int layout_3=0x7f120010;
     /**
      * logout holds 0x0012, the highest entry. A gap-free addition would take 0x7f120013.
      */
     public static final int logout=0x7f120012;
     public static final int layout_gaozhong=0x7f120007;
     public static final int layout_chuzhong=0x7f12000a;
     /**
      * layout_gc at 0x0006 comes before layout_gaozhong at 0x0007, tv_gaozhong at 0x0008 and
      * tv_gaozhong_time at 0x0009. The chuzhong group repeats this pattern at 0x000a to 0x000c.
      */
     public static final int layout_gc=0x7f120006;
    /**  高中
    */
     public static final int tv_gaozhong=0x7f120008;
    /**  初中
    */
     public static final int tv_chuzhong=0x7f12000b;
    /**
     * Empty public constructor; all members are static, so instances hold nothing.
     */
    public R$fragment_user() {
    }

}
