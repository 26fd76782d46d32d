/*
 * A callable that hides the given view with GONE and then passes true to the adapter's
 * onAiChatChange listener, if one is set.
 */
package app.chat.listener2

import android.view.View
import com.elvizo.ailtpb.widget.ChatListView

class HideViewLambda(private val view: View, private val adapter: ChatListView.ChatAdapter) : () -> Unit {

    override fun invoke() {
        view.visibility = View.GONE
        adapter.onAiChatChange?.invoke(true)
    }
}
