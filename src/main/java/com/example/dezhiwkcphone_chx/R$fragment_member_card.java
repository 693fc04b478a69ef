/*
 * Ten resource-style int IDs under the prefix 0x7f1e, grouped as three layout, tv and ed triples.
 * For group n, the entries are 3(n-1), 3(n-1)+1 and 3(n-1)+2. So layout_2, tv2 and ed2 are 0x0003,
 * 0x0004 and 0x0005. img_btn_yes follows at 0x0009.
 */
package com.example.dezhiwkcphone_chx;

public final class R$fragment_member_card {


    public static final int ed1 = 0x7f1e0002;
    public static final int ed2 = 0x7f1e0005;
    public static final int ed3 = 0x7f1e0008;

    /**
     * 交易密码  点击键盘消失按钮
     */
    public static final int img_btn_yes = 0x7f1e0009;
    public static final int layout_1 = 0x7f1e0000;
    public static final int layout_2 = 0x7f1e0003;
    public static final int layout_3 = 0x7f1e0006;

    public static final int tv1 = 0x7f1e0001;
    public static final int tv2 = 0x7f1e0004;
    public static final int tv3 = 0x7f1e0007;
    public R$fragment_member_card() {
    }

}
