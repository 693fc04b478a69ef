/*
 * Ten resource-style int IDs under the prefix 0x7f2a, filling entries 0x0000 to 0x0009. In value
 * order, the two layouts are mixed in with the text fields. tv0 is 0x0000, head_tv0 is 0x0001,
 * layout0 is 0x0002, and head_tv1 and head_tv2 are 0x0003 and 0x0004. layout1 is 0x0005, and
 * head_tv3 to head_tv6 are 0x0006 to 0x0009.
 */
package com.example.dezhiwkcphone_chx;

public final class R$loginsuccessshow {

    /**  layout   包含layout0和layout1  包含的是用户头像和用户姓名，我的积分/等级
    */
     public static final int layout0=0x7f2a0002;
    /**  LinearLayout
    */
     public static final int layout1=0x7f2a0005;
    /**  用户名显示
    */
     public static final int tv0=0x7f2a0000;
    /**  我的积分
    */
     public static final int head_tv0=0x7f2a0001;
    /**  等级
    */
     public static final int head_tv1=0x7f2a0003;
    /**  我的关注
    */
     public static final int head_tv2=0x7f2a0004;
    /**  我的课程
    */
     public static final int head_tv3=0x7f2a0006;
    /**  我的摄像头
    */
     public static final int head_tv4=0x7f2a0007;
    /**  使用说明
    */
     public static final int head_tv5=0x7f2a0008;
    /**  锁
    */
     public static final int head_tv6=0x7f2a0009;

    public R$loginsuccessshow() {
    }

}
