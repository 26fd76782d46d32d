package app.ui.handlers

import com.elvizo.ailtpb.ui.ChatActivity

/**
 * Switches the input area to voice mode; exactly one of the two panels stays visible.
 */
class ChatAudioModeListener(private val chatActivity: ChatActivity) : android.view.View.OnClickListener {
    override fun onClick(v: android.view.View?) {
        (chatActivity.mViewDataBinding as com.elvizo.ailtpb.databinding.ActivityChatBinding).llChatAudio.visibility = android.view.View.VISIBLE
        (chatActivity.mViewDataBinding as com.elvizo.ailtpb.databinding.ActivityChatBinding).llChatWord.visibility = android.view.View.GONE
    }
}
