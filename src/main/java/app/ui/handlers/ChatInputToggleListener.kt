/*
 * Lets one button both send and stop: each click flips the clicked view's selected state, then
 * either sends the current input or stops the running reply text animation.
 */
package app.ui.handlers

import android.view.View
import com.elvizo.ailtpb.ui.ChatActivity
import com.galrozo.aiagent.widget.AiResultTextView

class ChatInputToggleListener(private val chatActivity: ChatActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        // When the view is null, nothing flips and the stop branch runs.
        v?.isSelected = !(v?.isSelected ?: false)
        if (v?.isSelected == true){
            // The user's bubble is added and the character's template applied.
            chatActivity.sendMessage(chatActivity.mViewDataBinding.chatInput.getInputStr(), addUserMessage = true, needTemplate = true)
        } else{
            // 停止文字动画
            AiResultTextView.timeTask?.cancel()
            AiResultTextView.onAnimEnd?.invoke()
        }
    }
}
