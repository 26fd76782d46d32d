package app.chat

import androidx.core.net.toUri
import com.luck.picture.lib.entity.LocalMedia
import l.c0.a.d.h
import l.c0.a.e.e.a.s0.m_2

/**
 * Hands only the first selected item's path to the callback.
 */
class PictureResultListener(private val callback: (String) -> Unit) : m_2<LocalMedia> {
    override fun onResult(result: ArrayList<LocalMedia>?) {
        // A null or empty result returns without calling the callback.
        if (result.isNullOrEmpty()) return
        val media = result[0]
        val availablePath: String = media.c()
        val path = if (availablePath.startsWith("content://")) {
            val uri = availablePath.toUri()
            h.a(uri, null)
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
