package app.teenager.action

/**
 * An action without arguments, run by a click (teenager time options, main tabs).
 */
interface ActionCallback {
    fun call()
}
