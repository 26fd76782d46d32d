package app.chat

import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

/**
 * Hands only the first selected item's path to the callback.
 */
class PictureResultListener(private val callback: (String) -> Unit) : OnResultCallbackListener<LocalMedia> {
    override fun onResult(result: ArrayList<LocalMedia>?) {
        // A null or empty result returns without calling the callback.
        if (result.isNullOrEmpty()) return
        val media = result[0]
        val availablePath: String = media.availablePath
        // A content:// uri is handed on as the file's real path.
        val path = if (availablePath.startsWith("content://")) {
            media.realPath
        } else {
            availablePath
        }
        callback.invoke(path)
    }

    /**
     * On cancel the callback is never called.
     */
    override fun onCancel() {
        // no-op
    }
}
