/*
 * Nineteen resource-style int IDs under the prefix 0x7f1d. Their declaration order differs from
 * their value order. Even so, their low 16 bits together fill 0x0000 to 0x0012 once each, with no
 * gap or repeat.
 */
package com.example.dezhiwkcphone_chx;

public final class R$fragment_member {

    /**
     * btn_sure holds the highest entry in this class, 0x0012, though it is declared first. A new
     * constant that keeps the range gap-free would take 0x7f1d0013.
     */
    public static final int btn_sure=0x7f1d0012;
    /**
     * 半年
     */
    public static final int half_year = 0x7f1d0006;
    /**
     * 每个按钮
     */
    public static final int layout_1 = 0x7f1d0000;
    /**
     * layout_2 is 0x0003. It comes right after the two title fields at 0x0001 and 0x0002, and
     * layout_1 sits at 0x0000.
     */
    public static final int layout_2 = 0x7f1d0003;
    /**
     * 一行RadioGroup
     */
    public static final int layout_rg = 0x7f1d0004;
    /**
     * 价格一行
     */
    public static final int layout_price = 0x7f1d000a;

    /**
     * 整行
     */
    public static final int layout_sp = 0x7f1d0008;

    public static final int layout_line = 0x7f1d000e;

    /**
     * 套餐动态显示
     */
    public static final int sp = 0x7f1d0009;

    /**
     * 月
     */
    public static final int month = 0x7f1d0005;

    /**
     * price_1 to price_3 take the consecutive entries 0x000b to 0x000d, right after layout_price
     * at 0x000a.
     */
    public static final int price_1 = 0x7f1d000b;
    public static final int price_2 = 0x7f1d000c;
    public static final int price_3 = 0x7f1d000d;

    /**
     * 价钱总显示
     */
    public static final int price_total = 0x7f1d0011;

    /**
     * sp_card (0x0010) sits one above sp_card_layout (0x000f), even though sp_card is declared
     * first.
     */
    public static final int sp_card = 0x7f1d0010;
    public static final int sp_card_layout = 0x7f1d000f;

    /**
     * 年
     */
    public static final int year = 0x7f1d0007;

    /**
     * 充值标题
     */
    public static final int tv_cz = 0x7f1d0002;

    /**
     * 规则标题
     */
    public static final int tv_gz = 0x7f1d0001;
    public R$fragment_member() {
    }

}
