package app.chat.listener2

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.elvizo.ailtpb.bean.ChatItem
import com.elvizo.ailtpb.widget.ChatListView

class ShowTextDoneLambda(private val item: MultiItemEntity, private val chatListView: ChatListView, private val adapter: ChatListView.ChatAdapter) : () -> Unit {

    override fun invoke() {
        val chatItem = item as ChatItem
        // Keeps the old str when nothing was shown, so a null curShowText never clears it.
        chatItem.str = chatItem.curShowText?.toString() ?: chatItem.str
        chatItem.showAnim = false
        chatItem.needShowAnim = false
        chatListView.canSend = true
        chatListView.postDelayed(ScrollToEndRunnable(chatListView, adapter), 200)
    }
}
