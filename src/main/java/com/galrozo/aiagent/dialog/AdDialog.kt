/*
 * Each call to show inflates a fresh binding and keeps it in the binding property. The panel
 * dialog is not cancelable, so only the two buttons close it.
 */
package com.galrozo.aiagent.dialog

import android.content.Context
import android.view.LayoutInflater
import androidx.core.view.isVisible
import com.galrozo.aiagent.databinding.AiagentDialogAdBinding

/**
 * A message with a cancel and a confirm button; onSure runs on confirm.
 */
class AdDialog(val context: Context) {
    var binding: AiagentDialogAdBinding? = null

    fun show(content: String, title: String = "", sureStr: String = "确定", onSure: () -> Unit) {
        val binding = AiagentDialogAdBinding.inflate(LayoutInflater.from(context))
        this.binding = binding
        binding.tvTitle.text = title
        // An empty title hides the title view instead of leaving a blank gap.
        binding.tvTitle.isVisible = title.isNotEmpty()
        binding.tvContent.text = content
        binding.btnSure.text = sureStr
        val dialog = context.showPanelDialog(binding.root, false)
        binding.btnCancel.setOnClickListener { dialog.dismiss() }
        binding.btnSure.setOnClickListener {
            // The dialog closes before onSure runs.
            dialog.dismiss()
            onSure()
        }
    }
}
