/*
 * Holds one shared, nullable Listener reference; Listener itself declares no members.
 */
package app.teenager.listener.holder

object CallbackHolder {

    var listener: Listener? = null

    interface Listener
}
