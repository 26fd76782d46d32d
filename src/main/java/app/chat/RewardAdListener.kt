/*
 * Ad SDK listener for a rewarded ad. success runs onSuccess, and skip shows a toast saying no
 * reward is granted. Errors and show events are ignored.
 */
package app.chat

import android.app.Activity
import com.hhjz.adlib.adUtils.interceptors.ADSDKListener
import app.common.ToastUtils

class RewardAdListener(private val activity: Activity, private val onSuccess: () -> Unit) : ADSDKListener {
    override fun error(value: Int, str: String?) {
        // 广告加载失败
    }

    override fun skip() {
        ToastUtils.showToast(activity, "跳过激励广告,无法领取奖励~")
    }

    override fun success() {
        onSuccess.invoke()
    }

    override fun show() {
        // 广告展示
    }
}
