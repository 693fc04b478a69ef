/*
 * One resource-style int ID, instructions, at entry 0x0000 under the prefix 0x7f20.
 */
package com.example.dezhiwkcphone_chx;

public final class R$fragment_mypackage {

    /** webview
    */
     public static final int instructions=0x7f200000;

    public R$fragment_mypackage() {
    }

}
