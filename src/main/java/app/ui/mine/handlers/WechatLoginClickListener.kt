package app.ui.mine.handlers

import android.view.View
import app.common.ToastUtils
import com.hhjz.adlib.base.BaseAdApp
import com.elvizo.ailtpb.ui.mine.LoginActivity

/**
 * WeChat sign-in needs the agreement ticked and the app's WeChat app id (BaseAdApp.getWxAppId);
 * this app has none (MyApplication returns null), so it says so. A code that WeChat returns arrives as
 * EB_WxLoginCode in LoginActivity.
 */
class WechatLoginClickListener(private val activity: LoginActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        if (!activity.agreementChecked) {
            ToastUtils.showToast(activity, "请先阅读并同意用户协议和隐私政策")
            return
        }
        if ((activity.application as? BaseAdApp)?.wxAppId.isNullOrEmpty()) {
            ToastUtils.showToast(activity, "暂不支持微信登录")
        }
    }
}
