/*
 * Reacts to the audio player becoming prepared by turning its duration, divided by 1000 and
 * suffixed with "s", into a label. It stores that label on the chat item, shows the text view and
 * asks a hosting ChatActivity to save history. The other player events do nothing.
 */
package app.chat.listener2

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import com.elvizo.ailtpb.bean.ChatItem
import com.elvizo.ailtpb.ui.ChatActivity
import com.elvizo.ailtpb.widget.ChatListView
import unnamed.AudioPlayer

class AudioPlayCallback(
    private val item: ChatItem,
    private val textView: TextView,
    private val adapter: ChatListView.ChatAdapter
) : AudioPlayer.PlayerListener {

    @SuppressLint("SetTextI18n")
    override fun onPrepared() {
        val audioTime = "${AudioPlayer.getInstance().getDuration() / 1000}s"
        // The view text is written only when the item had no label yet, but the item's stored
        // label is refreshed either way.
        if (item.audioTimeStr == null) {
            textView.text = audioTime
        }
        item.audioTimeStr = audioTime
        textView.visibility = View.VISIBLE
        (adapter.context as? ChatActivity)?.saveChatHistory()
    }

    override fun onPlay() {
    }

    override fun onCompletion() {
    }

    override fun onError(error: String) {

    }

    override fun onProgressUpdate(progress: Int, total: Int) {
    }
}
