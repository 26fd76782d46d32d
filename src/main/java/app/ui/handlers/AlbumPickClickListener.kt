/*
 * Handles a click by calling requestPermission for external storage read and write access with a
 * rationale string. It passes a PictureSelectorLauncher, wired to a LoverImageSelectHandler for
 * the same activity, as the follow-up step.
 */
package app.ui.handlers

import android.view.View
import app.chat.requestPermission
import app.chat.PictureSelectorLauncher
import com.elvizo.ailtpb.ui.MyLoverEditActivity

class AlbumPickClickListener(private val activity: MyLoverEditActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        val selectCallback = LoverImageSelectHandler(activity)
        requestPermission(
            activity,
            arrayOf("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"),
            "访问相册需要存储权限",
            PictureSelectorLauncher(activity, selectCallback)
        )
    }
}
