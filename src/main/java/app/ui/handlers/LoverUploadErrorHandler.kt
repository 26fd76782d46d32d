/*
 * Upload failure callback that shows the given message as a toast on the edit screen.
 */
package app.ui.handlers

import app.common.ToastUtils
import com.elvizo.ailtpb.ui.MyLoverEditActivity

class LoverUploadErrorHandler(private val editActivity: MyLoverEditActivity) : Function1<String, Unit> {
    override fun invoke(message: String) {
        ToastUtils.showToast(editActivity, message)
    }
}
