/*
 * Receives the text recognised from a recorded voice file. An empty result shows a toast and
 * deletes the recording. Otherwise the text becomes a right-side audio chat item with a length
 * label, is appended to the chat list and is sent through sendMessage. The loading view is hidden
 * in both cases.
 */
package app.ui.handlers

import com.elvizo.ailtpb.bean.ChatItem
import com.elvizo.ailtpb.ui.ChatActivity
import java.io.File
import app.common.ToastUtils

class VoiceRecordCallback(
    private val chatActivity: ChatActivity,
    private val filePath: String
) : (String?) -> Unit {
    override fun invoke(contentText: String?) {
        if (contentText.isNullOrEmpty()) {
            ToastUtils.showToast(chatActivity.context, "未识别到任何内容,请重试")
            // runCatching swallows any exception from the delete, and a false return is also
            // ignored.
            runCatching {
                File(filePath).delete()
            }
        } else {
            val chatItem = ChatItem(contentText, false)
            chatItem.isRightAudio = true
            chatItem.audio = filePath
            val audioFile = File(filePath)
            // duration in ms, derived from the file size at 32000 bytes per second
            val length = if (audioFile.exists() && audioFile.length() != 0L) {
                ((audioFile.length().toDouble() / (16000 * 2)) * 1000).toLong()
            } else 0L
            // The length is shown in whole seconds with a minimum of 1s. For example, a 48000-byte
            // file gives 1500 ms and shows 1s, and a missing or empty file also shows 1s.
            val audioLengthStr = (Math.max(1L, length / 1000)).toString() + 's'
            chatItem.audioTimeStr = audioLengthStr
            val binding = chatActivity.mViewDataBinding
            val adapter = binding.chatListView.chatAdapter
            // The current last item is refreshed before the new item is appended; with an empty
            // list this position is -1.
            val lastPosition = adapter.itemCount - 1
            adapter.notifyItemChanged(lastPosition)
            binding.chatListView.addItem(chatItem)
            binding.chatListView.smoothScrollToEnd()
            chatActivity.sendMessage(contentText, false, true)
        }
        // This runs on both paths, so the loading view is cleared whether or not any text was
        // recognised.
        chatActivity.showTransLoadingView(false)
    }
}
