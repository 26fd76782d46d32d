package app.ui.handlers

import app.common.ToastUtils
import app.common.view.util.ViewUtils
import com.elvizo.ailtpb.databinding.ActivityMyLoverEditBinding
import com.elvizo.ailtpb.ui.MyLoverEditActivity
import com.galrozo.aiagent.utils.roundCenter

class LoverUploadSuccessHandler(
    private val editActivity: MyLoverEditActivity,
    private val imageBase64: String
) : Function1<String, Unit> {
    override fun invoke(base64: String) {
        // smallPhoto takes the path passed to the constructor; the callback's argument is not
        // read.
        editActivity.smallPhoto = imageBase64
        (editActivity.mViewDataBinding as ActivityMyLoverEditBinding).ivUpload.visibility =
            if (editActivity.smallPhoto.isEmpty()) android.view.View.VISIBLE else android.view.View.INVISIBLE
        val imageView = (editActivity.mViewDataBinding as ActivityMyLoverEditBinding).ivImg
        // Shown at 100dp converted to pixels, the same as the direct path in
        // LoverImageSelectHandler.
        val size = ViewUtils.dp2px(100)
        imageView.roundCenter(size, editActivity.smallPhoto)
    }
}
