package app.chat

class ResultNotifier(private val owner: RecognitionController) : Runnable {
    override fun run() {
        val controller = owner
        "本次识别结果 ==》" + controller.result
        // The result is turned into text before the optional callback receives it.
        val resultStr = controller.result.toString()
        controller.onResult?.invoke(resultStr)
    }
}
