/*
 * Click handler that switches chat input to voice mode by showing the audio row and hiding the
 * text row.
 */
package app.ui.handlers

import android.view.View
import com.elvizo.ailtpb.ui.ChatActivity

class ChatAudioModeListener(private val chatActivity: ChatActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        chatActivity.mViewDataBinding.llChatAudio.visibility = View.VISIBLE
        chatActivity.mViewDataBinding.llChatWord.visibility = View.GONE
    }
}
