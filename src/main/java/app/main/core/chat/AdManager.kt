package app.main.core.chat

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import com.hhjz.adlib.HHADSDK
import com.hhjz.adlib.adUtils.interceptors.ADSDKListener

/**
 * The app's ad placements on the ad SDK: interstitials by slot number ("cp" plus the slot, as the
 * tab-switch ones) and feed ads into a container. The ad SDK stand-in shows no ad, so a feed
 * container stays empty.
 */
class AdManager private constructor() {

    fun showInterstitial(activity: Activity, slotId: Int, desc: String, listener: ADSDKListener?) {
        HHADSDK.loadInner(activity, "cp$slotId", desc, listener)
    }

    /** The ad SDK has no feed ad to give: the container is left as it is and the listener hears so. */
    fun showFeed(context: Context, container: ViewGroup, slotId: Int, desc: String, listener: ADSDKListener?) {
        listener?.error(-1, "no ad")
    }

    companion object {
        private val instance = AdManager()

        @JvmStatic
        fun getInstance(): AdManager = instance
    }
}
