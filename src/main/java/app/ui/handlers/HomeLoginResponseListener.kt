/*
 * Receives the login response. On success, HomeLoginRunnable handles the raw data on the UI
 * thread. On any error, the user only sees a toast asking them to check the network.
 */
package app.ui.handlers

import app.common.ToastUtils
import com.elvizo.ailtpb.ui.HomeSplashActivity
import com.galrozo.ailibrary.net.OnResponseListener

class HomeLoginResponseListener(private val homeActivity: HomeSplashActivity) : OnResponseListener<Any?> {
    override fun onSuccess(data: Any?) {
        homeActivity.runOnUiThread(HomeLoginRunnable(data, homeActivity))
    }

    override fun onError(code: String?, message: String?, originData: String?) {
        ToastUtils.showToast(homeActivity, "请先检查网络")
    }
}
