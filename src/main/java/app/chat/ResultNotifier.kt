/*
 * Sends the owner's result, converted to a string, to its onResult callback when one is set.
 */
package app.chat

class ResultNotifier(private val owner: RecognitionController) : Runnable {
    override fun run() {
        val resultStr = owner.result.toString()
        owner.onResult?.invoke(resultStr)
    }
}
