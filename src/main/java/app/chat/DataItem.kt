/*
 * Serializable base item whose id defaults to a random UUID; setNew does nothing unless
 * overridden.
 */
package app.chat

import java.io.Serializable
import java.util.UUID

open class DataItem(
    var id: String = UUID.randomUUID().toString()
) : Serializable {
    open fun setNew(new: DataItem) {

    }
}
