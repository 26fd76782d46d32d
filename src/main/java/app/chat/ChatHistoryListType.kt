/*
 * Carries the generic MutableList<ChatHistoryItem> type so Gson can deserialize chat history
 * lists.
 */
package app.chat

import com.google.gson.reflect.TypeToken
import com.elvizo.ailtpb.bean.ChatHistoryItem

class ChatHistoryListType : TypeToken<MutableList<ChatHistoryItem>>()
