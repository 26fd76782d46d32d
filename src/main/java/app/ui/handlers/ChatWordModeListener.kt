/*
 * Click handler that switches chat input to text mode by hiding the audio row and showing the text
 * row.
 */
package app.ui.handlers

import android.view.View
import com.elvizo.ailtpb.ui.ChatActivity

class ChatWordModeListener(private val chatActivity: ChatActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        chatActivity.mViewDataBinding.llChatAudio.visibility = View.GONE
        chatActivity.mViewDataBinding.llChatWord.visibility = View.VISIBLE
    }
}
