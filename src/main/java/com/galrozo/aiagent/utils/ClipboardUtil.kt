/*
 * Copies text to the system clipboard as plain text and confirms it with a toast. Empty text only
 * shows a toast and leaves the clipboard unchanged.
 */
package com.galrozo.aiagent.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import app.common.ToastUtils

object ClipboardUtil {
    fun copyToClipboard(context: Context, contentStr:String) {

        if (contentStr.isEmpty()) {
            ToastUtils.showToast(context, "内容为空")
            return
        }

        // 获取 ClipboardManager 的实例
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

        // 创建一个 ClipData 对象
        val clip = ClipData.newPlainText("Label", contentStr)

        // 将 ClipData 设置到剪贴板
        clipboard.setPrimaryClip(clip)

        ToastUtils.showToast(context, "已将内容复制到粘贴板")
    }
}
