package app.ui.handlers

import com.elvizo.ailtpb.ui.ChatActivity

/**
 * Stops the recorder with EmptyStringAction as the completion, unlike the normal release path.
 */
class ChatPostDelayedRunnable(private val chatActivity: ChatActivity) : Runnable {
    override fun run() {
        chatActivity.audioRecorder?.stop(EmptyStringAction)
    }
}
