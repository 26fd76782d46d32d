/*
 * Applies a chosen image path to the lover edit screen. When AiSdk allows image checks, the image
 * is uploaded first and the handlers apply it afterwards. Otherwise the path becomes smallPhoto at
 * once and a 100 dp rounded preview is shown.
 */
package app.ui.handlers

import android.view.View
import app.common.view.util.ViewUtils
import com.elvizo.ailtpb.ui.MyLoverEditActivity
import com.galrozo.ailibrary.AiSdk
import com.galrozo.ailibrary.BaiduAiUtils
import com.galrozo.aiagent.utils.roundCenter

class LoverImageSelectHandler(private val editActivity: MyLoverEditActivity) : Function1<String, Unit> {
    override fun invoke(imgSmallPath: String) {
        // A null aiInit counts as no image check, so the path is applied directly.
        if (AiSdk.aiInit?.canImageCheck() == true) {
            BaiduAiUtils.uploadImage(imgSmallPath, LoverUploadErrorHandler(editActivity), LoverUploadSuccessHandler(editActivity, imgSmallPath))
        } else {
            editActivity.smallPhoto = imgSmallPath
            editActivity.mViewDataBinding.ivUpload.visibility = if (editActivity.smallPhoto.isEmpty()) View.VISIBLE else View.INVISIBLE
            val imageView = editActivity.mViewDataBinding.ivImg
            val size = ViewUtils.dp2px(100)
            imageView.roundCenter(size, editActivity.smallPhoto)
        }
    }
}
