/*
 * Wraps finishing the chat activity as a no-argument callback for dialogs.
 */
package app.ui.handlers

import com.elvizo.ailtpb.ui.ChatActivity

class ChatActivityFinishAction(private val chatActivity: ChatActivity) : Function0<Unit> {
    override fun invoke() {
        chatActivity.finish()
    }
}
