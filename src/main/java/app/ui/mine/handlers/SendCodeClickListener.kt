/*
 * Sends the trimmed phone field to TrackManager.sendSmsCode and toasts the returned message
 * whether it succeeds or fails.
 */
package app.ui.mine.handlers

import android.view.View
import app.common.ToastUtils
import com.elvizo.ailtpb.ui.mine.LoginActivity
import com.svkj.lib_trackz.TrackManager

/** Asks for an SMS code; once it is sent the 60 s countdown starts. */
class SendCodeClickListener(private val activity: LoginActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        // Only a negative secondsLeft lets a request go out; zero or more makes the click do
        // nothing.
        if (activity.secondsLeft >= 0) return
        val phone = activity.binding.phoneValue.text.toString().trim()
        TrackManager.getInstance().sendSmsCode(phone, object : TrackManager.LoginCallback {
            override fun onSuccess(msg: String) {
                ToastUtils.showToast(activity, msg)
                // The countdown starts only on success; a failure just shows the message.
                activity.countDownTimer.start()
            }

            override fun onFail(msg: String) {
                ToastUtils.showToast(activity, msg)
            }
        })
    }
}
