/*
 * Starts one OAID lookup whose callback may post this runnable again to retry.
 */
package app.ui.handlers

import com.github.gzuliyujiang.oaid.DeviceID
import com.elvizo.ailtpb.ui.HomeSplashActivity

class HomeOaidRequestRunnable(private val homeActivity: HomeSplashActivity) : Runnable {
    override fun run() {
        DeviceID.getOAID(homeActivity, HomeOaidGetterCallback(homeActivity))
    }
}
