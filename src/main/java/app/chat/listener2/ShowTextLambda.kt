/*
 * Receives each partial text during an animation and records it on the item, where
 * ShowTextDoneLambda later keeps it. It follows the text by scrolling when autoScrollFlag is null.
 */
package app.chat.listener2

import com.elvizo.ailtpb.bean.ChatItem
import com.elvizo.ailtpb.widget.ChatListView

class ShowTextLambda(private val item: ChatItem, private val chatListView: ChatListView) : (CharSequence) -> Unit {

    override fun invoke(str: CharSequence) {
        item.curShowText = str
        if (chatListView.autoScrollFlag == null) {
            chatListView.smoothScrollToEnd()
        }
    }
}
