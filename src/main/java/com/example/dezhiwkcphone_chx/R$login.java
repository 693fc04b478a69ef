/*
 * Six resource-style int IDs under the prefix 0x7f10, with entries 0x0000 to 0x0005 in declaration
 * order.
 */
package com.example.dezhiwkcphone_chx;

public final class R$login {

    /**  用户名或手机号
    */
     public static final int account=0x7f100000;
    /**  密码
    */
     public static final int password=0x7f100001;
     /**
      * cb and forget_tv take 0x0002 and 0x0003, between password and loginButton.
      */
     public static final int cb=0x7f100002;
     public static final int forget_tv=0x7f100003;
    /**  登录按钮
    */
     public static final int loginButton=0x7f100004;
    /**  注册按钮
    */
     public static final int register_tv=0x7f100005;

    public R$login() {
    }

}
