// Stand-in for the EventBus event of com.hhjz.adlib (the account SDK, which no registry serves) that
// carries the code of a WeChat sign-in.
package com.hhjz.adlib.vip.bean;

public class EB_WxLoginCode {
    public String code;

    public EB_WxLoginCode(String code) {
        this.code = code;
    }
}
