/*
 * Runnable that calls the owner's onResult callback, if set, with null.
 */
package app.chat

class EmptyResultNotifier(private val owner: RecognitionController) : Runnable {
    override fun run() {
        owner.onResult?.invoke(null)
    }
}
