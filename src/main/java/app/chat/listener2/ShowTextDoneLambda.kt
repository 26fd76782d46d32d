/*
 * Runs when an item's text animation ends. It keeps the last shown text as the item's string (the
 * old string if none was shown), clears both animation flags, re-enables sending and schedules an
 * end-scroll 200 ms later.
 */
package app.chat.listener2

import com.elvizo.ailtpb.bean.ChatItem
import com.elvizo.ailtpb.widget.ChatListView

class ShowTextDoneLambda(private val item: ChatItem, private val chatListView: ChatListView, private val adapter: ChatListView.ChatAdapter) : () -> Unit {

    override fun invoke() {
        item.str = item.curShowText?.toString() ?: item.str
        item.showAnim = false
        item.needShowAnim = false
        chatListView.canSend = true
        chatListView.postDelayed(ScrollToEndRunnable(chatListView, adapter), 200)
    }
}
