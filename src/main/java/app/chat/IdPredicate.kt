/*
 * Matches an element when any given item carries the same id, so removal goes by id.
 */
package app.chat

import java.util.function.Predicate

class IdPredicate(private val items: Array<out Any>) : Predicate<Any> {
    override fun test(t: Any): Boolean {
        return items.find { item -> (t as? DataItem)?.id == (item as? DataItem)?.id } != null
    }

}
