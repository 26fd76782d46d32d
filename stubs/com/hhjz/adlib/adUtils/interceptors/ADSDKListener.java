// Stand-in for the ad callback of com.hhjz.adlib (the ad SDK, which no registry serves).
package com.hhjz.adlib.adUtils.interceptors;

public interface ADSDKListener {
    void error(int value, String str);

    void skip();

    void success();

    void show();
}
