/*
 * On click, an empty address only shows a toast. Otherwise the address becomes the primary clip
 * under the label "Label", and a success toast follows.
 */
package app.guide

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import com.elvizo.ailtpb.bean.FujinItem
import app.common.ToastUtils

/**
 * [View.OnClickListener] to copy the item's address into system clipboard for paste.
 */
class CopyContentClickListener(private val item: FujinItem) : View.OnClickListener {

    override fun onClick(v: View) {
        val context = v.context
        val mContent = item.address
        // Checked first, so an empty string never replaces the current clipboard contents.
        if (mContent.isEmpty()) {
            ToastUtils.showToast(context, "内容为空")
        } else {
            val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("Label", mContent)
            clipboard.setPrimaryClip(clip)

            ToastUtils.showToast(context, "已将内容复制到粘贴板")
        }
    }
}
