package app.chat

import android.os.Handler
import android.os.Looper
import android.util.Base64
import com.elvizo.ailtpb.bean.JsonParse
import com.elvizo.ailtpb.bean.JsonParseText
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

/**
 * Streams the file once the socket opens and collects the words of each result. The last result
 * (status 2), an error code, a close or a failure ends the recognition, and only the first of
 * these reaches the controller's callbacks.
 */
class RecognitionSocketListener(private val controller: RecognitionController) : WebSocketListener() {
    private val handler = Handler(Looper.getMainLooper())
    private var done = false

    override fun onOpen(webSocket: WebSocket, response: Response) {
        Thread(AudioStreamSender(controller, webSocket)).start()
    }

    override fun onMessage(webSocket: WebSocket, text: String) {
        val parse = GsonHolder.gson.fromJson(text, JsonParse::class.java)
        if (parse.header?.code != 0) {
            finish(webSocket, ResultCallbackRunnable(controller))
            return
        }
        val result = parse.payload?.result ?: return
        // The result text is base64 of a JsonParseText, whose words are in ws[].cw[].w.
        val json = String(Base64.decode(result.text ?: "", Base64.NO_WRAP))
        GsonHolder.gson.fromJson(json, JsonParseText::class.java)?.ws?.forEach { ws ->
            ws.cw?.forEach { controller.result.append(it.w ?: "") }
        }
        if (result.status == controller.statusLast) {
            finish(webSocket, if (controller.result.isEmpty()) EmptyResultNotifier(controller) else ResultNotifier(controller))
        }
    }

    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
        finish(webSocket, CloseCallbackRunnable(controller))
    }

    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        finish(webSocket, DismissCallbackRunnable(controller))
    }

    @Synchronized
    private fun finish(webSocket: WebSocket, notifier: Runnable) {
        if (done) return
        done = true
        webSocket.close(1000, null)
        handler.post(notifier)
    }
}
