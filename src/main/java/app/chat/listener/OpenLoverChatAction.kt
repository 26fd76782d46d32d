/*
 * Callback that starts ChatActivity through its login check for the captured LoverItem, using the
 * view's context.
 */
package app.chat.listener

import android.view.View
import com.elvizo.ailtpb.bean.LoverItem
import com.elvizo.ailtpb.ui.ChatActivity

class OpenLoverChatAction(
    private val view: View,
    private val item: LoverItem
) : () -> Unit {
    override fun invoke() {
        ChatActivity.checkLoginThenStart(view.context, item)
    }
}
