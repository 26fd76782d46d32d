/*
 * Callback that opens ImgGenerateActivity titled 图片生成, using the captured view's context.
 */
package app.chat.listener

import android.view.View
import com.galrozo.aiagent.ui.ImgGenerateActivity

class ImageGenerateAction(
    private val view: View
) : () -> Unit {
    override fun invoke() {
        ImgGenerateActivity.start(view.context, "图片生成")
    }
}
