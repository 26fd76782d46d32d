package app.chat

import android.app.Activity
import com.galrozo.aiagent.utils.GlideEngine
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.utils.DoubleUtils

class PictureSelectorLauncher(private val activity: Activity, private val callback: (String) -> Unit) : () -> Unit {
    override fun invoke() {
        // One image from the gallery, without the camera tile; PictureSelector reports the pick to
        // the result listener.
        val resultListener = PictureResultListener(callback)
        if (!DoubleUtils.isFastDoubleClick()) {
            PictureSelector.create(activity)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSelectionMode(SelectModeConfig.SINGLE)
                .setMaxSelectNum(1)
                .setMinSelectNum(1)
                .isDisplayCamera(false)
                .forResult(resultListener)
        }
    }
}
