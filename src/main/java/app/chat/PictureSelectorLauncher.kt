package app.chat

import android.app.Activity
import com.galrozo.aiagent.utils.GlideEngine
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig

class PictureSelectorLauncher(private val activity: Activity, private val callback: (String) -> Unit) : () -> Unit {
    override fun invoke() {
        val selector = PictureSelector.create(activity)
        val config = selector.openGallery(SelectMimeType.ofImage())
        config.isDisplayCamera(false)
        config.setSelectionMode(SelectModeConfig.SINGLE)
        config.setMaxSelectNum(1)
        // The engine and result listener live in the selector's shared config, so a later launch
        // replaces them.
        config.setImageEngine(GlideEngine.createGlideEngine())
        val resultListener = PictureResultListener(callback)
        // forResult ignores a fast double tap; otherwise it starts the selector activity with its
        // enter animation, and the selector reports through resultListener.
        config.forResult(resultListener)
    }
}
