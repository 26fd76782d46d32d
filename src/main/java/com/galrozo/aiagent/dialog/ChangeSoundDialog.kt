/*
 * Lays the voices out in a four-column grid, where each row shows the voice's image, its name and
 * a highlight for the current pick. The pick is a local variable that row clicks overwrite.
 * Redrawing the list then leaves only the picked row highlighted, and confirm passes that variable
 * on.
 */
package com.galrozo.aiagent.dialog

import android.content.Context
import android.view.LayoutInflater
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import com.galrozo.aiagent.R
import com.galrozo.aiagent.aiAudioPerImgMap
import com.galrozo.aiagent.databinding.AiagentAdapterImgSoundBinding
import com.galrozo.aiagent.databinding.AiagentDialogChangeSoundBinding
import com.galrozo.aiagent.utils.SimpleBindQuickAdapter

/**
 * Picks one of the voices of aiAudioPerImgMap; onChange gets the picked name on confirm.
 */
class ChangeSoundDialog(val context: Context) {

    fun show(soundName: String, onChange: (String) -> Unit) {
        val binding = AiagentDialogChangeSoundBinding.inflate(LayoutInflater.from(context))
        // Starts at the caller's voice. If soundName is not a key of the map, no row is
        // highlighted, but confirm still returns it unchanged.
        var selected = soundName
        binding.rv.layoutManager = GridLayoutManager(context, 4)
        binding.rv.adapter = SimpleBindQuickAdapter<Pair<String, Int>, AiagentAdapterImgSoundBinding>(
            R.layout.aiagent_adapter_img_sound
        ) { adapter, _, row, sound ->
            row.ivImg.setImageResource(sound.second)
            row.tvName.text = sound.first
            row.bg.isVisible = sound.first == selected
            row.root.setOnClickListener {
                selected = sound.first
                // Redraws every row so the old pick loses its highlight.
                adapter.notifyDataSetChanged()
            }
        }.apply { setList(aiAudioPerImgMap.toList()) }
        val dialog = context.showPanelDialog(binding.root)
        binding.btnCancel.setOnClickListener { dialog.dismiss() }
        binding.btnSure.setOnClickListener {
            dialog.dismiss()
            onChange(selected)
        }
    }
}
