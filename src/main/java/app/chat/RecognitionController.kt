package app.chat

/**
 * State of one speech recognition: the recorded file, the frame settings that AudioStreamSender
 * sends, the text recognised so far and the callbacks the result goes to.
 */
class RecognitionController {
    val appId = "YOUR_APP_ID"
    var language = "zh"
    var audioPath = ""
    val statusContinue = 1
    val statusLast = 2
    var result = StringBuilder()
    var onResult: ((String?) -> Unit)? = null
    var onFinished: ((String?) -> Unit)? = null
}
