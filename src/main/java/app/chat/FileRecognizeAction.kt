package app.chat

import android.os.Handler
import android.os.Looper
import com.elvizo.ailtpb.MyApplication
import com.elvizo.ailtpb.R
import java.io.File
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Recognises a recorded file: opens the recognition socket, whose listener streams the file and
 * hands the text to callback on the main thread. Failures give callback null.
 */
class FileRecognizeAction(
    private val controller: RecognitionController,
    private val language: String,
    private val filePath: String,
    private val callback: (String?) -> Unit
) : () -> Unit {
    override fun invoke() {
        controller.language = language
        controller.audioPath = filePath
        controller.result = StringBuilder()
        controller.onResult = callback
        controller.onFinished = callback
        if (!File(filePath).exists()) {
            Handler(Looper.getMainLooper()).post(ActivityCallbackRunnable(controller))
            return
        }
        val address = url ?: MyApplication.getInstance().getString(R.string.chat_asr_url)
        OkHttpClient().newWebSocket(Request.Builder().url(address).build(), RecognitionSocketListener(controller))
    }

    companion object {
        /**
         * Address of the recognition socket; the app's setting chat_asr_url while it is null.
         */
        var url: String? = null
    }
}
