/*
 * Callback that removes the captured history item, wrapped in a one-element array, from the shared
 * ChatHistoryStore.
 */
package app.chat.listener

import com.elvizo.ailtpb.bean.ChatHistoryItem
import app.chat.ChatHistoryStore

class ClearHistoryItemAction(
    private val item: ChatHistoryItem
) : () -> Unit {
    override fun invoke() {
        ChatHistoryStore.get().removeItems(arrayOf(item))
    }
}
