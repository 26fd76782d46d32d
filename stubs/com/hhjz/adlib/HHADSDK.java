// Stand-in for com.hhjz.adlib.HHADSDK (the ad and account SDK, which no registry serves). No ad is
// shown: an interstitial reports that no ad came; a reward ad counts as watched at once (the code
// asks the user in its own dialog before it loads one). Switches and server values come from
// AdSettings. The user is a visitor until TrackManager signs in.
package com.hhjz.adlib;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.hhjz.adlib.adUtils.interceptors.ADSDKListener;

public final class HHADSDK {
    private static final String PREFS = "hhadsdk_account";

    private HHADSDK() {
    }

    public static boolean getAllSwitch(Context context) {
        return AdSettings.allSwitch;
    }

    public static boolean getRewardAdSwitch(Context context) {
        return AdSettings.rewardAdSwitch;
    }

    public static String getServerValueByKey(Context context, String key) {
        return AdSettings.serverValues.get(key);
    }

    public static UserInfo getUserInfo(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        return new UserInfo(!prefs.getBoolean("login", false), prefs.getString("nikeName", ""),
                prefs.getString("phoneNo", ""));
    }

    /** Interstitial ad: none is shown, so the listener hears that no ad came. */
    public static void loadInner(Activity activity, String adId, String desc, ADSDKListener listener) {
        if (listener != null) {
            listener.error(-1, "no ad");
        }
    }

    /** Reward ad: none is shown; the reward counts as earned. */
    public static void loadReward(Activity activity, String adId, String desc, ADSDKListener listener) {
        if (listener != null) {
            listener.success();
        }
    }

    /** Called by the TrackManager stand-in after a sign-in that it accepted. */
    public static void login(Context context, String nikeName, String phoneNo) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putBoolean("login", true)
                .putString("nikeName", nikeName == null ? "" : nikeName)
                .putString("phoneNo", phoneNo == null ? "" : phoneNo)
                .commit();
    }

    /** Signs out: the user is a visitor again (the settings screen's log-out). */
    public static void logout(Context context) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().clear().commit();
    }
}
