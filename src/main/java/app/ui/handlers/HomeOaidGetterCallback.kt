/*
 * Handles the OAID lookup. On success it stores the result on AiSdk, using an empty string for
 * null, and continues the splash flow. On failure it retries after 300 ms until retryCount runs
 * out.
 */
package app.ui.handlers

import android.os.Handler
import android.util.Log
import com.github.gzuliyujiang.oaid.IGetter
import com.elvizo.ailtpb.ui.HomeSplashActivity
import com.galrozo.ailibrary.AiSdk

class HomeOaidGetterCallback(private val homeActivity: HomeSplashActivity) : IGetter {
    override fun onOAIDGetError(error: Exception) {
        // For example, a retryCount of 3 allows two retries, and the third failure proceeds
        // without setting oaId.
        homeActivity.retryCount--
        if (homeActivity.retryCount > 0) {
            // 在300ms后重试
            Handler().postDelayed(HomeOaidRequestRunnable(homeActivity), 300L)
        } else {
            HomeSplashActivity.proceed(homeActivity)
        }
    }

    override fun onOAIDGetComplete(result: String?) {
        AiSdk.oaId = result ?: ""
        Log.d("oaid", "onOAIDGetComplete: $result")
        HomeSplashActivity.proceed(homeActivity)
    }
}
