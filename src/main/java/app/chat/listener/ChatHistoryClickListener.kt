/*
 * On click, shows the video unlock dialog over the fragment's activity with code 5.
 */
package app.chat.listener

import android.view.View
import com.elvizo.ailtpb.bean.ChatHistoryItem
import com.elvizo.ailtpb.ui.fragment.ChatHistoryFragment
import app.chat.DialogHelper

class ChatHistoryClickListener(
    private val fragment: ChatHistoryFragment,
    private val item: ChatHistoryItem
) : View.OnClickListener {
    override fun onClick(view: View) {
        // The dialog gets an OpenChatPerAction as its callback, which opens the item's chat.
        DialogHelper.showVideoUnlockDialog(fragment.requireActivity(), 5, callback = OpenChatPerAction(view, item))
    }
}
