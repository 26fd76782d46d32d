/*
 * Edits happen on copies of the given shots held in a list adapter. Each row's title field writes
 * straight into its copy, delete removes the copy, and add appends a new shot. Confirm hands a
 * snapshot of the adapter's data to onChange.
 */
package com.galrozo.aiagent.dialog

import android.content.Context
import android.text.TextWatcher
import android.view.LayoutInflater
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.LinearLayoutManager
import com.galrozo.aiagent.R
import com.galrozo.aiagent.bean.StoryboardInfo
import com.galrozo.aiagent.databinding.AiagentAdapterStoreboardBinding
import com.galrozo.aiagent.databinding.AiagentDialogStoreboardManageBinding
import com.galrozo.aiagent.utils.SimpleBindQuickAdapter

/**
 * Adds, removes and renames the shots of a storyboard; onChange gets the new list on confirm, the
 * given list stays as it was on cancel.
 */
class StoreBoardManageDialog(val context: Context) {

    fun show(list: List<StoryboardInfo>, onChange: (List<StoryboardInfo>) -> Unit) {
        val binding = AiagentDialogStoreboardManageBinding.inflate(LayoutInflater.from(context))
        // Copies the title, input, image path and hint, so edits never touch the caller's objects
        // and cancel simply drops the copies.
        val shots = list.map {
            StoryboardInfo(it.title).apply {
                inputStr = it.inputStr
                selectImagePath = it.selectImagePath
                inputHintStr = it.inputHintStr
            }
        }.toMutableList()
        val adapter = SimpleBindQuickAdapter<StoryboardInfo, AiagentAdapterStoreboardBinding>(
            R.layout.aiagent_adapter_storeboard
        ) { adapter, _, row, shot ->
            // a recycled row drops the watcher of the shot it showed before
            (row.etTitle.tag as? TextWatcher)?.let { row.etTitle.removeTextChangedListener(it) }
            row.etTitle.setText(shot.title ?: "")
            // The watcher is kept in the tag so the next bind can remove it. setText runs before
            // the watcher is attached, so filling the field does not write back.
            row.etTitle.tag = row.etTitle.doAfterTextChanged { shot.title = it?.toString() }
            row.btnDelete.setOnClickListener {
                adapter.remove(shot)
            }
        }
        adapter.setList(shots)
        binding.rv.layoutManager = LinearLayoutManager(context)
        binding.rv.adapter = adapter
        binding.btnAdd.setOnClickListener {
            // New shots are named from the current count, so 3 rows give 分镜4. After a delete,
            // names can repeat: deleting row 2 of 3 and then adding gives a second 分镜3.
            adapter.addData(StoryboardInfo("分镜${adapter.data.size + 1}").apply {
                // The hint comes from the first given shot, so an empty starting list gives new
                // shots no hint.
                inputHintStr = list.firstOrNull()?.inputHintStr
            })
        }
        val dialog = context.showPanelDialog(binding.root)
        binding.btnCancel.setOnClickListener { dialog.dismiss() }
        binding.btnSure.setOnClickListener {
            dialog.dismiss()
            // toList takes a snapshot, so later adapter changes do not alter the list onChange
            // received.
            onChange(adapter.data.toList())
        }
    }
}
