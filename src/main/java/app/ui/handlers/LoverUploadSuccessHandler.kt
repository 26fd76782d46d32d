/*
 * Upload success callback. It sets the local image path captured at construction as smallPhoto,
 * hides the upload hint when that path is non-empty, and shows a 100 dp rounded preview.
 */
package app.ui.handlers

import android.view.View
import app.common.view.util.ViewUtils
import com.elvizo.ailtpb.ui.MyLoverEditActivity
import com.galrozo.aiagent.utils.roundCenter

class LoverUploadSuccessHandler(
    private val editActivity: MyLoverEditActivity,
    private val imagePath: String
) : Function1<String, Unit> {
    override fun invoke(url: String) {
        editActivity.smallPhoto = imagePath
        editActivity.mViewDataBinding.ivUpload.visibility =
            if (editActivity.smallPhoto.isEmpty()) View.VISIBLE else View.INVISIBLE
        val imageView = editActivity.mViewDataBinding.ivImg
        val size = ViewUtils.dp2px(100)
        imageView.roundCenter(size, editActivity.smallPhoto)
    }
}
