/*
 * Holds one chat partner's message list with a creation time, as a list row.
 */
package com.elvizo.ailtpb.bean

import app.chat.DataItem
import com.chad.library.adapter.base.entity.MultiItemEntity

class ChatHistoryItem(
    val chatPer: LoverItem,
    var chatList: List<ChatItem>? = null,
    var addTime: Long = System.currentTimeMillis()
) : MultiItemEntity, DataItem() {
    override fun setNew(n: DataItem) {
        super.setNew(n)
        // Only chatList is taken from n; an n that is not a ChatHistoryItem throws
        // ClassCastException.
        n as ChatHistoryItem
        this.chatList = n.chatList
    }

    override val itemType: Int
        get() = 0
}
