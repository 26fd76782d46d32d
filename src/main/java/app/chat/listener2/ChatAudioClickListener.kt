/*
 * Handles a tap on a chat item: an item with a non-empty audio path is loaded into the shared
 * player, otherwise the adapter speaks the item's text.
 */
package app.chat.listener2

import android.view.View
import com.elvizo.ailtpb.bean.ChatItem
import com.elvizo.ailtpb.widget.ChatListView
import unnamed.AudioPlayer

class ChatAudioClickListener(private val item: ChatItem, private val adapter: ChatListView.ChatAdapter) : View.OnClickListener {

    override fun onClick(view: View) {
        val audio = item.audio
        if (audio != null && audio.isNotEmpty()) {
            AudioPlayer.getInstance().loadFile(item.audio!!, true)
        } else {
            adapter.speakText(item, true)
        }
    }
}
