/*
 * Dialog callback that starts ChatActivity through its login check, passing the history item's
 * chatPer field.
 */
package app.chat.listener

import android.view.View
import com.elvizo.ailtpb.bean.ChatHistoryItem
import com.elvizo.ailtpb.ui.ChatActivity

class OpenChatPerAction(
    private val view: View,
    private val item: ChatHistoryItem
) : () -> Unit {
    override fun invoke() {
        ChatActivity.checkLoginThenStart(view.context, item.chatPer)
    }
}
