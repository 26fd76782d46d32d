package com.galrozo.aiagent.utils

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import com.galrozo.aiagent.R
import com.galrozo.aiagent.dialog.AdDialog
import l.c0.a.a.d

/**
 * @desc 两个按钮弹窗
 */

fun String.showSureDialog(
    context: Context, title: String = "",
    cancelStr: String = "返回", ensureStr: String = "确定", onCancel: (() -> Unit)? = null, onSure: () -> Unit) {
    // The receiver string is the dialog message.
    val dialog: Dialog = d(context, title, this, cancelStr, ensureStr, false, true,object : d.a_2{
        override fun sureClick() {
            onSure.invoke()
        }

        override fun cancelClick() {
            onCancel?.invoke()
        }
    })
    // The !! and the non-null TextView lookups below throw if the dialog layout lacks these ids.
    dialog.findViewById<View>(R.id.dialog_view)!!.setBackgroundResource(R.drawable.shape_dialog_bottom_1)
    val cancelBtn: TextView = dialog.findViewById(R.id.cancel_btn)
    cancelBtn.setTextColor(Color.parseColor("#ffffff"))
    cancelBtn.setBackgroundResource(R.drawable.shape_dialog_btn_0)
    val sureBtn: TextView = dialog.findViewById(R.id.sure_btn)
    sureBtn.setTextColor(Color.parseColor("#ffffff"))
    sureBtn.setBackgroundResource(R.drawable.aiagent_bg_btn_make)
    dialog.show()
}

fun String.showNoUseDialog(context: Context, onSure: () -> Unit) {
    val adDialog = AdDialog(context)
    adDialog.show(this, "","我知道了"){
        onSure.invoke()
    }
    // The cancel button is hidden after show(), so only the confirm button remains and onSure is
    // the only callback.
    adDialog.binding?.btnCancel?.isVisible = false
}
