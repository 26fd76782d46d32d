package app.ui.mine.handlers

import android.app.Activity
import app.common.ToastUtils
import com.elvizo.ailtpb.ui.mine.LoginActivity
import com.svkj.lib_trackz.TrackManager

/**
 * The answer to a sign-in of the login screen: on success the screen closes with RESULT_OK; a
 * refusal shows its message.
 */
class WxLoginCallback(private val activity: LoginActivity) : TrackManager.LoginCallback {
    override fun onSuccess(msg: String?) {
        ToastUtils.showToast(activity, msg)
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }

    override fun onFail(msg: String?) {
        ToastUtils.showToast(activity, msg)
    }
}
