package app.ui.handlers

import app.common.ToastUtils
import com.elvizo.ailtpb.bean.ChatItem
import com.elvizo.ailtpb.ui.ChatActivity
import com.elvizo.ailtpb.widget.ChatListView.Companion.updateItemAnim
import com.galrozo.aiagent.AiAgentSdk

class ChatAiReplyRunnable(
    private val chatActivity: ChatActivity,
    private val aiItem: ChatItem
) : Runnable {
    /**
     * Replaces the pending AI reply with the SDK usage tip, clears the input button's selected
     * state, scrolls to it, then shows a dialog wired to close the chat. Does nothing once the
     * chat screen is finishing or destroyed.
     */
    override fun run() {
        if (chatActivity.isFinishing || chatActivity.isDestroyed) return
        chatActivity.mViewDataBinding.btnSend.isSelected = false
        aiItem.str = AiAgentSdk.canUseTip
        chatActivity.mViewDataBinding.chatListView.updateItemAnim(aiItem, false)
        chatActivity.mViewDataBinding.chatListView.smoothScrollToEnd()
        ToastUtils.showTipDialog(AiAgentSdk.canUseTip, chatActivity, null, "", null, null, ChatActivityFinishAction(chatActivity))
    }
}
