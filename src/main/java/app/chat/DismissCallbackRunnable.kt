/*
 * Runnable that invokes the controller's onFinished with null when a callback is present.
 */
package app.chat

class DismissCallbackRunnable(private val owner: RecognitionController) : Runnable {
    override fun run() {
        owner.onFinished?.invoke(null)
    }
}
