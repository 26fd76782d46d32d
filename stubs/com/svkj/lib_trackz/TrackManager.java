// Stand-in for com.svkj.lib_trackz.TrackManager (SMS and WeChat sign-in, which no registry serves).
// It sends nothing: sendSmsCode issues a six-digit code for the phone number (logged and kept in
// getIssuedCode) and loginByPhone accepts only that code; loginByWx accepts any non-empty code.
// An accepted sign-in makes the HHADSDK stand-in's user a signed-in user.
package com.svkj.lib_trackz;

import android.util.Log;

import com.hhjz.adlib.HHADSDK;
import com.hhjz.adlib.base.BaseAdApp;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class TrackManager {
    public interface LoginCallback {
        void onSuccess(String msg);

        void onFail(String msg);
    }

    private static final TrackManager INSTANCE = new TrackManager();
    private final Map<String, String> issuedCodes = new HashMap<>();
    private final Random random = new Random();

    public static TrackManager getInstance() {
        return INSTANCE;
    }

    public void sendSmsCode(String phone, LoginCallback callback) {
        if (phone == null || !phone.matches("1\\d{10}")) {
            callback.onFail("手机号格式不正确");
            return;
        }
        String code = String.valueOf(100000 + random.nextInt(900000));
        issuedCodes.put(phone, code);
        Log.i("TrackManager", "sms code for " + phone + ": " + code);
        callback.onSuccess("验证码已发送");
    }

    /** The code last issued for the phone number, or null. */
    public String getIssuedCode(String phone) {
        return issuedCodes.get(phone);
    }

    public void loginByPhone(String phone, String code, LoginCallback callback) {
        String issued = issuedCodes.get(phone);
        if (issued == null || !issued.equals(code)) {
            callback.onFail("验证码错误");
            return;
        }
        issuedCodes.remove(phone);
        HHADSDK.login(BaseAdApp.appContext, "", phone);
        callback.onSuccess("登录成功");
    }

    public void loginByWx(String code, LoginCallback callback) {
        if (code == null || code.isEmpty()) {
            callback.onFail("微信登录失败");
            return;
        }
        HHADSDK.login(BaseAdApp.appContext, "微信用户", "");
        callback.onSuccess("登录成功");
    }
}
