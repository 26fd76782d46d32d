package app.chat

import app.main.core.chat.AdManager
import com.hhjz.adlib.adUtils.interceptors.ADSDKListener

/**
 * The ad SDK's listener of a reward ad that RewardAdLoader requested: hands each event on to the
 * reward listener.
 */
class RewardAdCallback(
    private val adManager: AdManager,
    private val listener: ADSDKListener
) : ADSDKListener {
    override fun error(value: Int, str: String?) {
        listener.error(value, str)
    }

    override fun skip() {
        listener.skip()
    }

    override fun success() {
        listener.success()
    }

    override fun show() {
        listener.show()
    }
}
