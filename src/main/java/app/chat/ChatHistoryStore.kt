package app.chat

import com.elvizo.ailtpb.MyApplication
import com.elvizo.ailtpb.bean.ChatHistoryItem

/**
 * The saved chats (ChatHistoryFragment's list, ChatActivity.saveChatHistory): an SpListStore
 * under "chatHistory", loaded on first use.
 */
object ChatHistoryStore {
    private val storeLazy = lazy {
        val store = SpListStore<ChatHistoryItem>("chatHistory")
        store.load(MyApplication.getInstance(), CacheDefaults.historyLoader)
        store
    }

    @JvmStatic
    fun get(): SpListStore<ChatHistoryItem> = storeLazy.value
}
