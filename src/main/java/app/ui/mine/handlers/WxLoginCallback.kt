package app.ui.mine.handlers

import android.app.Activity
import app.common.ToastUtils
import com.elvizo.ailtpb.ui.mine.LoginActivity
import com.svkj.lib_trackz.TrackManager

/** The end of a sign-in: on success the login screen closes with RESULT_OK, else the message shows. */
class WxLoginCallback(private val activity: LoginActivity) : TrackManager.LoginCallback {
    override fun onSuccess(msg: String) {
        ToastUtils.showToast(activity, msg)
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }

    override fun onFail(msg: String) {
        ToastUtils.showToast(activity, msg)
    }
}
