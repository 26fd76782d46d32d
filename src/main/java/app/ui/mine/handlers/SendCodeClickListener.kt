package app.ui.mine.handlers

import android.view.View
import app.common.ToastUtils
import com.elvizo.ailtpb.ui.mine.LoginActivity
import com.svkj.lib_trackz.TrackManager

/**
 * 获取验证码: asks for an SMS code for the phone number and starts the 60 s countdown once it is
 * sent.
 */
class SendCodeClickListener(private val activity: LoginActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (activity.secondsLeft >= 0) {
            return
        }
        val phone = activity.binding.phoneValue.text.toString().trim()
        TrackManager.getInstance().sendSmsCode(phone, object : TrackManager.LoginCallback {
            override fun onSuccess(msg: String?) {
                ToastUtils.showToast(activity, msg)
                activity.countDownTimer.start()
            }

            override fun onFail(msg: String?) {
                ToastUtils.showToast(activity, msg)
            }
        })
    }
}
