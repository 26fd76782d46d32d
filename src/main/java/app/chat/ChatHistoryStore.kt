package app.chat

import com.elvizo.ailtpb.MyApplication
import com.elvizo.ailtpb.bean.ChatHistoryItem

/**
 * 聊天记录：每个角色一条，保存在 SpListStore 的 "chatHistory" 键下。
 */
object ChatHistoryStore {
    private val storeLazy = lazy {
        val store = SpListStore<ChatHistoryItem>("chatHistory")
        store.load(MyApplication.getInstance()) { ChatHistoryListType().type }
        store
    }

    fun get(): SpListStore<ChatHistoryItem> = storeLazy.value
}
