/*
 * Shares one Gson instance, created on first access to gson.
 */
package app.chat

import com.google.gson.Gson

object GsonHolder {
    private val gsonLazy: Lazy<Gson> = lazy { Gson() }
    val gson: Gson
        get() = gsonLazy.value
}
