package app.chat

import com.hhjz.adlib.adUtils.interceptors.ADSDKListener

/**
 * Listener of a tab-switch interstitial. A shown ad restarts the throttle's interval; onClosed, if
 * any, runs when the ad is over (watched or skipped). A failed load changes nothing.
 */
class AdLoadCallback(private val adThrottle: AdThrottle, private val onClosed: (() -> Unit)?) : ADSDKListener {
    override fun error(value: Int, str: String?) {
    }

    override fun skip() {
        onClosed?.invoke()
    }

    override fun success() {
        onClosed?.invoke()
    }

    override fun show() {
        adThrottle.lastLoadTime = System.currentTimeMillis()
    }
}
