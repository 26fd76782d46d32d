/*
 * String callback that ignores its argument and does nothing.
 */
package app.ui.handlers

object EmptyStringAction : (String?) -> Unit {
    override fun invoke(value: String?) = Unit
}
