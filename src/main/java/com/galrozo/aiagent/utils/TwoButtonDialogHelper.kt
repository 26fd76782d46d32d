/*
 * Shows the receiver string as the message of a dialog. showSureDialog inflates a tip layout with
 * two buttons, each of which closes the dialog and runs its action. showNoUseDialog reuses
 * AdDialog and hides its cancel button.
 */
package com.galrozo.aiagent.utils

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import com.galrozo.aiagent.R
import com.galrozo.aiagent.databinding.AiagentDialogTipBinding
import com.galrozo.aiagent.dialog.AdDialog

/**
 * @desc 两个按钮弹窗
 */

fun String.showSureDialog(
    context: Context, title: String = "",
    cancelStr: String = "返回", ensureStr: String = "确定", onCancel: (() -> Unit)? = null, onSure: () -> Unit) {
    val binding = AiagentDialogTipBinding.inflate(LayoutInflater.from(context))
    binding.tvTitle.text = title
    // An empty title hides the title view instead of leaving a blank line.
    binding.tvTitle.isVisible = title.isNotEmpty()
    binding.tvContent.text = this
    binding.cancelBtn.text = cancelStr
    binding.sureBtn.text = ensureStr
    val dialog = Dialog(context)
    dialog.setContentView(binding.root)
    // Back press and outside touch cannot close it, so only the buttons dismiss it.
    dialog.setCancelable(false)
    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    binding.sureBtn.setOnClickListener {
        dialog.dismiss()
        onSure.invoke()
    }
    binding.cancelBtn.setOnClickListener {
        dialog.dismiss()
        // onCancel is optional, so the cancel button may only close the dialog.
        onCancel?.invoke()
    }
    // These views are looked up again and forced non-null, so the layout must contain dialog_view,
    // cancel_btn and sure_btn.
    dialog.findViewById<View>(R.id.dialog_view)!!.setBackgroundResource(R.drawable.shape_dialog_bottom_1)
    val cancelBtn: TextView = dialog.findViewById(R.id.cancel_btn)!!
    cancelBtn.setTextColor(Color.parseColor("#ffffff"))
    cancelBtn.setBackgroundResource(R.drawable.shape_dialog_btn_0)
    val sureBtn: TextView = dialog.findViewById(R.id.sure_btn)!!
    sureBtn.setTextColor(Color.parseColor("#ffffff"))
    sureBtn.setBackgroundResource(R.drawable.aiagent_bg_btn_make)
    dialog.show()
    // Applied after show, this makes the dialog span the full width while its height wraps the
    // content.
    dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
}

fun String.showNoUseDialog(context: Context, onSure: () -> Unit) {
    val adDialog = AdDialog(context)
    adDialog.show(this, "","我知道了"){
        onSure.invoke()
    }
    // The cancel button is hidden after show, leaving a one-button dialog.
    adDialog.binding?.btnCancel?.isVisible = false
}
