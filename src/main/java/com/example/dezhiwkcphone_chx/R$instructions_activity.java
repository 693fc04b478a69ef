/*
 * One resource-style int ID, webview, at entry 0x0000 under the prefix 0x7f29.
 */
package com.example.dezhiwkcphone_chx;

public final class R$instructions_activity {

    /**  使用说明 -- 更多
    */
     public static final int webview=0x7f290000;

    public R$instructions_activity() {
    }

}
