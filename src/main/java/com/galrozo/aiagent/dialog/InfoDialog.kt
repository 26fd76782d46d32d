/*
 * Inflates the info layout into a cancelable panel dialog whose single button just dismisses it;
 * nothing is passed back to the caller.
 */
package com.galrozo.aiagent.dialog

import android.content.Context
import android.view.LayoutInflater
import com.galrozo.aiagent.databinding.AiagentDialogInfoBinding

/**
 * How to use the video tools.
 */
class InfoDialog(val context: Context) {

    fun show() {
        val binding = AiagentDialogInfoBinding.inflate(LayoutInflater.from(context))
        val dialog = context.showPanelDialog(binding.root)
        binding.btnSure.setOnClickListener { dialog.dismiss() }
    }
}
