/*
 * Click handler that finishes the chat activity, whichever view was clicked.
 */
package app.ui.handlers

import android.view.View
import com.elvizo.ailtpb.ui.ChatActivity

class ChatCloseClickListener(private val chatActivity: ChatActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        chatActivity.finish()
    }
}
