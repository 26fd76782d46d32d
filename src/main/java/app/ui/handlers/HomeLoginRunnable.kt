/*
 * Handles a login result on the UI thread. It clears YouMengNet, parses the JSON string into
 * LoginInfo, and stores the authorization token in private preferences. It then sets AiSdk.userId
 * and requests user info, whose listener continues the splash flow.
 */
package app.ui.handlers

import android.content.Context
import com.elvizo.ailtpb.MyApplication
import com.elvizo.ailtpb.bean.LoginInfo
import com.elvizo.ailtpb.ui.HomeSplashActivity
import com.galrozo.ailibrary.AiSdk
import com.galrozo.ailibrary.net.YouMengNet
import com.galrozo.ailibrary.net.YouMengServerApi
import com.galrozo.ailibrary.utils.GsonManager

class HomeLoginRunnable(
    private val data: Any?,
    private val homeActivity: HomeSplashActivity
) : Runnable {
    override fun run() {
        // Data must be a String or null. A null result skips parsing and saving, so the splash
        // flow does not continue from here.
        val result = data as String?
        YouMengNet.get().clear()
        if (result != null) {
            val loginInfo = GsonManager.getInstance().gson.fromJson(result, LoginInfo::class.java)
            // 保存登录 token
            val context: Context = MyApplication.getInstance()
            val authorization = loginInfo.authorization
            // Commit writes synchronously, so the token is saved before user info is fetched.
            val editor = context.getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE).edit()
            editor.putString("token", authorization)
            editor.commit()
            AiSdk.userId = loginInfo.userId
            YouMengServerApi.getUserInfo(AiSdk.userId, HomeUserInfoResponseListener(homeActivity))
        }
    }
}
