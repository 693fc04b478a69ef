/*
 * Eight resource-style int IDs under the prefix 0x7f11, with entries 0x0000 to 0x0007 in
 * declaration order. Because of this, ed6_layout (0x0001) and tv_getcode (0x0002) fall between ed1
 * (0x0000) and ed2 (0x0003) in value.
 */
package com.example.dezhiwkcphone_chx;

public final class R$register {

    /**  手机号
    */
     public static final int ed1=0x7f110000;
    /**  layout
    */
     public static final int ed6_layout=0x7f110001;
    /**  获取验证码
    */
     public static final int tv_getcode=0x7f110002;
    /**  个性签名
    */
     public static final int ed2=0x7f110003;
    /**  密码
    */
     public static final int ed3=0x7f110004;
    /**  所在城市
    */
     public static final int sp4=0x7f110005;
    /**  注册按钮
    */
     public static final int registerButton=0x7f110006;
    /**  返回登录界面
    */
     public static final int register_tv=0x7f110007;

    public R$register() {
    }

}
