/*
 * Eleven resource-style int IDs under the prefix 0x7f21, with entries 0x0000 to 0x000a. Each
 * layout_n is followed in value by its text field, for example layout_3 at 0x0005 and then tv3 at
 * 0x0006. Only layout_1 is followed by two fields, tv0 and tv1.
 */
package com.example.dezhiwkcphone_chx;

public final class R$fragment_settings {

    public static final int layout_1 = 0x7f210000;
    public static final int layout_2 = 0x7f210003;
    public static final int layout_3 = 0x7f210005;
    public static final int layout_4 = 0x7f210007;
    public static final int layout_5 = 0x7f210009;

    /**
     * 密码明文显示设置
     */
    public static final int tv0 = 0x7f210001;
    public static final int tv1 = 0x7f210002;
    public static final int tv2 = 0x7f210004;
    public static final int tv3 = 0x7f210006;
    public static final int tv4 = 0x7f210008;
    public static final int tv5 = 0x7f21000a;
    public R$fragment_settings() {
    }

}
