/*
 * Two resource-style int IDs under the prefix 0x7f0c: global at 0x0000 and main at 0x0001.
 */
package com.example.dezhiwkcphone_chx;

public final class R$menu {

    public static final int global=0x7f0c0000;
    public static final int main=0x7f0c0001;
    public R$menu() {
    }

}
