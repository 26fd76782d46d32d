package app.chat

import com.elvizo.ailtpb.bean.ChatHistoryItem
import com.elvizo.ailtpb.bean.LoverItem
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

/**
 * Element types for SpListStore.load.
 */
object CacheDefaults {
    /** The type of LoverCatalog's stored list. */
    val defaultLoader: () -> Type = { object : TypeToken<MutableList<LoverItem>>() {}.type }

    /** The type of ChatHistoryStore's list. */
    val historyLoader: () -> Type = { object : TypeToken<MutableList<ChatHistoryItem>>() {}.type }
}
