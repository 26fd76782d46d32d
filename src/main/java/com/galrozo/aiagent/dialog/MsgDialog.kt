package com.galrozo.aiagent.dialog

import android.content.Context
import android.view.LayoutInflater
import com.galrozo.aiagent.databinding.AiagentDialogMsgBinding

/**
 * The notice before a tool that needs the user's picture; onSure runs when the user goes on.
 */
class MsgDialog(val context: Context) {

    fun show(onSure: () -> Unit) {
        val binding = AiagentDialogMsgBinding.inflate(LayoutInflater.from(context))
        val dialog = context.showPanelDialog(binding.root)
        binding.btnCancel.setOnClickListener { dialog.dismiss() }
        binding.btnSure.setOnClickListener {
            dialog.dismiss()
            onSure()
        }
    }
}
