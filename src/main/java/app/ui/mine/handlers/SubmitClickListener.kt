/*
 * Checks the login form in a fixed order and hands a complete form to TrackManager.loginByPhone,
 * whose WxLoginCallback closes the screen on success.
 */
package app.ui.mine.handlers

import android.view.View
import app.common.ToastUtils
import com.elvizo.ailtpb.ui.mine.LoginActivity
import com.svkj.lib_trackz.TrackManager

/** Signs in with the phone number and the SMS code, once the agreement is ticked. */
class SubmitClickListener(private val activity: LoginActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        val phone = activity.binding.phoneValue.text.toString().trim()
        val code = activity.binding.verifyValue.text.toString().trim()
        // The first failing check shows its toast and stops; with the box unticked and both fields
        // empty, only the agreement toast appears.
        if (!activity.agreementChecked) {
            ToastUtils.showToast(activity, "请先阅读并同意用户协议和隐私政策")
            return
        }
        if (phone.isEmpty()) {
            ToastUtils.showToast(activity, "请输入手机号")
            return
        }
        if (code.isEmpty()) {
            ToastUtils.showToast(activity, "请输入验证码")
            return
        }
        TrackManager.getInstance().loginByPhone(phone, code, WxLoginCallback(activity))
    }
}
