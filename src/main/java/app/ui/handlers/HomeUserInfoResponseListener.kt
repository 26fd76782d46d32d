/*
 * Ends the post-login user-info fetch. Success stores the result as AiSdk.userInfo. Both success
 * and error call proceedAfterLogin, so a failed fetch does not block the splash flow.
 */
package app.ui.handlers

import com.elvizo.ailtpb.ui.HomeSplashActivity
import com.galrozo.ailibrary.AiSdk
import com.galrozo.ailibrary.bean.UserInfo
import com.galrozo.ailibrary.net.OnResponseListener

class HomeUserInfoResponseListener(private val homeActivity: HomeSplashActivity) : OnResponseListener<Any?> {
    override fun onSuccess(data: Any?) {
        AiSdk.userInfo = data as UserInfo
        HomeSplashActivity.proceedAfterLogin(homeActivity)
    }

    override fun onError(code: String?, message: String?, originData: String?) {
        HomeSplashActivity.proceedAfterLogin(homeActivity)
    }
}
