/*
 * Starts ChatActivity for a lover and passes the item. When ChatHistoryStore holds an entry whose
 * chatPer id matches, it also passes a copy of that entry's messages.
 */
package app.ui.handlers

import android.content.Context
import android.content.Intent
import app.chat.ChatHistoryStore
import com.elvizo.ailtpb.bean.LoverItem
import com.elvizo.ailtpb.ui.ChatActivity
import java.io.Serializable
import java.util.ArrayList

class OpenChatLambda(
    private val context: Context,
    private val loverItem: LoverItem
) : () -> Unit {
    override fun invoke() {
        val existingList = ChatHistoryStore.get().data
            .firstOrNull { it.chatPer.id == loverItem.id }?.chatList
        val intent = Intent(context, ChatActivity::class.java)
        intent.putExtra("loverItem", loverItem)
        // Copying into java.util.ArrayList gives a Serializable extra. With no matching history
        // the chatList extra is null.
        val chatArrayList = existingList?.let { ArrayList(it) }
        intent.putExtra("chatList", chatArrayList as Serializable?)
        context.startActivity(intent)
    }
}
