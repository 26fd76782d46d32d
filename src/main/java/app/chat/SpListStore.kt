/*
 * Keeps a list in memory, mirrored as JSON under key in a private SharedPreferences file, and
 * notifies listeners when it changes. load must run first: it replaces data and stores the soft
 * context reference that save needs. Before load, or after that context is collected, changes stay
 * in memory only. Each mutation updates data, then runs the change listeners synchronously if
 * notify is true, then commits a save.
 */
package app.chat

import android.content.Context
import com.google.gson.Gson
import java.lang.ref.SoftReference
import java.lang.reflect.Type

class SpListStore<T : Any>(val key: String) {

    var data = mutableListOf<T>()
    val changeListeners = mutableListOf<() -> Unit>()
    var contextRef: SoftReference<Context>? = null
    val itemListeners = mutableListOf<(T) -> Unit>()
    fun removeItems(items: Array<out T>, notify: Boolean = true) {
        // The element type is judged by the first item only: DataItems are removed by id, others
        // by equality. An empty array still notifies and saves.
        if (items.firstOrNull() is DataItem) {
            data.removeIf(IdPredicate(items))
        } else {
            data.removeAll(items.toSet())
        }
        notifyChanged(notify)
        save()
    }

    fun updateItems(items: Array<out T>, notify: Boolean = true) {
        if (items.firstOrNull() is DataItem) {
            for (new in items) {
                // Items with no matching id are skipped rather than added. Matches are updated in
                // place through setNew and then reported to itemListeners.
                val find = data.find { item ->
                    (item as? DataItem)?.id == (new as? DataItem)?.id
                }
                if (find != null) {
                    (find as? DataItem)?.setNew(new as DataItem)
                    for (listener in itemListeners) {
                        listener.invoke(find)
                    }
                }
            }
        } else {
            // Non-DataItems are moved to the end, so data [a,b,c] updated with [b] becomes
            // [a,c,b].
            data.removeAll(items.toSet())
            data.addAll(items)
        }
        notifyChanged(notify)
        save()
    }

    /** Returns the listener, for its caller to remove from changeListeners later. */
    fun addChangeListener(
        invokeNow: Boolean = true,
        listener: () -> Unit,
    ): () -> Unit {
        changeListeners += listener
        if (invokeNow) {
            listener.invoke()
        }
        return listener
    }

    fun addItems(index: Int, items: Array<out T>, notify: Boolean) {
        // A negative index appends; an index above data.size makes addAll throw.
        if (index >= 0) {
            data.addAll(index, items.toList())
        } else {
            data.addAll(items)
        }
        notifyChanged(notify)
        save()
    }

    fun load(context: Context, getT: () -> Type) {
        contextRef = SoftReference(context)
        val gson = context.getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE)
            .getString(key, "") as String
        // A missing or empty entry keeps the current data, and load never notifies listeners.
        if (gson.isNotEmpty()) {
            data = Gson().fromJson(gson, getT())
        }
    }

    fun notifyChanged(notify: Boolean) {
        if (notify) {
            for (listener in changeListeners) {
                listener.invoke()
            }
        }
    }

    fun save() {
        if (contextRef?.get() != null) {
            contextRef?.get().let {
                val str: Any = GsonHolder.gson.toJson(data)
                val edit = it!!.getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE).edit()
                when (str) {
                    is String -> edit.putString(key, str)
                    is Int -> edit.putInt(key, str)
                    is Boolean -> edit.putBoolean(key, str)
                    is Float -> edit.putFloat(key, str)
                    is Long -> edit.putLong(key, str)
                    else -> edit.putString(key, str.toString())
                }
                edit.commit()
            }
        }
    }
}
